// Stands in for XPopup 1.9 (com.lxj.xpopup): a popup laid over the activity's window. Its content
// (the layout of getImplLayoutId) is inflated when it is made; show() adds it over a shaded
// background, a tap outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true, hasShadowBg = true;
    public View atView;
    protected final FrameLayout container;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
            }
        };
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), container);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    private static int cap(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, before the popup is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the popup (self) and its content go in the window. */
    protected void place(LayoutParams self, LayoutParams content) {
    }

    /** The bottom of atView in the window. */
    protected int atViewBottom() {
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        return location[1] + atView.getHeight();
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        LayoutParams self = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        place(self, (LayoutParams) container.getLayoutParams());
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this, self);
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }
}
