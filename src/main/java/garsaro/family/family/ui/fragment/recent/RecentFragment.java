/*
 * Shows a paged list of courses for one courseType, with pull-to-refresh and load-more. presenter
 * must be injected before initViews runs; initData does this through the hosting BaseActivity's
 * component. initViews then attaches the view, sets up the RecyclerView and adapter, wires both
 * listeners and loads page 1 when a user id exists. Each request carries a type, 1 for refresh and
 * 2 for load more. RecentPresenter passes it back to onCoursesLoaded or onLoadFailed, which then
 * either replace or append the list, or roll back pageNo.
 */
package garsaro.family.family.ui.fragment.recent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.CourseListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.adapter.CourseListAdapter;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends BaseFragment implements RecentContract.RecentView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    private CourseListAdapter adapter;
    RecentPresenter presenter;
    /**
     * Backing list handed to the adapter when it is built; the load callbacks update it together
     * with the adapter.
     */
    private List<CourseListBean> courses = new ArrayList<>();

    /**
     * Set by newInstance and read again from the arguments in initViews; sent as a decimal string
     * in every request.
     */
    private int courseType;

    /**
     * Last page requested. Load-more raises it before its request, and a failure or an empty page
     * lowers it again. For example, after page 2 an empty reply for 3 sets it back to 2, so the
     * next pull asks for 3 again.
     */
    private int pageNo = 1;

    /**
     * courseType is kept in the field and in the arguments Bundle.
     */
    public static RecentFragment newInstance(int type) {
        // The Bundle copy outlives recreation of the fragment by the system; the plain field does
        // not, and initViews restores it from the Bundle.
        Bundle args = new Bundle();
        args.putInt("courseType", type);
        RecentFragment fragment = new RecentFragment();
        fragment.setArguments(args);
        fragment.courseType = type;
        return fragment;
    }

    @Override
    public void onLoadFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only load-more raises pageNo before its request, so only it is undone; a failed refresh
        // leaves pageNo at 1.
        if (type == 2) {
            pageNo--;
        }
    }

    @Override
    public void onCoursesLoaded(int type, List<CourseListBean> courses) {
        switch (type){
            case 1:
                //下啦刷新
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the current list on screen rather than clearing
                // it.
                if (!courses.isEmpty()) {
                    this.courses.clear();
                    this.courses.addAll(courses);
                    adapter.replaceAll(courses);
                }
                break;
            case 2:
                //上啦加载
                refreshLayout.finishLoadMore();
                if (!courses.isEmpty()) {
                    this.courses.addAll(courses);
                    adapter.addAll(courses);
                }else {
                    // An empty page is treated as the end of the data, so pageNo drops back, for
                    // example from 4 to 3, and the next pull asks for 4 again.
                    pageNo--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_course;
    }

    @Override
    protected void initViews(View view) {
        presenter.attachView(this);

        if (getArguments() != null) {
            // The Bundle value wins; the field set by newInstance is only the fallback when the
            // key is missing.
            courseType = getArguments().getInt("courseType", courseType);
        }

        LogUtils.error("=========Fragment=======" + courseType);

        // Fields outlive the view, so when initViews runs again for a recreated view, old courses
        // are dropped before the new adapter is built.
        if (!courses.isEmpty()) {
            courses.clear();
        }

        // Turned off so this list does not dispatch nested scroll events to a scrolling parent.
        rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CourseListAdapter(getActivity(), courses, R.layout.item_my_must_class);
        rv_course.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> {
            //下拉刷新
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
                pageNo = 1;
                // 3 is passed as courseMode and 10 as pageSize, with courseType converted to a
                // string.
                subscription =  presenter.loadCourses(1,ApiFactory.createUserApi().getUserId(), 3, ApiFactory.createUserApi().getScode(),courseType + "", pageNo, 10);
            } else {
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            //上拉加载
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // Raised before the request; onCoursesLoaded or onLoadFailed undo it when nothing
                // usable arrives.
                pageNo++;
                subscription = presenter.loadCourses(2, ApiFactory.createUserApi().getUserId(), 3, ApiFactory.createUserApi().getScode(),courseType + "", pageNo, 10);
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        // The first page loads only when a user id is present; otherwise the list stays empty
        // until a refresh succeeds.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            pageNo = 1;
            subscription =  presenter.loadCourses(1,ApiFactory.createUserApi().getUserId(), 3, ApiFactory.createUserApi().getScode(),courseType + "", pageNo, 10);
        }


    }

    /**
     * Injects presenter through the host's component; getActivity() must be a BaseActivity, or the
     * cast throws ClassCastException.
     */
    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unhooks this fragment from the presenter once its view hierarchy is gone; initViews
        // attaches it again.
        presenter.detachView();
    }
}
