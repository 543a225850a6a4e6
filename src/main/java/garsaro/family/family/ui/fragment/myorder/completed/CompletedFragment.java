/*
 * Shows the user's orders for one fixed query (fourth GetOrderEntity argument "4") in a paged
 * RecyclerView with load-more. initViews makes this fragment the model's listener, registers with
 * EventBus and requests page 1. The model answers through the View2 callbacks: type 1 replaces the
 * list and type 2 appends a page. A Models.UpdateEvent restarts from page 1. initData must inject
 * the model before initViews runs, and onDestroyView undoes the listener and EventBus
 * registration.
 */
package garsaro.family.family.ui.fragment.myorder.completed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.ui.adapter.OrderListAdapter;
import garsaro.family.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompletedFragment extends BaseFragment implements CompletedOrderContract.View2 {
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderListAdapter adapter;
    /**
     * 1-based page index. It is raised before each load-more and lowered again in onRequestFailed
     * if that load-more fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Holds the shown orders alongside the adapter, which is built over this list.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    /**
     * Captured once, when the fragment object is built; a null or empty token becomes "".
     */
    private String token = TextUtils.isEmpty(ApiFactory.createUserApi().getToken()) ? "" :
            ApiFactory.createUserApi().getToken();

    /**
     * Injected through initData; it is null before that.
     */
    CompletedOrderModel model;

    public static CompletedFragment newInstance() {
        Bundle args = new Bundle();
        CompletedFragment fragment = new CompletedFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Any UpdateEvent reloads page 1 as type 1, replacing the list. Runs on the main thread
     * because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateOrderListUI(Models.UpdateEvent event) {
        showToast("====评价完商品更新ui====");
        // Resets paging so the next load-more asks for page 2, and re-enables load-more in case an
        // empty page had turned it off.
        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);
        // A new entity with page "1"; the load-more listener keeps using the entity from
        // initViews.
        GetOrderEntity getOrderEntity = new GetOrderEntity(ApiFactory.createUserApi().getUserId() , "1" , pageSize + "" , "4" ,
                token);
        subscription = model.requestOrders(1,getOrderEntity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View view) {
        // The listener is set before the first request so that request's answer has somewhere to
        // go.
        model.setListener(this);
        EventBus.getDefault().register(this);
        // The load-more listener below captures this entity and changes only its page number.
        GetOrderEntity getOrderEntity = new GetOrderEntity(ApiFactory.createUserApi().getUserId() , "" + pageNo,
                "" + pageSize, "4" , token);
        subscription = model.requestOrders(1 , getOrderEntity);

        // Pull-to-refresh is off, so the list grows only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                // Example: pageNo goes from 1 to 2 and page 2 is requested as type
                                // 2. On failure, onRequestFailed returns pageNo to 1.
                                pageNo++;
                                getOrderEntity.setPageNo("" + pageNo);
                                subscription = model.requestOrders(2, getOrderEntity);
                            }
                        });

        rv_order.setNestedScrollingEnabled(false);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new OrderListAdapter(getActivity(),orders,R.layout.item_order_top);
        rv_order.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Type 1 loads never move pageNo, so only a failed type 2 load rolls it back.
     */
    @Override
    public void onRequestFailed(int requestType) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("获取订单失败，请稍后重试！");
        if (requestType == 2) {
            pageNo--;
        }
    }

    @Override
    public void onOrdersLoaded(int requestType, List<OrderListBean> orders) {
        DebugLog.debug("请求回来的数据有几条==》" + orders.size());
        DebugLog.debug("请求回来的数据==》" + orders.toString());
        switch (requestType) {
            case 1:
                // A non-empty first page replaces both lists; an empty one hides the list area and
                // shows the no-order view.
                if (orders.size() != 0) {
                    this.orders.clear();
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    adapter.replaceAll(orders);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Ends the load-more spinner before looking at the page.
                refreshLayout.finishLoadMore();
                if (orders.size() != 0) {
                    rv_order.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    adapter.addAll(orders);
                } else {
                    // An empty appended page ends paging: pageNo goes back to 1 and load-more
                    // stays disabled until an UpdateEvent enables it again.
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
    public void onDestroyView() {
        super.onDestroyView();
        model.clearListener();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
