/*
 * Shows a paged list of orders and lets the user cancel or pay one. Requests go through
 * NotPayPresenter, and results come back through the NotPayView callbacks: loadType 1 replaces the
 * list and loadType 2 appends a page. Taps on list items arrive as EventBus events that carry an
 * index, which is stored in position and read later by the buttons of the cancel and pay popups.
 * Paying first fetches pay info for the chosen method. On confirm, the fragment either runs
 * Alipay's PayTask on a worker thread, whose result comes back through a Handler, or sends a
 * WeChat PayReq built from that info.
 */
package garsaro.family.family.ui.fragment.myorder.notpay;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.OrderListBean;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.GetOrderEntity;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.family.ui.adapter.OrderListAdapter2;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;
import garsaro.family.util.TimedToast;
import garsaro.family.util.pay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待付款订单页面
 */


public class NotPayFragment extends BaseFragment implements NotPayContract.NotPayView {

    /**
     * These three views are set by NotPayFragment_ViewBinding when the layout is bound, and set to
     * null again on unbind.
     */
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_no_order)
    LinearLayout ll_no_order;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the same items the adapter is given, since every load adds to both. position indexes
     * into this list, so the pay and cancel popups act on orderList.get(position).
     */
    private List<OrderListBean> orderList = new ArrayList<>();
    private OrderListAdapter2 adapter;

    private PopupWindow cancelPopup;
    private ImageView cancelCloseIcon;
    private TextView reason1View, reason2View, reason3View, reason4View, reason5View;
    private TextView cancelSureView;

    private PopupWindow payPopup;
    private TextView payContentView, payPriceView;
    private RelativeLayout alipayLayout, wechatLayout;
    private ImageView alipayCheckIcon, wechatCheckIcon;
    private TextView payTotalView, payConfirmView;
    /**
     * Pay method used on confirm: 2 runs the Alipay branch and any other value runs the WeChat
     * branch. It is reset to 2 when the pay popup opens and then overwritten by onPayTypeChanged.
     */
    private int payType = 2;
    /**
     * Holds the string from the last order-pay response. Alipay passes it to payV2 unchanged,
     * while WeChat parses it as WXBean JSON. It is null until a response arrives for the order in
     * the open pay popup.
     */
    private String payInfo;
    /**
     * Written only by the two EventBus click handlers. The popups read it later, so it has to stay
     * a valid index into orderList while a popup is open.
     */
    private int position;//当前选择的下标
    /**
     * Read once, when the fragment is constructed. TextUtils.isEmpty treats null and "" alike, so
     * a missing user id becomes "".
     */
    private String userId = TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? "" : ApiFactory.createUserApi().getUserId();
    NotPayPresenter presenter;

    //处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map returned by PayTask.payV2, so the unchecked cast matches what the
            // pay thread sends.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // TextUtils.equals is null-safe, so a null status goes to the failure branch.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
            } else {
                LogUtils.error("支付宝==支付失败");
            }
        }
    };

    /**
     * pageNo is 1-based and is sent as a string. Load-more increments it before requesting, and
     * failure or an empty page undoes that.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Turns all five reason icons off, then turns on the one at index. An index outside 1 to 5
     * leaves all of them off. The choice lives only in these icons, and the confirm handler does
     * not read it.
     */
    private void selectReason(int index) {
        Drawable checkOnIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.content_icon_choose_on);
        Drawable checkOffIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.content_icon_choose_off);
        reason1View.setCompoundDrawablesWithIntrinsicBounds(checkOffIcon, null, null, null);
        reason2View.setCompoundDrawablesWithIntrinsicBounds(checkOffIcon, null, null, null);
        reason3View.setCompoundDrawablesWithIntrinsicBounds(checkOffIcon, null, null, null);
        reason4View.setCompoundDrawablesWithIntrinsicBounds(checkOffIcon, null, null, null);
        reason5View.setCompoundDrawablesWithIntrinsicBounds(checkOffIcon, null, null, null);

        switch (index) {
            case 1:
                reason1View.setCompoundDrawablesWithIntrinsicBounds(checkOnIcon, null, null, null);
                break;
            case 2:
                reason2View.setCompoundDrawablesWithIntrinsicBounds(checkOnIcon, null, null, null);
                break;
            case 3:
                reason3View.setCompoundDrawablesWithIntrinsicBounds(checkOnIcon, null, null, null);
                break;
            case 4:
                reason4View.setCompoundDrawablesWithIntrinsicBounds(checkOnIcon, null, null, null);
                break;
            case 5:
                reason5View.setCompoundDrawablesWithIntrinsicBounds(checkOnIcon, null, null, null);
                break;
        }
    }

    /**
     * The arguments Bundle is empty, so the fragment takes no parameters.
     */
    public static NotPayFragment newInstance() {
        Bundle args = new Bundle();
        NotPayFragment fragment = new NotPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initViews(View rootView) {
        // The presenter must already be injected through initData here. Attaching the view before
        // the first getOrder gives the response a target, and both popups are built before any
        // click event can show them.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        initCancelPopup();
        initPayPopup();
        //请求数据
        GetOrderEntity orderEntity = new GetOrderEntity(userId, pageNo + "", pageSize + "", "1", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, orderEntity);
        //SmartRefreshLayout的上拉刷新（加载）
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after page 1, pulling up sends pageNo 2. If that fails, onRequestFailed
                // takes it back to 1, so the next pull asks for page 2 again.
                pageNo++;
                // Reuses the orderEntity built above, with only its page number changed, because
                // the lambda captures that local.
                orderEntity.setPageNo("" + pageNo);
                subscription = presenter.getOrder(2, orderEntity);
            }
        });
        //RecycleView 渲染
        rv_order.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_order.setLayoutManager(llm);
        // The adapter is updated separately from orderList, through addAll and replaceAll in
        // onOrdersLoaded.
        adapter = new OrderListAdapter2(getActivity(), orderList, R.layout.item_order_top);
        rv_order.setAdapter(adapter);
    }

    @Override
    protected void initData() {//注入 NotPayPresenter
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    //点击取消订单条目按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notPayClickCancelOrder(Models.Timeout event) {
        // The item index arrives in the event's timeout field.
        this.position = event.timeout;
        setBackgroundAlpha(0.7f);
        cancelPopup.showAtLocation(rv_order, Gravity.BOTTOM, 0, 0);
    }

    //点击支付条目按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notPayClickPayOrder(Models.FrameIndex event) {
        this.position = event.index;
        // The popup shows the order id and realPrice, and the price and total views show the same
        // value.
        payContentView.setText("" + orderList.get(position).getOrder().getId());
        payPriceView.setText("" + orderList.get(position).getOrder().getRealPrice());
        payTotalView.setText("" + orderList.get(position).getOrder().getRealPrice());
        // Requests Alipay pay info at once and selects payType 2. payInfo stays cleared until the
        // response reaches onPayTypeChanged, which also sets the check icons.
        payType = 2;
        payInfo = null;
        subscription = presenter.orderPay(2, new OrderPayEntity(2, orderList.get(position).getOrder().getId() + ""));
        setBackgroundAlpha(0.7f);
        payPopup.showAtLocation(rv_order, Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderListUI(Models.UpdateEvent event) {
        // Reloads page 1 as a replace and restarts paging from it.
        pageNo = 1;
        // Load-more is re-enabled because an empty append page turns it off.
        refreshLayout.setEnableLoadMore(true);
        GetOrderEntity orderEntity = new GetOrderEntity(userId, pageNo + "", pageSize + "", "1", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, orderEntity);
    }

    //取消订单的 PopupWindow
    private void initCancelPopup() {
        // Focusable and outside-touchable, with a background drawable set, so tapping outside or
        // pressing back closes the popup.
        cancelPopup = new PopupWindow(getActivity());
        View cancel = getLayoutInflater().inflate(R.layout.popup_cancel_order, null);
        cancelPopup.setBackgroundDrawable(new BitmapDrawable());
        cancelPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cancelPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelPopup.setFocusable(true);
        cancelPopup.setOutsideTouchable(true);
        cancelPopup.setContentView(cancel);
        cancelPopup.setAnimationStyle(R.style.pop_anim_style);
        // Every way of closing, including the close icon, confirm and an outside tap, restores the
        // window alpha through this listener.
        cancelPopup.setOnDismissListener(() -> setBackgroundAlpha(1f));

        cancelCloseIcon = (ImageView) cancel.findViewById(R.id.iv_pop_cancel);
        reason1View = (TextView) cancel.findViewById(R.id.tv_reason01);
        reason2View = (TextView) cancel.findViewById(R.id.tv_reason02);
        reason3View = (TextView) cancel.findViewById(R.id.tv_reason03);
        reason4View = (TextView) cancel.findViewById(R.id.tv_reason04);
        reason5View = (TextView) cancel.findViewById(R.id.tv_reason05);
        cancelSureView = (TextView) cancel.findViewById(R.id.tv_pop_sure);
        //取消订单页面点叉叉
        cancelCloseIcon.setOnClickListener(v -> cancelPopup.dismiss());
        reason1View.setOnClickListener(v -> selectReason(1));
        reason2View.setOnClickListener(v -> selectReason(2));
        reason3View.setOnClickListener(v -> selectReason(3));
        reason4View.setOnClickListener(v -> selectReason(4));
        reason5View.setOnClickListener(v -> selectReason(5));
        //确认取消订单
        cancelSureView.setOnClickListener(v -> {
            showToast("待支付页面取消订单确认理由");
            // Sends status "5" with the order id and closes the popup without waiting for the
            // reply. On success, onCancelOrderSuccess shows a toast and reloads page 1.
            OrderListBean orderItem = orderList.get(position);
            OrderListBean.OrderBean order = orderItem.getOrder();
            UpdateOrderStatusEntity osEntity = new UpdateOrderStatusEntity(order.getId() + "", "5");
            subscription = presenter.upOrderStatus(osEntity);
            cancelPopup.dismiss();
        });
    }

    //支付宝 微信支付的 PopupWindow
    private void initPayPopup() {
        // Set up the same way as the cancel popup, so outside taps dismiss it and the dismiss
        // listener restores alpha.
        payPopup = new PopupWindow(getActivity());
        View pay = getLayoutInflater().inflate(R.layout.pop_payment, null);
        payPopup.setBackgroundDrawable(new BitmapDrawable());
        payPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        payPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(true);
        payPopup.setContentView(pay);
        payPopup.setAnimationStyle(R.style.pop_anim_style);
        payPopup.setOnDismissListener(() -> setBackgroundAlpha(1f));

        payContentView = (TextView) pay.findViewById(R.id.tv_pop_content);
        payPriceView = (TextView) pay.findViewById(R.id.tv_pop_price);
        alipayLayout = (RelativeLayout) pay.findViewById(R.id.rl_pop_alipay);
        wechatLayout = (RelativeLayout) pay.findViewById(R.id.rl_pop_wechat);
        alipayCheckIcon = (ImageView) pay.findViewById(R.id.iv_pop_alipay);
        wechatCheckIcon = (ImageView) pay.findViewById(R.id.iv_pop_wechat);
        payTotalView = (TextView) pay.findViewById(R.id.tv_pop_total_price);
        payConfirmView = (TextView) pay.findViewById(R.id.tv_pop_confirm_pay);
        //支付方法
        alipayLayout.setOnClickListener(v -> subscription = presenter.orderPay(2, new OrderPayEntity(2, orderList.get(position).getOrder().getId() + "")));
        wechatLayout.setOnClickListener(v -> subscription = presenter.orderPay(1, new OrderPayEntity(1, orderList.get(position).getOrder().getId() + "")));
        //确认支付
        payConfirmView.setOnClickListener(v -> {
            // A confirm tap is ignored until a pay-info response has arrived for the order shown.
            if (payInfo == null) {
                return;
            }
            if (payType == 2) {//支付宝支付
                // payV2 blocks until Alipay returns, so it runs on a new thread and posts its
                // result Map to handler.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    LogUtils.info("张三 msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    handler.sendMessage(msg);
                };

                // 在子线程中调起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {//微信支付
                // For WeChat, payInfo must parse as WXBean JSON. Partner id, prepay id, nonce,
                // timestamp and sign come from it, and the package field is the fixed
                // "Sign=WXPay".
                WXBean wxb = new Gson().fromJson(payInfo, WXBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                String appId = "YOUR_WECHAT_APP_ID";
                String partnerId = wxb.getPartnerid();
                String prepayId = wxb.getPrepayid();
                String packageValue = "Sign=WXPay";
                String nonceStr = wxb.getNoncestr();
                String timeStamp = wxb.getTimestamp();
                String sign = wxb.getSign();
                PayReq request = new PayReq();
                request.appId = appId;
                request.partnerId = partnerId;
                request.prepayId = prepayId;
                request.packageValue = packageValue;
                request.nonceStr = nonceStr;
                request.timeStamp = timeStamp;
                request.sign = sign;
                api.sendReq(request);
            }
        });
    }

    /**
     * 用于改变父界面的背景效果，使其变灰
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. The popups pass 0.7 when shown and 1
        // when dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter matches attachView in initViews. The unregister runs only if
        // registered, matching the register that initViews repeats each time the view is created.
        super.onDestroyView();
        presenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestFailed(int loadType) {
        // Both indicators are finished because either kind of request can fail. Only a failed
        // append rolls pageNo back.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("获取订单失败，请稍后重试！");
        if (loadType == 2) {
            pageNo--;
        }
    }

    @Override
    public void onPayTypeChanged(int checked, String s) {
        // payType and payInfo are stored for any value. The switch only redraws the check icons,
        // and a value other than 1 or 2 leaves them as they were.
        this.payType = checked;
        this.payInfo = s;
        switch (checked) {
            case 1:
                payType = 1;
                alipayCheckIcon.setImageResource(R.mipmap.content_icon_unchoose);
                wechatCheckIcon.setImageResource(R.mipmap.content_icon_choose);
                break;
            case 2:
                payType = 2;
                alipayCheckIcon.setImageResource(R.mipmap.content_icon_choose);
                wechatCheckIcon.setImageResource(R.mipmap.content_icon_unchoose);
                break;
        }
    }

    @Override
    public void onOrdersLoaded(int loadType, List<OrderListBean> data) {//订单数据加载成功
        DebugLog.debug("请求回来的数据有几条==》" + data.size());
        DebugLog.debug("请求回来的数据==》" + data.toString());
        // An empty append page resets pageNo to 1 and disables load-more until a reload turns it
        // back on. An empty first page hides the whole list area and shows the empty view instead.
        switch (loadType) {
            case 2:
                refreshLayout.finishLoadMore();
                if (data.size() != 0) {
                    rv_order.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orderList.addAll(data);
                    adapter.addAll(data);
                } else {//加载结束没数据
                    pageNo = 1;
                    refreshLayout.setEnableLoadMore(false);
                    showToast("没有更多数据");
                }
                break;
            case 1:
                if (data.size() != 0) {
                    orderList.clear();
                    refreshLayout.setVisibility(View.VISIBLE);
                    ll_no_order.setVisibility(View.GONE);
                    orderList.addAll(data);
                    adapter.replaceAll(data);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ll_no_order.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCancelOrderSuccess(Object data) {
        DebugLog.debug("取消订单成功");
        DebugLog.debug(data + "");
        View toastLayout = LayoutInflater.from(activity)
                .inflate(R.layout.toast_save_personinfo, null);
        TextView tv = (TextView) toastLayout.findViewById(R.id.tv_toast_message);
        tv.setText("订单已取消");
        TimedToast.make(Gravity.CENTER, 2.0, toastLayout).show();
        // Always reloads page 1 after a cancel and resets pageNo to match.
        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);
        // The page is fixed at "1" here while pageNo is reset to match, so the next load-more asks
        // for page 2.
        GetOrderEntity orderEntitys = new GetOrderEntity(userId, "1", "" + pageSize, "1", ApiFactory.createUserApi().getToken());
        subscription = presenter.getOrder(1, orderEntitys);
    }
}
