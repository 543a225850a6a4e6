/*
 * Shows a paged, pull-to-refresh list of SuiTangBean items and opens SubmitJobActivity for a
 * tapped row. initViews attaches this fragment to the injected presenter, sets up the list and
 * both refresh listeners, and starts the first load; onDestroyView detaches it again. Every
 * request is typed: 1 reloads from page 1 and replaces the list, and 2 fetches the next page and
 * appends it. The presenter echoes that type back through onDataLoaded or onRequestFailed, which
 * close the matching refresh indicator and adjust the shared page counter.
 */
package garsaro.family.family.ui.fragment.suitang;

import android.content.Intent;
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
import garsaro.family.family.bean.SuiTangBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.SuiTangEntity;
import garsaro.family.family.ui.activity.submitjob.SubmitJobActivity;
import garsaro.family.family.ui.adapter.SuiTangAdapter;

import java.util.ArrayList;
import java.util.List;

public class SuiTangFragment extends BaseFragment implements SuiTangContract.Callback2 {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_suitang)
    RecyclerView rv_suitang;
    /**
     * Filled by the members injector through initData; it must be set before initViews runs, since
     * attachView and every fetch call go through it.
     */
    SuiTangPresenter presenter;
    private SuiTangAdapter adapter;
    /**
     * 1-based page number sent with each request. Load-more raises it before sending, and a failed
     * or empty type 2 reply lowers it again, so it tracks the last page actually shown: asking for
     * page 3 and getting nothing sets it back to 2, and the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Row clicks resolve their adapter position against this list, so it has to hold the same
     * rows, in the same order, as the adapter shows.
     */
    private List<SuiTangBean> items = new ArrayList<>();

    public SuiTangFragment() {
    }

    public static SuiTangFragment newInstance() {
        Bundle args = new Bundle();
        SuiTangFragment fragment = new SuiTangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestFailed(int type) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Both indicators are closed whatever the request type, but only a load-more request had
        // raised page, so only type 2 rolls it back.
        if (type == 2) {
            page--;
        }
    }

    // type 1 is a refresh, type 2 loads the next page
    @Override
    public void onDataLoaded(int type, List<SuiTangBean> list) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                // An empty refresh result leaves the current rows and adapter contents as they
                // were.
                if (!list.isEmpty()) {
                    items.clear();
                    items.addAll(list);
                    adapter.replaceAll(list);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                // An empty next page means nothing more came back; lowering page lets a later
                // load-more ask for the same number again.
                if (!list.isEmpty()) {
                    items.addAll(list);
                    adapter.addAll(list);
                } else
                    page--;
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suitang;
    }


    @Override
    protected void initViews(View view) {
        presenter.attachView(this);
        rv_suitang.setNestedScrollingEnabled(false);
        rv_suitang.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built over the items list with the item_my_homework row layout.
        adapter = new SuiTangAdapter(getActivity(), items, R.layout.item_my_homework);
        rv_suitang.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh restarts at page 1 with a page size of 10, both sent as strings; without a
            // token the spinner is just closed so it does not stay open.
            page = 1;
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                subscription = presenter.fetchList(1, new SuiTangEntity(ApiFactory.createUserApi().getToken(), page + "", "10"));
            } else {
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                // page is raised only once a token is known, e.g. from 1 to 2, so that "2" is
                // sent; with no token the footer is closed and page is untouched.
                page++;
                subscription = presenter.fetchList(2, new SuiTangEntity(ApiFactory.createUserApi().getToken(), page + "", "10"));
            } else {
                refreshLayout.finishLoadMore();
            }
        });
        // The first load is a type 1 request for the current page, which is 1 on a new fragment,
        // and it is skipped when no token is stored.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            subscription = presenter.fetchList(1, new SuiTangEntity(ApiFactory.createUserApi().getToken(), page + "", "10"));
        }
        adapter.setItemClickListener((itemView, viewType, position) -> {
            Intent intent = new Intent(getContext(), SubmitJobActivity.class);
            // The tapped item's id goes to SubmitJobActivity as a string extra named "id".
            intent.putExtra("id", items.get(position).getId() + "");
            startActivity(intent);
        });
    }

    /**
     * Fills presenter through the host activity's component, so the host must be a BaseActivity.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference to this fragment once the views it updates are gone.
        presenter.detachView();
    }
}
