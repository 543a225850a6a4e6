/*
 * Pages through a fixed list of prebuilt views, using each view itself as the page key.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
        private List<View> views;
        private Context context;

        public GuideAdapter(List<View> views, Context context) {
            this.views = views;
            this.context = context;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view it added as the
            // key object.
            return view == object;
        }

        /**
         * Removes the view at the page's position but keeps it in the list, so the same page can
         * be added again later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
    }
