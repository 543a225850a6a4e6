/*
 * Shows the signed-in teacher's courses in a pull-to-refresh, swipe-to-delete list that
 * TeacherCoursePresenter loads from the server. Every request carries a type code: 1 replaces the
 * list starting from page 1, and 2 appends the next page of 10. The presenter hands that code back
 * to onCoursesLoaded or onRequestError. The page counter and the courses list are shared by the
 * refresh listeners, the delete handler, the publish event and those callbacks. initViews must run
 * before initData, because injection there sets presenter and attaches this view.
 */
package garsaro.family.family.ui.activity.mycourse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.TeacherCourseBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.TeacherCourseEntity;
import garsaro.family.family.ui.activity.publishcourse.PublishCourseActivity;
import garsaro.family.family.ui.adapter.TeacherCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class TeacherCourseActivity extends BaseActivity implements TeacherCourseContract.View2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_my_course)
    SwipeMenuRecyclerView rv_my_course;
    private TeacherCourseAdapter adapter;
    /**
     * Page number sent with the next request. It is reset to 1 by refresh, delete and publish, and
     * raised before each load-more; failures and empty pages lower it again.
     */
    private int page = 1;
    /**
     * Kept in step with the adapter's replaceAll and addAll calls, so the adapter position from a
     * swipe-menu click selects the matching course.
     */
    private List<TeacherCourseBean> courses = new ArrayList<>();

    /**
     * Set by getComponent().inject in initViews and null before that.
     */
    TeacherCoursePresenter presenter;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的课程");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("发布课程");
        setSupportActionBar(my_toolbar);
    }

    /**
     * Stops both refresh indicators for any request. For a failed load-more it undoes the earlier
     * page++. Example: page 2 is shown, load-more asks for 3 and fails, page returns to 2, and the
     * next load-more asks for 3 again.
     */
    @Override
    public void onRequestError(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == 2)
            page--;
    }

    @Override
    public void onCoursesLoaded(int type, List<TeacherCourseBean> courses) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result clears the previous list.
                if (!courses.isEmpty()) {
                    this.courses.clear();
                    this.courses.addAll(courses);
                    adapter.replaceAll(courses);

                } else {
                    this.courses.clear();
                    adapter.replaceAll(courses);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!courses.isEmpty()) {
                    this.courses.addAll(courses);
                    adapter.addAll(courses);
                } else {
                    // An empty next page means there is nothing more to load. Stepping page back
                    // keeps a later load-more from skipping past it.
                    page--;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycourse;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(view -> {
            exit();
        });
        throttleClicks(tv_right).subscribe(view -> {
            openActivity(PublishCourseActivity.class);
        });
        rv_my_course.setNestedScrollingEnabled(false);
        // Every row gets one right-side delete item, as wide as the y140 dimension and as tall as
        // the row.
        rv_my_course.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.y140);
            SwipeMenuItem rightItem = new SwipeMenuItem(this)
                    .setBackground(R.drawable.selector_red)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(rightItem);
        });

        rv_my_course.setSwipeMenuItemClickListener(menuBridge -> {
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 被点击条目在列表中的位置：
            int position = menuBridge.getAdapterPosition();
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            // -1 为右侧菜单
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // Deletes by the course's cId as a string. The list is not edited here;
                // onDeleteSucceeded reloads it.
                subscription = presenter.deleteCourse("" + courses.get(position).getcId());
                rv_my_course.smoothCloseMenu();
            }
        });
        rv_my_course.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TeacherCourseAdapter(this, courses, R.layout.item_my_course);
        rv_my_course.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Requests go out only when ApiFactory has a user id; otherwise neither callback runs.
            if (!TextUtils.isEmpty(ApiFactory.getInstance().getUserId())) {
                page = 1;
                subscription = presenter.requestCourses(1, new TeacherCourseEntity(ApiFactory.getInstance().getUserId(), page + "", "10", ApiFactory.getInstance().getToken()));
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!TextUtils.isEmpty(ApiFactory.getInstance().getUserId())) {
                // Raised before the request; onRequestError and the empty branch of
                // onCoursesLoaded lower it again.
                page++;
                subscription = presenter.requestCourses(2, new TeacherCourseEntity(ApiFactory.getInstance().getUserId(), page + "", "10", ApiFactory.getInstance().getToken()));
            }
        });

        // First load, type 1, with page still at 1.
        if (!TextUtils.isEmpty(ApiFactory.getInstance().getUserId()))
            subscription = presenter.requestCourses(1, new TeacherCourseEntity(ApiFactory.getInstance().getUserId(), page + "", "10", ApiFactory.getInstance().getToken()));
    }

    @Override
    public void onDeleteSucceeded() {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        // Type 1, so the result replaces the whole list instead of appending.
        page = 1;
        subscription = presenter.requestCourses(1, new TeacherCourseEntity(ApiFactory.getInstance().getUserId(), page + "", "10", ApiFactory.getInstance().getToken()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refersh(Models.CoursePublishedEvent event) {
        page = 1;
        subscription = presenter.requestCourses(1, new TeacherCourseEntity(ApiFactory.getInstance().getUserId(), 1 + "", "10", ApiFactory.getInstance().getToken()));
    }
}
