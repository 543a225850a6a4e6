// Stands in for NewbieGuide 2.x (com.app.hubert.guide.NewbieGuide): once per label, shows its pages
// one by one over the activity, dimmed but for holes at the highlighted views, each with its guide
// layout beside it; a tap goes to the next page or closes the guide.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * Returns nothing in this stub, while the library's show() returns a Controller for the
         * guide it has just built.
         */
        public void show() {
            Activity activity = fragment.getActivity();
            SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (shown.getBoolean(label, false)) return;
            shown.edit().putBoolean(label, true).apply();
            showPage(activity.findViewById(android.R.id.content), 0);
        }

        private void showPage(ViewGroup content, int index) {
            GuideLayout layout = new GuideLayout(content.getContext(), pages.get(index));
            layout.setOnClickListener(v -> {
                content.removeView(layout);
                if (index + 1 < pages.size()) showPage(content, index + 1);
            });
            content.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.layoutRes != 0) LayoutInflater.from(context).inflate(page.layoutRes, this);
            post(this::placeGuides);
        }

        private Rect rectOf(View view) {
            int[] at = new int[2], me = new int[2];
            view.getLocationInWindow(at);
            getLocationInWindow(me);
            int left = at[0] - me[0], top = at[1] - me[1];
            return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        }

        private void placeGuides() {
            for (int i = 0; i < page.views.size(); i++) {
                RelativeGuide guide = page.options.get(i) == null ? null : page.options.get(i).relativeGuide;
                if (guide == null) continue;
                View view = LayoutInflater.from(getContext()).inflate(guide.layout, this, false);
                view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                Rect r = rectOf(page.views.get(i));
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.leftMargin = guide.gravity == Gravity.LEFT ? r.left - view.getMeasuredWidth() - guide.padding
                        : guide.gravity == Gravity.RIGHT ? r.right + guide.padding : r.left;
                lp.topMargin = guide.gravity == Gravity.TOP ? r.top - view.getMeasuredHeight() - guide.padding
                        : guide.gravity == Gravity.BOTTOM ? r.bottom + guide.padding : r.top;
                addView(view, lp);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            for (int i = 0; i < page.views.size(); i++) {
                Rect r = rectOf(page.views.get(i));
                if (page.shapes.get(i) == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), Math.max(r.width(), r.height()) / 2f, clear);
                } else {
                    canvas.drawRect(r, clear);
                }
            }
        }
    }
}
