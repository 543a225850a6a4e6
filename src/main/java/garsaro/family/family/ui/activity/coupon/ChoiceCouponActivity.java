/*
 * Shows the coupon picker as two tabs, usable and unusable, each backed by a fragment in a
 * ViewPager. Header clicks go through selectTab, which restyles the headers and moves the pager.
 * Swipes come back through the page change listener, which restyles from the pager's current item,
 * so both paths keep headers and page in step. initData stores the order total in the static
 * totalMoney before it builds the tabs.
 */
package garsaro.family.family.ui.activity.coupon;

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
import garsaro.family.family.ui.activity.CouponExplainActivity;
import garsaro.family.family.ui.fragment.able.AbleFragment;
import garsaro.family.family.ui.fragment.unable.UnAbleFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ChoiceCouponActivity extends BaseActivity{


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
    @BindView(R.id.tv_useable)
    TextView tv_useable;
    @BindView(R.id.view_useable)
    View view_useable;
    @BindView(R.id.rl_useable)
    RelativeLayout rl_useable;
    @BindView(R.id.tv_un_useable)
    TextView tv_un_useable;
    @BindView(R.id.view_un_useable)
    View view_un_useable;
    @BindView(R.id.rl_un_useable)
    RelativeLayout rl_un_useable;
    @BindView(R.id.vp_coupon_content)
    ViewPager vp_coupon_content;

    private AbleFragment ableFragment;
    private UnAbleFragment unAbleFragment;

    private List<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Static, so the value outlives this activity and is shared by every instance; when no bundle
     * arrives it keeps whatever an earlier launch stored, starting from 0.
     */
    public static double totalMoney = 0;//总价

    //切换TAB
    private void selectTab(int tabIndex)
    {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>："+tabIndex);
        // Styling runs before setCurrentItem; when the page actually changes, onPageSelected fires
        // and applies the same style again for the same index.
        updateTabStyle(tabIndex);
        vp_coupon_content.setCurrentItem(tabIndex);
    }

    //更新Tab的样式
    private void updateTabStyle(int selectIndex)
    {
        // Resetting first greys both labels and hides both underlines, so each case only
        // highlights its own tab; an index other than 0 or 1 leaves both tabs unselected.
        resetTabs();
        switch (selectIndex)
        {
            case 0:
                tv_useable.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_useable.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_un_useable.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_un_useable.setVisibility(View.VISIBLE);
                break;
        }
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

    //Tab恢复unselect状态
    private void resetTabs()
    {
        tv_useable.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        tv_un_useable.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        view_useable.setVisibility(View.INVISIBLE);
        view_un_useable.setVisibility(View.INVISIBLE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupon;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        if (getBundle()!=null){
            // The key is read exactly as spelled, "totayMoney"; if the bundle exists but lacks
            // that key, getDouble returns 0.0 and overwrites any earlier total.
            totalMoney = getBundle().getDouble("totayMoney");
        }
        initToolbar();
        // The back icon leaves via exit, the help icon opens CouponExplainActivity, and the two
        // tab headers call selectTab with index 0 or 1.
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                exit();
            }
        });
        throttleClicks(iv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                openActivity(CouponExplainActivity.class);
            }
        });
        throttleClicks(rl_useable).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                selectTab(0);
            }
        });
        throttleClicks(rl_un_useable).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                selectTab(1);
            }
        });
        // Tab 0 is styled here before the pager has an adapter, which gives the usable tab its
        // selected look at startup.
        selectTab(0);

        ableFragment = AbleFragment.newInstance();
        unAbleFragment = UnAbleFragment.newInstance();
        // List order fixes the mapping between tab index and page: position 0 is AbleFragment for
        // the usable tab, position 1 is UnAbleFragment for the unusable one.
        fragments = new ArrayList<>();
        fragments.add(ableFragment);
        fragments.add(unAbleFragment);

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances made above rather than new ones, so getCount and the tab
                // indices always refer to the same two fragments.
                return fragments.get(position);
            }
        };

        //设置adapter
        vp_coupon_content.setAdapter(pagerAdapter);
        //注册事件
        vp_coupon_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("===========vp_order_content==========="+position);
                // Restyles the headers from getCurrentItem, so a swipe between pages updates the
                // tab look the same way a header click does.
                int currentItem = vp_coupon_content.getCurrentItem();
                updateTabStyle(currentItem);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });



    }
}
