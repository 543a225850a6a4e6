/*
 * Shows the user's collected courses in a paged list with pull-to-refresh and load-more, fetching
 * each page through MyCollectPresenter. Every request carries a code, 1 for a first-page load or
 * refresh and 2 for the next page, and the presenter hands that code back to onLoadSuccess or
 * onLoadFailed. The code decides which indicator is finished and whether page is rolled back. The
 * presenter is injected in initData, attached in initViews and detached in onDestroyView, and
 * requests are sent only when the user API returns a non-empty user id.
 */
package garsaro.family.family.ui.fragment.mycollect;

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
import garsaro.family.family.bean.MyCollectCourseBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.MyConectInfoEntity;
import garsaro.family.family.ui.adapter.MyCollectCourseAdapter;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFragment extends BaseFragment implements MyCollectContract.View2 {


    @BindView(R.id.rv_conect_course)
    RecyclerView rv_conect_course;
    @BindView(R.id.refreshLayout)
     SmartRefreshLayout refreshLayout;


    MyCollectPresenter presenter;

    /**
     * Page number of the latest request: it starts at 1, is reset to 1 on refresh, is raised by
     * load-more, and is lowered again when a load-more fails or returns nothing.
     */
    private int page = 1;

    private MyCollectCourseAdapter adapter;
    /**
     * Rows currently shown; this list is passed to the adapter's constructor and is updated
     * alongside the adapter's replaceAll and addAll calls.
     */
    private  List<MyCollectCourseBean> dataList = new ArrayList<>();

    public static MyCollectFragment newInstance() {
        // Arguments are set to an empty Bundle, and nothing in this class reads them.
        Bundle bundle=new Bundle();
        MyCollectFragment fragment = new MyCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadFailed(int code) {
        // Both finishRefresh() and finishLoadMore() are called here, whatever the code. On success, only the one matching
        // the code is called.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Code 2 came from load-more, which had already raised page, so page is lowered back. For
        // example, a failure on page 3 leaves page at 2, and the next load-more asks for 3 again;
        // a failed refresh leaves page at 1.
        if (code == 2) {
            page--;
        }
    }

    @Override
    public void onLoadSuccess(int code, List<MyCollectCourseBean> dataList) {
        LogUtils.error("收藏的课程 请求成功");
        switch (code){
            case 1:
                refreshLayout.finishRefresh();
                // An empty first page keeps the rows already shown instead of clearing them.
                if (!dataList.isEmpty()){
                    this.dataList.clear();
                    this.dataList.addAll(dataList);
                    adapter.replaceAll(dataList);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!dataList.isEmpty()){
                    this.dataList.addAll(dataList);
                    adapter.addAll(dataList);
                }else {
                    // An empty page lowers page so the next load-more asks for the same page
                    // again; an empty page 4, for example, sets page back to 3.
                    page--;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycollect;
    }

    @Override
    protected void initViews(View view) {
        // Needs presenter to be injected already, since the injection happens in initData.
        presenter.attachView(this);
        rv_conect_course.setNestedScrollingEnabled(false);
        rv_conect_course.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MyCollectCourseAdapter(getActivity(),dataList,R.layout.item_my_course);
        rv_conect_course.setAdapter(adapter);

        // pull to refresh: reload from the first page
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // When the user id is empty, no request is sent and this listener does not finish
                // the refresh indicator.
                subscription = presenter.requestCollectCourses(1,new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 3, ApiFactory.createUserApi().getToken()));
            }
        });
        // load more: request the next page
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                subscription = presenter.requestCollectCourses(2,new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 3, ApiFactory.createUserApi().getToken()));
            }
        });
        // The first load uses code 1, so its result goes through the refresh branch and replaces
        // the list; page is 1 on a new instance.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            subscription = presenter.requestCollectCourses(1,new MyConectInfoEntity(ApiFactory.createUserApi().getUserId(), page, 10, 3, ApiFactory.createUserApi().getToken()));
        }
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initViews; afterwards the presenter's view is null.
        presenter.detachView();
    }
}
