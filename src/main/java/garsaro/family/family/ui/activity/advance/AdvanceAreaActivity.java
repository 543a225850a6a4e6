/*
 * Shows a screen with a back-button toolbar above a sliding tab strip and a pager holding one
 * fragment per course type. initViews injects the presenter and attaches this activity as its
 * view. initData sets up the toolbar and back click and requests course types for category "2".
 * The reply reaches onCourseTypesLoaded, which fills the title and fragment lists and wires the
 * pager and tabs. onDestroy detaches the presenter.
 */
package garsaro.family.family.ui.activity.advance;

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
import garsaro.family.family.ui.fragment.advancearea.AdvanceAreaFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class AdvanceAreaActivity extends BaseActivity implements  AdvanceAreaContract.View2 {

     @BindView(R.id.toolbar_center_title)
     TextView toolbar_center_title;
     @BindView(R.id.iv_left)
     ImageView iv_left;
     @BindView(R.id.my_toolbar)
     Toolbar my_toolbar;
     @BindView(R.id.lin1)
     RelativeLayout lin1;
     @BindView(R.id.vp_content)
     ViewPager vp_content;
     @BindView(R.id.tl_title)
     SlidingTabLayout tl_title;

     /**
      * Filled by getComponent().inject in initViews, so it stays null until that call has run.
      */
     AdvanceAreaPresenter presenter;

    /**
     * titles and fragments are parallel lists: index i holds the tab label and the fragment for
     * the i-th course type.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_area;
    }

    @Override
    protected void initViews() {
        // Injection has to come before attachView, since presenter is null until inject returns.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());


        // The reply arrives later through onCourseTypesLoaded, and the pager has no adapter until
        // then.
        subscription = presenter.loadCourseTypes("2");
    }

    private void initToolbar() {
          lin1.setVisibility(View.VISIBLE);
          StatusBarUtils2.applyStatusBarPadding(this,lin1);
          toolbar_center_title.setText("进阶专区");
          iv_left.setVisibility(View.VISIBLE);
          iv_left.setImageResource(R.mipmap.nav_icon_back_green);
          setSupportActionBar(my_toolbar);
    }

    @Override
    public void onCourseTypesLoaded(List<CourseTypeBean> data) {
        LogUtils.error("======== 课程类型请求成功 =======");
        // Entries are appended to the existing lists, and each fragment is created with its course
        // type's id, so tab i and page i refer to the same item.
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getName());
            fragments.add(AdvanceAreaFragment.newInstance(data.get(i).getId()));
        }
        // The adapter reads the lists directly, so the page count equals the number of course
        // types returned; an empty list gives a pager with no pages.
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
                // position is below titles.size() for every page the adapter reports, so the
                // modulo leaves it unchanged; for example, position 2 with 5 titles gives 2.
                return titles.get(position % titles.size());
            }
        };
        vp_content.setAdapter(pagerAdapter);
        // The tab strip takes its labels from this array in list order, which keeps each tab
        // aligned with its page.
        tl_title.setViewPager(vp_content, titles.toArray(new String[titles.size()]));
        vp_content.setCurrentItem(0);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                LogUtils.error("========222222222===vp_content======2=====" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the view means the presenter no longer refers to this destroyed activity.
        presenter.detachView();
    }
}
