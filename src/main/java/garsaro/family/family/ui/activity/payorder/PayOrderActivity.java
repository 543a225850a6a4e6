/*
 * Shows an order's amount, lets the user pay it through Alipay or WeChat, and runs a countdown
 * that leaves the page when it completes. fastMoney and oId from the bundle drive the payment: a
 * positive amount sends payOrder to PayOrderPresenter with pay type 1 for WeChat or 2 for Alipay,
 * and the reply string comes back through onPayResult. WeChat replies are parsed into a PayReq for
 * the WeChat SDK. Alipay replies run PayTask on a worker thread, and the result returns to the
 * main thread through handler. The back icon and any key press open a confirm-leave popup over a
 * dimmed window.
 */
package garsaro.family.family.ui.activity.payorder;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.requestbean.OrderPayEntity;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.pay.PayResult;

import java.util.Map;

import rx.Observer;
import rx.Subscription;

/**
 * <P>
 *     支付订单
 * </P>
 */
public class PayOrderActivity extends BaseActivity implements PayOrderContract.View2 {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_remain_time_hour)
    TextView tv_remain_time_hour;
    @BindView(R.id.tv_remain_time_minu)
    TextView tv_remain_time_minu;
    @BindView(R.id.tv_remain_time_second)
    TextView tv_remain_time_second;

    @BindView(R.id.tv_remain_price)
    TextView tv_remain_price;

    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;

    PayOrderPresenter presenter;

    private PopupWindow popupWindow;
    private TextView yesView;
    private TextView noView;

    /**
     * Order amount read from the bundle key fastMoney. At zero or below, no payment request is
     * sent; it stays 0 when no bundle was passed.
     */
    private double fastMoney;
    /**
     * Order id read from the bundle key oId and sent with each payment request.
     */
    private String orderId;

    /**
     * Minute and second counters behind the countdown display, both starting at 59; onNext
     * describes how they roll over.
     */
    int remainMinutes = 59;
    int remainSeconds = 59;

    private Subscription countdownSubscription;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("支付订单");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds the leave-confirmation popup once. Showing it dims the window to 0.7, and the dismiss
     * listener restores full opacity, so every way of closing it, an outside tap included, undoes
     * the dim.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.pop_giveup_topay, null);

        //设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置焦点
        popupWindow.setFocusable(true);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // 设置布局文件
        popupWindow.setContentView(layout);
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);
        });

        yesView = (TextView) layout.findViewById(R.id.tv_yes);
        noView = (TextView) layout.findViewById(R.id.tv_no);

        // Yes dismisses the popup and then leaves the page; No only dismisses it.
        yesView.setOnClickListener(v -> {
            popupWindow.dismiss();
            exit();
        });
        noView.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    /**
     * Sets the alpha of this activity's whole window; 0.7 dims it behind the popup and 1.0 is
     * fully opaque.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onPayResult(int payType,String response) {
        switch (payType){
            case 1:
                // The JSON must match WXBean's fields. Its values fill the partner, prepay, nonce,
                // timestamp and sign fields, while appId and packageValue are fixed strings.
                WXBean bean = new Gson().fromJson(response, WXBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(PayOrderActivity.this, null);
                final PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.sign = bean.getSign();
                api.sendReq(req);
                break;

            case 2:
                // payV2 runs on a new thread, and its result map is posted through handler to
                // reach the main thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(PayOrderActivity.this);
                    Map<String, String> result = alipay.payV2(response, true);
                    LogUtils.info("Jordan msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    handler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }

    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();

            String resultStatus = payResult.getResultStatus();

            // Only a result status of "9000" is logged as success. Every other status is logged as
            // failure, and neither branch does anything beyond logging.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");

            } else {
                LogUtils.error("支付宝==支付失败");

            }

        }
    };



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        if (getBundle() != null) {

            fastMoney = getBundle().getDouble("fastMoney");
            orderId = getBundle().getString("oId");

            // For example, a fastMoney of 12.5 shows "¥ 12.5"; the double is concatenated as it
            // is.
            tv_remain_price.setText("¥ " + fastMoney);

        }
        initToolbar();
        initPopupWindow();
        // The back icon does not leave directly. It dims the window and centres the confirm popup;
        // rl_alipay only supplies the window to show it in.
        throttleClicks(iv_left).subscribe(v -> {
            setBackgroundAlpha(0.7f);
            popupWindow.showAtLocation(rl_alipay, Gravity.CENTER, 0, 0);
        });

        // The Alipay row sends pay type 2 and stores the returned subscription in the inherited
        // subscription field.
        throttleClicks(rl_alipay).subscribe(v -> {
            if(fastMoney>0){
            subscription = presenter.payOrder(2,new OrderPayEntity(2,orderId));
            }else {
                showToast("支付成功,并生成订单");
            }
        });

        // The WeChat row sends pay type 1, with the same amount check as the Alipay row.
        throttleClicks(rl_wechat).subscribe(v -> {
            if(fastMoney>0){
                subscription = presenter.payOrder(1,new OrderPayEntity(1,orderId));
            }else {
                showToast("支付成功,并生成订单");
            }
        });


        // Seeds the minute display; the first tick fills the seconds display.
        tv_remain_time_minu.setText("59");

        // one-hour payment countdown; leaves the page when it runs out
        countdownSubscription = CountdownHelper.countdown(3600).doOnSubscribe(() -> tv_remain_time_second.setEnabled(false)).subscribe(new Observer() {
            @Override
            public void onCompleted() {
                // tv_remain_time_second doubles as a liveness check: once it is null, neither exit
                // nor the display updates run.
                if (tv_remain_time_second != null) {
                    exit();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Each value is shown and then overwritten at once. remainSeconds drops by one,
                // and on reaching 0 it resets to 59 while the minute display drops by one.
                // Starting from 59 and 59, the first tick shows 58, and the 59th tick resets the
                // seconds to 59 and shows minute 58. The hour view is never written here.
                if (tv_remain_time_second != null) {
                    tv_remain_time_second.setText((Integer) o + "");
                    remainSeconds--;
                    if (remainSeconds == 0) {
                        remainSeconds = 59;
                        tv_remain_time_second.setText(remainSeconds + "");
                        tv_remain_time_minu.setText(--remainMinutes + "");
                    } else {
                        tv_remain_time_second.setText(remainSeconds + "");
                    }
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later ticks and the completion exit once the page is gone.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setBackgroundAlpha(0.7f);
        popupWindow.showAtLocation(rl_alipay, Gravity.CENTER, 0, 0);
        return super.onKeyDown(keyCode, event);
    }
}
