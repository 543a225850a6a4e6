/*
 * Full-screen popup that pages through guide images, one ImageView per resource id given to the
 * constructor. onCreate builds the views and a GuidePageAdapter that serves those same views by
 * position. Tapping any image moves to the next page. A tap on page index 4 instead dismisses the
 * popup and records in AppSettings that the guide was shown.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.family.store.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class GuidePop extends com.lxj.xpopup.impl.FullScreenPopupView implements View.OnClickListener{

    private ViewPager viewPager;
    /**
     * Built once in onCreate and held for the popup's life, so the adapter re-adds the same view
     * when a page comes back.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    private Context context;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_guide;
    }

    private int[] imageResIds;

    @Override
    public void onClick(View view) {
        // Index 4, the fifth page, is the fixed last stop.
        if(viewPager.getCurrentItem() == 4) {
            this.dismiss();
            AppSettings.getInstance().setGuideShown(true);
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewPager = findViewById(R.id.vp_guide);
        // imageResIds and context come from the constructor. One page is built per resource id,
        // in order.
        for ( int resId : imageResIds) {
            ImageView view = new ImageView(context);
            view.setImageResource(resId);
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page routes its taps to onClick above.
            view.setOnClickListener(this::onClick);
            pageViews.add(view);
        }
        viewPager.setAdapter(new GuidePageAdapter());
    }

    protected GuidePop(Context context, int[] imageResIds) {
        super(context);
        this.context = context;
        this.imageResIds = imageResIds;
    }

    public class GuidePageAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return imageResIds.length;
        }

        /**
         * Identity comparison works because instantiateItem returns the page view itself as the
         * key.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        /**
         * Removes the view from the pager but keeps it in pageViews for reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }
    }
}
