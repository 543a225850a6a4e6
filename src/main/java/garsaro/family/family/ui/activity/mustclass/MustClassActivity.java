/*
 * Shows a toolbar above a tabbed pager whose tabs come from course types loaded through the
 * presenter. initViews injects the presenter and attaches this activity. initData sets up the
 * toolbar and back button, starts the load and keeps the returned Subscription in subscription.
 * When results arrive, the presenter calls showCourseTypes, which builds one tab title and one
 * MustClass01Fragment per type and wires the pager and tab strip together. onDestroy detaches the
 * view from the presenter.
 */
package garsaro.family.family.ui.activity.mustclass;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseTypeBean;
import garsaro.family.family.ui.fragment.mustclass01.MustClass01Fragment;

import java.util.ArrayList;
import java.util.List;


public class MustClassActivity extends BaseActivity implements MustClassContract.View2 {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tl_title)
    SlidingTabLayout tl_title;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    MustClassPresenter presenter;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * titles and fragments run in parallel: index i of each comes from the same course type, and
     * the pager adapter reads both by position.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("基础专区");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void showCourseTypes(List<CourseTypeBean> courseTypeBeans) {
        LogUtils.error("======== 课程类型请求成功 =======");
        // For example, three course types give titles at positions 0 to 2 and three fragments,
        // each created with its own type's id.
        for (int i = 0; i < courseTypeBeans.size(); i++) {
            titles.add(courseTypeBeans.get(i).getName());
            fragments.add(MustClass01Fragment.newInstance(courseTypeBeans.get(i).getId()));
        }
        // The adapter hands back the fragments already built above instead of creating new ones in
        // getItem, and its count follows titles.size().
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // For any valid position the modulo leaves the index unchanged; for example,
                // position 2 with 3 titles gives 2.
                return titles.get(position % titles.size());
            }
        };
        vp_content.setAdapter(pagerAdapter);
        String[] strings = new String[titles.size()];
        // vp_content already has its adapter when the tab strip is attached, and the titles go in
        // as an array whose exact size lets toArray fill it in place.
        tl_title.setViewPager(vp_content, titles.toArray(strings));
        vp_content.setCurrentItem(0);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page selection is logged, with the new index; the scroll callbacks are left
                // empty.
                LogUtils.error("========222222222===vp_content======2=====" + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_must_class;
    }


    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        // Relies on initViews having already injected and attached the presenter. The tabs appear
        // only later, when the presenter passes the loaded types to showCourseTypes.
        subscription = presenter.loadCourseTypes("1");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
