/*
 * Supplies a fixed list of fragments as pager pages, each titled from a parallel array.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;
    private Context context;

    public HomePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The page count comes from the titles array, so fragments must hold at least as many entries
     * as titles; otherwise getItem throws for the extra positions.
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
