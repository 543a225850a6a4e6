/*
 * Shows a tabbed screen of course lists for one course type. The type, title and origin come from
 * the launch bundle, the categories are fetched from the Api, and each returned Tab becomes one
 * page. initData reads the arguments, starts the request and attaches MyPagerAdapter to the
 * ViewPager, which the TabLayout then mirrors. On success the fragments and tabs lists grow in
 * step and the adapter is told to refresh. On error or failure the pager and tabs are hidden, and
 * a retry view issues the same request again. The adapter reads both lists directly, so they are
 * shared state that must stay index-aligned.
 */
package garsaro.family.family.ui.activity.coursecategory;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.fragment.courselist.CourseListFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CourseCategoryActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_course)
    ViewPager vp_course;
    @BindView(R.id.err_stud)
    ViewStub err_stud;

    Api api;

    private MyPagerAdapter pagerAdapter;

    /**
     * Pages and their titles: the fragment at index i is the page for the tab at index i, since
     * getItem and getPageTitle read both lists by the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<Tab> tabs = new ArrayList<>();
    private int type;
    private String title;
    private int from;
    /**
     * Null until the error layout is first inflated; once set, it marks that the stub must not be
     * inflated again.
     */
    private TextView tryAgainView;

    /**
     * Shows the loading dialog and returns the request's Subscription. The dialog is dismissed
     * either on success here or in showError on both failure paths.
     */
    private Subscription loadCategories() {
        loadingDialog.show();
        return api.getCourseCategory(type, new HttpOnNextListener2<List<Tab>>() {
            @Override
            public void onNext(List<Tab> list) {
                loadingDialog.dismiss();
                onCategoriesLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                showError();
            }
        });
    }

    private void onCategoriesLoaded(List<Tab> list) {
        tab_layout.setVisibility(View.VISIBLE);
        vp_course.setVisibility(View.VISIBLE);
        err_stud.setVisibility(View.GONE);
        // One CourseListFragment per tab, in list order, each carrying type, the tab id and from.
        for (Tab tab : list) {
            fragments.add(CourseListFragment.newInstance(type, tab.getId(), from));
        }
        tabs.addAll(list);
        // For example, 3 categories give fixed tabs that share the width, while 5 give a
        // scrollable strip.
        if (tabs.size() >= 4) {
            tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab_layout.setTabMode(TabLayout.MODE_FIXED);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void initArgsAndToolbar() {
        title = getBundle().getString("title");
        type = getBundle().getInt("type");

        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText(title);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    private void showError() {
        loadingDialog.dismiss();
        // A ViewStub can be inflated only once, so later errors reuse the view that is looked up
        // below.
        if (tryAgainView == null) {
            err_stud.inflate();
        }
        err_stud.setVisibility(View.VISIBLE);
        vp_course.setVisibility(View.GONE);
        tab_layout.setVisibility(View.GONE);
        tryAgainView = findViewById(R.id.tv_try_again);
        throttleClicks(tryAgainView).subscribe(avoid -> {
            subscription = loadCategories();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_category;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initArgsAndToolbar();
        from = getBundle().getInt("from");
        // The success callback calls pagerAdapter, which is assigned only a few lines below.
        subscription = loadCategories();
        if (title.equals("必学必会") || title.equals("我的必修课")) {
            tab_layout.setTabMode(TabLayout.MODE_FIXED);
        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp_course.setAdapter(pagerAdapter);
        tab_layout.setupWithViewPager(vp_course);
        throttleClicks(iv_left).subscribe(avoid -> exit());
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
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
            // pages are rebuilt on every notifyDataSetChanged
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }
    }
}
