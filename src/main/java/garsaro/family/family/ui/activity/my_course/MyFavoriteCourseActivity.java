/*
 * Lists the user's favourite courses in a sliding list, loaded page by page from
 * api.getFavoriteCourse through pull-to-refresh and load-more. Refresh and the try-again button
 * both set pageIndex to 1 and call loadFavorites in mode 1, while load-more calls mode 2 with the
 * current pageIndex. A failure hides the list and shows an error layout inflated from a ViewStub;
 * an empty first page shows the separate empty view instead. Deleting a row sends an unfavourite
 * request and removes the row at once, and tapping a row opens the course detail with its id.
 */
package garsaro.family.family.ui.activity.my_course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Course;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.adapter.FavoriteCourseAdapter;
import garsaro.family.util.TipDialog;
import garsaro.family.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;


public class MyFavoriteCourseActivity extends BaseActivity {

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
    SlideRecyclerView rc_course_list;
    @BindView(R.id.stub_empty)
    View stub_empty;
    @BindView(R.id.err_stud)
    ViewStub err_stud;

    /**
     * Set by getComponent().inject(this) in initViews; loadFavorites and the delete handler both
     * use it.
     */
    Api api;

    private List<Course> courses = new ArrayList<>();
    private FavoriteCourseAdapter adapter;
    /**
     * Next page to request. It starts at 0, and the refresh and try-again paths set it to 1 before
     * a full reload.
     */
    private int pageIndex;
    /**
     * Null until the error stub has been inflated; showError and the mode 1 handler treat a
     * non-null value as a sign that the error layout exists.
     */
    private TextView tryAgainButton;

    // mode 1 replaces the list, mode 2 appends the next page
    private void loadFavorites(int mode) {
         // Each call overwrites the inherited subscription field with the new request.
         subscription = api.getFavoriteCourse(ApiFactory.createUserApi().getUserId(), pageIndex, new HttpOnNextListener2() {
            @Override
            public void onNext(Object result) {
                handleFavorites((List<Course>) result);
            }

            public void handleFavorites(List<Course> data) {
                switch (mode) {
                    case 1:
                        refreshLayout.finishRefresh();
                        // A reload that answers hides the error layout a failure may have shown.
                        if (tryAgainButton != null) err_stud.setVisibility(View.GONE);
                        // Mode 1 replaces the contents with this page, then hands the whole list
                        // to the adapter.
                        courses.clear();
                        courses.addAll(data);
                        adapter.replaceAll(courses);

                        // An empty first page swaps the list for the empty view and turns off
                        // load-more, since there is nothing to append to.
                        if (data.size() == 0) {
                            stub_empty.setVisibility(View.VISIBLE);
                            rc_course_list.setVisibility(View.GONE);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            stub_empty.setVisibility(View.GONE);
                            rc_course_list.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 2:
                        refreshLayout.finishLoadMore();
                        adapter.addAll(data);
                        // Fewer than 10 items marks the last page. Example: pageIndex 2 returns 3
                        // courses, they are appended, pageIndex becomes 3 and load-more stops.
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        break;

                    default:
                        return;
                }

                // Reached after either mode, even for an empty page; an unknown mode returns above
                // without advancing.
                pageIndex++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both failure paths end in showError, which hides the list; pageIndex does not
                // advance.
                showError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showError();
            }
        });
    }

    private void showError() {
        // loadingDialog comes from the base class and is dismissed before the error layout
        // appears.
        loadingDialog.dismiss();
        // A ViewStub can be inflated only once. A non-null tryAgainButton marks that inflation
        // already happened, so later errors only show it again.
        if (tryAgainButton == null) {
            err_stud.inflate();
        } else {
            err_stud.setVisibility(View.VISIBLE);
        }
        rc_course_list.setVisibility(View.GONE);
        // Looked up only after the stub is shown, because the button sits in the inflated layout;
        // its click reloads from page 1.
        tryAgainButton = findViewById(R.id.tv_try_again);
        throttleClicks(tryAgainButton).subscribe(aVoid -> {
            pageIndex = 1;
            loadFavorites(1);
        });
    }


    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("我的课程");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite_course;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();

        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });
        adapter = new FavoriteCourseAdapter(this, courses);
        rc_course_list.setLayoutManager(new LinearLayoutManager(this));
        rc_course_list.setAdapter(adapter);

        adapter.setOnDeleteClickListener((view, position) -> {
            int courseId = courses.get(position).getId();
            // Integer.parseInt throws NumberFormatException if the stored user id is not a whole
            // number.
            int userId = Integer.parseInt(ApiFactory.createUserApi().getUserId());

             // The reply only drives the success tip; the row is removed below without waiting for
             // it.
             subscription = api.courseFavorite(courseId, userId, 0, new HttpOnNextListener2() {
                @Override
                public void onNext(Object result) {
                    TipDialog.show(MyFavoriteCourseActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS,"取消收藏");
                }
            });

            // Removed from both the backing list and the adapter so the position lookups in the
            // click listeners keep matching the visible rows; closeMenu then shuts the slid-open
            // row.
            courses.remove(position);
            adapter.remove(position);
            rc_course_list.closeMenu();
        });

        adapter.setItemClickListener((view, p, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id",courses.get(position).getId());
            openActivity(CourseDetailActivity.class,bundle);
        });

        // The first page comes through the refresh gesture rather than a direct loadFavorites
        // call; the refresh listener below sets pageIndex to 1 first.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            loadFavorites(1);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            loadFavorites(2);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
