/*
 * Payment success screen for a welfare order: it shows the paid amount, and either the back arrow
 * or the close button opens the order detail for the same order, asks ActivityStack to finish
 * InputInformationActivity and closes. fee and orderId come from the bundle built in
 * PayActivity.showPaySuccess, and a SyncEvent is posted once during setup.
 */
package garsaro.family.family.ui.activity.welfare;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.router.ActivityStack;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;

import org.greenrobot.eventbus.EventBus;


public class PayResultActivity extends BaseActivity {


    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_fee)
    TextView tv_fee;
    /**
     * Both are read from the launch bundle in initData; getDouble and getInt give 0 for a missing
     * key.
     */
    private double fee;
    private int orderId;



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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        // The click lambdas read the orderId field at click time, so its assignment further down
        // in initData is already in place by then.
        throttleClicks(iv_left).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            openActivity(OrderDetailActivity.class, bundle);
            ActivityStack.getInstance().finishActivity(InputInformationActivity.class);
            exit();
        });
        throttleClicks(close).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            openActivity(OrderDetailActivity.class, bundle);
            ActivityStack.getInstance().finishActivity(InputInformationActivity.class);

            exit();
        });
        fee = getBundle().getDouble("fee");
        orderId = getBundle().getInt("orderId");
        // Example: fee 30 shows "实付¥30.00" and fee 12.5 shows "实付¥12.50".
        tv_fee.setText("实付¥" + String.format("%.2f", fee));


        // Tells EventBus subscribers of SyncEvent to resync now that the payment is done.
        EventBus.getDefault().post(new Models.SyncEvent());

    }
}
