/*
 * Shows one welfare order fetched by id, reloads it on every resume, and lets the user cancel or
 * pay it while it is unpaid. loadOrderDetail stores the response in orderDetail and hands it to
 * showOrderDetail. showOrderDetail fills the views and branches on status: 0 asks the server for
 * its clock and starts a one-hour payment countdown, 1 shows payment info, and 2 shows the close
 * reason. Both the countdown's end and an already-expired order rewrite orderDetail to status 2
 * and re-render through showOrderDetail. Cancelling asks for confirmation, calls the API, then
 * reloads and posts a sync event, while paying copies the detail into an Order for PayActivity.
 */
package garsaro.family.family.ui.activity.welfare;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import garsaro.family.R;
import garsaro.family.util.CountdownHelper;
import garsaro.family.util.TimeFormatter;
import garsaro.family.util.DateUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Coupon;
import garsaro.family.family.bean.Form;
import garsaro.family.family.bean.Now;
import garsaro.family.family.bean.Order;
import garsaro.family.family.bean.OrderDetail;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.FormListAdapter;
import garsaro.family.form.bean.RowItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Used for the detail, server-time and cancel requests; the view binding does not set it.
     */
    Api api;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.view_order_status)
    View view_order_status;
    @BindView(R.id.view_address)
    View view_address;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.rc_form_list)
    RecyclerView rc_form_list;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.view_bottom)
    View view_bottom;

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_actual)
    TextView tv_order_actual;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R.id.tv_information_tip)
    TextView tv_information_tip;

    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;
    @BindView(R.id.view_cancel)
    View view_cancel;

    @BindView(R.id.view_pay_time)
    View view_pay_time;
    @BindView(R.id.view_pay_way)
    View view_pay_way;
    @BindView(R.id.view_pay_no)
    View view_pay_no;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_pay_no)
    TextView tv_pay_no;

    /**
     * Read once from the launching bundle; every load and cancel request sends it.
     */
    private int orderId;
    private FormListAdapter formAdapter;
    /**
     * Latest detail from the server, null until the first load returns, and changed locally to
     * status 2 when the payment window runs out.
     */
    private OrderDetail orderDetail;
    /**
     * The running payment countdown, kept to at most one: every path that starts a countdown or
     * loads a new detail calls stopCountDown first.
     */
    private Subscription countdownSubscription;

    /**
     * Unsubscribes only if the countdown is still live, then clears the field so that a later call
     * does nothing.
     */
    private void stopCountDown() {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_2;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        orderId = getBundle().getInt("orderId");
        // Keeps the nested form list from taking focus, so it does not pull the scroll position to
        // itself.
        rc_form_list.setFocusable(false);
        throttleClicks(iv_left).subscribe(v -> exit());

        // Cancel asks for confirmation first; only the positive action calls cancelOrder, and both
        // actions dismiss the dialog.
        throttleClicks(tv_cancel).subscribe(v -> {
            new QMUIDialog.MessageDialogBuilder(OrderDetailActivity.this)
                    .setMessage("确定取消订单吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss()).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                cancelOrder();
                dialog.dismiss();
            }).show();
        });

        // Relies on orderDetail having been loaded. The Order gets the welfare name, the detail
        // total as its fee, the quantity as its total, the id, and the creation time parsed to
        // milliseconds, and is then passed to PayActivity as a serializable extra.
        throttleClicks(tv_pay).subscribe(v -> {
            Bundle bundle = new Bundle();
            Order order = new Order();
            order.setOrderName(orderDetail.getWelfare().getName());
            order.setFee(orderDetail.getTotal());
            order.setTotal(orderDetail.getQuantity());
            order.setId(orderDetail.getId());
            order.setCreateAt(DateUtils.parseTimeMillisObject(orderDetail.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
            bundle.putSerializable("order", order);
            openActivity(PayActivity.class, bundle);
        });


    }

    /**
     * Remaining seconds are 3600 minus the seconds elapsed since creation on the server clock.
     * Example: created at 10:00:00 with the server at 10:20:00 gives 1,200,000 ms, so 3600 - 1200
     * = 2400 s are left; at 11:01:00 it gives 3600 - 3660 = -60, and the order counts as expired
     * at once.
     */
    private void startCountDown(long serviceTime, long createTime) {
        // Drops any earlier countdown so that two timers never write tv_reason.
        stopCountDown();
        int duration = 3600 - (int) ((serviceTime - createTime) / 1000);
        // Already out of time, so the order is marked closed locally and re-rendered instead of
        // counted down.
        if (duration <= 0) {
            showToast("该订单已失效");
            orderDetail.setStatus(2);
            orderDetail.setCancelReason("超时未支付，自动关闭");
            showOrderDetail(orderDetail);
            return;
        }
        countdownSubscription = CountdownHelper.countdown(duration).doOnSubscribe(() -> {//开始
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // Applies the same local close as the expired branch, which re-renders the page in
                // the closed state and hides view_bottom.
                orderDetail.setStatus(2);
                orderDetail.setCancelReason("超时未支付，自动关闭");
                showOrderDetail(orderDetail);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer time) {
                // Ticks are written only while the order is unpaid, so a late tick cannot
                // overwrite the close reason.
                if (orderDetail.getStatus() == 0) {
                    tv_reason.setText(String.format(getResources().getString(R.string.pay_time_down_detail), TimeFormatter.formatDuration(time)));
                }
            }
        });
    }


    /**
     * Fills every section from detail. It runs after each load and again after a local expiry, and
     * it rebuilds the form adapter each time.
     */
    private void showOrderDetail(final OrderDetail detail) {
        tv_order_name.setText(detail.getWelfare().getName());
        // Unit price with two decimals, for example 9.9 shows as ¥9.90.
        tv_order_amount.setText("¥" + String.format("%.2f", detail.getSpecification().getPrice()));
        tv_count.setText("x" + detail.getQuantity());
        if (TextUtils.isEmpty(detail.getSpecification().getName())) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(detail.getSpecification().getName());
        }
        // The pre-discount total is unit price times quantity: 9.9 x 3 shows ¥29.70.
        tv_order_total.setText("¥" + String.format("%.2f", detail.getSpecification().getPrice() * detail.getQuantity()));//未优惠
        if (detail.getCoupons().size() > 0) {
            Coupon coupon = detail.getCoupons().get(0);
            // With a coupon, a total of zero or below is shown as 0.01, so a coupon larger than
            // the price still shows ¥0.01. Only the first coupon's amount is displayed.
            double actualPayNum=detail.getTotal()<=0?0.01:detail.getTotal();
            tv_order_actual.setText("¥" + String.format("%.2f", actualPayNum));
            tv_coupon.setText("- ¥" + coupon.getAmount());
        } else {//没有优惠券
            tv_coupon.setText("无");
            // Without a coupon the total is shown as it is, with no 0.01 floor.
            tv_order_actual.setText("¥" + String.format("%.2f", detail.getTotal()));
        }
        tv_create_time.setText(detail.getCreatedAt());
        tv_order_no.setText(detail.getOrderNo());

        if (detail.getFormValues() == null || detail.getFormValues().size() == 0) {
            tv_information_tip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getCancelTime())) {
            view_cancel.setVisibility(View.VISIBLE);
            tv_cancel_time.setText(detail.getCancelTime());
        }
        if (detail.getAddress() != null) {
            view_address.setVisibility(View.VISIBLE);
            tv_name.setText(detail.getAddress().getName());
            tv_phone.setText(detail.getAddress().getPhone());
            // The address parts are joined with no separator between them.
            tv_address_detail.setText(detail.getAddress().getProvince() + detail.getAddress().getCity() + detail.getAddress().getDist() + detail.getAddress().getAddress());
        } else {
            view_address.setVisibility(View.GONE);
        }
        switch (detail.getStatus()) {
            case 0://待付款
                view_order_status.setBackgroundColor(Color.parseColor("#FFF98676"));
                tv_status.setText("待支付");
                view_bottom.setVisibility(View.VISIBLE);
                // Remaining time is measured against the server clock rather than the device
                // clock. Both time strings are parsed with the same pattern before startCountDown.
                api.getServiceTime(new HttpOnNextListener2() {
                    @Override
                    public void onNext(Object o) {
                        handleServiceTime((Now) o);
                    }

                    public void handleServiceTime(Now now) {
                        long serviceTime = DateUtils.parseTimeMillisObject(now.getNow(), "yyyy-MM-dd HH:mm:ss");
                        long createTime = DateUtils.parseTimeMillisObject(detail.getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
                        startCountDown(serviceTime, createTime);
                    }
                });
                break;
            case 1://已付款
                view_order_status.setBackgroundColor(Color.parseColor("#FF5DDCB5"));
                tv_status.setText("交易成功");
                tv_reason.setVisibility(View.GONE);
                view_bottom.setVisibility(View.GONE);
                view_pay_time.setVisibility(View.VISIBLE);
                view_pay_no.setVisibility(View.VISIBLE);
                view_pay_way.setVisibility(View.VISIBLE);
                tv_pay_time.setText(detail.getPayTime());
                tv_pay_way.setText(detail.getPayWay());
                tv_pay_no.setText(detail.getPaySeq());
                break;
            case 2://已关闭
                view_order_status.setBackgroundColor(Color.parseColor("#FFB2B2B2"));
                tv_status.setText("交易关闭");
                tv_reason.setText(detail.getCancelReason());
                view_bottom.setVisibility(View.GONE);
                break;
        }
        //表单数据
        ArrayList<Form> forms = new ArrayList<>();
        // Each form value group becomes one Form. Value type 1 becomes a label row, and any other
        // type becomes an image row in show mode; each row carries the item's name and value.
        if (detail.getFormValues() != null) {
            for (OrderDetail.FormValuesBean formValue : detail.getFormValues()) {
                Form form = new Form();
                List<RowItem> rows = new ArrayList<>();
                for (OrderDetail.FormValuesBean.ValuesBean item : formValue.getValues()) {
                    RowItem row = new RowItem();
                    if (item.getValueType() == 1) {
                        row.setType("label");
                    } else {
                        row.setType("上传图片");
                        row.setShowMode(true);
                    }
                    row.setValue(item.getFormValue());
                    row.setName(item.getFormItem());
                    rows.add(row);
                }
                form.setItems(rows);
                forms.add(form);
            }
        }
        formAdapter = new FormListAdapter(forms);
        rc_form_list.setLayoutManager(new LinearLayoutManager(this));
        rc_form_list.setAdapter(formAdapter);
        // Returns to the top after the list has been replaced.
        scroll_view.smoothScrollTo(0, 0);

    }

    /**
     * The loading dialog stays up until a response or error arrives. On success any running
     * countdown is stopped before the new detail replaces orderDetail, because showOrderDetail may
     * start a fresh one.
     */
    private void loadOrderDetail() {
        loadingDialog.show();
        api.getOrderDetail(orderId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onDetailLoaded((OrderDetail) o);
            }

            public void onDetailLoaded(OrderDetail detail) {
                loadingDialog.dismiss();
                stopCountDown();
                orderDetail = detail;
                showOrderDetail(detail);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Reached only from the confirm action. On error the loading dialog is closed after the base
     * handler runs, and the page is not reloaded.
     */
    private void cancelOrder() {
        loadingDialog.show();
        // On success the detail is fetched again to show the new status, and Models.SyncEvent is
        // posted on the default EventBus for any subscribers.
        subscription = api.cancelOrder(orderId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                loadOrderDetail();
                EventBus.getDefault().post(new Models.SyncEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from PayActivity shows the current status.
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not touch views after the activity is destroyed.
        stopCountDown();
        super.onDestroy();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("订单详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

}
