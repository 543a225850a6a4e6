/*
 * Presents two tabs, apply and record, over a ViewPager that holds one fragment each. initData
 * builds both fragments once into a list, hands it to a FragmentPagerAdapter, and listens for page
 * changes. Header taps and swipes both end in showTab: a tap goes through selectTab, which
 * restyles and moves the pager, and a swipe reaches showTab from onPageSelected. The list order
 * fixes the index mapping, 0 for apply and 1 for record, which the adapter, selectTab and showTab
 * all share.
 */
package garsaro.family.family.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.aftersaleapply.AfterSaleApplyFragment;
import garsaro.family.family.ui.fragment.aftersalerecord.AfterSaleRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_after_sale_apply)
    TextView tv_after_sale_apply;
    @BindView(R.id.view_after_sale_apply)
    View view_after_sale_apply;
    @BindView(R.id.rl_after_sale_apply)
    RelativeLayout rl_after_sale_apply;
    @BindView(R.id.tv_after_sale_record)
    TextView tv_after_sale_record;
    @BindView(R.id.view_after_sale_record)
    View view_after_sale_record;
    @BindView(R.id.rl_after_sale_record)
    RelativeLayout rl_after_sale_record;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Created once in initData and also stored in fragments, so the adapter hands out these same
     * instances.
     */
    private AfterSaleApplyFragment applyFragment;
    private AfterSaleRecordFragment recordFragment;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * The order here defines page positions, and getCount returns its size, which is 2.
     */
    private List<Fragment> fragments;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        throttleClicks(rl_after_sale_apply).subscribe(v -> {
            selectTab(0);
        });

        throttleClicks(rl_after_sale_record).subscribe(v -> {
            selectTab(1);
        });


        applyFragment = AfterSaleApplyFragment.newInstance();
        recordFragment = AfterSaleRecordFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(applyFragment);
        fragments.add(recordFragment);

        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet, and afterwards it reuses the stored one.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                LogUtils.error("getItem位置：" + position);
                return fragments.get(position);
            }

            // Delegates unchanged to the superclass, which attaches or reattaches the fragment for
            // that position.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };

        vp_content.setAdapter(pagerAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A swipe lands here, so the header styling follows the page the user scrolled to.
            @Override
            public void onPageSelected(int position) {
                LogUtils.error("===========vp_content===========" + position);
                int select = vp_content.getCurrentItem();
                showTab(select);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restyles the headers at once and then moves the pager. If the page actually changes,
     * onPageSelected calls showTab again with the same index, which gives the same result.
     * Example: on page 1, tapping apply calls showTab(0), then setCurrentItem(0), and then
     * onPageSelected leads to showTab(0) again.
     */
    private void selectTab(int select) {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>：" + select);
        showTab(select);
        vp_content.setCurrentItem(select);
    }

    /**
     * Clears both headers through resetTabs, then highlights only the chosen one. An index other
     * than 0 or 1 leaves both headers in the reset color with no indicator visible.
     */
    private void showTab(int select) {
        resetTabs();
        switch (select) {
            case 0:
                tv_after_sale_apply.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_after_sale_apply.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_after_sale_record.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_after_sale_record.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Touches bound views, so it must run after binding; initData calls it first.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("退换售后");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space, so the header layout does not shift
     * between tabs.
     */
    private void resetTabs(){
        tv_after_sale_apply.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        tv_after_sale_record.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        view_after_sale_apply.setVisibility(View.INVISIBLE);
        view_after_sale_record.setVisibility(View.INVISIBLE);
    }
}
