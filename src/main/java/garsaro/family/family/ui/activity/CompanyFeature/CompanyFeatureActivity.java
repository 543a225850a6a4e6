/*
 * Shows article categories as swipeable tabs. initData requests the tab list through the Api, and
 * on success each Tab becomes one ArticleFragment page in a ViewPager, while the TabLayout takes
 * its titles from the same tabs list. The fragments and tabs lists are parallel and index-matched,
 * so the adapter's count, page and title for one position all refer to the same Tab. On an error
 * or failed response, a ViewStub error view replaces the pager and tabs, and its retry button
 * repeats the request. The api field is filled by getComponent().inject in initViews, and
 * loadArticleTabs needs it to be set.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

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
import garsaro.family.family.ui.fragment.article.ArticleFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CompanyFeatureActivity extends BaseActivity {

    /**
     * Assigned by the member injector rather than in this class, so it stays null until initViews
     * has run.
     */
    Api api;
    /**
     * Holds one page per loaded Tab, in the same order as tabs; the adapter reads only this list
     * and tabs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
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
    @BindView(R.id.vp_article)
    ViewPager vp_article;
    @BindView(R.id.err_stud)
    ViewStub err_stud;
    private List<Tab> tabs = new ArrayList<>();
    private CompanyPagerAdapter pagerAdapter;
    /**
     * Stays null until the error stub has been inflated once, and so tells a first inflation apart
     * from a later re-show.
     */
    private View retryView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_feature;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        // handleTabs uses pagerAdapter, which is created just below, so the response must be
        // delivered after this method returns.
        subscription = loadArticleTabs();

        initToolbar();
        pagerAdapter = new CompanyPagerAdapter(getSupportFragmentManager());
        vp_article.setAdapter(pagerAdapter);
        // Tab labels come from getPageTitle, so they appear only once tabs is filled and the
        // adapter has been notified.
        tab_layout.setupWithViewPager(vp_article);

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
    }


    /**
     * Reads the outer fragments and tabs lists directly, so both must keep the same length,
     * because getPageTitle indexes tabs with the pager position.
     */
    private class CompanyPagerAdapter extends FragmentPagerAdapter {

        public CompanyPagerAdapter(FragmentManager fm) {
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


        // Makes the pager rebuild its pages whenever the data set changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }
    }

    /**
     * Shows the loading dialog, starts the tab request and returns its Subscription; every outcome
     * dismisses the dialog, either through handleTabs or through showErrorView.
     */
    public Subscription loadArticleTabs() {
        loadingDialog.show();
        return api.getArticleTab(new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                // The listener passes an untyped Object, and the cast assumes the tab endpoint
                // delivers a List of Tab.
                handleTabs((List<Tab>) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorView();
            }

            @Override
            public void onFail(BaseResponse data) {
                super.onFail(data);
                showErrorView();
            }

            public void handleTabs(List<Tab> list) {
                loadingDialog.dismiss();
                // Clears any earlier error state so that a successful retry shows the pager and
                // tabs again.
                err_stud.setVisibility(View.GONE);
                vp_article.setVisibility(View.VISIBLE);
                tab_layout.setVisibility(View.VISIBLE);
                // Each tab's id is handed to its ArticleFragment; for a list of 3 tabs, 3 pages
                // are appended in the same order.
                for (Tab tab : list) {
                    fragments.add(ArticleFragment.newInstance(tab.getId()));
                }
                // Added after the fragments, so both lists have grown by the same count before the
                // adapter is told to refresh.
                tabs.addAll(list);
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("企业风采");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    private void showErrorView() {
        loadingDialog.dismiss();

        // A ViewStub can be inflated only once, so later errors just make it visible again;
        // retryView, which is assigned below after the first inflation, marks which case applies.
        if (retryView == null) err_stud.inflate();
        else err_stud.setVisibility(View.VISIBLE);
        vp_article.setVisibility(View.GONE);
        tab_layout.setVisibility(View.GONE);
        // The retry button exists only after the stub has been inflated, so it is looked up here
        // rather than bound with the other views.
        retryView = findViewById(R.id.tv_try_again);
        throttleClicks(retryView).subscribe(v -> {
            loadArticleTabs();
        });

    }
}
