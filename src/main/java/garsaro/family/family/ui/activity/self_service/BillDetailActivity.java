/*
 * Shows the details of one shipment order, read-only. initData sets up the toolbar and the back
 * button, reads the order id from the launch bundle and asks the injected Api for that order. The
 * listener's onNext passes the result to showDeliveryDetail, which fills the bound text views and
 * picks a status icon, label and colors. The api field is only set by the inject call in
 * initViews, so that call must happen before initData sends the request.
 */
package garsaro.family.family.ui.activity.self_service;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DeliveryDetail;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import javax.inject.Inject;

public class BillDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_count)
    TextView tv_product_count;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_product_batch)
    TextView tv_product_batch;
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;
    @BindView(R.id.tv_receiver_area)
    TextView tv_receiver_area;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_status)
    View ll_status;

    /**
     * Order id passed to getDeliveryDetail; the launching screen must put it in the bundle as an
     * int under the key "id".
     */
    private int deliveryId;

    /**
     * Set by getComponent().inject(this) in initViews; until then it holds null and any request
     * through it would fail.
     */
    @Inject
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(aVoid -> exit());

        // Read before loadDeliveryDetail, because the request sends whatever deliveryId holds at
        // the moment it is built.
        deliveryId = getBundle().getInt("id");
        loadDeliveryDetail();
    }

    private void showDeliveryDetail(DeliveryDetail delDetail){
        tv_no.setText(delDetail.getOrderNo());
        tv_org_name.setText(delDetail.getCompany());
        tv_name.setText(delDetail.getContact());
        tv_phone.setText(delDetail.getContactPhone());
        tv_product_name.setText(delDetail.getProductName());
        // Concatenating with "" turns the quantity into a String; if it is an int, passing it
        // straight to setText would select the int overload, which treats it as a string resource
        // id.
        tv_product_count.setText(delDetail.getProductQuantity() + "");
        // Two decimals followed by the currency suffix, so a price of 12.5 shows as "12.50" plus
        // the suffix; the total below is formatted the same way.
        tv_product_price.setText(String.format("%.2f",delDetail.getProductPrice()) + "元");
        tv_total_price.setText(String.format("%.2f",delDetail.getProductTotal()) + "元");
        tv_product_batch.setText(delDetail.getProductNo());
        tv_receiver_name.setText(delDetail.getReceiverName());
        tv_receiver_phone.setText(delDetail.getReceiverPhone());
        tv_receiver_area.setText(delDetail.getReceiverDistrict());
        tv_receiver_address.setText(delDetail.getReceiverAddr());

        // Codes 1, 2 and 4 share one background and keep the text color from the layout, while 8
        // and 16 set both a text color and a second background. Any other code falls to default
        // and leaves the icon, label and background as the layout defines them.
        int status = delDetail.getStatus();
        switch (status) {
            case 1:
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：待审核");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 2:
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：处理中");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 4:
                iv_status.setImageResource(R.mipmap.icon_status_done);
                tv_status.setText("状态：已发放");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 16:
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：已取消");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
            case 8:
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：需完善");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
            default:
                break;
        }
    }


    private void loadDeliveryDetail(){
        // The returned subscription is kept in the inherited subscription field. No loading dialog
        // or error override is added here, so errors and failures get HttpOnNextListener2's own
        // handling.
        subscription = api.getDeliveryDetail(deliveryId, new HttpOnNextListener2() {

            // A plain helper inside the anonymous listener, not an override; only onNext calls it.
            public void onDeliveryDetailLoaded(DeliveryDetail delDetail) {
                showDeliveryDetail(delDetail);
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as Object and is cast, so the Api call must deliver a
                // DeliveryDetail or the cast throws ClassCastException.
                onDeliveryDetailLoaded((DeliveryDetail) o);
            }
        });
    }

    /**
     * Shows the custom title bar, gives it and the toolbar the bg_color background, sets the title
     * and back icon, then installs my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("出货单详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar() {
        // Runs the base status bar setup first, then recolors the status bar with bg_color to
        // match the toolbar; the trailing 0 is StatusBarUtil's alpha argument.
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

}
