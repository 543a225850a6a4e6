/*
 * Shows the required courses in a two-column grid, loading them through CourseListPresenter and
 * receiving each page back in onCoursesLoaded. initData registers this activity as the presenter's
 * listener, reads the course type, sets up refresh and load-more, and starts the first load in
 * mode 1; onDestroy clears the listener again. An EventBus ExamResult event on the main thread
 * triggers an automatic refresh, which reloads from page 1. The courses list is shared with
 * CourseAdapter and indexed by row position when a course is opened.
 */
package garsaro.family.family.ui.activity.my_course;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Course;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.adapter.CourseAdapter;
import garsaro.family.family.ui.fragment.courselist.CourseListCallbacks;
import garsaro.family.family.ui.fragment.courselist.CourseListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyRequiredActivity extends BaseActivity implements CourseListCallbacks.OnCoursesLoadedListener {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    /**
     * Filled by getComponent().inject(this) in initViews; the setListener call in initData must
     * follow so that results reach onCoursesLoaded.
     */
    CourseListPresenter presenter;

    private CourseAdapter adapter;
    private List<Course> courses = new ArrayList<>();
    private int pageIndex = 1;
    private int status = 0;
    /**
     * Read once in initData and passed unchanged to every request.
     */
    private String courseType;


    // mode 1 replaces the list, mode 2 appends the next page
    private void loadCourses(int mode) {
        // The presenter returns the Subscription and later reports back through onCoursesLoaded
        // with the same mode.
        subscription = presenter.getMandatoryCourses(mode,0,ApiFactory.createUserApi().getUserId(),courseType,status,pageIndex);
    }

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的必修课");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_required;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();

        presenter.setListener(this);
        courseType = ApiFactory.createUserApi().getCourseType();
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });

        refreshLayout.setOnRefreshListener(layout -> {
            // Reset so the replacing load starts from the first page.
            pageIndex = 1;
            loadCourses(1);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            loadCourses(2);
        });

        loadCourses(1);

        rc_course_list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CourseAdapter(courses,"required");
        rc_course_list.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", courses.get(position).getId());
            openActivity(CourseDetailActivity.class,bundle);
        });

        View emptyView = View.inflate(this,R.layout.empty_view_2,null);
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onCoursesLoaded(int mode, List<Course> data) {
        switch (mode) {
            case 1:
                refreshLayout.finishRefresh();
                // In mode 1 an empty reply leaves the previous items and pageIndex as they were;
                // only a non-empty reply replaces the list and moves on to the next page.
                if (!data.isEmpty()) {
                    courses.clear();
                    courses.addAll(data);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                }
                break;

            case 2:
                refreshLayout.finishLoadMore();
                if (!data.isEmpty()) {
                    courses.addAll(data);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                }
                // A page shorter than 10 counts as the last. Example: pageIndex 3 returns 6
                // courses, they are appended, pageIndex becomes 4 and load-more is turned off.
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExamResult(ExamResult result) {
        // An exam result reloads the list through the refresh listener, which resets pageIndex to
        // 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter so that later results are not delivered to it.
        presenter.clearListener();
    }


}
