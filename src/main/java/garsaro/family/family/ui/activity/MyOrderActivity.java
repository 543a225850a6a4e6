/*
 * Shows the user's orders as a five-page ViewPager under a custom row of tabs: all, not paid, not
 * received, completed and cancelled, at indices 0 to 4. initData wires click handlers, builds the
 * fragment list and adapter, and opens the tab given by the "type" bundle value. Tab clicks go
 * through selectTab, which restyles the tabs and moves the pager; swipes reach highlightTab
 * through the page listener, so both paths end in the same styling code. The tab indices, the
 * order of the fragments list and the cases in highlightTab must stay in step.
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
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.activity.orderdetail.OrderDetailActivity;
import garsaro.family.family.ui.fragment.myorder.all.AllFragment;
import garsaro.family.family.ui.fragment.myorder.cancelled.CancelledFragment;
import garsaro.family.family.ui.fragment.myorder.completed.CompletedFragment;
import garsaro.family.family.ui.fragment.myorder.notpay.NotPayFragment;
import garsaro.family.family.ui.fragment.myorder.notreceive.NotReceiveFragment;

import java.util.ArrayList;
import java.util.List;


public class MyOrderActivity extends BaseActivity
{


    @BindView(R.id.vp_content)
    ViewPager vp_content;
    /**
     * Each tab has three views: a clickable container (rl_), a label (tv_) whose colour marks
     * selection, and an indicator (view_) shown only under the selected tab.
     */
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.rl_not_pay)
    RelativeLayout rl_not_pay;
    @BindView(R.id.tv_not_pay)
    TextView tv_not_pay;
    @BindView(R.id.view_not_pay)
    View view_not_pay;
    @BindView(R.id.rl_not_receive)
    RelativeLayout rl_not_receive;
    @BindView(R.id.tv_not_receive)
    TextView tv_not_receive;
    @BindView(R.id.view_not_receive)
    View view_not_receive;
    @BindView(R.id.rl_completed)
    RelativeLayout rl_completed;
    @BindView(R.id.tv_completed)
    TextView tv_completed;
    @BindView(R.id.view_completed)
    View view_completed;
    @BindView(R.id.rl_cancelled)
    RelativeLayout rl_cancelled;
    @BindView(R.id.tv_cancelled)
    TextView tv_cancelled;
    @BindView(R.id.view_cancelled)
    View view_cancelled;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    /**
     * Holds the five page fragments in tab order. The adapter reads it by position, so index i
     * here must be the page for tab i.
     */
    private List<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    private AllFragment allFragment;
    private NotPayFragment notPayFragment;
    private NotReceiveFragment notReceiveFragment;
    private CompletedFragment completedFragment;
    private CancelledFragment cancelledFragment;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_my_order;

    }

    @Override
    protected void initViews()
    {
        getComponent().inject(this);
    }

    /**
     * Tab to open first. It stays 0 when there is no bundle, and Bundle.getInt also returns 0 when
     * the "type" key is absent.
     */
    private int initialTab = 0;
    @Override
    protected void initData()
    {
        if (getBundle() != null)
        {
            initialTab = getBundle().getInt("type");
        }
        initToolbar();
        throttleClicks(toolbar_center_title).subscribe(v -> {
            showToast("订单详情", 1d);
            openActivity(OrderDetailActivity.class);
        });
        // The back icon leaves the screen through the base class's exit.
        throttleClicks(iv_left).subscribe(v -> exit());
        // Each container maps to a fixed index. For example, tapping rl_completed calls
        // selectTab(3), which highlights tv_completed and shows completedFragment, the fourth list
        // entry.
        throttleClicks(rl_all).subscribe(v -> {
            selectTab(0);
        });

        throttleClicks(rl_not_pay).subscribe(v -> {
            selectTab(1);
        });

        throttleClicks(rl_not_receive).subscribe(v -> {
            selectTab(2);
        });

        throttleClicks(rl_completed).subscribe(v -> {
            selectTab(3);
        });
        throttleClicks(rl_cancelled).subscribe(v -> {
            selectTab(4);
        });
        allFragment = AllFragment.newInstance();

        notPayFragment = NotPayFragment.newInstance();
        notReceiveFragment = NotReceiveFragment.newInstance();
        completedFragment = CompletedFragment.newInstance();
        cancelledFragment = CancelledFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(notPayFragment);
        fragments.add(notReceiveFragment);
        fragments.add(completedFragment);
        fragments.add(cancelledFragment);
        // FragmentPagerAdapter asks getItem only for positions whose fragment the FragmentManager
        // does not already hold, and it keeps created pages attached. The list instances are
        // therefore handed over once and then reused. getCount follows the list size, so adding a
        // tab also means adding a fragment to the list.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container,position);
            }

            @Override
            public Fragment getItem(int position) {

                LogUtils.error("getItem位置："+position);
                return fragments.get(position);
            }


        };
        vp_content.setAdapter(pagerAdapter);

        // Covers swipes: when the user drags to another page, onPageSelected restyles the tabs to
        // match, so the tab row follows the pager.
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("===========vp_content==========="+position);
                // After a selection this equals position.
                int currentItem = vp_content.getCurrentItem();

                highlightTab(currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last so the adapter and listener exist before the first page is chosen.
        selectTab(initialTab);
    }


    /**
     * 选择指定的标签页
     */
    private void selectTab(int position) {
        // The tab is highlighted here as well as in onPageSelected because ViewPager reports a
        // selection only when the page actually changes. Selecting the page that is already
        // current, such as initialTab 0 at startup, would otherwise leave every tab in the
        // unselected style.
        LogUtils.error(">>>>>>>>>setSelect>>>>>>："+position);
        // 更新标签样式
        highlightTab(position);
        // 手动设置ViewPager当前页
        vp_content.setCurrentItem(position);
    }

    /**
     * Resets all five tabs first, then gives only the tab at position the F4A4A4A colour and a
     * visible indicator. A position outside 0 to 4 matches no case and leaves every tab
     * unselected.
     */
    private void highlightTab(int position) {
        resetTabs();
        // 更新指定标签的样式
        switch (position) {
            case 0:
                tv_all.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_all.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_not_pay.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_not_pay.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_not_receive.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_not_receive.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_completed.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_completed.setVisibility(View.VISIBLE);
                break;

            case 4:
                tv_cancelled.setTextColor(ContextCompat.getColor(this,R.color.F4A4A4A));
                view_cancelled.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Makes the title bar container visible and sets the title text and back icon, then installs
     * my_toolbar as the support action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的订单");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    //重置所有文本的选中状态
    private void resetTabs() {
        // Unselected state: colour a5a5a5 on every label. INVISIBLE rather than GONE keeps each
        // indicator's space, so the tab row does not shift when the selection moves.
        tv_all.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        tv_not_pay.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        tv_not_receive.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        tv_completed.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));
        tv_cancelled.setTextColor(ContextCompat.getColor(this,R.color.a5a5a5));

        view_all.setVisibility(View.INVISIBLE);
        view_not_pay.setVisibility(View.INVISIBLE);
        view_not_receive.setVisibility(View.INVISIBLE);
        view_completed.setVisibility(View.INVISIBLE);
        view_cancelled.setVisibility(View.INVISIBLE);

    }
}
