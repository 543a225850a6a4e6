/*
 * Supplies the fragments and tab views for an IndicatorViewPager. Both lists are indexed by the
 * same position, and the page count comes from fragments, so titles must hold at least as many
 * entries. Each tab is a TextView from tab_main, sized to 1.1 times its text width plus padding
 * given in dp, or 5 dp when that padding is 0.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.util.DensityUtil;

import java.util.List;

public class TabPagerAdapter extends com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private LayoutInflater inflater;
    private Context context;
    private int padding;

    public TabPagerAdapter(FragmentManager fragmentManager, Context context, @NonNull List<String> titles,
                           @NonNull List<Fragment> fragments, int padding) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.padding = padding;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused, and the cast below requires tab_main's root view to be a
        // TextView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_main, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(titles.get(position));
        int width = (int) (DensityUtil.getTextWidth(textView) * 1.1f);
        // Example: 100 px of text and padding 8 at density 2 gives 110 + 16 = 126 px.
        textView.setWidth(width + (padding != 0 ? DensityUtil.dp2px(context, padding) : DensityUtil.dp2px(context, 5)));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
