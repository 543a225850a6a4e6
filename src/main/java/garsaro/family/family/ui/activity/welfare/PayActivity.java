/*
 * Cashier screen for a welfare order: it shows the order's name, unit price, count and total,
 * counts down a one-hour payment window from server time, and starts a WeChat or Alipay payment.
 * initData reads the Order from the launch bundle, wires the back, radio and submit controls, then
 * fetches server time to start the countdown. Submitting asks the server for payment parameters
 * through welfareOrderPay and hands the returned string to startPay. The shared paying flag is set
 * when a payment starts and cleared when a result arrives through payHandler (Alipay) or isPay
 * (WeChat); onResume routes to the order detail while it is still set.
 */
package garsaro.family.family.ui.activity.welfare;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.TimeFormatter;
import garsaro.family.util.pay.PayResult;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Now;
import garsaro.family.family.bean.Order;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.Observer;
import rx.Subscription;

public class PayActivity extends BaseActivity {


    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_total_2)
    TextView tv_total_2;

    @BindView(R.id.cb_wxpay)
    RadioButton cb_wxpay;
    @BindView(R.id.cb_alipay)
    RadioButton cb_alipay;
    @BindView(R.id.tv_time_down)
    TextView tv_time_down;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    /**
     * Order passed in under the bundle key "order"; the click, dialog and network handlers below
     * all read its id or fee, so it must be set in initData before any of them can run.
     */
    private Order order;

    /**
     * Kept so onDestroy can stop the countdown; without that, onNext would keep writing to
     * tv_time_down and onCompleted would show a dialog after the screen is gone.
     */
    private Subscription countdownSubscription;

    /**
     * Filled by the injection in initViews and null until then; both the submit request and the
     * server time request go through it.
     */
    Api api;



    /**
     * Receives the Alipay result map that startPay posts from its worker thread. It is built with
     * the no-argument Handler constructor while the activity is created on the main thread, so
     * handleMessage runs there and may touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2; PayResult pulls the status code out of
            // it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // Cleared before navigating so that onResume does not route to the order detail a
            // second time.
            paying = false;
            // 9000 表示支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
                showPaySuccess("支付宝");
            } else {
                // Any status other than 9000 counts as not paid: the order detail opens with the
                // id wrapped in a nested Bundle under the extra "bundle", with request code 1000,
                // and this screen closes.
                LogUtils.error("支付宝==支付失败");
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", order.getId());
                Intent intent = new Intent(PayActivity.this, OrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1000);
                exit();
            }
            paying = false;

        }
    };


    /**
     * 开始倒计时
     *
     * @param now
     */
    private void startCountdown(long now) {
        long createTime = order.getCreateAt();

        // now and createAt are both in milliseconds; the difference becomes whole seconds,
        // truncated toward zero by the int cast.
        int elapsed = (int) ((now - createTime) / 1000);


        // 订单一小时内有效
        int secondsLeft = 60 * 60 - elapsed;

        // Example: an order created 1,500,000 ms before now gives 1500 s elapsed, so secondsLeft = 3600 -
        // 1500 = 2100 s. At 3600 s or more the order has expired and the screen closes. If
        // createAt is ahead of the server time, secondsLeft exceeds 3600.
        if (secondsLeft <= 0) {
            showToast("该订单已失效");
            exit();
            return;
        }
        // The countdown emits Integer values that onNext formats into tv_time_down and then
        // completes; the subscription is stored so onDestroy can cancel it.
        countdownSubscription = CountdownHelper.countdown(secondsLeft)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // On timeout, EventBus subscribers are told to resync, then a cancelable tip
                // dialog reports the timeout; the screen closes only once that dialog is cancelled
                // by back or an outside touch.
                EventBus.getDefault().post(new Models.SyncEvent());
                QMUITipDialog dialog;

                dialog = new QMUITipDialog.Builder(PayActivity.this)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                        .setTipWord("订单支付超时").create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        exit();
                    }
                });

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer time) {
                // pay_time_down is a format string that takes the duration text from TimeFormatter
                // as its one argument.
                tv_time_down.setText(String.format(getResources().getString(R.string.pay_time_down), TimeFormatter.formatDuration(time)));
            }
        });

    }

    /**
     * @param payWay
     * @Title: showPaySuccess
     * @Description: 支付成功
     */
    private void showPaySuccess(String payWay) {

        // Both payment paths end here on success; the loading dialog from submit is dismissed,
        // then PayResultActivity receives fee and orderId under the keys it reads back.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("fee", order.getFee());
        bundle.putInt("orderId", order.getId());

        openActivity(PayResultActivity.class, bundle);
        exit();
    }

    /**
     * True from startPay until a payment result is handled; onResume reads it to detect a return
     * to this screen with no result yet.
     */
    private boolean paying;

    /**
     * @Title: initToolbar
     * @Description: 初始化toolbar
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("收银台");

        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }

    /**
     * Sends the server's payment string to the chosen SDK: payType 1 parses it as JSON into WXBean
     * and sends a PayReq whose outcome later arrives in isPay; payType 2 passes it unchanged as
     * the Alipay order string. Any other payType sets paying but starts nothing.
     */
    public void startPay(int payType, String info) {

        Log.e("orderPaySuccess", info);
        // Set before the SDK takes over, so onResume can tell that a payment was started when the
        // user comes back.
        paying = true;
        switch (payType) {
            case 1:
                WXBean wxBean = new Gson().fromJson(info, WXBean.class);
                final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wxBean.getAppid(), false);

                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = wxBean.getPartnerid();
                request.prepayId = wxBean.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxBean.getNoncestr();
                request.timeStamp = wxBean.getTimestamp();
                request.sign = wxBean.getSign();
                // sendReq only hands the request over; nothing is returned here about whether the
                // payment succeeded.
                wxapi.sendReq(request);
                break;
            case 2:
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the main
                // thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(info, true);
                    LogUtils.info("msp ===" + result.toString());

                    // The result goes through payHandler because handleMessage touches views and
                    // starts activities, which must happen on the main thread.
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };

                // 在子线程中调用支付宝
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_pay;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Stays up until the server time request below answers; each of its three callbacks
        // dismisses it.
        loadingDialog.show();
        // getSerializable returns null for a missing key, so the caller must put the Order under
        // "order".
        order = (Order) getBundle().getSerializable("order");
        // The back arrow asks for confirmation: "继续支付" only closes the dialog, while "放弃" opens
        // the order detail for this order, asks ActivityStack to finish InputInformationActivity
        // and closes this screen.
        throttleClicks(iv_left).subscribe(v -> {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("确认放弃支付吗？")
                    .addAction("继续支付", (dialog, index) -> dialog.dismiss()).addAction(0, "放弃", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", order.getId());
                openActivity(OrderDetailActivity.class, bundle);
                ActivityStack.getInstance().finishActivity(InputInformationActivity.class);
                exit();
                dialog.dismiss();
            }).show();

        });

        // The two buttons are kept mutually exclusive by hand: checking one unchecks the other.
        cb_alipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_wxpay.setChecked(false);
            }
        });
        cb_wxpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_alipay.setChecked(false);
            }
        });
        throttleClicks(tv_submit).subscribe(v -> {
            int payType;
            // WeChat is code 1; anything else, including neither button checked, becomes Alipay as
            // code 2, and the server receives the same code.
            if (cb_wxpay.isChecked()) {
                payType = 1;
            } else {
                payType = 2;
            }

            // Stops before any request when WeChat is chosen but its app is missing, so no loading
            // dialog is left on screen.
            if (payType == 1 && !WXAPIFactory.createWXAPI(this, null).isWXAppInstalled()) {
                showToast("请先安装微信客户端");
                return;
            }
            loadingDialog.show();

            int finalPayType = payType;
            api.welfareOrderPay(order.getId(), payType, new HttpOnNextListener2<String>() {

                @Override
                public void onNext(String result) {
                    // The loading dialog stays up while the SDK runs; it is dismissed later by
                    // showPaySuccess, the failure branch of isPay or onResume.
                    startPay(finalPayType, result);
                }

                @Override
                public void onError(Throwable e) {
                    // On a request error the dialog is dismissed so that submit can be tried
                    // again.
                    super.onError(e);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }


            });


        });
        // Example: fee 30.0 and total 3 show "30.00" here, "x3" as the count, "¥10.0" as the unit
        // price (plain double concatenation, not two decimals) and "合计：¥30.0" as the sum.
        tv_total.setText(String.format("%.2f", order.getFee()));
        tv_count.setText("x" + order.getTotal());
        tv_price.setText("¥" + order.getFee() / order.getTotal());
        tv_total_2.setText("合计：¥" + order.getFee());
        tv_order_name.setText(order.getOrderName());
        // The countdown uses server time rather than the device clock. onNext dismisses the
        // loading dialog and starts it; on failure or error only the dialog is dismissed, so no
        // countdown runs.
        subscription = api.getServiceTime(new HttpOnNextListener2<Now>() {
            @Override
            public void onNext(Now now) {
                loadingDialog.dismiss();
                // The server's "yyyy-MM-dd HH:mm:ss" string is turned into milliseconds for
                // startCountdown.
                startCountdown(DateUtils.parseTimeMillisObject(now.getNow(), "yyyy-MM-dd HH:mm:ss"));
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * WeChat result delivered through EventBus on the main thread as a Models.Toggle: enabled
     * leads to showPaySuccess, otherwise the same order detail route as an Alipay failure is
     * taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Models.Toggle toggle) {
        paying = false;
        if (toggle.enabled) {
            showToast("付款成功");
            showPaySuccess("微信");
        } else {
            loadingDialog.dismiss();
            showToast("付款失败");
            LogUtils.error("微信==支付失败");
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", order.getId());
            Intent intent = new Intent(PayActivity.this, OrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 1000);
            exit();
        }
    }

    @Override
    protected void onDestroy() {
        // countdownSubscription is still null if the server time never arrived or the order had
        // already expired, hence the check.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Still paying on resume means no result came through payHandler or isPay before the user
        // returned; the screen then hands off to the order detail and closes.
        if (paying) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", order.getId());
            openActivity(OrderDetailActivity.class, bundle);
            ActivityStack.getInstance().finishActivity(InputInformationActivity.class);
            exit();

        }

    }
}
