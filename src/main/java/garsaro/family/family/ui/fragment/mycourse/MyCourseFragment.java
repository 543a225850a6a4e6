/*
 * Shows the signed-in user's courses in a paged, pull-to-refresh RecyclerView backed by
 * MyCoursePresenter. initViews attaches the fragment to the presenter, builds the adapter, wires
 * pull-down to reload page 1 as list type 1 and pull-up to fetch the next page as list type 2, and
 * makes the first request when a user id is present. The presenter answers through onCoursesLoaded
 * or onRequestFailed with that same list type. Those callbacks close the matching spinner and keep
 * page in step with what was actually loaded. Every request asks for 10 rows.
 */
package garsaro.family.family.ui.fragment.mycourse;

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
import garsaro.family.family.bean.MyCourseStudentBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.MyCourseStudentEntity;
import garsaro.family.family.ui.adapter.MyCourseStudentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment implements MyCourseContract.MyCourseView {
    MyCoursePresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_my_course)
    RecyclerView rv_my_course;

    private MyCourseStudentAdapter adapter;


    /**
     * Pull-down sets this to 1 and pull-up increments it before requesting; a failed or empty
     * load-more decrements it so the next pull-up asks for the same page again.
     */
    private int page = 1;//页码
    /**
     * The adapter receives this list when it is built, and onCoursesLoaded keeps it matching the
     * adapter's rows.
     */
    private List<MyCourseStudentBean> studentList = new ArrayList<>();


    /**
     * Return a new instance of {@link MyCourseFragment}.
     *
     * @return A new instance of fragment MyCourseFragment.
     */
    public static MyCourseFragment newInstance() {
        Bundle args = new Bundle();
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestFailed(int listType) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Only load-more advanced page before its request, so only it steps back; for example, a
        // failed request for page 3 returns page to 2, and the next pull-up asks for 3 again.
        if (listType == 2) {
            page--;
        }
    }

    @Override
    public void onCoursesLoaded(int listType, List<MyCourseStudentBean> data) {
        switch (listType) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result leaves the rows already shown in place.
                if (!data.isEmpty()) {
                    studentList.clear();
                    studentList.addAll(data);
                    adapter.replaceAll(data);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!data.isEmpty()) {
                    studentList.addAll(data);
                    adapter.addAll(data);
                } else {
                    // No rows on page N means nothing more was returned; page goes back to N-1 so
                    // the next pull-up asks for N again.
                    page--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycourse;
    }

    @Override
    protected void initViews(View view) {
        //presenter
        presenter.attachView(this);


        rv_my_course.setNestedScrollingEnabled(false);
        // 设置LayoutManager
        rv_my_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 设置Adapter
        adapter = new MyCourseStudentAdapter(getActivity(), studentList, R.layout.item_my_course);
        rv_my_course.setAdapter(adapter);

        //下拉，上拉
        refreshLayout.setOnRefreshListener(layout -> {
            //下拉刷新
            page = 1;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                subscription = presenter.requestCourses(1, new MyCourseStudentEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            //上拉加载
            page++;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                subscription = presenter.requestCourses(2, new MyCourseStudentEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));
            }

        });

        //如果已经登录，请求数据
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            // The first load sends page 1 as list type 1, so its result replaces the list just as
            // a pull-down would.
            subscription = presenter.requestCourses(1, new MyCourseStudentEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));

        }
    }

    /**
     * Fills presenter from the host activity's component; the host must be a BaseActivity or the
     * cast fails.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }
}
