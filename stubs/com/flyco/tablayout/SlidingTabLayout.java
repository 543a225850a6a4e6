// Stands in for FlycoTabLayout 2.1.2 (com.flyco.tablayout): a scrolling row of tabs tied to a
// ViewPager; a tap turns the pager, a page turn selects its tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {
    private final CommonTabLayout row;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        row = new CommonTabLayout(context);
        addView(row);
    }

    /**
     * Nothing is checked here; the library throws IllegalStateException when the pager or its
     * adapter is null, when the titles are null or empty, or when their count differs from the
     * adapter's page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new CustomTabEntity() {
                public String getTabTitle() {
                    return title;
                }

                public int getTabSelectedIcon() {
                    return 0;
                }

                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        row.setTabData(tabs);
        row.setCurrentTab(vp.getCurrentItem());
        row.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            public void onTabReselect(int position) {
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                row.setCurrentTab(position);
            }
        });
    }
}
