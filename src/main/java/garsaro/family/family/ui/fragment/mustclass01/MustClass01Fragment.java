/*
 * Shows a paged, pull-to-refresh list of courses for one course type. initViews attaches this
 * fragment to the presenter, restores type from the arguments, connects the RecyclerView to a
 * CourseAdapter2, and requests the first page when a token exists. Refresh and load-more gestures
 * then request page 1 or the next page, and the View2 callbacks stop the indicators and either
 * replace or append the items. The presenter must already be injected when initViews runs, because
 * initViews calls presenter.attach, and onDestroyView detaches it again.
 */
package garsaro.family.family.ui.fragment.mustclass01;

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
import garsaro.family.family.ui.adapter.CourseAdapter2;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MustClass01Fragment extends BaseFragment implements CourseListContract.View2 {

    /**
     * Page number of the latest request. Refresh resets it to 1, and load-more raises it before
     * sending and lowers it again when the request fails or returns nothing. For example, at page
     * 3 load-more asks for page 4; an empty result sets page back to 3, so the next attempt asks
     * for page 4 again.
     */
    private int page = 1;

    /**
     * The list handed to the adapter when it is created; initViews empties it so that a recreated
     * view starts without stale items.
     */
    private List<CourseListBean> courses = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CourseAdapter2 adapter;

    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    private int type;
    /**
     * The arguments bundle carries type so that it survives recreation.
     */
    public static MustClass01Fragment newInstance( int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MustClass01Fragment fragment = new MustClass01Fragment();
        fragment.setArguments(args);
        // The field is also set directly, and initViews uses its value as the default when the
        // arguments lack the key.
        fragment.type = type;
        return fragment;
    }

    /**
     * Package-private so MustClass01Fragment_MembersInjector can assign it.
     */
    CoursePresenter presenter;

    // what: 1 = refresh, 2 = load more
    @Override
    public void onRequestFailed(int what) {
        // Both indicators are stopped whatever the what code is, so a failure never leaves a
        // spinner running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only load-more advances page before sending its request, so only that case rolls the
        // number back; a failed refresh leaves page at 1.
        if (what == 2) {
            page--;
        }
    }

    @Override
    public void onCourseListLoaded(int what, List<CourseListBean> courses) {
        switch (what) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the items already shown instead of clearing the
                // list.
                if (!courses.isEmpty()) {
                    this.courses.clear();
                    this.courses.addAll(courses);
                    adapter.replaceAll(courses);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!courses.isEmpty()) {
                    this.courses.addAll(courses);
                    adapter.addAll(courses);

                } else {
                    // An empty page is treated as the end of the data: the increment is undone so
                    // the page count does not keep growing past the last page.
                    page--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mustclass01;
    }

    @Override
    protected void initViews(View view) {
        presenter.attach(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        LogUtils.error("=========Fragment======="+ type);
        if (!courses.isEmpty()) {
            courses.clear();
        }

        rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CourseAdapter2(getActivity(), courses, R.layout.item_my_must_class);
        rv_course.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Without a token no request is sent, and the spinner is stopped at once because no
            // callback would arrive to stop it.
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page = 1;
                // The what code 1 routes the result to the replace branch. flag is always 1, the
                // page size is 10, and type is sent as its decimal string.
                subscription = presenter.requestCourseList(1, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserId(), type+"", page, 10);

            } else {
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page++;
                // The what code 2 routes the result to the append branch, which also rolls back
                // page on failure or an empty result.
                subscription = presenter.requestCourseList(2, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserId(), type+"", page, 10);

            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load acts like a refresh, with what 1 and page 1, but shows no spinner.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            page = 1;
            subscription = presenter.requestCourseList(1, ApiFactory.createUserApi().getToken(), 1, ApiFactory.createUserApi().getUserId(), type+"", page, 10);
        }

    }

    @Override
    protected void initData() {
        ((BaseActivity)getActivity()).getComponent().inject(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views have been destroyed.
        presenter.detach();
    }
}
