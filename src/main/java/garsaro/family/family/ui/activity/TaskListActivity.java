/*
 * Shows a task screen made of a two-page ViewPager, holding MyTaskFragment and JuniorTaskFragment,
 * and two tab headers whose styling follows the current page. initData prepares the toolbar,
 * highlights tab 0, wires throttled clicks, builds the fragment list and adapter, and adds a page
 * listener that restyles the tabs on each page selection. The first header pages back to index 0.
 * The second opens JuniorListActivity instead of paging, so page 1 is reached by swiping. Styling
 * always resets both headers before highlighting one.
 */
package garsaro.family.family.ui.activity;

import android.os.Bundle;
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
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.activity.juniorlist.JuniorListActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.fragment.juniortask.JuniorTaskFragment;
import garsaro.family.family.ui.fragment.mytask.MyTaskFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : family
 * Business:任务列表=我的任务+小伙伴的任务列表
 */
public class TaskListActivity extends BaseActivity
{
    @BindView(R.id.tv_my_task)
    TextView tv_my_task;
    @BindView(R.id.view_my_task)
    View view_my_task;
    @BindView(R.id.rl_my_task)
    RelativeLayout rl_my_task;
    @BindView(R.id.tv_junior_task)
    TextView tv_junior_task;
    @BindView(R.id.view_junior_task)
    View view_junior_task;
    @BindView(R.id.rl_junior_task)
    RelativeLayout rl_junior_task;
    @BindView(R.id.vp_task_content)
    ViewPager vp_task_content;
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
    /**
     * Created once in initData. The order in fragments fixes the page indexes: 0 is my tasks, 1 is
     * the junior tasks.
     */
    private MyTaskFragment myTaskFragment;
    private JuniorTaskFragment juniorTaskFragment;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment>fragments;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_task_list;
    }

    @Override
    protected void initViews()
    {
        getComponent().inject(this);
    }

    @Override
    protected void initData()
    {
        initToolbar();
        // Runs before the adapter exists; updateTabStyle highlights tab 0 directly, whatever the
        // pager's state.
        selectTab(0);
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // Right toolbar icon, given the search image in initToolbar, opens SearchActivity.
        throttleClicks(iv_right).subscribe(v -> {
            openActivity(SearchActivity.class);
        });
        throttleClicks(rl_my_task).subscribe(v -> {
            selectTab(0);
        });
        throttleClicks(rl_junior_task).subscribe(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("fromActivity","TaskListActivity");
            openActivity(JuniorListActivity.class,bundle);
        });
        // The same two instances are kept in the list, so getItem always hands back these objects
        // rather than creating new ones.
        myTaskFragment = MyTaskFragment.newInstance();
        juniorTaskFragment = JuniorTaskFragment.newInstance();
        fragments=new ArrayList<>();
        fragments.add(myTaskFragment);
        fragments.add(juniorTaskFragment);
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet; the page count is the list size, 2.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager())
        {
            @Override
            public int getCount()
            {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position)
            {
                LogUtils.error("getItem位置："+position);
                return fragments.get(position);
            }

            // Defers entirely to the superclass.
            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                return super.instantiateItem(container, position);
            }
        };
        vp_task_content.setAdapter(pagerAdapter);
        vp_task_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                LogUtils.error("===========vp_task_content==========="+position);
                int index=vp_task_content.getCurrentItem();
                updateTabStyle(index);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }
    /**
     * Styles first, then moves the pager. E.g. selectTab(0) greys both headers, highlights "my
     * tasks" and shows page 0.
     */
    private void selectTab(int index)
    {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>："+index);
        updateTabStyle(index);
        vp_task_content.setCurrentItem(index);
    }
    /**
     * Only indexes 0 and 1 are highlighted; any other value leaves both headers in their reset
     * state.
     */
    private void updateTabStyle(int selectedIndex)
    {
        resetTabStyles();
        switch (selectedIndex)
        {
            case 0:
                tv_my_task.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_my_task.setVisibility(View.VISIBLE);

                break;
            case 1:
                tv_junior_task.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
                view_junior_task.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Indicators use INVISIBLE rather than GONE, so they keep their layout space and the headers
     * do not shift when switching tabs.
     */
    private void resetTabStyles()
    {
        tv_my_task.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        tv_junior_task.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
        view_my_task.setVisibility(View.INVISIBLE);
        view_junior_task.setVisibility(View.INVISIBLE);
    }
    /**
     * Like the settings toolbar, but it also pads the header through StatusBarUtils2 and shows a
     * search icon on the right.
     */
    private void initToolbar()
    {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this,lin1);
        toolbar_center_title.setText("任务列表");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_search);
        setSupportActionBar(my_toolbar);
    }
}
