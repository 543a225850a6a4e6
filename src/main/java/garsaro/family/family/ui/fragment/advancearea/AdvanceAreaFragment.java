/*
 * Shows a pageable list of courses filtered by a type number given at creation, with
 * pull-to-refresh and load-more in pages of ten. presenter is injected in initData and attached in
 * initViews, which also wires the listeners and starts the first load. Results come back through
 * onDataLoaded and onLoadError. Mode 1 replaces the list, mode 2 appends to it, and page is rolled
 * back when a load-more fails or comes back empty.
 */
package garsaro.family.family.ui.fragment.advancearea;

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

import java.util.ArrayList;
import java.util.List;

public class AdvanceAreaFragment extends BaseFragment implements AdvanceAreaContract.ViewCallback{
    AdvanceAreaPresenter presenter;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_course) RecyclerView rv_course;
    private CourseListAdapter adapter;
    private int page = 1;
    private List<CourseListBean> courses = new ArrayList<>();

	/**
	 * Stored both here and in the arguments bundle. initViews reads it back from the arguments,
	 * which the system keeps when it recreates the fragment; this field is not kept.
	 */
	private int type;

    public static AdvanceAreaFragment newInstance(int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        AdvanceAreaFragment fragment = new AdvanceAreaFragment();
        fragment.setArguments(args);
		fragment.type = type;
        return fragment;
    }

    @Override
    public void onLoadError(int mode) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
	    if (mode == 2){
		    // Undoes the increment made for a failed load-more. For example, if page 2 fails, page
		    // returns to 1 and the next attempt asks for 2 again.
		    --page;
	    }
    }

    @Override
    public void onDataLoaded(int mode, List<CourseListBean> list) {
        switch (mode){
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result keeps the current list on screen.
                if (!list.isEmpty()){
                    courses.clear();
                    courses.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()){
                    courses.addAll(list);
                    adapter.addAll(list);
                }else {
                    // An empty page leaves page at the last page that had items.
                    --page;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advance_area;
    }

    @Override
    protected void initViews(View view) {
        presenter.attachView(this);
        if (getArguments() != null) {
            // The field serves as the default, so a missing key keeps the current type.
            type = getArguments().getInt("type", type);
        }
        // Drops items left from an earlier view of this same fragment instance, so the new adapter
        // starts empty.
        if (!courses.isEmpty()){
            courses.clear();
        }
	    rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new CourseListAdapter(getActivity(),courses,R.layout.item_my_must_class);
        rv_course.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                page = 1;
                // Sends mode 1, the token, course type 2, the user code, the type as text, a page
                // size of 10 and the page. For example, type 3 is sent as "3".
                subscription = presenter.loadCourses(1,ApiFactory.createUserApi().getToken(),2,
                        ApiFactory.createUserApi().getUserCode(),"" + type,page,10);
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // Raised before the request. The error and empty paths lower it again.
                ++page;
                subscription = presenter.loadCourses(2,ApiFactory.createUserApi().getToken(),2,
                        ApiFactory.createUserApi().getUserCode(),"" + type,page,10);
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load runs only with a token. It resets page to 1, so a rebuilt view starts
        // again from the first page.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            page = 1;
            subscription = presenter.loadCourses(1, ApiFactory.createUserApi().getToken(), 2,
                    ApiFactory.createUserApi().getUserCode(), "" + type, page, 10);
        }
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are destroyed.
        presenter.detachView();
    }
}
