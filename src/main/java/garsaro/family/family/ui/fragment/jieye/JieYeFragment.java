/*
 * Shows a paged list of JieYeBean items with pull-to-refresh and load-more, ten items per page.
 * initViews registers with the presenter, sets up a vertical RecyclerView, and requests the first
 * page right away when a user id exists. Refresh resets to page 1 with loadType 1, and load more
 * raises page and uses loadType 2. Results come back through onRequestSuccess or onRequestFailed,
 * which finish the refresh or load-more animation and keep page, items and the adapter in step.
 * presenter has to be injected by initData before initViews uses it.
 */
package garsaro.family.family.ui.fragment.jieye;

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
import garsaro.family.family.bean.JieYeBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.JieYeEntity;
import garsaro.family.family.ui.adapter.JieYeAdapter;

import java.util.ArrayList;
import java.util.List;

public class JieYeFragment extends BaseFragment implements JieYeContract.JieYeView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_jieye)
    RecyclerView rv_jieye;

    JieYePresenter presenter;
    private JieYeAdapter adapter;
    /**
     * 1-based number of the last page requested. Load more raises it before the request, and an
     * empty or failed load more lowers it back.
     */
    private int page = 1;
    /**
     * Local copy of the rows shown, also handed to the adapter's constructor.
     */
    private List<JieYeBean> items = new ArrayList<>();

    public static JieYeFragment newInstance() {
        Bundle args = new Bundle();
        JieYeFragment fragment = new JieYeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jieye;
    }

    @Override
    protected void initViews(View view) {
        presenter.setView(this);

        rv_jieye.setNestedScrollingEnabled(false);
        rv_jieye.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new JieYeAdapter(getActivity(), items, R.layout.item_my_homework);
        rv_jieye.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // Refresh always restarts at page 1, and on success loadType 1 replaces the whole
                // list.
                page = 1;
                subscription = presenter.requestList(1, new JieYeEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                // page is raised before the request. For example, on page 2 this asks for page 3,
                // and an empty or failed reply sets page back to 2.
                page++;
                // Stores the returned Subscription in the inherited subscription field, replacing
                // any earlier one.
                subscription = presenter.requestList(2, new JieYeEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));
            }
        });
        // The first load uses the current page, which is 1 for a new fragment.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            subscription = presenter.requestList(1, new JieYeEntity(ApiFactory.createUserApi().getUserId(), page + "", "10"));
        }
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    // loadType 1: refresh, 2: load more
    @Override
    public void onRequestSuccess(int loadType, List<JieYeBean> list) {
        switch (loadType) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result leaves the old list on screen instead of clearing it.
                if (!list.isEmpty()) {
                    items.clear();
                    items.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!list.isEmpty()) {
                    items.addAll(list);
                    adapter.addAll(list);
                } else {
                    // An empty page steps page back, so the next load more asks for the same page
                    // number again.
                    page--;
                }
                break;
        }
    }

    @Override
    public void onRequestFailed(int loadType) {
        // Calls both finishRefresh() and finishLoadMore() whatever the loadType, unlike the success path, which calls only
        // one.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only load more raised page before its request, so only it is rolled back.
        if (loadType == 2)
            page--;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference once the fragment's view is destroyed.
        presenter.detachView();
    }
}
