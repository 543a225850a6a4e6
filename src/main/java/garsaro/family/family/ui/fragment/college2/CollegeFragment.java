/*
 * Shows the college home page: a banner carousel, a study-task line and several two-column course
 * grids, filled from a CourseHome object. The page first renders whatever JSON was cached under
 * "college", then asks CollegePresenter for fresh data. Results come back through the CollegeView
 * callbacks, where onCourseHomeLoaded rewrites the cache and re-renders. A reload is started by
 * pull-to-refresh, onResume, the fragment becoming visible again, or an ExamResult event, which
 * goes through refreshLayout. The course lists are created once and refilled in place, so adapters
 * and click handlers keep working on the same list objects.
 */
package garsaro.family.family.ui.fragment.college2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.Course;
import garsaro.family.family.bean.CourseHome;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.bean.TrainCourse;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.coursecategory.CourseCategoryActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.my_course.MyRequiredActivity;
import garsaro.family.family.ui.activity.train_class.TrainCourseDetailActivity;
import garsaro.family.family.ui.activity.train_register.TrainCourseListActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.adapter.CourseAdapter;
import garsaro.family.family.ui.adapter.TrainCourseAdapter;
import garsaro.family.util.AccountStore;
import garsaro.family.util.AlertChecker;
import garsaro.family.widget.BannerImageLoader;
import garsaro.family.widget.DemoPopup;
import garsaro.family.widget.FocusTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeFragment extends BaseFragment implements CollegeContract.CollegeView {

    @BindView(R.id.rc_new_course)
    RecyclerView rc_new_course;
    @BindView(R.id.rc_train_course)
    RecyclerView rc_train_course;
    @BindView(R.id.banner)
    Banner banner;
    CollegePresenter presenter;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_line)
    View tv_line;
    @BindView(R.id.tv_my_study)
    TextView tv_my_study;
    @BindView(R.id.tv_study_task)
    FocusTextView tv_study_task;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    @BindView(R.id.view_4)
    View view_4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_super)
    View view_super;
    @BindView(R.id.tv_product_more)
    TextView tv_product_more;
    @BindView(R.id.rc_product_course)
    RecyclerView rc_product_course;
    @BindView(R.id.view_product_course)
    View view_product_course;
    @BindView(R.id.view_daka_course)
    View view_daka_course;
    @BindView(R.id.rc_cyz_course)
    RecyclerView rc_cyz_course;
    @BindView(R.id.tv_cyz_more)
    TextView tv_cyz_more;
    @BindView(R.id.view_cyz_course)
    View view_cyz_course;
    @BindView(R.id.view_5)
    View view_5;

    /**
     * Backs the optional-course grid; renderCourseHome refills it in place, and the click listener
     * reads it by adapter position, so its order must match what is shown.
     */
    private List<Course> newCourses;

    /**
     * Backs the training grid; the click handler reads type, canView, msg and id from it by
     * position.
     */
    private List<TrainCourse> trainCourses;

    private List<Course> productCourses;
    private List<Course> cyzCourses;
    private CourseAdapter newCourseAdapter;

    private TrainCourseAdapter trainCourseAdapter;


    private CourseAdapter productCourseAdapter;
    private CourseAdapter cyzCourseAdapter;

    /**
     * Last CourseHome that was rendered, whether it came from the cache or from the server.
     */
    private CourseHome courseHome;

    private Gson gson;
    /**
     * Holds the last CourseHome as JSON under the key "college", so the page has something to show
     * before the network answers.
     */
    private AccountStore cache;
    /**
     * Picture URLs of the banners that passed the level filter in onBannersLoaded, in display
     * order.
     */
    private List<String> bannerUrls;

    /**
     * The lists exist from construction, before initViews builds the adapters, so a section with
     * no data shows an empty grid instead of failing.
     */
    public CollegeFragment() {
        newCourses=new ArrayList<>();
        trainCourses=new ArrayList<>();
        productCourses=new ArrayList<>();
        cyzCourses=new ArrayList<>();
        bannerUrls = new ArrayList<>();
    }


    /**
     * The arguments bundle is always empty; nothing in the fragment reads it.
     */
    public static CollegeFragment newInstance() {

        Bundle args = new Bundle();

        CollegeFragment fragment = new CollegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college2;
    }

    @Override
    protected void initViews(View view) {
        // Must run before any presenter request below, because every presenter callback is
        // delivered to the attached view.
        presenter.attachView(this);

        // gson and cache have to be ready before the cached JSON is read further down and before
        // onCourseHomeLoaded can store a result.
        gson = new Gson();
        cache = AccountStore.get(getContext());
        // Each entry link opens CourseCategoryActivity with a type, title and from value. view_1
        // and tv_product_more send identical extras, and so do tv_cyz_more and view_5.
        throttleClicks(view_1).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("title", "产品宝典");
            bundle.putInt("from", 1);
            openActivity(CourseCategoryActivity.class, bundle);
        });
        throttleClicks(view_2).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("title", "推荐学习");
            bundle.putInt("from", 2);
            openActivity(CourseCategoryActivity.class, bundle);
        });
        throttleClicks(view_3).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("title", "大咖讲堂");
            bundle.putInt("from", 3);
            openActivity(CourseCategoryActivity.class, bundle);

        });
        // The training entry opens the training course list with no extras.
        throttleClicks(view_4).subscribe(aVoid -> {
            openActivity(TrainCourseListActivity.class);
        });

        throttleClicks(tv_product_more).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("title", "产品宝典");
            bundle.putInt("from", 1);
            openActivity(CourseCategoryActivity.class, bundle);
        });
        throttleClicks(tv_cyz_more).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            bundle.putString("title", "初因子课堂");
            bundle.putInt("from", 1);
            openActivity(CourseCategoryActivity.class, bundle);
        });
        throttleClicks(view_5).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            bundle.putString("title", "初因子课堂");
            bundle.putInt("from", 1);
            openActivity(CourseCategoryActivity.class, bundle);
        });
        // 我的必修课: the "more" link beside the mandatory section opens the full list.
        throttleClicks(tv_more).subscribe(aVoid -> openActivity(MyRequiredActivity.class));
        // Banners are requested at setup and again on every pull-to-refresh. The subscription
        // field keeps only the most recent request.
        subscription = presenter.loadBannerPictures(5);


        // The grids turn off nested scrolling so that the outer NestedScrollView scrolls the whole
        // page as one unit.
        rc_product_course.setLayoutManager(new GridLayoutManager(getContext(), 2));
        productCourseAdapter = new CourseAdapter(productCourses, "products");
        rc_product_course.setAdapter(productCourseAdapter);
        rc_product_course.setNestedScrollingEnabled(false);
        productCourseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", productCourses.get(position).getId());
            openActivity(CourseDetailActivity.class, bundle);
        });


        rc_new_course.setLayoutManager(new GridLayoutManager(getContext(), 2));

        newCourseAdapter = new CourseAdapter(newCourses);
        rc_new_course.setAdapter(newCourseAdapter);
        rc_new_course.setNestedScrollingEnabled(false);
        newCourseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", newCourses.get(position).getId());
            openActivity(CourseDetailActivity.class, bundle);
        });

        rc_train_course.setLayoutManager(new GridLayoutManager(getContext(), 2));
        trainCourseAdapter = new TrainCourseAdapter(trainCourses);
        rc_train_course.setAdapter(trainCourseAdapter);
        rc_train_course.setNestedScrollingEnabled(false);
        // A tap passes two gates in order. An item of type 3 is refused with a toast when the
        // level string is "4". Otherwise the detail page opens only if canView is 1, and any other
        // value shows the server's msg in a dialog with one dismiss button. Example: type 3 at
        // level "2" with canView 0 leads to the dialog.
        trainCourseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (trainCourses.get(position).getType() == 3 && ApiFactory.getInstance().getLevel().equals("4")) {
                showToast("您当前级别无法解锁试听课哦，快去升级");
                return;
            }
            if (trainCourses.get(position).getCanView() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", trainCourses.get(position).getId());
                openActivity(TrainCourseDetailActivity.class, bundle);
            } else {
                com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getContext());
                builder.setMessage(trainCourses.get(position).getMsg())
                        .addAction(0, "好的", 0, (dialog, index) -> dialog.dismiss()).show();
            }
        });


        rc_cyz_course.setLayoutManager(new GridLayoutManager(getContext(), 2));
        cyzCourseAdapter = new CourseAdapter(cyzCourses);
        rc_cyz_course.setAdapter(cyzCourseAdapter);
        rc_cyz_course.setNestedScrollingEnabled(false);
        // Every cyz course is blocked at level "4", whatever the course; other levels open the
        // course detail by id.
        cyzCourseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (ApiFactory.getInstance().getLevel().equals("4")) {
                showToast("您当前级别无法解锁初因子课哦，快去升级");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", cyzCourses.get(position).getId());
            openActivity(CourseDetailActivity.class, bundle);
        });


        // The cached copy is rendered only after all four adapters exist, because renderCourseHome
        // notifies them. An empty or missing string skips this step and leaves the grids empty
        // until the network answers.
        final String cacheJson = cache.getString("college");
        if (!TextUtils.isEmpty(cacheJson)) {
            courseHome = gson.fromJson(cacheJson, CourseHome.class);
            renderCourseHome(courseHome);
        }

        View emptyView = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView icon = emptyView.findViewById(R.id.icon_empty);
        TextView tv = emptyView.findViewById(R.id.tv_empty);
        icon.setImageResource(R.mipmap.empty_college);
        tv.setText("你还没有必修课哦~");


        // A pull reloads both banners and course home. The spinner stops in onCourseHomeLoaded on
        // success or in onRefreshFinished on failure.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            subscription = presenter.loadBannerPictures(5);
            requestCourseHomeByLevel();

        });
        // The matching unregister is in onDestroy. Without it, getExamResult would never be
        // called.
        EventBus.getDefault().register(this);
    }

    /**
     * Applies one CourseHome to the views. Each list section is shown and refilled only when its
     * list is non-null and non-empty; otherwise it is hidden. A hidden section keeps its old
     * items, because the backing list is cleared only when new items arrive.
     */
    private void renderCourseHome(CourseHome courseHome) {
        // A null study task falls back to a fixed prompt instead of a course name.
        final String studyTask = courseHome.getStudyTask() != null ? courseHome.getStudyTask().getCourseName() : "去进阶专区继续充电吧~";
        tv_study_task.setText(studyTask);

        if (courseHome.getOptionalCourses() != null && !courseHome.getOptionalCourses().isEmpty()) {
            newCourses.clear();
            newCourses.addAll(courseHome.getOptionalCourses());
            newCourseAdapter.notifyDataSetChanged();
            view_daka_course.setVisibility(View.VISIBLE);
        } else {
            view_daka_course.setVisibility(View.GONE);
        }

        // The mandatory heading and its "more" link are hidden only for a non-null empty list. A
        // null list leaves them unchanged, and this method never sets them visible again.
        if (courseHome.getMandatoryCourses() != null) {
            if (courseHome.getMandatoryCourses().size() == 0) {
                tv_my_study.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
            }
        }


        if (courseHome.getTrainingCourses() != null && !courseHome.getTrainingCourses().isEmpty()) {
            trainCourses.clear();
            trainCourses.addAll(courseHome.getTrainingCourses());
            trainCourseAdapter.notifyDataSetChanged();
            view_super.setVisibility(View.VISIBLE);
            rc_train_course.setVisibility(View.VISIBLE);
        } else {
            view_super.setVisibility(View.GONE);
            rc_train_course.setVisibility(View.GONE);
        }

        if (courseHome.getProductCourses() != null && !courseHome.getProductCourses().isEmpty()) {
            productCourses.clear();
            productCourses.addAll(courseHome.getProductCourses());
            productCourseAdapter.notifyDataSetChanged();
            view_product_course.setVisibility(View.VISIBLE);
        } else {
            view_product_course.setVisibility(View.GONE);
        }

        //处理初因子课堂
        if (courseHome.getOpenCyz() == 1) {
            view_5.setVisibility(View.VISIBLE);
            if (courseHome.getCyzCourses().size() > 0) {
                cyzCourses.clear();
                cyzCourses.addAll(courseHome.getCyzCourses());
                cyzCourseAdapter.notifyDataSetChanged();
                view_cyz_course.setVisibility(View.VISIBLE);
            } else {
                view_cyz_course.setVisibility(View.GONE);
            }
        } else {
            view_5.setVisibility(View.GONE);
            view_cyz_course.setVisibility(View.GONE);
        }


    }

    /**
     * Fills presenter through the host activity's component. The cast requires the host to be a
     * BaseActivity, and initViews reads presenter straight away.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * 收到考试结果事件后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExamResult(ExamResult event) {
        //刷新
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, then stops EventBus delivery to this fragment.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRefreshFinished() {
        // Reached from the presenter's failure and error paths, so the spinner stops even when no
        // data arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCourseHomeLoaded(CourseHome courseHome) {
        this.courseHome = courseHome;
        // Replaces the cached JSON with the new result, so the next cold start renders this data
        // first.
        cache.remove("college");
        cache.put("college", gson.toJson(courseHome));
        refreshLayout.finishRefresh();
        renderCourseHome(courseHome);
    }

    /*
    跳转商城
     */
    @Override
    public void onShopUrlLoaded(String url) {
        // Opens the in-app browser at the URL from loadShopUrl, with the shop flag and a fixed
        // title.
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putBoolean("shop", true);
        bundle.putString("title", "益内购");
        openActivity(BrowserActivity.class, bundle);
    }

    @Override
    public void onBannersLoaded(final List<SlideShowBean> list) {
        // Both lists are rebuilt on every load, so repeated loads do not pile up old banners.
        bannerUrls.clear();
        final List<SlideShowBean> shownBanners = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SlideShowBean slideShowBean = list.get(i);
            String openTo = slideShowBean.getOpenTo();

            // A banner with no openTo is shown to everyone. Otherwise its comma-separated levels
            // must contain the current level string exactly. Example: openTo "2,3" with level "3"
            // is shown, while level "4" is skipped. " 3" with a space would not match "3".
            if (TextUtils.isEmpty(openTo) || Arrays.asList(openTo.split(",")).contains(ApiFactory.getInstance().getLevel())) {
                bannerUrls.add(slideShowBean.getPicture());
                // shownBanners is kept parallel to bannerUrls, so the click index i maps back to
                // the bean whose picture was displayed.
                shownBanners.add(slideShowBean);
            }
        }

        this.banner.setImageLoader(new BannerImageLoader());
        this.banner.setImages(bannerUrls);
        this.banner.start();
        // The listener captures this call's shownBanners, so clicks always match the images set on
        // the line above.
        this.banner.setOnBannerListener(i -> {
            SlideShowBean slideShowBean = shownBanners.get(i);
            Bundle bundle = new Bundle();
            // contentType picks the action. 1 opens a non-empty link in the browser. For 3 and 7
            // the link must hold a decimal id for parseInt, used to open the welfare or course
            // detail. 100 with a non-empty link requests the shop URL, which arrives in
            // onShopUrlLoaded. Other values do not navigate.
            switch (slideShowBean.getContentType()) {
                case 1:
                    if (!TextUtils.isEmpty(slideShowBean.getLink())) { //处理跳转外部连接
                        bundle.putString("param_url", slideShowBean.getLink());
                        openActivity(BrowserActivity.class, bundle);
                    }
                    break;
                case 3: //跳转福利中心
                    bundle.putInt("id", Integer.parseInt(slideShowBean.getLink()));
                    openActivity(WelfareDetailActivity.class, bundle);
                    break;
                case 7:
                    bundle.putInt("id", Integer.parseInt(slideShowBean.getLink()));
                    openActivity(CourseDetailActivity.class, bundle);
                    break;
                case 100:
                    if (!TextUtils.isEmpty(slideShowBean.getLink())) {//跳转益内购
                        requestCourseHome();
                    }
                    break;
            }
            // Every click, whatever its type, is logged and then marked read. The second
            // assignment replaces the subscription field.
            subscription = presenter.logBanner(slideShowBean.getId() + "");

            subscription = presenter.markRead(slideShowBean.getId());
        });

    }

    /**
     * Requests the shop URL for the current user and shop account. The page opens later in
     * onShopUrlLoaded, not here.
     */
    private void requestCourseHome() {

        subscription = presenter.loadShopUrl(ApiFactory.getInstance().getUserId(), ApiFactory.getInstance().getShopAccount());
    }

    private void requestCourseHomeByLevel() {
        // The level is stored as a string and must parse as an int for the course-home request.
        int level = Integer.parseInt(ApiFactory.getInstance().getLevel());
        subscription = presenter.loadCourseHome(ApiFactory.getInstance().getUserId(), level);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads course home and shows at most one
        // popup alert from MainActivity's cached list. That is the first alert AlertChecker
        // accepts. The cast requires the host to be MainActivity.
        if (!hidden) {
            requestCourseHomeByLevel();
            getContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).getInt("guide_college", 0);
            //获取缓存的弹窗数据
            List<Alert> alerts = ((MainActivity) getActivity()).getCenterAlerts();
            if (alerts.isEmpty()) {
                return;
            }
            for (Alert alert : alerts) {
                if (AlertChecker.shouldShowAlert(getContext(), alert)) {
                    new com.lxj.xpopup.XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(new DemoPopup(getContext(), alert)).show();
                    //保存上次弹窗提示的时间
                    SharedPreferences.Editor editor = getContext().getSharedPreferences("alert", Context.MODE_PRIVATE).edit();
                    // The show time is stored under "alertId#userId" in the "alert" preferences.
                    // commit writes synchronously before the loop breaks, so only one popup is
                    // shown per visit.
                    editor.putLong(alert.getId() + "#" + ApiFactory.getInstance().getUserId(), System.currentTimeMillis());
                    editor.commit();
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a detail screen shows updated course-home
        // data.
        requestCourseHomeByLevel();
    }
}
