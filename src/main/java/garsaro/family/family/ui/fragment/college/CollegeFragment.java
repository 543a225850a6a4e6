/*
 * Shows the college tab with a banner slideshow, a required-course list and a recent-course list,
 * inside a pull-to-refresh layout. The presenter is injected and attached in initData and must be
 * in place before initViews wires clicks and refresh handlers and issues the first loads. The
 * presenter answers through the CollegeView callbacks. Each load is tagged type 1 (first load or
 * pull-down, which replaces list contents) or type 2 (pull-up, which appends). Course loads run
 * only while the user API holds a non-empty token, but the banner is requested every time.
 */
package garsaro.family.family.ui.fragment.college;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.bean.RecentCourseBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.TaskListActivity;
import garsaro.family.family.ui.activity.advance.AdvanceAreaActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.mustclass.MustClassActivity;
import garsaro.family.family.ui.activity.recentcourse.RecentCourseActivity;
import garsaro.family.family.ui.adapter.CourseAdapter2;
import garsaro.family.family.ui.adapter.RecentCourseAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.widget.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 学院
 */
public class CollegeFragment extends BaseFragment implements CollegeContract.CollegeView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_must)
    RecyclerView rv_must;
    @BindView(R.id.rv_recent)
    RecyclerView rv_recent;
    @BindView(R.id.ll_my_must_class)
    LinearLayout ll_my_must_class;
    @BindView(R.id.ll_advanced_area)
    LinearLayout ll_advanced_area;
    @BindView(R.id.ll_recent_courses)
    LinearLayout ll_recent_courses;
    @BindView(R.id.ll_task_list)
    LinearLayout ll_task_list;
    @BindView(R.id.ll_more_must)
    LinearLayout ll_more_must;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lin1)
    RelativeLayout lin1;//toolbar布局
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    private CourseAdapter2 mustAdapter;
    private RecentCourseAdapter recentAdapter;


    /**
     * Backing list handed to mustAdapter at creation; the callbacks clear or extend this same
     * instance and then pass it back through replaceAll.
     */
    private List<CourseListBean> mustClasses = new ArrayList<>();
    private List<RecentCourseBean> recentClasses = new ArrayList<>();
    private List<CourseListBean> pendingMustClasses = new ArrayList<>();
    private List<RecentCourseBean> pendingRecentClasses = new ArrayList<>();
    /**
     * Parallel lists filled from one slideshow response, so one index gives a slide's image, title
     * and link; the banner click listener reads bannerLinks by the clicked position.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    List<String> bannerLinks = new ArrayList<>();
    /**
     * Page last requested, shared by both course lists: reset to 1 on pull-down and incremented on
     * pull-up.
     */
    private int pageNo = 1;
    /**
     * Page asked for by the latest pull-up, kept so an empty or failed page can roll pageNo back:
     * after requesting page 3, pageNo returns to 2 and the next pull asks for page 3 again.
     */
    private int loadMorePageNo = 1;
    CollegePresenter presenter;

    /**
     * 如果未登录，跳到登录界面
     *
     * @param targetActivityClass 已登录时打开的界面
     */
    private void navigateAfterLogin(Class<?> targetActivityClass) {
        // Without a stored token the login screen opens in place of the requested one; the
        // requested class is not remembered.
        if (TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            targetActivityClass = LoginActivity.class;
        }
        openActivity(targetActivityClass);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(getActivity(), lin1);
        // The built-in title is emptied so only the centered TextView shows the screen name; the
        // host activity must be an AppCompatActivity for the cast below.
        my_toolbar.setTitle("");
        toolbar_center_title.setText("学院");
        iv_left.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        iv_right2.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(my_toolbar);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment when the view hierarchy is torn down.
        presenter.detachView();
    }

    @Override
    public void onRequestFailed(int type) {
        LogUtils.error("=========学院=type：" + type + " 请求失败===========");
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed pull-up changes paging: with loadMorePageNo 2, pageNo becomes 1, so the
        // next pull asks for page 2 again. The presenter calls this only from the required-course
        // request.
        switch (type) {
            case 2:
                pageNo = loadMorePageNo - 1;
                break;
        }
    }

    @Override
    public void onCourseListLoaded(int type, List<CourseListBean> classes) {
        // Type 1 replaces the required-course rows; type 2 appends the next page to them.
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                mustClasses.clear();
                // An empty first page still pushes the cleared list, so rows from an earlier load
                // disappear.
                if (classes.isEmpty()) {
                    mustAdapter.replaceAll(mustClasses);
                    return;
                }
                mustClasses.addAll(classes);
                mustAdapter.replaceAll(mustClasses);
                break;
            case 2:
                refreshLayout.finishLoadMore();
                // An empty next page means there is no more data; pageNo is rolled back so the
                // same page is requested on the next pull.
                if (classes.isEmpty()) {
                    pageNo = loadMorePageNo - 1;
                    return;
                }
                if (classes != null) {
                    mustClasses.addAll(classes);
                    mustAdapter.replaceAll(mustClasses);
                }
                break;
        }
    }

    @Override
    public void onSlideShowLoaded(List<SlideShowBean> list) {
        if (!list.isEmpty()) {
            LogUtils.error("=========轮播图片已拿到======：" + list.get(0).getPicture());
        }
        // The three lists are cleared and refilled together so their indices stay aligned; an
        // empty response starts the banner with no images.
        bannerImages.clear();
        bannerTitles.clear();
        bannerLinks.clear();
        for (int i = 0; i < list.size(); i++) {
            bannerImages.add(list.get(i).getPicture());
            bannerTitles.add(list.get(i).getTitle());
            bannerLinks.add(list.get(i).getLink());
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    @Override
    public void onRecentCoursesLoaded(int type, List<RecentCourseBean> classes) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty first page clears rows left over from an earlier load.
                if (classes.isEmpty()) {
                    recentClasses.clear();
                    recentAdapter.replaceAll(recentClasses);
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (classes != null) {
                    recentClasses.clear();
                    recentClasses.addAll(classes);
                    recentAdapter.replaceAll(recentClasses);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                // Same rollback as for required courses; because both lists share pageNo, an empty
                // page from either one steps the counter back for both.
                if (classes.isEmpty()) {
                    pageNo = loadMorePageNo - 1;
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (classes != null) {
                    recentClasses.addAll(classes);
                    recentAdapter.replaceAll(recentClasses);
                }
                break;
        }
    }

    @Override
    protected void initViews(View rootView) {
        initToolbar();
        // Each entry point opens its screen through navigateAfterLogin, so signed-out users get
        // the login screen; both the header item and the more link open the required-course list.
        throttleClicks(ll_my_must_class).subscribe(aVoid -> navigateAfterLogin(MustClassActivity.class));
        throttleClicks(ll_advanced_area).subscribe(aVoid -> navigateAfterLogin(AdvanceAreaActivity.class));
        throttleClicks(ll_recent_courses).subscribe(aVoid -> navigateAfterLogin(RecentCourseActivity.class));
        throttleClicks(ll_task_list).subscribe(aVoid -> navigateAfterLogin(TaskListActivity.class));
        throttleClicks(ll_more_must).subscribe(aVoid -> navigateAfterLogin(MustClassActivity.class));
        // A slide opens the in-app browser with its link under the key param_url; a slide with an
        // empty link does nothing.
        banner.setOnBannerListener(position -> {
            if (!TextUtils.isEmpty(bannerLinks.get(position))) {
                Bundle bundle = new Bundle();
                bundle.putString("param_url", bannerLinks.get(position));
                openActivity(BrowserActivity.class, bundle);
            }
        });

        // Pull-down resets paging and reloads page 1 of both lists as type 1 requests, then the
        // banner; the animation is closed after 2000 ms even if no callback has arrived.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                PageSizeEntity pageSizeEntity = new PageSizeEntity(pageNo, 10);
                subscription = presenter.loadMustCourses(1, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserName(), "", pageNo, 10);//分页获取必修课
                subscription = presenter.loadRecentCourses(1, pageSizeEntity);//分页获取最近课程
            }
            subscription = presenter.loadBannerImages("4");
            refreshlayout.finishRefresh(2000);
        });
        // Pull-up advances the page and records it in loadMorePageNo before issuing type 2
        // requests, so a failure or empty page can step back; after the first load, pageNo goes
        // from 1 to 2. The banner is reloaded here too.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNo++;//上拉加载下一页
            loadMorePageNo = pageNo;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                PageSizeEntity pageSizeEntity = new PageSizeEntity(pageNo, 10);
                subscription = presenter.loadMustCourses(2, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserName(), "", pageNo, 10);//分页获取必修课
                subscription = presenter.loadRecentCourses(2, pageSizeEntity);//分页获取最近课程
            }
            subscription = presenter.loadBannerImages("4");
            refreshlayout.finishLoadMore(2000);
        });

        //初始化必修课
        rv_must.setNestedScrollingEnabled(false);
        rv_must.setFocusable(false);
        // Vertical scrolling of the list itself is turned off, as is nested scrolling above, so
        // the list does not take scroll gestures from the page around it.
        rv_must.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets the same list instance that the callbacks later modify and hand to
        // replaceAll.
        mustAdapter = new CourseAdapter2(getActivity(), mustClasses, R.layout.item_my_must_class);
        rv_must.setAdapter(mustAdapter);

        //初始化最近课程
        rv_recent.setNestedScrollingEnabled(false);
        rv_recent.setFocusable(false);
        rv_recent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Recent courses reuse the required-course item layout.
        recentAdapter = new RecentCourseAdapter(getActivity(), recentClasses, R.layout.item_my_must_class);
        rv_recent.setAdapter(recentAdapter);

        // The first load mirrors a pull-down: page 1 of 10 for both lists when a token exists, and
        // the banner in every case.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            PageSizeEntity pageSizeEntity = new PageSizeEntity(1, 10);
            subscription = presenter.loadMustCourses(1, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserName(), "", 1, 10);//分页获取必修课
            subscription = presenter.loadRecentCourses(1, pageSizeEntity);//分页获取最近课程
        }
        subscription = presenter.loadBannerImages("4");
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        presenter.attachView(this);
    }
}
