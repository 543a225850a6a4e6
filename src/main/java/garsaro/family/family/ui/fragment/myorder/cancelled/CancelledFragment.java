/*
 * Shows the user's orders for one fixed query (fourth GetOrderEntity argument "5") in a paged
 * RecyclerView, and lets an order be deleted after a confirmation popup. initViews registers with
 * EventBus, makes this fragment the model's listener and requests page 1. The model answers
 * through the View2 callbacks: request type 1 replaces the list and type 2 appends a loaded-more
 * page. A Models.Quota event picks an order by list position and opens the popup; confirming calls
 * model.deleteOrder, and onOrderDeleted reloads page 1. initData must inject the model before
 * initViews runs, and onDestroyView undoes the listener and EventBus registration.
 */
package garsaro.family.family.ui.fragment.myorder.cancelled;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import garsaro.family.family.ui.adapter.OrderActionAdapter;
import garsaro.family.util.DebugLog;
import garsaro.family.util.TimedToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancelledFragment extends BaseFragment implements CancelledOrderContract.View2 {
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderActionAdapter adapter;
    /**
     * 1-based page index. It is raised before each load-more request and lowered again by
     * onRequestFailed if that request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * The fragment's own list of the shown orders, kept in step with the adapter so that a
     * position from a Models.Quota event indexes the order on screen.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    /**
     * Read once, when the fragment object is built. A null or empty token becomes "", and every
     * later request reuses this value.
     */
    private String token = TextUtils.isEmpty(ApiFactory.createUserApi().getToken()) ? "" :
            ApiFactory.createUserApi().getToken();

    /**
     * Set by CancelledFragmentMembersInjector through initData; it is null until then.
     */
    CancelledOrderModel model;
    private PopupWindow popupWindow;//删除
    /**
     * Keeps its last value between events; the confirm button reads it only when tapped.
     */
    private int selectedPosition;//当前选中的订单

    public static CancelledFragment newInstance() {
        Bundle args = new Bundle();
        CancelledFragment fragment = new CancelledFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the confirmation popup once per view; CancelPageDeleteOrder shows it later. The
     * dismiss listener restores full window alpha however the popup closes: confirm, cancel or an
     * outside touch.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(getActivity());
        View contentView = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_yes = contentView.findViewById(R.id.tv_yes);
        TextView tv_no = contentView.findViewById(R.id.tv_no);
        tv_title.setText("确认删除订单？");
        // Confirm looks up the order at selectedPosition in this.orders and starts the delete. The
        // result arrives later through onOrderDeleted, not here.
        tv_yes.setOnClickListener(v -> {
            OrderListBean.OrderBean order = orders.get(selectedPosition).getOrder();
            subscription = model.deleteOrder(order.getId());
            popupWindow.dismiss();
        });
        tv_no.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Runs on the main thread because it shows a popup. event.limit carries the list position of
     * the order to delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CancelPageDeleteOrder(Models.Quota event) {
        this.selectedPosition = event.limit;
        // Dimmed to 0.7 here; the popup's dismiss listener sets it back to 1.
        setWindowAlpha(0.7f);
        popupWindow.showAtLocation(rv_order, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, not only this fragment. getActivity() is
     * dereferenced, so the fragment must be attached.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View view) {
        EventBus.getDefault().register(this);
        // Set before the first request so its response has a listener. model is non-null only if
        // initData has already injected it.
        model.setListener(this);

        initPopupWindow();

        // First request: page 1 with pageSize 10 and the fixed "5". The load-more listener
        // captures this same entity and changes only its page number.
        GetOrderEntity getOrderEntity = new GetOrderEntity(ApiFactory.createUserApi().getUserId(), "" + pageNo,
                "" + pageSize, "5", token);
        // Type 1 tells onOrdersLoaded to replace the list. The returned Subscription replaces
        // whatever the inherited subscription field held.
        subscription = model.requestOrders(1, getOrderEntity);

        // Pull-to-refresh is turned off, so the list grows only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 1, pageNo becomes 2 and page 2 is requested as type 2. If that
            // fails, onRequestFailed sets pageNo back to 1.
            pageNo++;
            getOrderEntity.setPageNo("" + pageNo);
            subscription = model.requestOrders(2, getOrderEntity);
        });

        rv_order.setNestedScrollingEnabled(false);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter is built over this.orders and later updated through replaceAll and addAll in
        // onOrdersLoaded.
        adapter = new OrderActionAdapter(getActivity(), orders, R.layout.item_order_top);
        rv_order.setAdapter(adapter);
    }

    /**
     * Injects model through the activity's component; initViews needs this done first.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    /**
     * Ends any refresh or load-more spinner and shows a failure toast. Type 1 requests never
     * change pageNo, so only a failed load-more (type 2) rolls pageNo back.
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

    /**
     * this.orders is the fragment's list and orders is the page just received. requestType comes
     * back from the model unchanged.
     */
    @Override
    public void onOrdersLoaded(int requestType, List<OrderListBean> orders) {
        DebugLog.debug("请求回来的数据有几条==》" + orders.size());
        DebugLog.debug("请求回来的数据==》" + orders.toString());
        switch (requestType) {
            case 1:
                // A non-empty first page replaces the list; an empty one hides the list area and
                // shows the no-order view.
                if (orders.size() != 0) {
                    this.orders.clear();
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    // The adapter gets the received page while this.orders now holds the same
                    // items, so positions match on both sides.
                    adapter.replaceAll(orders);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Stops the load-more spinner whether or not the page had items.
                refreshLayout.finishLoadMore();
                if (orders.size() != 0) {
                    rv_order.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    this.orders.addAll(orders);
                    adapter.addAll(orders);
                } else {
                    // An empty page ends paging: pageNo is reset to 1 and load-more is disabled.
                    // Example: page 3 comes back empty, so pageNo goes from 3 to 1, and no further
                    // page is requested until onOrderDeleted re-enables load-more.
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
    public void onOrderDeleted(Object data) {
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message = (TextView) view.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("订单删除成功");
        TimedToast.make(Gravity.CENTER, 2.0, view).show();
        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);
        // A new entity with page "1". The load-more listener still holds the entity from initViews
        // and sets its page from pageNo, so the next load-more asks for page 2.
        GetOrderEntity getOrderEntity = new GetOrderEntity(ApiFactory.createUserApi().getUserId(), "1", pageSize + "", "5",
                token);
        subscription = model.requestOrders(1, getOrderEntity);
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
