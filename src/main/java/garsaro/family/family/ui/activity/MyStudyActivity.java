/*
 * Shows the user's study area as three swipeable pages under a TabLayout: courses, homework and
 * collected courses. initData sets up the title bar and back button, builds parallel fragments and
 * titles lists, and hands both to a FragmentPagerAdapter. setupWithViewPager then links the tabs
 * to the pager, so tapping a tab changes the page and swiping changes the selected tab without any
 * selection code in this class.
 */
package garsaro.family.family.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.fragment.MyHomeWorkFragment;
import garsaro.family.family.ui.fragment.mycollect.MyCollectFragment;
import garsaro.family.family.ui.fragment.mycourse.MyCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyStudyActivity extends BaseActivity {

    @BindView(R.id.vp_study_content)
    ViewPager vp_study_content;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tl_study_title)
    TabLayout tl_study_title;

    private FragmentPagerAdapter pagerAdapter;
    private MyCourseFragment courseFragment;
    private MyHomeWorkFragment homeWorkFragment;
    private MyCollectFragment collectFragment;
    /**
     * Parallel to titles: index i of fragments is the page whose tab label is titles index i.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_study;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        courseFragment = MyCourseFragment.newInstance();
        homeWorkFragment = MyHomeWorkFragment.newInstance();
        collectFragment = MyCollectFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(courseFragment);
        fragments.add(homeWorkFragment);
        fragments.add(collectFragment);

        titles = new ArrayList<>();
        titles.add("我的课程");
        titles.add("我的作业");
        titles.add("收藏的课程");

        //设置Tablayout的模式
        tl_study_title.setTabMode(TabLayout.MODE_FIXED);
        // These three tabs are replaced when setupWithViewPager runs below, because it clears the
        // TabLayout and rebuilds the tabs from getPageTitle. The labels come from titles either
        // way.
        tl_study_title.addTab(tl_study_title.newTab().setText(titles.get(0)));
        tl_study_title.addTab(tl_study_title.newTab().setText(titles.get(1)));
        tl_study_title.addTab(tl_study_title.newTab().setText(titles.get(2)));

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Counts titles while getItem indexes fragments. Both lists must keep the same
                // length, or getItem fails with IndexOutOfBoundsException.
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // position is already 0 to 2 here, so the modulo leaves it unchanged: position 2
                // gives 2 % 3 = 2, the collected-courses label.
                return titles.get(position % titles.size());
            }
        };
        vp_study_content.setAdapter(pagerAdapter);
        //TabLayout与ViewPager联动而切换内容
        tl_study_title.setupWithViewPager(vp_study_content);
        // Only logs the selected page; tab highlighting comes from the TabLayout link.
        vp_study_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("========222222222===vp_order_content======2====="+position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Makes the title bar visible, sets the study title and back icon, and installs my_toolbar as
     * the support action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的学习");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

}
