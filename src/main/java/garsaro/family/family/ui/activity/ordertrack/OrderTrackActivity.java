/*
 * Shows the delivery tracking of one order. It reads an order id from the launching Intent and
 * asks OrderTrackModel for logistics data. When the model calls showLogistics, it fills the goods
 * picture, the carrier details, the route and a StepView of tracking entries. The model is
 * injected and attached in initViews, initData starts the request and stores its Subscription, and
 * onDestroy detaches the view.
 */
package garsaro.family.family.ui.activity.ordertrack;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.LogisticsInfoBean;
import garsaro.family.widget.stepview.StepView;

import java.util.List;

/**
 * 物流追踪页
 */

public class OrderTrackActivity extends BaseActivity implements OrderTrackContract.OrderTrackView {
    /**
     * Filled by getComponent().inject(this) through OrderTrackActivity_MembersInjector; it is null
     * until initViews has run.
     */
    OrderTrackModel model;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.nv_order_track)
    NestedScrollView nv_order_track;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_express_company)
    TextView tv_express_company;
    @BindView(R.id.tv_express_num)
    TextView tv_express_num;
    @BindView(R.id.tv_express_phone)
    TextView tv_express_phone;
    @BindView(R.id.tv_express_state01)
    TextView tv_express_state01;
    @BindView(R.id.tv_express_state02)
    TextView tv_express_state02;
    @BindView(R.id.tv_express_state03)
    TextView tv_express_state03;
    @BindView(R.id.tv_express_state04)
    TextView tv_express_state04;
    @BindView(R.id.view_express01)
    View view_express01;
    @BindView(R.id.view_express02)
    View view_express02;
    @BindView(R.id.view_express03)
    View view_express03;
    @BindView(R.id.view_express04)
    View view_express04;
    @BindView(R.id.tv_express_from)
    TextView tv_express_from;
    @BindView(R.id.tv_express_to)
    TextView tv_express_to;
    @BindView(R.id.stepView)
    StepView stepView;
    /**
     * Replaced in initData by the Intent's "id" extra, which is null when that extra is absent.
     */
    private String orderId = "";

    /**
     * Shows the lin1 header and passes it to StatusBarUtils2.applyStatusBarPadding. Sets a fixed
     * title and the back icon, then installs my_toolbar as the support action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("订单跟踪");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void showLogistics(LogisticsInfoBean logisticsInfoBean) {
        LogUtils.error("=======走到这里来了吗======");
        nv_order_track.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty covers both null and an empty string. The picture field may list
        // several images separated by commas, and only the first is loaded, so "a.jpg,b.jpg" loads
        // "a.jpg".
        if (!TextUtils.isEmpty(logisticsInfoBean.getOrder().getGoodsPicture())) {
            ImageLoader.loadImageWithDefaults(this, logisticsInfoBean.getOrder().getGoodsPicture().split(",")[0], iv_goods);
        }

        tv_express_company.setText("配送企业：" + logisticsInfoBean.getOrder().getDeliveryMethodName());
        tv_express_num.setText("快递单号：" + logisticsInfoBean.getOrder().getTrackingNumber());
        tv_express_phone.setText("联系电话：" + logisticsInfoBean.getOrder().getDeliveryMethodPhone());
        tv_express_from.setText(logisticsInfoBean.getOrder().getArea());
        tv_express_to.setText(logisticsInfoBean.getOrder().getAddress());
        // Null or empty logistics shows a toast and leaves the step view without data. The scroll
        // view and the order fields above are shown either way.
        if (logisticsInfoBean.getLogistics() != null && !logisticsInfoBean.getLogistics().isEmpty()) {
            List<LogisticsInfoBean.LogisticsBean> logistics = logisticsInfoBean.getLogistics();
            stepView.setDatas(logistics);
            // For each entry, the item is cast to LogisticsBean, its station text and time fill
            // the row, and the row's line view is hidden.
            stepView.setBindViewListener((stationView, lineView, timeView, item) -> {
                LogisticsInfoBean.LogisticsBean bean = (LogisticsInfoBean.LogisticsBean) item;
                stationView.setText(bean.getAcceptStation());
                lineView.setVisibility(View.GONE);
                timeView.setText(bean.getAcceptTime());
            });
            stepView.setNestedScrollingEnabled(false);
        } else {
            showToast("暂时还没有物流信息");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_track;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, since model is null until inject assigns it.
        getComponent().inject(this);
        model.attachView(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("id");
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // The result reaches showLogistics only through the view attached in initViews.
        subscription = model.getLogistics(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here the model holds no reference to this activity.
        model.detachView();
    }
}
