/*
 * Shows a paged vertical list of JuniorCourseBean items with pull-to-refresh and load-more, asking
 * JuniorBiXiuPresenter for pages of 10 with require set to 1. initData injects the presenter, then
 * initViews attaches this fragment as its view and starts the first request. Results return
 * through onCoursesLoaded or onRequestFailed with the same type, and these callbacks update
 * courseList, the adapter and pageIndex together.
 */
package garsaro.family.family.ui.fragment.juniorbixiu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.JuniorCourseBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.adapter.CourseAdapter3;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class JuniorBiXiuFragment extends BaseFragment implements JuniorBiXiuContract.CourseView {


    /**
     * The page most recently requested, starting at 1; load-more raises it before asking, and the
     * callbacks lower it again when that page fails or comes back empty.
     */
    private int pageIndex = 1;
    private CourseAdapter3 adapter;
    private List<JuniorCourseBean> courseList = new ArrayList<>();
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static JuniorBiXiuFragment newInstance() {
        Bundle bundle = new Bundle();
        JuniorBiXiuFragment fragment = new JuniorBiXiuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Filled by the component injection in initData; initViews needs it non-null because it calls
     * attachView on it first.
     */
    JuniorBiXiuPresenter presenter;

    @Override
    public void onRequestFailed(int type) {
        // Both finishRefresh() and finishLoadMore() are called whatever type failed, since either request kind can land
        // here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment, so a failed request for page 3 leaves pageIndex at 2 and
        // the next load-more asks for page 3 again.
        if (type == 2)
            pageIndex--;
    }

    @Override
    public void onCoursesLoaded(int type, List<JuniorCourseBean> beanList) {

        LogUtils.error("====== 请求 回调====="+beanList.size());

        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the items already shown.
                if (!beanList.isEmpty()) {
                    courseList.clear();
                    courseList.addAll(beanList);
                    adapter.replaceAll(beanList);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!beanList.isEmpty()) {
                    courseList.addAll(beanList);
                    adapter.addAll(beanList);
                } else {
                    // An empty page is not counted: an empty page 4 sets pageIndex back to 3.
                    pageIndex--;
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_junior_bixiu;
    }

    @Override
    protected void initViews(View rootView) {
        presenter.attachView(this);
        rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CourseAdapter3(getActivity(),courseList, R.layout.item_my_course);
        rv_course.setAdapter(adapter);

        // Refresh restarts at page 1 and reports as type 1, so its result replaces the list
        // instead of appending.
        refreshLayout.setOnRefreshListener(r -> {
            pageIndex = 1;
            subscription = presenter.loadCourses(1, ApiFactory.createUserApi().getToken(),
                    1,pageIndex,10);
        });
        // Type 2 makes the result append to the list.
        refreshLayout.setOnLoadMoreListener(r -> {
            pageIndex++;
            subscription = presenter.loadCourses(2, ApiFactory.createUserApi().getToken(),
                    1,pageIndex,10);

        });

        // The first load runs as a refresh of page 1; each request's Subscription overwrites the
        // inherited subscription field.
        subscription = presenter.loadCourses(1, ApiFactory.createUserApi().getToken(),
                1,pageIndex,10);

    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference to this view once the views are gone.
        presenter.detachView();
    }
}
