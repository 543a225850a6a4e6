/*
 * Shows the member's coupons in tabs, one MyCouponFragment per group of status codes, under a
 * TabLayout linked to a ViewPager. initData builds the fragments in typeGroups order. The inner
 * pager adapter then reads the activity's fragments and titles by position, so both arrays must
 * keep the same length and order.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

import java.util.ArrayList;


public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tl_coupon_title)
    TabLayout tl_coupon_title;
    @BindView(R.id.vp_coupon_content)
    ViewPager vp_coupon_content;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CouponPagerAdapter pagerAdapter;
    /**
     * titles[i] names the tab whose fragment was built from typeGroups[i].
     */
    private String[] titles = {"未使用","已使用","已过期"};
    /**
     * Each inner array becomes a fragment's status filter for its requests. A tab can cover more
     * than one status, as the second group does.
     */
    private int[][] typeGroups = {
            {1},
            {2, 8},
            {4}
    };

    private void initToolbar(){
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的优惠券");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // Fragments are created only here, in typeGroups order, which fixes each tab's position.
        for (int[] types : typeGroups) {
            fragments.add(MyCouponFragment.newInstance(types));
        }

        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());

        vp_coupon_content.setAdapter(pagerAdapter);
        // Linking after the adapter is set lets the tab row take its count and labels from
        // getCount and getPageTitle.
        tl_coupon_title.setupWithViewPager(vp_coupon_content);
    }

    /**
     * An inner class, so it reads the activity's fragments and titles lists directly rather than
     * holding copies.
     */
    private class CouponPagerAdapter extends FragmentPagerAdapter{


        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager treat every page as changed whenever the adapter is notified, so it
            // drops and asks for each page again.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
