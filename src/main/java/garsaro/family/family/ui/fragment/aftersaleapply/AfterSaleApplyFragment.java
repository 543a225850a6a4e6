/*
 * Shows a paged list of orders for the current user in a RecyclerView, and swaps in an empty-state
 * layout when the first page has no rows. The presenter is injected and attached in initData.
 * initViews then sends the first request with type 1 and wires load-more to fetch later pages with
 * type 2, so initViews needs initData to have run first. The presenter echoes that type back
 * through onOrdersLoaded or onRequestFailed: type 1 replaces the list and type 2 appends to it.
 * pageNo is shared between the load-more listener and both callbacks, which move it back on
 * failure or reset it when a page is empty.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.ui.adapter.OrderListAdapter3;
import garsaro.family.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AfterSaleApplyFragment extends BaseFragment implements ApplyContract.ApplyView {

    @Inject
    ApplyPresenter presenter;
    @BindView(R.id.rv_apply)
    RecyclerView rv_apply;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<Integer> statusCodes = new ArrayList<>();
    /**
     * This same list instance is passed to the adapter's constructor in initViews, and
     * onOrdersLoaded keeps it in step with the rows the adapter is given.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    private OrderListAdapter3 adapter;
    /**
     * TextUtils.isEmpty is true for null, so a null token is stored as an empty string. The token
     * is read once, when the fragment object is built, and is not read again later.
     */
    private String token = TextUtils.isEmpty(ApiFactory.createUserApi().getToken()) ? "" : ApiFactory.createUserApi().getToken();
    /**
     * One-based page index sent with each request. It is raised before each load-more, lowered
     * again if that load fails, and reset to 1 when a load-more returns no rows.
     */
    private int  pageNo = 1;
    /**
     * Sent as a string with every request and not changed afterwards.
     */
    private int  pageSize = 10;


    /**
     * The arguments Bundle is empty, so the fragment carries no arguments.
     */
    public static AfterSaleApplyFragment newInstance() {

        Bundle args = new Bundle();
        AfterSaleApplyFragment fragment = new AfterSaleApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestFailed(int type) {
        // Both indicators are stopped whatever the request type was, because the failed call could
        // have been either the first load or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("获取订单失败，请稍后重试！");
        // a failed load-more keeps the previous page number
        if (type == 2){
            pageNo--;
        }
    }

    @Override
    public void onOrdersLoaded(int type,List<OrderListBean> orders) {
        DebugLog.debug("请求回来的数据有几条==》"+orders.size());
        DebugLog.debug("请求回来的数据==》"+orders.toString());
        switch (type) {
            case 1:
                // A non-empty first page clears the local list before copying in, so repeating a
                // type 1 load never doubles the rows. An empty first page hides the list and shows
                // the no-order layout.
                if (orders.size() != 0) {
                    this.orders.clear();
                    rv_apply.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    adapter.replaceAll(orders);
                }else {
                    rv_apply.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Only the load-more path stops the load-more indicator on success; the first load
                // does not start it.
                refreshLayout.finishLoadMore();
                if (orders.size() != 0){
                    rv_apply.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    adapter.addAll(orders);
                }else {
                    // An empty page ends paging. For example, with pages 1 to 3 filled, the
                    // listener raises pageNo to 4; page 4 comes back empty, so pageNo returns to 1
                    // and load-more is switched off.
                    pageNo = 1;
                    refreshLayout.setEnableLoadMore(false);
                    showToast("没有更多数据");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aftersale_apply;
    }

    @Override
    protected void initViews(View rootView) {
        // Built with pageNo 1 and pageSize 10 as strings. The load-more listener reuses this same
        // entity object and changes only its page number.
        GetOrderEntity entity = new GetOrderEntity(token, "" + pageNo, ""+pageSize, "4",ApiFactory.createUserApi().getUserId());
        subscription = presenter.loadOrders(1,entity);
        // Pull-to-refresh is off, so after the first load only load-more sends further requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request is sent. If it fails, onRequestFailed steps
                // it back: 2 goes to 3, then back to 2.
                pageNo += 1;
                entity.setPageNo(""+pageNo);
                subscription = presenter.loadOrders(2,entity);
            }
        });

        // With nested scrolling off, the RecyclerView does not dispatch its scroll events to a
        // nested-scrolling parent.
        rv_apply.setNestedScrollingEnabled(false);
        rv_apply.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        adapter = new OrderListAdapter3(getActivity(), orders, R.layout.item_aftersale_apply);
        rv_apply.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        // Without this the presenter has no view to report results to.
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super clears the presenter's view reference once this fragment's views
        // are gone.
        presenter.detachView();
    }
}
