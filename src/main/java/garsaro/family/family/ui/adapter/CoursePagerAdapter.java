/*
 * Supplies a fixed list of fragments to a ViewPager and forces pages to be rebuilt after a data
 * change. getItem records the page count. Each later getItemPosition call then uses up one of
 * those counts by answering POSITION_NONE, which tells the ViewPager that the page is gone.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 功能：课程界面滑动-ViewPager适配器
 */

public class CoursePagerAdapter extends FragmentPagerAdapter {
    /**
     * This is set to the page count whenever a fragment is handed out. With 3 fragments, the next
     * 3 position queries return POSITION_NONE, and after that the default answer resumes.
     */
    private int refreshCount = 0;
    private List<Fragment> fragments;
    private Context context;

    public CoursePagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        refreshCount = getCount();
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
