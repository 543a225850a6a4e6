/*
 * Shows the user's optional courses in a two-column grid with pull-to-refresh and load-more
 * paging. initViews wires the adapter to the shared courses list and starts the first request.
 * requestCourses sends the current page through the injected api, and its callback either replaces
 * courses (type 1) or appends to them (type 2), advancing page after each non-empty result.
 * Tapping a course opens CourseDetailActivity with that course's id.
 */
package garsaro.family.family.ui.activity.my_course;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class OptionalListFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;
    private CourseAdapter adapter;
    /**
     * The adapter is built on this same list, so rows change by clearing or adding here and then
     * calling notifyDataSetChanged.
     */
    private List<Course> courses = new ArrayList<>();
    /**
     * The next page to request. requestCourses reads it when it is called, not when the response
     * arrives.
     */
    private int page = 1;

    /**
     * Package-visible so that OptionalListFragmentInjector can set it. The inject call in initData
     * fills it, and requestCourses needs it set.
     */
    Api api;

    public static OptionalListFragment newInstance() {
        Bundle args = new Bundle();
        OptionalListFragment fragment = new OptionalListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initViews(View view) {
        rc_course_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CourseAdapter(courses);
        rc_course_list.setAdapter(adapter);
        // subscription keeps only the handle of the latest request; an earlier one is released
        // first.
        unsubscribeAll();
        subscription = requestCourses(1);

        // Resetting page to 1 before the request makes a refresh fetch the first page, even after
        // several load-mores.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            unsubscribeAll();
            subscription = requestCourses(1);
        });
        // page is not changed here because it already points past the last loaded page, for
        // example 2 after one successful reload.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            unsubscribeAll();
            subscription = requestCourses(2);
        });

        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            // position indexes courses directly, which works because the adapter displays that
            // same list.
            bundle.putInt("id", courses.get(position).getId());
            openActivity(CourseDetailActivity.class, bundle);
        });

        View emptyView = View.inflate(getContext(), R.layout.empty_view, null);
        ImageView icon = (ImageView) emptyView.findViewById(R.id.icon_empty);
        TextView text = (TextView) emptyView.findViewById(R.id.tv_empty);
        icon.setImageResource(R.mipmap.empty_my_course);
        text.setText("还没有课程，赶紧去学习吧！");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    // type 1 reloads the list, type 2 appends the next page
    public Subscription requestCourses(int type) {
        // Same query as the mandatory list: the user id and the stored course type as erpLevel.
        String userId = ApiFactory.createUserApi().getUserId();
        // parseInt throws NumberFormatException if the stored course type is not a plain integer.
        int courseType = Integer.parseInt(ApiFactory.createUserApi().getCourseType());
        return api.getOptionalList(userId, courseType, page, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                // The listener delivers an untyped Object. It is cast to a course list without a
                // check, so any other payload type fails here with ClassCastException.
                onCoursesLoaded((List<Course>)o);
            }

            @Override
            public void onFail(BaseResponse response) {
                // Failures log and end the reload or load-more. courses and page keep their values,
                // so the next attempt asks for the same page.
                super.onFail(response);
                Log.e("onFail", response.getMsg());
                if (type == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("onFail", "---");
                // An error ends the same indicator as onFail does, chosen by type, so the spinner
                // does not keep running.
                if (type == 1) refreshLayout.finishRefresh(); else refreshLayout.finishLoadMore();
            }

            // Worked case: page is 2 and load-more returns 10 courses, so they are appended and
            // page becomes 3. If it returned 4 instead, page would still become 3, and the layout
            // would be told that no more data remains.
            public void onCoursesLoaded(List<Course> courseList) {
                switch (type){
                    case 1:
                        refreshLayout.finishRefresh();
                        // An empty reload clears the old list. After a non-empty first page, page
                        // goes from 1 to 2, so load-more asks for page 2.
                        courses.clear();
                        if (!courseList.isEmpty()){
                            courses.addAll(courseList);
                            page++;
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        refreshLayout.finishLoadMore();
                        // An empty append leaves page unchanged, so a later load-more asks for the
                        // same page again.
                        if (!courseList.isEmpty()){
                            courses.addAll(courseList);
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                        // 10 is the expected page size; a shorter or empty page leads to the extra
                        // finishLoadMoreWithNoMoreData() call.
                        if (courseList.size() < 10)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        break;
                }
            }
        });
    }
}
