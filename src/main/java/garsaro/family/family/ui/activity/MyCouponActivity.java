/*
 * Shows the user's coupons on a three-page pager, one page each for unused, used and expired
 * coupons, with a matching tab row and a right toolbar button that opens CouponExplainActivity.
 * Tab clicks call selectTab, which highlights the tab and moves the pager, while swipes update the
 * highlight through the page-change listener. highlightTab resets all three tabs before marking
 * the chosen one, so at most one indicator shows.
 */
package garsaro.family.family.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.expired.ExpiredFragment;
import garsaro.family.family.ui.fragment.unused.UnUsedFragment;
import garsaro.family.family.ui.fragment.used.UsedFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_unused)
    TextView tv_unused;
    @BindView(R.id.view_unused)
    View view_unused;
    @BindView(R.id.rl_unused)
    RelativeLayout rl_unused;
    @BindView(R.id.tv_used)
    TextView tv_used;
    @BindView(R.id.view_used)
    View view_used;
    @BindView(R.id.rl_used)
    RelativeLayout rl_used;
    @BindView(R.id.tv_expired)
    TextView tv_expired;
    @BindView(R.id.view_expired)
    View view_expired;
    @BindView(R.id.rl_expired)
    RelativeLayout rl_expired;
    @BindView(R.id.vp_coupon_content)
    ViewPager vp_coupon_content;

    private UnUsedFragment unusedFragment;
    private UsedFragment usedFragment;
    private ExpiredFragment expiredFragment;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Index 0 is unused, 1 used and 2 expired, the same positions that selectTab and highlightTab
     * use.
     */
    private List<Fragment> fragments;


    /**
     * Highlights first and then moves the pager; when the page actually changes, onPageSelected
     * repeats the same highlight.
     */
    private void selectTab(int position) {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>：" + position);
        highlightTab(position);
        vp_coupon_content.setCurrentItem(position);
    }

    /**
     * Positions outside 0 to 2 leave every tab reset with no indicator showing.
     */
    private void highlightTab(int position) {
        resetTabs();
        switch (position) {
            case 0:
                tv_unused.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_unused.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_used.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_used.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_expired.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_expired.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        initToolbar();

        throttleClicks(iv_left).subscribe(v -> {
            this.exit();
        });
        throttleClicks(iv_right).subscribe(v -> {
            // Opens the explanation screen with no extras.
            openActivity(CouponExplainActivity.class);
        });

        throttleClicks(rl_unused).subscribe(v -> {
            selectTab(0);
        });
        throttleClicks(rl_used).subscribe(v -> {
            selectTab(1);
        });
        throttleClicks(rl_expired).subscribe(v -> {
            selectTab(2);
        });

        // Runs after the click handlers are wired but before the adapter exists, so here it only
        // sets the first tab's highlight; the pager begins on page 0 by default.
        selectTab(0);

        unusedFragment = UnUsedFragment.newInstance();
        usedFragment = UsedFragment.newInstance();
        expiredFragment = ExpiredFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);

        // Pages come from the prebuilt list; FragmentPagerAdapter calls getItem only when the
        // fragment manager does not already hold that page's fragment.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        vp_coupon_content.setAdapter(pagerAdapter);
        // Keeps the tab row in step with swipes, which never pass through selectTab.
        vp_coupon_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("===========vp_order_content===========" + position);
                // 将选中高亮
                int current = vp_coupon_content.getCurrentItem();
                highlightTab(current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的优惠券");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_help);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Text colors return to the inactive color and indicators become INVISIBLE, which keeps their
     * space so the tabs do not shift.
     */
    private void resetTabs() {
        tv_unused.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        tv_used.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        tv_expired.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        view_unused.setVisibility(View.INVISIBLE);
        view_used.setVisibility(View.INVISIBLE);
        view_expired.setVisibility(View.INVISIBLE);
    }
}
