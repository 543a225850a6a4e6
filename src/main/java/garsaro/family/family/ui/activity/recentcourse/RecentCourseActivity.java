/*
 * Shows course types as tabs over a swipeable pager, one fragment per type. initViews injects and
 * attaches the presenter. initData sets up the toolbar, wires the back button and asks the
 * presenter for types with the argument "3". The presenter answers through onCourseTypesLoaded,
 * which fills the title and fragment lists and then binds the pager and the tab strip to them.
 * onDestroy detaches the presenter again.
 */
package garsaro.family.family.ui.activity.recentcourse;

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
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseTypeBean;
import garsaro.family.family.ui.activity.advance.AdvanceAreaContract;
import garsaro.family.family.ui.activity.advance.AdvanceAreaPresenter;
import garsaro.family.family.ui.fragment.recent.RecentFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class RecentCourseActivity extends BaseActivity implements AdvanceAreaContract.View2 {

    @Inject
    AdvanceAreaPresenter presenter;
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
    /**
     * Parallel lists that onCourseTypesLoaded fills together, so index i in each belongs to the
     * same course type; the adapter takes its count from titles but its pages from fragments, so
     * both must stay the same length.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Called from initData once the views are bound; it shows the custom header bar, pads it below
     * the status bar and makes the toolbar the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("近期课程");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Presenter callback that runs once the types arrive. For each type it adds the name as a tab
     * title and a RecentFragment built from the type's id, then builds the adapter over those two
     * lists.
     */
    @Override
    public void onCourseTypesLoaded(List<CourseTypeBean> courseTypes) {
        LogUtils.error("======== 课程类型请求成功 =======");
        for (int i = 0; i < courseTypes.size(); i++) {
            titles.add(courseTypes.get(i).getName());
            fragments.add(RecentFragment.newInstance(courseTypes.get(i).getId()));
        }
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
                // The modulo keeps the index inside the title list. With 3 titles, positions 0 to
                // 2 map to themselves and position 4 would map to 1.
                int index = position % titles.size();
                return titles.get(index);
            }
        };
        vp_content.setAdapter(pagerAdapter);
        // The array is sized to the title count so that toArray fills it instead of allocating
        // another one.
        String[] stringTitles = new String[titles.size()];
        // Runs after setAdapter, so the pager already holds its pages when the tab strip is
        // attached with the matching titles.
        tl_title.setViewPager(vp_content, titles.toArray(stringTitles));
        vp_content.setCurrentItem(0);
        // This listener only logs the selected position; nothing else reacts to page changes here.
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("========222222222===vp_content======2=====" +position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_area;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because the presenter field stays null until the component
        // fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                exit();
            }
        });
        // The returned subscription is kept in the inherited field; the result arrives later
        // through onCourseTypesLoaded.
        subscription = presenter.loadCourseTypes("3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unhooks this activity from the presenter, so a late result is not delivered to a
        // destroyed screen.
        presenter.detachView();
    }
}
