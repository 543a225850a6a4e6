/*
 * Shows a paged list of the user's orders requested with status "2", loading page one when the
 * views are set up and appending later pages on load-more, and lets the user confirm receipt of an
 * order through a centred popup. An EventBus event carrying a position opens the popup, and its
 * yes button asks NotReceivePresenter to set that order's status to "3". On success the list is
 * reloaded from page one. Results arrive through the OrderListContract.View2 callbacks tagged with
 * a request type: 1 replaces the list and 2 appends to it. pageNo is shared by all paths and reset
 * to 1 on each reload.
 */
package garsaro.family.family.ui.fragment.myorder.notreceive;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.family.ui.adapter.OrderTrackListAdapter;
import garsaro.family.util.DebugLog;
import garsaro.family.util.TimedToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待收货页面
 */

public class NotReceiveFragment extends BaseFragment implements OrderListContract.View2 {
    /**
     * Filled by NotReceiveFragment_MembersInjector; it must be set before initViews runs, because
     * attachView and fetchOrders are called on it there.
     */
    NotReceivePresenter presenter;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PopupWindow popupWindow;
    private OrderTrackListAdapter adapter;
    /**
     * Kept in step with the adapter's data so that a position from an event can be turned into an
     * order when receipt is confirmed.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    /**
     * Set by ClickConfirmGoodsReceipt and read when the popup's yes button is pressed.
     */
    private int selectedPosition;
    public static NotReceiveFragment newInstance() {
        Bundle args = new Bundle();
        NotReceiveFragment fragment = new NotReceiveFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Falls back to an empty string when the user API has no token, so request entities are built
     * with "" for it.
     */
    private String token = TextUtils.isEmpty(ApiFactory.createUserApi().getToken()) ? "" : ApiFactory.createUserApi().getToken();
    /**
     * 1-based page counter: raised before each load-more, lowered again if that load fails, and
     * set back to 1 on every reload.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View view) {
        // The view is attached before any request is sent, because the presenter's callbacks call
        // straight into this fragment.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        //初始化确认收货pop
        initPopupWindow();
        // The first load uses request type 1, so the result replaces the list.
        GetOrderEntity entity = new GetOrderEntity(ApiFactory.createUserApi().getUserId(), pageNo + "", pageSize+"", "2", token);
        subscription = presenter.fetchOrders(1, entity);

        // Pull-to-refresh is turned off; load-more is the only gesture, and full reloads come from
        // events or a confirmed receipt.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The same entity is reused with only its page changed, so paging keeps the user,
                // page size, status and token of the first request.
                pageNo++;
                entity.setPageNo(pageNo + "");
                subscription = presenter.fetchOrders(2, entity);
            }
        });

        rv_order.setNestedScrollingEnabled(false);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrderTrackListAdapter(getActivity(), orders, R.layout.item_order_top);
        rv_order.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }
    private void initPopupWindow() {
        popupWindow = new PopupWindow(getActivity());
        View popupView = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popupView);
        // Both buttons and an outside tap end in dismiss, so the window's dim from
        // setWindowAlpha(0.7f) is always undone here.
        popupWindow.setOnDismissListener(() -> {
            //恢复颜色
            setWindowAlpha(1.0f);
        });
        TextView tv_yes = (TextView) popupView.findViewById(R.id.tv_yes);
        TextView tv_no = (TextView) popupView.findViewById(R.id.tv_no);
        tv_yes.setOnClickListener(v -> {
            // Looks up the order by the index saved from the last click event; orders must still
            // hold that row.
            OrderListBean.OrderBean order = orders.get(selectedPosition).getOrder();
            subscription = presenter.updateOrderStatus(new UpdateOrderStatusEntity(order.getId() + "", "3"));
            popupWindow.dismiss();
        });
        // Closes the popup without a request; the dismiss listener restores the window alpha.
        tv_no.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Receives a click position over EventBus on the main thread, dims the host window and shows
     * the confirmation popup centred over the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickConfirmGoodsReceipt(Models.Margin position) {
        selectedPosition = position.margin;
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(rv_order, Gravity.CENTER, 0, 0);

    }

    /**
     * Any UpdateEvent reloads from page one with type 1 and turns load-more back on, since an
     * empty page may have turned it off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateOrderListUI(Models.UpdateEvent event) {
        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);
        GetOrderEntity entity = new GetOrderEntity(ApiFactory.createUserApi().getUserId(), "1", pageSize+"", "2", token);
        subscription = presenter.fetchOrders(1, entity);
    }

    /**
     * 和Activity共用一个背景 实现遮罩效果
     */
    public void setWindowAlpha(float alpha) {
        // The alpha is applied to the host activity's whole window, so the popup seems to sit over
        // a dimmed screen.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Ends any refresh or load-more animation and shows a failure toast.
     */
    @Override
    public void onLoadFailed(int reqType) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("获取订单失败，请稍后重试！");
        // Undoes the increment from onLoadMore, so the same page is asked for again: at pageNo 1,
        // a load-more asks for page 2 and fails, pageNo drops back to 1, and the next attempt
        // again asks for page 2.
        if (reqType == 2){
            pageNo--;
        }
    }

    @Override
    public void onOrdersLoaded(int reqType, List<OrderListBean> datas) {
        DebugLog.debug("请求回来的数据有几条==》" + datas.size());
        DebugLog.debug("请求回来的数据==》" + datas.toString());
        switch (reqType) {
            // A reload clears and replaces the list when data came back, and otherwise hides the
            // list and shows the empty-order layout.
            case 1:
                if (datas.size() != 0) {
                    orders.clear();
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orders.addAll(datas);
                    adapter.replaceAll(datas);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
            // A load-more appends to both the backing list and the adapter.
            case 2:
                refreshLayout.finishLoadMore();
                if (datas.size() != 0) {
                    rv_order.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orders.addAll(datas);
                    adapter.addAll(datas);
                } else {
                    // An empty page means the end: load-more is switched off until a reload turns
                    // it on again.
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
    public void onReceiveConfirmed(Object data) {
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message = (TextView) view.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("已确认收货");
        TimedToast.make(Gravity.CENTER, 2.0, view).show();
        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);
        GetOrderEntity entity = new GetOrderEntity(ApiFactory.createUserApi().getUserId(), "1", pageSize+"", "2", token);
        subscription = presenter.fetchOrders(1, entity);
    }

    /**
     * Detaches the presenter and unregisters from EventBus, which was registered in initViews; the
     * isRegistered check makes unregistering happen only for a registered subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
