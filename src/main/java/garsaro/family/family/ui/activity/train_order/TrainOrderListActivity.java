/*
 * Shows the user's training orders in a paged, pull-to-refresh list and lets an order be paid by
 * WeChat or Alipay. Loading goes through loadOrders, which keeps pageNum and the shared orderList
 * in step with the adapter; onResume reloads page one each time the screen returns. Paying runs
 * pay, then startPay. A WeChat outcome arrives later as a Toggle event on EventBus, and only while
 * resumed. An Alipay outcome comes back from a worker thread through payHandler. Success opens the
 * pay-result screen, and failure opens the order detail.
 */
package garsaro.family.family.ui.activity.train_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.TrainOrder;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.Toggle;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.activity.train_register.TrainPayResultActivity;
import garsaro.family.family.ui.adapter.TrainOrderAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.pay.PayResult;
import garsaro.family.widget.PayWayDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训订单列表页
 */
public class TrainOrderListActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rc_order_list)
    RecyclerView rc_order_list;

    /**
     * Set by getComponent().inject(this) in initViews; every server call below goes through it.
     */
    @Inject
    Api api;
    private TrainOrderAdapter adapter;
    /**
     * Next page to request. It is reset to 1 before a refresh and advanced only when a page comes
     * back non-empty.
     */
    private int pageNum = 1;
    /**
     * The adapter was built on this same list instance, so it is only changed in place with clear
     * and addAll and is never reassigned.
     */
    private List<TrainOrder> orderList = new ArrayList<>();
    /**
     * Id of the order last sent for payment. Both result paths read it to open the result or
     * detail screen, so it must be set before pay runs.
     */
    private int orderId;
    /**
     * 1 for WeChat and 2 for Alipay, matching the cases in startPay.
     */
    private int payType;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();// 同步返回需要验证的信息

            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");

                goToPayResult("支付宝");
            } else {
                LogUtils.error("支付宝==支付失败");
                // Any status other than success sends the user to that order's detail, with the id
                // inside a bundle stored under the extra key bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                Intent intent = new Intent(TrainOrderListActivity.this, TrainOrderDetailActivity.class);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1000);
            }
        }
    };

    /**
     * mode 1 replaces the list (refresh) and mode 2 appends to it (load more), with a fixed page
     * size of 20. Example: with pageNum 1 and 20 orders returned, the list holds 20 and pageNum
     * becomes 2. A following load-more that returns 7 appends them, makes pageNum 3 and marks that
     * there is no more data.
     */
    private void loadOrders(final int mode) {
        PageSizeEntity pageSizeEntity = new PageSizeEntity(pageNum,20);
        pageSizeEntity.setUserId(ApiFactory.createUserApi().getUserId());
        subscription = api.getTrainOrderList(pageSizeEntity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onOrdersLoaded((List<TrainOrder>) o);
            }

            public void onOrdersLoaded(List<TrainOrder> trainOrders) {
                // Both finish calls run whichever gesture started the load, so the spinner stops
                // in either case.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (trainOrders.size() < 20){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                switch (mode){
                    case 1:
                        // Case 1 has no break, so it clears the list and then falls into case 2,
                        // which appends the new page.
                        orderList.clear();
                    case 2:
                        orderList.addAll(trainOrders);
                        break;
                }
                adapter.notifyDataSetChanged();
                // An empty page leaves pageNum unchanged, so the next load-more asks for the same
                // page again.
                if (!trainOrders.isEmpty())
                    pageNum++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Requests pay info for this order and payment type and hands the returned string to startPay.
     * Only onNext is overridden, so errors go to HttpOnNextListener2's own handling.
     */
    private void pay(int orderId,int payType){
        subscription = api.trainPay(orderId, payType, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onPayInfoLoaded((String) o);
            }

            public void onPayInfoLoaded(String payInfo) {
                startPay(payType,payInfo);
            }
        });
    }

    /**
     * Closes the base class's loading dialog if there is one, then opens the pay-result screen for
     * the current orderId.
     */
    private void goToPayResult(String payWay) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        openActivity(TrainPayResultActivity.class, bundle);
    }

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("报名信息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * payType 1 parses payInfo as WeChat order JSON and sends a pay request to the WeChat app.
     * payType 2 gives payInfo to Alipay on a new thread. Any other value does nothing.
     */
    public void startPay(int payType,String payInfo) {
        Log.e("orderPaySuccess", payInfo);
        switch (payType) {
            case 1:// 微信
                WXBean wxBean = new Gson()
                        .fromJson(payInfo, WXBean.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this,
                        wxBean.getAppid(), false);

                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                // Partner, prepay, nonce, timestamp and sign are copied from the server JSON; the
                // outcome returns later as the Toggle event handled in isPay.
                request.partnerId = wxBean.getPartnerid();
                request.prepayId = wxBean.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxBean.getNoncestr();
                request.timeStamp = wxBean.getTimestamp();
                request.sign = wxBean.getSign();
                msgApi.sendReq(request);
                break;
            case 2://支付宝
                // payV2 blocks until the user finishes in Alipay, so it runs off the main thread,
                // and its result map is posted to payHandler to be read back there.
                Runnable payRunnable = () -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    LogUtils.info("msp ===" + result.toString());

                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_order;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> exit());
        rc_order_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainOrderAdapter(orderList);
        rc_order_list.setAdapter(adapter);
        // A refresh sets pageNum back to 1 before loading in mode 1, so the first page replaces
        // the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {//刷新
            pageNum = 1;
            loadOrders(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {//加载
            loadOrders(2);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen gets the whole TrainOrder, serialized under the key trainOrder.
            bundle.putSerializable("trainOrder",orderList.get(position));
            openActivity(TrainOrderDetailActivity.class,bundle);
        });
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_2,null);
        adapter.setEmptyView(emptyView);
        // Only the pay button inside a row is handled. The payment dialog cannot be closed by
        // tapping outside it, and choosing a way stores payType and that row's order id before pay
        // info is requested.
        adapter.setOnItemChildClickListener((adapter, view, position) ->{
            switch (view.getId()){
                case R.id.tv_pay:
                    new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(false)
                            .asCustom(new PayWayDialog(this, (payType, text) -> {
                                this.payType = payType;
                                orderId = orderList.get(position).getId();
                                pay(orderId,this.payType);
                            }))
                            .show();
                    break;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    /**
     * Receives the WeChat pay outcome as a Toggle event on the main thread. It is delivered only
     * while registered, that is between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(final Toggle toggle) {
        if (toggle.enabled) {
            showToast("付款成功");
            goToPayResult("微信");
        } else {
            loadingDialog.dismiss();
            showToast("付款失败");
            LogUtils.error("微信==支付失败");
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            Intent intent = new Intent(TrainOrderListActivity.this, TrainOrderDetailActivity.class);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            // After this, Toggle events posted while another screen is in front are not delivered
            // here.
            EventBus.getDefault().unregister(this);//取消订阅
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every resume, including the return from the detail or pay-result
        // screen, so order status in the list is fetched again.
        pageNum = 1;
        loadOrders(1);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
