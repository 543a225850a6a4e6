/*
 * Shows one order's details and drives the actions its status allows. initData reads the order id
 * from the launch bundle, builds the cancel, pay, confirm-receipt and delete popups, and asks the
 * injected presenter for the order. When the order arrives, onOrderDetailLoaded fills the goods
 * list and price rows, then hands the order to bindOrder for labels and the payment countdown and
 * to bindButtons for click actions. Popup and button taps become presenter calls whose replies
 * come back through the contract callbacks, which show a toast and then reload the order or close
 * the screen. orderDetail is the state most handlers read, so it has to be loaded before they can
 * run.
 */
package garsaro.family.family.ui.activity.orderdetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.router.ActivityStack;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.OrderDetailBean;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;
import garsaro.family.family.ui.activity.applytuihuo.ApplySalesReturnActivity;
import garsaro.family.family.ui.activity.goodscomments.GoodsCommentsActivity;
import garsaro.family.family.ui.activity.ordertrack.OrderTrackActivity;
import garsaro.family.family.ui.adapter.OrderItemAdapter;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;
import garsaro.family.util.TimeFormatter;
import garsaro.family.util.pay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.OrderDetailView{

    @BindView(R.id.rv_order_detail)
    RecyclerView rv_order_detail;
    /**
     * Null until getComponent().inject(this) runs in initViews, so any presenter call made before
     * that injection would fail with a NullPointerException.
     */
    @Inject
    OrderDetailModel presenter;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Slot shared by several states: it holds the countdown for unpaid orders, the shipping note
     * for orders waiting to ship, and is hidden for every later status.
     */
    @BindView(R.id.tv_time_left)
    TextView tv_time_left;
    /**
     * tv_order_left, tv_order_right, tv_order_one and tv_order_two are the action buttons;
     * bindOrder sets their labels and bindButtons their clicks, both keyed on the same status
     * code, so a change in one switch needs the matching change in the other.
     */
    @BindView(R.id.tv_order_left)
    TextView tv_order_left;
    @BindView(R.id.tv_order_right)
    TextView tv_order_right;
    @BindView(R.id.tv_order_one)
    TextView tv_order_one;
    @BindView(R.id.tv_order_two)
    TextView tv_order_two;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.rl_order_describe)
    RelativeLayout rl_order_describe;
    @BindView(R.id.tv_order_describe)
    TextView tv_order_describe;
    @BindView(R.id.tv_describe_time)
    TextView tv_describe_time;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_youbi)
    TextView tv_youbi;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_submit_time)
    TextView tv_submit_time;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.rl_receiver)
    RelativeLayout rl_receiver;
    /**
     * Visible only while the order is unpaid (status 1); bindOrder hides it for statuses 2 to 6.
     */
    @BindView(R.id.ll_real_price)
    LinearLayout ll_real_price;
    @BindView(R.id.view_receiver)
    View view_receiver;

    private OrderItemAdapter goodsAdapter;
    /**
     * Each popup is built once in initData and reused; each dismiss listener puts the window alpha
     * back to 1 after showPopup or the pay button has dimmed it to 0.7.
     */
    private PopupWindow cancelOrderPopup, paymentPopup, confirmReceivePopup, deleteOrderPopup;
    private ImageView cancelCloseIcon, alipayCheck, wechatCheck;
    private TextView cancelReason1, cancelReason2, cancelReason3, cancelReason4, cancelReason5, confirmCancelButton;
    private TextView popContent, popPrice, popTotalPrice, popConfirmPay;
    private RelativeLayout alipayLayout, wechatLayout;
    /**
     * Codes used when requesting payment: 1 is WeChat and 2 is Alipay. payType starts as Alipay
     * and changes through the two rows of the payment popup or in onPayResult.
     */
    private final int wechatPayType = 1;
    private final int alipayPayType = 2;
    private final int thirdPayType = 3;
    private int payType = alipayPayType;//1微信 2支付宝
    /**
     * Backing list handed to goodsAdapter; it holds either goods beans or course beans, typed as
     * Object so both fit.
     */
    private List<Object> goodsList = new ArrayList<>();
    /**
     * Null until the first onOrderDetailLoaded and replaced on each reload; the popup confirm
     * handlers dereference it, and they can only be opened from buttons wired after it is set.
     */
    private OrderDetailBean orderDetail;
    /**
     * Taken from the bundle key "orderId" and used for every detail reload; stays 0 when no bundle
     * is passed.
     */
    private int orderId = 0;
    private int orderStatus = 0;
    private int salesReturnOk;
    /**
     * The unpaid-order timer; it is cancelled before each rebind in bindOrder and again in
     * onDestroy.
     */
    private Subscription countdownSubscription;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2; PayResult pulls the result text and
            // status code out of it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
            } else {
                LogUtils.error("支付宝==支付失败");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        // Injection has to come before attachView, because presenter is null until inject fills
        // it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The popups are built before the detail request so their views exist when
        // onOrderDetailLoaded writes popContent and popPrice.
        initToolbar();
        initCancelPopup();
        initPaymentPopup();
        initConfirmPopup();
        initDeletePopup();
        // Bundle.getInt returns 0 for a missing key; with no bundle at all, orderId stays 0 and
        // the request below asks for order "0".
        if (null != getBundle()) {
            orderId = getBundle().getInt("orderId");
            orderStatus = getBundle().getInt("orderStatus");
            salesReturnOk = getBundle().getInt("isSalesReturnOk");
        }
        throttleClicks(iv_left).subscribe(aVoid -> exit());
        // The reply arrives in onOrderDetailLoaded; the same request is repeated after a
        // cancellation or a confirmed receipt.
        subscription = presenter.getOrderDetail(String.valueOf(orderId));
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so the list
        // never scrolls on its own; moving through the page is left to its parent layout.
        rv_order_detail.setNestedScrollingEnabled(false);
        rv_order_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is given goodsList itself; onOrderDetailLoaded refills that list and then
        // calls replaceAll.
        goodsAdapter = new OrderItemAdapter(this, goodsList, R.layout.item_order_body);
        rv_order_detail.setAdapter(goodsAdapter);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("订单详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 取消订单弹窗
     */
    private void initCancelPopup() {
        cancelOrderPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_cancel_order, null);
        // An empty BitmapDrawable background, together with outside-touchable, lets a tap outside
        // close this PopupWindow; focusable lets it take key events such as Back.
        cancelOrderPopup.setBackgroundDrawable(new BitmapDrawable());
        cancelOrderPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        cancelOrderPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderPopup.setFocusable(true);
        cancelOrderPopup.setOutsideTouchable(true);
        cancelOrderPopup.setContentView(view);
        cancelOrderPopup.setAnimationStyle(R.style.pop_anim_style);
        // Restores full opacity whichever way the popup closes: close icon, outside tap, Back, or
        // the confirm button.
        cancelOrderPopup.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });

        cancelCloseIcon = (ImageView) view.findViewById(R.id.iv_pop_cancel);
        cancelReason1 = (TextView) view.findViewById(R.id.tv_reason01);
        cancelReason2 = (TextView) view.findViewById(R.id.tv_reason02);
        cancelReason3 = (TextView) view.findViewById(R.id.tv_reason03);
        cancelReason4 = (TextView) view.findViewById(R.id.tv_reason04);
        cancelReason5 = (TextView) view.findViewById(R.id.tv_reason05);
        confirmCancelButton = (TextView) view.findViewById(R.id.tv_pop_sure);

        cancelCloseIcon.setOnClickListener(v -> {
            cancelOrderPopup.dismiss();
        });
        // The five reason rows only move the check mark through selectReason; nothing else changes
        // until the confirm button is tapped.
        cancelReason1.setOnClickListener(v -> {
            selectReason(1);
        });
        cancelReason2.setOnClickListener(v -> {
            selectReason(2);
        });
        cancelReason3.setOnClickListener(v -> {
            selectReason(3);
        });
        cancelReason4.setOnClickListener(v -> {
            selectReason(4);
        });
        cancelReason5.setOnClickListener(v -> {
            selectReason(5);
        });
        confirmCancelButton.setOnClickListener(v -> {
            // Status "5" is the code bindButtons treats as cancelled. The request carries the
            // order id and that status; success arrives in onStatusUpdated, which shows the cancel
            // toast and reloads the order.
            subscription = presenter.updateOrderStatus(new UpdateOrderStatusEntity("" + orderId, "5"));
            cancelOrderPopup.dismiss();
        });
    }

    private void initPaymentPopup() {
        paymentPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_payment, null);
        paymentPopup.setBackgroundDrawable(new BitmapDrawable());
        paymentPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        paymentPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        paymentPopup.setFocusable(true);
        paymentPopup.setOutsideTouchable(true);
        paymentPopup.setContentView(view);
        paymentPopup.setAnimationStyle(R.style.pop_anim_style);
        paymentPopup.setOnDismissListener(() -> setWindowAlpha(1f));

        popContent = (TextView) view.findViewById(R.id.tv_pop_content);
        popPrice = (TextView) view.findViewById(R.id.tv_pop_price);
        alipayLayout = (RelativeLayout) view.findViewById(R.id.rl_pop_alipay);
        wechatLayout = (RelativeLayout) view.findViewById(R.id.rl_pop_wechat);
        alipayCheck = (ImageView) view.findViewById(R.id.iv_pop_alipay);
        wechatCheck = (ImageView) view.findViewById(R.id.iv_pop_wechat);
        popTotalPrice = (TextView) view.findViewById(R.id.tv_pop_total_price);
        popConfirmPay = (TextView) view.findViewById(R.id.tv_pop_confirm_pay);

        // The two rows act as a radio pair: each sets payType and swaps the check icons, and the
        // choice is read when the confirm button below is tapped.
        alipayLayout.setOnClickListener(v -> {
            payType = alipayPayType;
            wechatCheck.setImageResource(R.mipmap.content_icon_unchoose);
            alipayCheck.setImageResource(R.mipmap.content_icon_choose);
        });
        wechatLayout.setOnClickListener(v -> {
            payType = wechatPayType;
            alipayCheck.setImageResource(R.mipmap.content_icon_unchoose);
            wechatCheck.setImageResource(R.mipmap.content_icon_choose);
        });
        popConfirmPay.setOnClickListener(v -> {
            LogUtils.error("========详情=拿到的订单id========"+orderDetail.getOrder().getId());
            // Payment is requested when either goods or courses are non-empty, and both branches
            // send the same request built from payType and the loaded order's id. Example: a
            // course-only order with goodslist null and one course fails the first test and passes
            // the second. The SDK payload comes back in onPayResult.
            if (orderDetail.getGoodslist() != null && orderDetail.getGoodslist().size() > 0) {
                subscription = presenter.payOrder(payType, new OrderPayEntity(payType, "" + orderDetail.getOrder().getId()));
            } else if (orderDetail.getCourselist() != null && orderDetail.getCourselist().size() > 0) {
                subscription = presenter.payOrder(payType, new OrderPayEntity(payType, "" + orderDetail.getOrder().getId()));
            } else {
                showToast("商品为空，无法支付");
            }
        });
    }

    /**
     * 弹窗-确认删除订单
     */
    private void initDeletePopup() {
        deleteOrderPopup = new PopupWindow(this);
        // Reuses the confirm-receipt layout and replaces its title, so the two popups look alike
        // while each inflates its own view tree and buttons.
        View view = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        deleteOrderPopup.setBackgroundDrawable(new BitmapDrawable());
        deleteOrderPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        deleteOrderPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        deleteOrderPopup.setFocusable(true);
        deleteOrderPopup.setOutsideTouchable(true);
        deleteOrderPopup.setContentView(view);
        deleteOrderPopup.setOnDismissListener(() -> setWindowAlpha(1f));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView yesButton = (TextView) view.findViewById(R.id.tv_yes);
        TextView noButton = (TextView) view.findViewById(R.id.tv_no);
        tv_title.setText("确认删除订单？");
        yesButton.setOnClickListener(v -> {
            OrderDetailBean.OrderBean order = orderDetail.getOrder();
            // Deletes by the loaded order's id; success lands in onOrderDeleted, which closes the
            // screen.
            subscription = presenter.deleteOrder(order.getId());
            deleteOrderPopup.dismiss();
        });
        noButton.setOnClickListener(v -> deleteOrderPopup.dismiss());
    }

    /**
     * 弹窗-确认收货
     */
    private void initConfirmPopup() {
        confirmReceivePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_confirm_receive, null);
        confirmReceivePopup.setBackgroundDrawable(new BitmapDrawable());
        confirmReceivePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        confirmReceivePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        confirmReceivePopup.setFocusable(true);
        confirmReceivePopup.setOutsideTouchable(true);
        confirmReceivePopup.setContentView(view);
        confirmReceivePopup.setOnDismissListener(() -> setWindowAlpha(1f));
        TextView yesButton = (TextView) view.findViewById(R.id.tv_yes);
        TextView noButton = (TextView) view.findViewById(R.id.tv_no);
        // Confirming receipt sends status "3", which bindButtons treats as 已收货. The reply arrives
        // in onReceiptConfirmed.
        yesButton.setOnClickListener(v -> {
            OrderDetailBean.OrderBean order = orderDetail.getOrder();
            subscription = presenter.confirmReceipt(new UpdateOrderStatusEntity(String.valueOf(order.getId()), "3"));
            confirmReceivePopup.dismiss();
        });
        noButton.setOnClickListener(v -> confirmReceivePopup.dismiss());
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha
     */
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window, which dims everything behind a popup: 0.7
        // when a popup opens, 1 when it is dismissed.
        WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
        windowAttributes.alpha = alpha;
        getWindow().setAttributes(windowAttributes);
    }

    /**
     * type chooses the popup: 1 is the cancel sheet at the bottom, 2 the delete confirmation and 3
     * the receipt confirmation, both centred.
     */
    private void showPopup(int type) {
        setWindowAlpha(0.7f);
        switch (type) {
            case 1:
                cancelOrderPopup.showAtLocation(rv_order_detail, Gravity.BOTTOM, 0, 0);
                break;
            case 2:
                deleteOrderPopup.showAtLocation(rv_order_detail, Gravity.CENTER, 0, 0);
                break;
            case 3:
                confirmReceivePopup.showAtLocation(rv_order_detail, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 选择取消原因
     *
     * @param index 1-5
     */
    private void selectReason(int index) {
        // Every row is reset to the unselected icon first, then only the chosen row is marked, so
        // at most one reason shows as chosen; an index outside 1 to 5 leaves all five unselected.
        Drawable selectedDrawable = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose_on);
        Drawable unselectedDrawable = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose_off);
        cancelReason1.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
        cancelReason2.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
        cancelReason3.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
        cancelReason4.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
        cancelReason5.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable, null, null, null);
        switch (index) {
            case 1:
                cancelReason1.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                break;
            case 2:
                cancelReason2.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                break;
            case 3:
                cancelReason3.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                break;
            case 4:
                cancelReason4.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                break;
            case 5:
                cancelReason5.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Wires clicks for the server's status codes: 1 cancel and pay, 2 tracking and confirm
     * receipt, 3 review, buy again, delete and after-sales, 4 after-sales, buy again and delete, 5
     * delete and buy again, 6 buy again. Any other code wires nothing.
     */
    private void bindButtons(int status) {
        switch (status) {
            case 1://待付款
                throttleClicks(tv_order_left).subscribe(aVoid -> showPopup(1));
                throttleClicks(tv_order_right).subscribe(aVoid -> {
                    setWindowAlpha(0.7f);
                    // The payment popup is opened here directly rather than through showPopup, so
                    // the window is dimmed inline first.
                    paymentPopup.showAtLocation(tv_order_right, Gravity.BOTTOM, 0, 0);
                });
                break;
            case 2://待发货
                throttleClicks(tv_order_left).subscribe(aVoid -> {
                    // Tracking receives the id as a String extra named "id", while the review and
                    // after-sales screens receive an int "orderId" inside a Bundle.
                    int orderId = orderDetail.getOrder().getId();
                    Intent intent = new Intent(OrderDetailActivity.this, OrderTrackActivity.class);
                    intent.putExtra("id", String.valueOf(orderId));
                    startActivity(intent);
                });
                throttleClicks(tv_order_right).subscribe(aVoid -> {
                    showPopup(3);
                });
                break;
            case 3://已收货
                throttleClicks(tv_order_left).subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", orderDetail.getOrder().getId());
                    openActivity(GoodsCommentsActivity.class, bundle);
                });
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Buy again posts a ResetEvent on EventBus and then calls
                        // ActivityStack.finishAll(); every status that shows this button uses the
                        // same pair of calls.
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                throttleClicks(tv_order_one).subscribe(aVoid -> showPopup(2));
                throttleClicks(tv_order_two).subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", orderDetail.getOrder().getId());
                    openActivity(ApplySalesReturnActivity.class, bundle);
                });
                break;
            case 4://交易完成
                throttleClicks(tv_order_left).subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", orderDetail.getOrder().getId());
                    openActivity(ApplySalesReturnActivity.class, bundle);
                });
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                throttleClicks(tv_order_two).subscribe(aVoid -> {
                    showPopup(2);
                });
                break;
            case 5://已取消
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                throttleClicks(tv_order_left).subscribe(aVoid -> {
                    showPopup(2);
                });
                break;
            case 6://已关闭
                // For status 6 the left and second extra buttons get handlers with empty bodies,
                // so only the right button does anything.
                throttleClicks(tv_order_left).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                });
                throttleClicks(tv_order_right).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        EventBus.getDefault().post(new Models.ResetEvent());
                        ActivityStack.getInstance().finishAll();
                    }
                });
                throttleClicks(tv_order_two).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPayResult(int payType, String data) {
        // payType here is the method the payment request was made with; data is the SDK payload,
        // JSON for WeChat and an order string for Alipay. The check icons are set again so the
        // popup shows the method actually used.
        this.payType = payType;
        switch (payType) {
            case 1:
                alipayCheck.setImageResource(R.mipmap.content_icon_unchoose);
                wechatCheck.setImageResource(R.mipmap.content_icon_choose);
                // The JSON is parsed into WXBean and its fields are copied into PayReq;
                // packageValue has to be the fixed "Sign=WXPay" that the WeChat SDK expects for
                // app payments.
                WXBean wxBean = new Gson().fromJson(data, WXBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                final PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = wxBean.getPartnerid();//商户号
                request.prepayId = wxBean.getPrepayid();//统一下单成功返回prepayId
                request.packageValue = "Sign=WXPay";//微信固定
                request.nonceStr = wxBean.getNoncestr();//随机数
                request.timeStamp = wxBean.getTimestamp();//时间戳
                request.sign = wxBean.getSign();//签名
                api.sendReq(request);
                break;
            case 2:
                alipayCheck.setImageResource(R.mipmap.content_icon_choose);
                wechatCheck.setImageResource(R.mipmap.content_icon_unchoose);
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                // hands its result map back to the main thread through handler; true asks the SDK
                // to show its loading indicator.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(OrderDetailActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    LogUtils.info("张三 msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    handler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderDetailLoaded(OrderDetailBean data) {
        DebugLog.debug("=========>" + data.toString());
        // Stored before anything else, because the popup and button handlers wired below read
        // orderDetail.
        this.orderDetail = data;
        popContent.setText(orderDetail.getOrder().getName());
        popPrice.setText(orderDetail.getOrder().getRealPrice() + "");
        // Goods take priority over courses: a non-null goodslist, even an empty one, is used and
        // courselist is ignored. If both lists are null, the previous rows stay in goodsList.
        if (data.getGoodslist() != null) {
            goodsList.clear();
            goodsList.addAll(data.getGoodslist());
        } else if (data.getCourselist() != null) {
            goodsList.clear();
            goodsList.addAll(data.getCourselist());
        }
        goodsAdapter.replaceAll(goodsList);
        OrderDetailBean.OrderBean order = data.getOrder();
        String payWay = "";
        // The order record codes its payment method as 0 for WeChat and 1 for Alipay, unlike the
        // 1/2 used for payment requests; any other value leaves this row blank.
        if (order.getPayType() == 0) {
            payWay = "微信支付";
        } else if (order.getPayType() == 1) {
            payWay = "支付宝支付";
        }
        tv_total_price.setText("¥ " + order.getOrderPrice());//应付金额
        // A zero deduction is shown as "¥ " followed by the value; any other value gets a leading
        // minus, so a deduction of 5 reads "-¥ 5" followed by however the number prints.
        tv_coupon.setText(order.getIntegralmoneyDeduct() == 0 ? "¥ " + order.getIntegralmoneyDeduct() : "-¥ " + order.getIntegralmoneyDeduct());
        tv_youbi.setText(order.getDiscountDeduct() == 0 ? "¥ " + order.getDiscountDeduct() : "-¥ " + order.getDiscountDeduct());
        tv_discount_price.setText(order.getDiscountDeduct() == 0 ? "¥ " + order.getDiscountDeduct() : "-¥ " + order.getDiscountDeduct());
        tv_submit_time.setText(DateUtils.formatDate(order.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        tv_pay_way.setText(payWay);
        tv_order_num.setText(order.getOrderNo());
        tv_pay_price.setText("¥ " + order.getRealPrice());//实际支付金额
        // cgType 1 hides the receiver block and its divider. Otherwise the address shown is area
        // followed directly by address, and the phone is passed through PhoneValidator.maskPhone
        // with 3 and 4.
        if (order.getCgType() == 1) {
            view_receiver.setVisibility(View.GONE);
            rl_receiver.setVisibility(View.GONE);
        } else {
            tv_receiver_address.setText(order.getArea() + order.getAddress());//收货地址area
            tv_receiver_name.setText(order.getName());//收件人
            tv_receiver_phone.setText(PhoneValidator.maskPhone(order.getPhone(), 3, 4));//收货号码
        }
        // bindOrder sets the labels and the countdown first, then bindButtons attaches the clicks;
        // both switch on the same order status.
        bindOrder(order);
        bindButtons(order.getOrderStatus());
    }

    /**
     * 绑定订单数据
     */
    private void bindOrder(OrderDetailBean.OrderBean order) {
        // Cancels any earlier countdown first, so a reload after payment or cancellation cannot
        // leave an old timer running that would later call exit().
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        switch (order.getOrderStatus()) {
            case 1://待付款
                rl_order_describe.setVisibility(View.GONE);
                tv_order_status.setText("等待付款");
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_waitforpay, tv_order_status);
                tv_time_left.setText("");
                tv_order_left.setText("取消订单");
                tv_order_right.setText("立即付款");
                tv_order_one.setVisibility(View.GONE);
                tv_order_two.setVisibility(View.GONE);
                ll_real_price.setVisibility(View.VISIBLE);
                LogUtils.error("================订单创建时间戳================="+order.getCreateTime());
                LogUtils.error("================系统时间戳================="+System.currentTimeMillis());
                // 下单后一小时内的剩余付款时间（秒）
                countdownSubscription = CountdownHelper.countdown((int) (order.getCreateTime() / 1000 + 60 * 60 - System.currentTimeMillis() / 1000))
                        .doOnSubscribe(() -> tv_time_left.setEnabled(false))
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                // When the payment hour has run out the screen closes through
                                // exit().
                                exit();
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {
                                // Each tick carries the seconds left as an Integer, which onTick
                                // formats into tv_time_left.
                                onTick((Integer) o);
                            }

                            public void onTick(Integer time) {
                                if (tv_time_left != null) {
                                    tv_time_left.setText("剩余：" + TimeFormatter.formatDuration(time));
                                }
                            }
                        });
                break;
            case 2://待发货
                // Waiting to ship: the description block is shown, the time slot holds the
                // shipping note, and only the track and confirm-receipt buttons remain.
                rl_order_describe.setVisibility(View.VISIBLE);
                tv_order_status.setText("等待发货");
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_take, tv_order_status);

                tv_time_left.setText("普通物流");
                tv_order_left.setText("查看物流");
                tv_order_right.setText("确认收货");
                tv_order_one.setVisibility(View.GONE);
                tv_order_two.setVisibility(View.GONE);
                ll_real_price.setVisibility(View.GONE);
                break;
            case 3://已收货
                // Received: all four buttons are visible, and the description reads as a finished
                // trade without its time line.
                tv_order_status.setText("交易完成");
                rl_order_describe.setVisibility(View.VISIBLE);
                tv_order_describe.setText("感谢您在示例商城购物，欢迎再次光临");
                tv_describe_time.setVisibility(View.GONE);
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_waitforpay, tv_order_status);
                tv_time_left.setVisibility(View.GONE);
                tv_order_left.setText("评价商品");
                tv_order_right.setText("再次购买");
                tv_order_one.setText("删除订单");
                tv_order_two.setText("申请售后");
                tv_order_one.setVisibility(View.VISIBLE);
                tv_order_two.setVisibility(View.VISIBLE);
                ll_real_price.setVisibility(View.GONE);
                break;
            case 4://交易完成
                tv_order_status.setText("交易完成");
                rl_order_describe.setVisibility(View.VISIBLE);
                tv_order_describe.setText("感谢您在示例商城购物，欢迎再次光临");
                tv_describe_time.setVisibility(View.GONE);
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_waitforpay, tv_order_status);
                tv_time_left.setVisibility(View.GONE);
                tv_order_left.setText("申请售后");
                tv_order_right.setText("再次购买");
                tv_order_two.setText("删除订单");
                tv_order_one.setVisibility(View.GONE);
                tv_order_two.setVisibility(View.VISIBLE);
                ll_real_price.setVisibility(View.GONE);
                break;
            case 5://交易关闭
                // Cancelled: only the delete and buy-again buttons remain, and the status icon
                // switches to the done icon.
                tv_order_status.setText("交易关闭");
                rl_order_describe.setVisibility(View.GONE);
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_done, tv_order_status);
                tv_time_left.setVisibility(View.GONE);
                tv_order_left.setText("删除订单");
                tv_order_right.setText("重新购买");
                tv_order_one.setVisibility(View.GONE);
                tv_order_two.setVisibility(View.GONE);
                ll_real_price.setVisibility(View.GONE);
                break;
            case 6://交易关闭
                tv_order_status.setText("交易关闭");
                rl_order_describe.setVisibility(View.GONE);
                DrawableUtil.setDrawable(this, R.mipmap.order_icon_done, tv_order_status);
                tv_time_left.setVisibility(View.GONE);
                tv_order_left.setText("取消订单");
                tv_order_right.setText("再次购买");
                tv_order_two.setText("删除订单");
                tv_order_one.setVisibility(View.GONE);
                tv_order_two.setVisibility(View.VISIBLE);
                ll_real_price.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStatusUpdated(Object data) {
        // Runs after the cancel request succeeds; the toast always reads as cancelled because
        // status "5" is the only update this screen sends through updateOrderStatus.
        DebugLog.debug("取消订单成功");
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message = (TextView) layout.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("订单已取消");
        TimedToast.make(Gravity.CENTER, 2.0, layout).show();
        // UpdateEvent lets other EventBus subscribers refresh. The reload by the bundle's orderId
        // then rebinds labels and buttons and cancels the countdown in bindOrder.
        EventBus.getDefault().post(new Models.UpdateEvent());
        subscription = presenter.getOrderDetail(String.valueOf(orderId));
    }

    @Override
    public void onOrderDeleted(Object data) {
        DebugLog.debug("订单详情====删除订单成功");
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message = (TextView) layout.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("订单删除成功");
        TimedToast.make(Gravity.CENTER, 2.0, layout).show();
        EventBus.getDefault().post(new Models.UpdateEvent());
        // A new main-thread Handler delays finish by 2000 ms, so the toast appears over this
        // screen before it closes.
        new Handler().postDelayed(this::finish, 2000);
    }

    @Override
    public void onReceiptConfirmed(Object data) {
        DebugLog.debug("订单详情===确认收货成功");
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_save_personinfo, null);
        TextView tv_toast_message = (TextView) layout.findViewById(R.id.tv_toast_message);
        tv_toast_message.setText("已确认收货");
        TimedToast.make(Gravity.CENTER, 2.0, layout).show();
        EventBus.getDefault().post(new Models.UpdateEvent());
        // Reloading brings back status 3, which switches the layout to the review, buy-again,
        // delete and after-sales buttons.
        subscription = presenter.getOrderDetail(String.valueOf(orderId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView pairs with attachView in initViews; stopping the countdown keeps its
        // completion from calling exit() on a destroyed activity.
        presenter.detachView();
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

}
