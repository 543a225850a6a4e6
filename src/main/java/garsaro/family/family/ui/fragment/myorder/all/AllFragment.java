/*
 * Shows the user's complete order list in a paged RecyclerView and lets the user pay for, cancel,
 * confirm receipt of or delete an order through popups. Row actions arrive as EventBus events
 * carrying a list position. The handlers store it in selectedOrderIndex or payOrderIndex and show
 * a popup, and that popup's buttons read orders at that index and call OrderPresenter. The
 * presenter replies through the OrderContract.View2 callbacks. Each successful status change
 * reloads page one in mode 1, while pulling up for more loads the next page in mode 2 and appends
 * it. The presenter must be injected in initData before initViews, because initViews registers
 * this fragment as its callback.
 */
package garsaro.family.family.ui.fragment.myorder.all;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.TimedToast;
import garsaro.family.util.LogUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.pay.PayResult;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.HeightHolder;
import garsaro.family.family.common.Models.Margin;
import garsaro.family.family.common.Models.UpdateEvent;
import garsaro.family.family.common.Models.Padding;
import garsaro.family.family.common.Models.RetryCount;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.family.ui.adapter.OrderListAdapter4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class AllFragment extends BaseFragment implements OrderContract.View2 {

    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over the same list object as orders; every reload or append updates both, so positions
     * in the adapter match indexes into orders.
     */
    private OrderListAdapter4 adapter;
    OrderPresenter presenter;
    private PopupWindow cancelPopup;
    private ImageView closeIcon;
    private TextView reasonOne;
    private TextView reasonTwo;
    private TextView reasonThree;
    private TextView reasonFour;
    private TextView reasonFive;
    private TextView sureButton;
    /**
     * Position in orders that was last set by a cancel, receipt or delete event. The confirm
     * button of the matching popup reads it.
     */
    private int selectedOrderIndex;
    private PopupWindow paymentPopup;
    private TextView payContent;
    private TextView payPrice;
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout;
    private ImageView alipayIcon;
    private ImageView wechatIcon;
    private TextView totalPrice;
    private TextView confirmPayButton;
    private PopupWindow receivePopup;
    private PopupWindow deletePopup;
    /**
     * Payment parameter string the server returned for the method the user picked. It is cleared
     * each time the payment popup opens and filled again only by onPayType, so confirm has nothing
     * to pay with until a method is chosen.
     */
    private String payParams;
    /**
     * 2 selects Alipay and 1 selects WeChat, matching the values the two method rows pass to
     * payOrder.
     */
    private int payType = 2;
    /**
     * Position in orders of the order shown in the payment popup, taken from the pay event.
     */
    private int payOrderIndex;
    /**
     * Rows currently listed. Mode 1 replaces them and mode 2 appends to them.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    /**
     * Read once when the fragment is constructed. An empty id, or null, since TextUtils.isEmpty
     * treats null as empty, becomes "".
     */
    private String userId = TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())
        ? "" : ApiFactory.createUserApi().getUserId();
    /**
     * One-based number of the last page requested. Load-more raises it before asking, and a failed
     * mode 2 request lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * 标记选中的取消理由
     */
    private void selectReasonItem(int num) {
        // All five rows are reset to the unchecked icon first, so at most one ends up marked. A
        // num outside 1 to 5 falls to default and leaves every row unchecked.
        Drawable selectDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.content_icon_choose_on);
        Drawable unselectDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.content_icon_choose_off);
        reasonOne.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
        reasonTwo.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
        reasonThree.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
        reasonFour.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
        reasonFive.setCompoundDrawablesWithIntrinsicBounds(unselectDrawable, null, null, null);
        switch (num) {
            case 1:
                reasonOne.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                break;
            case 2:
                reasonTwo.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                break;
            case 3:
                reasonThree.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                break;
            case 4:
                reasonFour.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                break;
            case 5:
                reasonFive.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * The Bundle attached as arguments is empty, and nothing in this class reads it.
     */
    public static AllFragment newInstance() {
        Bundle args = new Bundle();
        AllFragment fragment = new AllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cancel popup is built once, and its rows are kept in fields so selectReasonItem can
     * restyle them. With the background drawable plus the focusable and outside-touchable
     * settings, a touch outside the popup or Back closes it. The dismiss listener restores the
     * full window opacity that the show handlers dimmed to 0.7.
     */
    private void initCancelPopup() {
        cancelPopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_cancel_order, null);
        cancelPopup.setBackgroundDrawable(new BitmapDrawable());
        cancelPopup.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        cancelPopup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelPopup.setFocusable(true);// 设置PopupWindow可获得焦点
        cancelPopup.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        cancelPopup.setContentView(view);
        cancelPopup.setAnimationStyle(R.style.pop_anim_style);
        cancelPopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        closeIcon = (ImageView) view.findViewById(R.id.iv_pop_cancel);
        reasonOne = (TextView) view.findViewById(R.id.tv_reason01);
        reasonTwo = (TextView) view.findViewById(R.id.tv_reason02);
        reasonThree = (TextView) view.findViewById(R.id.tv_reason03);
        reasonFour = (TextView) view.findViewById(R.id.tv_reason04);
        reasonFive = (TextView) view.findViewById(R.id.tv_reason05);
        sureButton = (TextView) view.findViewById(R.id.tv_pop_sure);
        closeIcon.setOnClickListener(v -> cancelPopup.dismiss());
        reasonOne.setOnClickListener(v -> selectReasonItem(1));
        reasonTwo.setOnClickListener(v -> selectReasonItem(2));
        reasonThree.setOnClickListener(v -> selectReasonItem(3));
        reasonFour.setOnClickListener(v -> selectReasonItem(4));
        reasonFive.setOnClickListener(v -> selectReasonItem(5));
        // Confirms cancellation of the order at selectedOrderIndex. The request is built from that
        // order's id and a fixed status string only, and onCancelSuccess reloads the list after
        // the server accepts it.
        sureButton.setOnClickListener(v -> {
            showToast("确定理由", 1.0);
            OrderListBean.OrderBean listBean = orders.get(selectedOrderIndex).getOrder();
            // The returned Subscription overwrites the single subscription field shared by every
            // request this fragment starts.
            subscription = presenter.cancelOrder(new UpdateOrderStatusEntity(String.valueOf(listBean.getId()), "5"));
            cancelPopup.dismiss();
        });
    }

    /**
     * Takes the Alipay result map posted by the payment thread. It runs on the thread whose Looper
     * this no-argument Handler was created with, which is the thread that constructed the
     * fragment. Only a status string equal to "9000" counts as success; anything else, including
     * null, is logged as failure. Neither branch changes the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
            } else {
                LogUtils.error("支付宝==支付失败");
            }
        }
    };

    /**
     * The bottom payment popup works in two steps. Tapping a method row does not pay: it asks the
     * server for that method's parameters through presenter.payOrder, and onPayType stores them
     * and moves the check mark. Only confirmPayButton starts the payment, using whatever payParams
     * holds at that moment.
     */
    private void initPayPopup() {
        paymentPopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pop_payment, null);
        paymentPopup.setBackgroundDrawable(new BitmapDrawable());
        paymentPopup.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        paymentPopup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentPopup.setFocusable(true);// 设置PopupWindow可获得焦点
        paymentPopup.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        paymentPopup.setContentView(view);
        //设置动画
        paymentPopup.setAnimationStyle(R.style.pop_anim_style);
        paymentPopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        payContent = (TextView) view.findViewById(R.id.tv_pop_content);
        payPrice = (TextView) view.findViewById(R.id.tv_pop_price);
        alipayLayout = (RelativeLayout) view.findViewById(R.id.rl_pop_alipay);
        wechatLayout = (RelativeLayout) view.findViewById(R.id.rl_pop_wechat);
        alipayIcon = (ImageView) view.findViewById(R.id.iv_pop_alipay);
        wechatIcon = (ImageView) view.findViewById(R.id.iv_pop_wechat);
        totalPrice = (TextView) view.findViewById(R.id.tv_pop_total_price);
        confirmPayButton = (TextView) view.findViewById(R.id.tv_pop_confirm_pay);

        // The Alipay row requests parameters with type 2 for the order at payOrderIndex. The id is
        // turned into a string by appending it to an empty string.
        alipayLayout.setOnClickListener(v -> subscription = presenter.payOrder(2, new OrderPayEntity(2, orders.get(payOrderIndex).getOrder().getId() + "")));

        wechatLayout.setOnClickListener(v -> subscription = presenter.payOrder(1, new OrderPayEntity(1, orders.get(payOrderIndex).getOrder().getId() + "")));

        // The empty-string check also covers the null set when the popup opened, so confirming
        // before any onPayType reply only shows a toast.
        confirmPayButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(payParams)) {
                showToast("请选择支付方式");
                return;
            }
            if (payType == 2) {
                // Alipay's payV2 blocks until the user leaves the Alipay flow, so it runs on a new
                // thread. The result map goes back through payHandler instead of being handled
                // here.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(payParams, true);
                    LogUtils.info("张三 msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                // For WeChat, payParams is parsed as JSON into WXBean and its fields are copied
                // into a PayReq. packageValue is the fixed value the WeChat SDK expects for app
                // payments. sendReq only hands the request to the WeChat app, and this class
                // handles no payment outcome for it.
                Gson gson = new Gson();
                WXBean wxBean = gson.fromJson(payParams, WXBean.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = wxBean.getPartnerid();
                request.prepayId = wxBean.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxBean.getNoncestr();
                request.timeStamp = wxBean.getTimestamp();
                request.sign = wxBean.getSign();
                msgApi.sendReq(request);
            }
        });
    }

    /**
     * Centered yes/no dialog. Yes sends a status update for the order at selectedOrderIndex, and
     * onReceiveSuccess then reloads page one.
     */
    private void initReceivePopup() {
        receivePopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        receivePopup.setBackgroundDrawable(new BitmapDrawable());
        receivePopup.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        receivePopup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        receivePopup.setFocusable(true);
        receivePopup.setOutsideTouchable(true);
        receivePopup.setContentView(view);
        receivePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        TextView yesButton = (TextView) view.findViewById(R.id.tv_yes);
        TextView noButton = (TextView) view.findViewById(R.id.tv_no);

        yesButton.setOnClickListener(v -> {
            OrderListBean.OrderBean listBean = orders.get(selectedOrderIndex).getOrder();
            subscription = presenter.confirmReceipt(new UpdateOrderStatusEntity(String.valueOf(listBean.getId()), "3"));
            receivePopup.dismiss();
        });
        noButton.setOnClickListener(v -> receivePopup.dismiss());
    }

    /**
     * Reuses the receipt-confirmation layout and only replaces its title text. Yes deletes by the
     * order's integer id, and onDeleteSuccess then reloads page one.
     */
    private void initDeletePopup() {
        deletePopup = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        deletePopup.setBackgroundDrawable(new BitmapDrawable());
        deletePopup.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePopup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePopup.setFocusable(true);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setContentView(view);
        deletePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView yesView = (TextView) view.findViewById(R.id.tv_yes);
        TextView noView = (TextView) view.findViewById(R.id.tv_no);

        titleView.setText("确认删除订单？");
        yesView.setOnClickListener(v -> {
            OrderListBean.OrderBean listBean = orders.get(selectedOrderIndex).getOrder();
            subscription = presenter.deleteOrder(listBean.getId());
            deletePopup.dismiss();
        });
        noView.setOnClickListener(v -> deletePopup.dismiss());
    }

    /**
     * Pay tap from a row, delivered on the main thread with the row position in RetryCount.times.
     * Clearing payParams keeps parameters fetched before this popup opened from being used. The
     * order id fills the content line and the real price fills both price fields; for example, an
     * order priced 99.0 shows 99.0 twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllOrderClickPayOrder(RetryCount retryCount) {
        payOrderIndex = retryCount.times;
        payParams = null;
        payContent.setText(orders.get(payOrderIndex).getOrder().getId() + "");
        payPrice.setText(orders.get(payOrderIndex).getOrder().getRealPrice() + "");
        totalPrice.setText(orders.get(payOrderIndex).getOrder().getRealPrice() + "");
        setWindowAlpha(0.7f);
        paymentPopup.showAtLocation(rv_order, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Padding.padding carries the row position. The cancel popup opens at the bottom with the
     * window dimmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickAllCancelOrder(Padding cancelOrder) {
        selectedOrderIndex = cancelOrder.padding;
        setWindowAlpha(0.7f);
        cancelPopup.showAtLocation(rv_order, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Margin.margin carries the row position. The receipt dialog opens centered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickConfirmGoodsReceipt(Margin confirmGoods) {
        selectedOrderIndex = confirmGoods.margin;
        setWindowAlpha(0.7f);
        receivePopup.showAtLocation(rv_order, Gravity.CENTER, 0, 0);
    }

    /**
     * HeightHolder.height carries the row position. The delete dialog opens centered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClickDeleteOrder(HeightHolder deleteOrder) {
        selectedOrderIndex = deleteOrder.height;
        setWindowAlpha(0.7f);
        deletePopup.showAtLocation(rv_order, Gravity.CENTER, 0, 0);
    }

    /**
     * Any UpdateEvent reloads page one in mode 1, which replaces the list and resets pageNo. A
     * fresh entity with page "1" is built, so the load-more entity is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateOrderListUI(UpdateEvent updateUI) {
        GetOrderEntity entity = new GetOrderEntity(userId, "1", pageSize + "", "0", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, entity);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setWindowAlpha(float bgAlpha) {
        // Dims the whole activity window, not just the popup. The show handlers pass 0.7, and
        // every popup's dismiss listener passes 1.0 back.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Stops both the refresh and load-more indicators, whichever request failed. In mode 2 the
     * load-more listener has already advanced pageNo, so it is stepped back. For example, a failed
     * request for page 3 leaves pageNo at 2, and the next pull asks for page 3 again.
     */
    @Override
    public void onOrderFailed(int num) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("获取订单失败，请稍后重试！");
        if (num == 2) {
            pageNo--;
        }
    }

    @Override
    public void onPayType(int type, String payParams) {
        this.payType = type;
        this.payParams = payParams;
        switch (type) {
            case 1:
                payType = 1;
                alipayIcon.setImageResource(R.mipmap.content_icon_unchoose);
                wechatIcon.setImageResource(R.mipmap.content_icon_choose);
                break;
            case 2:
                payType = 2;
                alipayIcon.setImageResource(R.mipmap.content_icon_choose);
                wechatIcon.setImageResource(R.mipmap.content_icon_unchoose);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 1 replaces orders and the adapter contents, and it turns load-more back on, since an
     * earlier empty page may have turned it off. An empty first page shows the empty-state view
     * instead. Mode 2 appends the page; an empty page means there is nothing further, so load-more
     * is switched off and pageNo goes back to 1.
     */
    @Override
    public void onOrdersLoaded(int num, List<OrderListBean> data) {
        DebugLog.debug("请求回来的数据有几条==》" + data.size());
        DebugLog.debug("请求回来的数据==》" + data.toString());

        switch (num) {
            case 1:
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                if (!data.isEmpty()) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orders.clear();
                    orders.addAll(data);
                    adapter.replaceAll(data);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!data.isEmpty()) {
                    rv_order.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orders.addAll(data);
                    adapter.addAll(data);
                } else {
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
    public void onCancelSuccess(Object data) {
        DebugLog.debug("取消订单成功");
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_save_personinfo, null);
        TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
        message.setText("订单已取消");
        TimedToast.make(Gravity.CENTER, 2.0, view).show();

        GetOrderEntity entity = new GetOrderEntity(userId, "1", pageSize + "", "0", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, entity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View view) {
        // The callback is set before the first request so its reply has a target.
        presenter.setCallback(this);
        EventBus.getDefault().register(this);
        initCancelPopup();
        initPayPopup();
        initReceivePopup();
        initDeletePopup();

        // The first request uses pageNo, which is 1 at this point. The load-more listener keeps
        // this same entity object and rewrites only its page number.
        GetOrderEntity entity = new GetOrderEntity(userId, pageNo + "", pageSize + "", "0", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, entity);

        // Pull-to-refresh is off, so the list reloads only through mode 1 requests made after
        // actions or UpdateEvent.
        refreshLayout.setEnableRefresh(false);
        // 上拉加载下一页
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // pageNo is advanced before the request so the entity asks for the next page. For
            // example, after the first page it goes from 1 to 2, and page "2" is requested in mode
            // 2.
            pageNo++;
            entity.setPageNo(pageNo + "");
            subscription = presenter.getOrder(2, entity);
        });

        rv_order.setNestedScrollingEnabled(false);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The event handlers treat the positions they receive as indexes into orders, which this
        // adapter is built over.
        adapter = new OrderListAdapter4(getActivity(), orders, R.layout.item_order_top);
        rv_order.setAdapter(adapter);
    }

    @Override
    public void onReceiveSuccess(Object data) {
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_save_personinfo, null);
        TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
        message.setText("已确认收货");
        TimedToast.make(Gravity.CENTER, 2.0, view).show();
        GetOrderEntity entity = new GetOrderEntity(userId, "1", pageSize + "", "0", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, entity);
    }

    /**
     * Dagger sets presenter through the activity's component. This must happen before initViews,
     * which calls presenter.setCallback.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onDeleteSuccess(Object data) {
        View view = LayoutInflater.from(activity).inflate(R.layout.toast_save_personinfo, null);
        TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
        message.setText("订单删除成功");
        TimedToast.make(Gravity.CENTER, 2.0, view).show();
        GetOrderEntity entity = new GetOrderEntity(userId, "1", pageSize + "", "0", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, entity);
    }

    @Override
    public void onDestroyView() {
        // Unregistering and clearing the callback stop later events and presenter replies from
        // reaching this fragment after its views are gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.clearCallback();
    }
}
