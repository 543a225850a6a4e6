/*
 * Shows a two-column grid of courses loaded page by page from api.getMandatoryList, driven by the
 * refresh layout's pull-to-refresh and load-more gestures. initViews sets up the grid and
 * listeners and starts the first load. Each gesture first releases the earlier request with
 * unsubscribeAll, then stores the new Subscription in the inherited subscription field.
 * loadCourses and its listener share the courses list and the page counter, and the counter moves
 * on only when a response brings items. The api field is filled by the component injection in
 * initData and must be set before loadCourses runs.
 */
package garsaro.family.family.ui.activity.my_course;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Course;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MandatoryListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    /**
     * Set by the component inject call in initData, not by a constructor or binding.
     */
    Api api;

    private CourseAdapter adapter;
    /**
     * Passed to CourseAdapter and changed in place before notifyDataSetChanged; the item click
     * listener reads course ids from it by row position.
     */
    private List<Course> courses = new ArrayList<>();
    /**
     * Next page to request, counting from 1. Example: the first load asks for page 1 and gets 10
     * courses, so page becomes 2 and a load-more asks for page 2.
     */
    private int page = 1;


    public static MandatoryListFragment newInstance() {
        Bundle args = new Bundle();
        MandatoryListFragment fragment = new MandatoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // mode 1 replaces the list, mode 2 appends the next page
    public Subscription loadCourses(int mode) {
        // The stored course type is a string, so Integer.parseInt throws NumberFormatException
        // before any request is made if it is not a whole number.
        int courseType = Integer.parseInt(ApiFactory.createUserApi().getCourseType());
        String userId = ApiFactory.createUserApi().getUserId();
        return api.getMandatoryList(userId, courseType, page, new HttpOnNextListener2() {
            @Override
            public void onNext(Object result) {
                // Unchecked cast: the listener delivers an Object that this code treats as a list
                // of courses.
                handleCourses((List<Course>) result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure leaves page unchanged, so the next gesture asks for the same page again;
                // only the spinner that matches the mode is stopped.
                if (mode == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                if (mode == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            // Handles a successful reply. Mode 1 clears the list even when the reply is empty,
            // which leaves the adapter showing its empty view; page moves on only when items
            // arrived.
            public void handleCourses(List<Course> data) {
                switch (mode) {
                    case 1:
                        refreshLayout.finishRefresh();
                        courses.clear();
                        if (!data.isEmpty()) {
                            courses.addAll(data);
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        refreshLayout.finishLoadMore();
                        if (!data.isEmpty()) {
                            courses.addAll(data);
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                        // A page shorter than 10 counts as the last one. Example: page 2 returns 4
                        // courses, they are appended, page becomes 3 and load-more is turned off.
                        // Mode 1 does not run this check.
                        if (data.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initViews(View rootView) {

        rc_course_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CourseAdapter(courses);
        rc_course_list.setAdapter(adapter);
        // The returned subscription goes into the inherited field after any earlier one is released.
        unsubscribeAll();
        subscription = loadCourses(1);

        refreshLayout.setOnRefreshListener(layout -> {
            // Starts again from page 1, so the replacing load does not skip the pages already
            // counted.
            page = 1;
            unsubscribeAll();
            subscription = loadCourses(1);
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            // Page is not reset here, so this asks for the page after the last one that returned
            // items.
            unsubscribeAll();
            subscription = loadCourses(2);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Position indexes courses directly, so the list must keep the same order as the
            // adapter rows.
            bundle.putInt("id", courses.get(position).getId());
            openActivity(CourseDetailActivity.class,bundle);
        });

        // The adapter shows this view when the list is empty, for example after a refresh that
        // returned nothing.
        View emptyView = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView emptyImg = emptyView.findViewById(R.id.icon_empty);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyImg.setImageResource(R.mipmap.empty_my_course);
        emptyText.setText("还没有课程，赶紧去学习吧！");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }
}
