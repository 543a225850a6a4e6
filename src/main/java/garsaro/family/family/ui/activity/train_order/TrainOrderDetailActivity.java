/*
 * Shows one training order and lets its creator cancel it or pay for it. The order arrives either
 * serialized in the launch bundle or, when absent, from getTrainOrderDetail by id. refreshView
 * then fills sections that depend on the status, and for an unpaid order it fetches server time to
 * start a 30-minute payment countdown. Paying asks the server for a payload via trainPay and
 * passes it to WeChat or Alipay in launchPay. Alipay answers through payHandler and WeChat through
 * the isPay event; each either opens the result screen or reloads the order. Cancelling, countdown
 * expiry and failed payments all end in loadOrderDetail, which replaces trainOrder and repaints.
 */
package garsaro.family.family.ui.activity.train_order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.widget.PayWayDialog;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.TimeFormatter;
import garsaro.family.util.pay.PayResult;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Now;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.train_register.TrainPayResultActivity;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;
import rx.Observer;
import rx.Subscription;

public class TrainOrderDetailActivity extends BaseActivity {
    Api api;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    /**
     * Order currently on screen and the only source refreshView reads from. Each successful
     * loadOrderDetail replaces it, and countdown expiry changes it locally.
     */
    private TrainOrder trainOrder;
    /**
     * Id used for reloads and payment. It comes from the bundle, then is overwritten from
     * trainOrder whenever an order object is available, so the two stay in step.
     */
    private int orderId;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.tv_pay_seq)
    TextView tv_pay_seq;

    @BindView(R.id.tv_train_title)
    TextView tv_train_title;

    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_student_name)
    TextView tv_student_name;

    @BindView(R.id.tv_student_account)
    TextView tv_student_account;

    @BindView(R.id.tv_student_level)
    TextView tv_student_level;

    @BindView(R.id.tv_wx_name)
    TextView tv_wx_name;

    @BindView(R.id.tv_student_job_type)
    TextView tv_student_job_type;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;

    @BindView(R.id.pay_view)
    View pay_view;

    @BindView(R.id.view_amount)
    View view_amount;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.view_pay_cancel)
    View view_pay_cancel;

    @BindView(R.id.view_cancel_time)
    View view_cancel_time;

    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;


    @BindView(R.id.view_actual)
    View view_actual;
    @BindView(R.id.tv_actual_amount)
    TextView tv_actual_amount;

    @BindView(R.id.tv_amount)
    TextView tv_amount;


    @BindView(R.id.view_graduation)
    View view_graduation;
    @BindView(R.id.tv_view_graduation)
    TextView tv_view_graduation;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_order_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }


    private int payType;

    /**
     * Timer that is currently running, kept so startCountdown and onDestroy can unsubscribe it;
     * otherwise two timers could write to tv_reason at once.
     */
    private Subscription countdownSubscription;

    /**
     * Limits the reload on an already-expired order to one. Without it, a server that still
     * reports the order unpaid would repeat refreshView, then server time, then startCountdown,
     * then a reload, endlessly.
     */
    private boolean expiredReloaded;

    @Override
    protected void initData() {
        throttleClicks(icon_back).subscribe(aVoid -> exit());

        // The caller may pass a full TrainOrder under "trainOrder" or only "orderId"; when the
        // object is present, its id wins over the int extra.
        trainOrder = (TrainOrder) getBundle().getSerializable("trainOrder");
        orderId = getBundle().getInt("orderId");

        // With no order object the views stay empty until the detail reply arrives.
        if (trainOrder==null){
            loadOrderDetail();
        }else {
            orderId = trainOrder.getId();
            refreshView();
        }

        throttleClicks(tv_cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The dialog stays up through a successful cancel; the reload it triggers
                // dismisses the dialog in loadOrderDetail's callbacks.
                loadingDialog.show();

                subscription =  api.cancelTrainOrder(trainOrder.getId(), new HttpOnNextListener2() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        showToast(baseResponse.getMsg());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {

                        // Success does not change views directly. The reload fetches the server's
                        // new status, and refreshView picks the layout from it.
                        loadOrderDetail();
                    }
                });

            }
        });

        throttleClicks(tv_pay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // dismissOnTouchOutside(false) stops the channel picker from closing on an outside
                // tap.
                new XPopup.Builder(TrainOrderDetailActivity.this).dismissOnTouchOutside(false)
                        .asCustom(new PayWayDialog(TrainOrderDetailActivity.this, (way, text) -> {
                            // way is the channel code that launchPay switches on: 1 is WeChat,
                            // 2 is Alipay. Any other value requests payment but launches nothing.
                            payType = way;
                            pay(orderId,payType);
                        })).show();

            }

        });

    }



    /**
     * Requests a payment payload for the order and channel. Only onNext is overridden, so an error
     * or failed response launches nothing here.
     */
    private void pay(int orderId, int payType) {

        subscription = api.trainPay(orderId,payType, new HttpOnNextListener2<String>() {
            @Override
            public void onNext(String payInfo) {
                launchPay(payType, payInfo);
            }
        });

    }

    /**
     * Counts down what is left of a 30-minute payment window, measured against server time rather
     * than the device clock. Example: now - createTime = 600000 ms gives elapsed = 600, so secondsLeft =
     * 1800 - 600 = 1200 seconds left.
     */
    private void startCountdown(long now, long createTime) {

        int limit = 30 * 60;

        // Each refreshView of an unpaid order lands here again, so the previous timer is dropped
        // before a new one starts.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }

        // Integer division truncates; for example, 59999 ms counts as 59 s elapsed.
        int elapsed = (int) ((now - createTime) / 1000);

        int secondsLeft = limit - elapsed;

        // An order that has already expired is switched to the cancelled layout locally at once,
        // without waiting for the server.
        if (secondsLeft <= 0) {
            showToast("该订单已失效");
            trainOrder.setStatus(10);
            trainOrder.setCancelReason("超时未支付，自动关闭");
            view_pay_cancel.setVisibility(View.GONE);
            refreshView();
            if (!expiredReloaded) {
                expiredReloaded = true;
                loadOrderDetail();
            }

        } else {
            // CountdownHelper emits the remaining seconds, which onNext reads as an Integer, then
            // completes when the time runs out.
            countdownSubscription = CountdownHelper.countdown(secondsLeft).doOnSubscribe(() -> {
            }).subscribe(new Observer() {
                @Override
                public void onCompleted() {
                    // On completion the same local switch to the cancelled state runs, then the
                    // server copy is fetched to replace it.
                    trainOrder.setStatus(10);
                    trainOrder.setCancelReason("超时未支付，自动关闭");
                    view_pay_cancel.setVisibility(View.GONE);
                    refreshView();
                    loadOrderDetail();

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    Integer second = (Integer) o;
                    // Ticks update the label only while the order is still unpaid, e.g. second
                    // 1200 is formatted by TimeFormatter.formatDuration into pay_time_down. Once
                    // another status is loaded, refreshView owns that text.
                    if (trainOrder.getStatus() == 1){
                        tv_reason.setText(String.format(getResources().getString(R.string.pay_time_down),TimeFormatter.formatDuration(second)));
                    }
                }


            });
        }

    }

    /**
     * Opens the result screen with only orderId in the bundle and closes this screen, so going
     * back does not return to the order being paid.
     */
    private void gotoPayResult(String payWay) {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        openActivity(TrainPayResultActivity.class,bundle);
        exit();
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    /**
     * Status 1 is shown as unpaid, 10 as cancelled and 5 as paid. Any other code skips the switch,
     * and only the shared fields after it are filled.
     */
    private void refreshView() {

        switch (trainOrder.getStatus()) {
            case 1:
                tv_status.setText("未支付");
                tv_reason.setVisibility(View.VISIBLE);
                view_amount.setVisibility(View.GONE);
                view_pay_cancel.setVisibility(View.VISIBLE);

                // The payment window is measured against server time, so the device clock cannot
                // stretch or shorten it. Both timestamps are parsed with the same pattern before
                // being subtracted.
                api.getServiceTime(new HttpOnNextListener2<Now>() {
                    @Override
                    public void onNext(Now now) {
                        long nowLong = DateUtils.parseTimeMillisObject(now.getNow(),"yyyy-MM-dd HH:mm:ss");
                        long createTime = DateUtils.parseTimeMillisObject(trainOrder.getCreatedAt(),"yyyy-MM-dd HH:mm:ss");
                        startCountdown(nowLong, createTime);
                    }
                });


                // Only the user who created the order sees the cancel and pay buttons.
                if (!ApiFactory.createUserApi().getUserId().equals(trainOrder.getCreatorId())){
                    tv_cancel.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                }


                // "%.2f" rounds to two decimals in the default locale, e.g. 199.5 becomes
                // "199.50".
                tv_amount.setText(String.format("%.2f",trainOrder.getTotal()));
                break;
            case 10:
                tv_status.setText("订单取消");
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText("取消原因：" + trainOrder.getCancelReason());
                view_amount.setVisibility(View.VISIBLE);
                view_cancel_time.setVisibility(View.VISIBLE);
                view_pay_cancel.setVisibility(View.GONE);
                tv_cancel_time.setText(trainOrder.getCancelTime());
                break;
            case 5:
                tv_status.setText("已支付");
                tv_reason.setVisibility(View.GONE);
                pay_view.setVisibility(View.VISIBLE);
                view_actual.setVisibility(View.VISIBLE);
                tv_actual_amount.setText(String.format("%.2f",trainOrder.getPayTotal()) + "元");
                view_pay_cancel.setVisibility(View.GONE);

                break;
        }

        // The fields below are written for every status, and they require getDetail() to be
        // non-null.
        tv_pay_seq.setText("订单号：" + trainOrder.getOrderNo());

        tv_tag.setText(trainOrder.getDetail().getPeriod());
        tv_time.setText("开班时间：" + trainOrder.getStartAt());
        tv_student_name.setText(String.format(getResources().getString(R.string.user_nickname),trainOrder.getDetail().getStudentName()));
        tv_student_account.setText(String.format(getResources().getString(R.string.user_account),trainOrder.getDetail().getStudentPhone()));
        tv_student_level.setText(String.format(getResources().getString(R.string.user_level),trainOrder.getDetail().getStudentStar()));
        tv_wx_name.setText(trainOrder.getDetail().getStudentWechatName());
        tv_student_job_type.setText(trainOrder.getJobType());
        tv_order_time.setText(trainOrder.getCreatedAt());
        tv_pay_time.setText(trainOrder.getPayTime());
        tv_order_amount.setText(String.format("%.2f",trainOrder.getTotal()) + "元");
        tv_train_title.setText(trainOrder.getTypeName());

        // The graduation row is hidden when its text is null or empty, so a repaint after reload
        // cannot leave an old value showing.
        if (!TextUtils.isEmpty(trainOrder.getDetail().getGraduation())){
            view_graduation.setVisibility(View.VISIBLE);
            tv_view_graduation.setText(trainOrder.getDetail().getGraduation());
        }else {
            view_graduation.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches by orderId, so it works before any order object exists. On success it replaces the
     * order, syncs orderId and repaints, which starts a fresh countdown for an unpaid order. Both
     * failure callbacks only close the dialog and leave the screen as it was.
     */
    private void loadOrderDetail() {

        loadingDialog.show();
        subscription = api.getTrainOrderDetail(orderId, new HttpOnNextListener2<TrainOrder>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(TrainOrder order) {
                trainOrder = order;
                orderId = trainOrder.getId();
                refreshView();
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * Receives Alipay's result map from the worker thread in launchPay. It handles the map on the
     * looper of the thread that built the activity, the main thread, where views may be changed.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // "9000" is the only status treated as success. Any other status reloads the order so
            // the screen shows what the server recorded.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
                gotoPayResult("支付宝");
            } else {
                //支付失败, 暂不处理
                loadingDialog.dismiss();
                //刷新订单
                loadOrderDetail();


            }

        }
    };


    /**
     * 微信支付宝统一调用
     */
    public void launchPay(int payType, String payInfo) {

        // payType selects the channel: 1 is WeChat, where payInfo is JSON parsed into WXBean, and 2 is Alipay,
        // where payInfo is passed straight to payV2.
        Log.e("orderPaySuccess", payInfo);
        switch (payType) {
            case 1:
                //微信
                WXBean wxBean = new Gson().fromJson(payInfo, WXBean.class);
                //微信支付api对象
                IWXAPI wxPayApi = WXAPIFactory.createWXAPI(TrainOrderDetailActivity.this, wxBean.getAppid(), false);

                // Apart from appId and packageValue, every request field is copied from the server
                // payload.
                PayReq req = new PayReq();
                //APPID，用户跳转微信支付
                req.appId = "YOUR_WECHAT_APP_ID";
                //商户号
                req.partnerId = wxBean.getPartnerid();
                //返回的prepay_id
                req.prepayId = wxBean.getPrepayid();
                // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay";
                //随机字符串
                req.nonceStr = wxBean.getNoncestr();
                //时间戳
                req.timeStamp = wxBean.getTimestamp();
                //签名
                req.sign = wxBean.getSign();

                // sendReq only hands the request to WeChat; the outcome arrives later through the
                // isPay event.
                wxPayApi.sendReq(req);
                break;
            case 2:
                //支付宝
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes in Alipay, which is why it runs on
                        // its own thread. The argument true lets the SDK show its loading UI.
                        PayTask alipay = new PayTask(TrainOrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(payInfo, true);
                        LogUtils.info("msp ===" + result.toString());

                        // The result map goes through payHandler because views may only be changed
                        // on the main thread.
                        Message msg = new Message();
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }

    }


    /**
     * EventBus subscriber for Models.Toggle, run on the main thread. true is handled as a
     * successful WeChat payment; false reloads the order, as a failed Alipay payment does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Models.Toggle payResult) {
        if (payResult.enabled) {

            showToast("付款成功");
            gotoPayResult("微信");

        } else {
            loadingDialog.dismiss();
            loadOrderDetail();

        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks cannot touch views or start a reload after the
        // screen is gone.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
