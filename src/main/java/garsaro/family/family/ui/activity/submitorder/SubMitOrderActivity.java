/*
 * Builds the order confirmation screen from the launching bundle and submits the order through the
 * injected presenter; the bundle holds either one item from the detail screen or the checked items
 * of a cart. initData fills goodsList and comma-joined id, count, price and flag strings, wires
 * the click handlers, then asks the presenter for the default address, the points deduction and
 * the usable coupons. Replies come back through the ContractView callbacks, and address and coupon
 * choices made on other screens arrive through the @Subscribe methods on the main thread. Each
 * coupon or points change recomputes payPrice from totalPrice, and a successful submit opens the
 * payment screen.
 */
package garsaro.family.family.ui.activity.submitorder;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.bean.DiscountListBean;
import garsaro.family.family.bean.IntegralDeductionBean;
import garsaro.family.family.bean.MyAddressBean;
import garsaro.family.family.bean.ShopCartTransMitBean;
import garsaro.family.family.bean.SubMitGoodsBean;
import garsaro.family.family.bean.SubMitOrderBean;
import garsaro.family.family.requestbean.MyAddressEntity;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.activity.coupon.ChoiceCouponActivity;
import garsaro.family.family.ui.activity.myaddress.MyAddressActivity;
import garsaro.family.family.ui.activity.payorder.PayOrderActivity;
import garsaro.family.family.ui.adapter.SubmitGoodsAdapter;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PreciseMath;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubMitOrderActivity extends BaseActivity implements SubMitOrderContract.ContractView {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @Inject
    SubMitOrderPresenter presenter;
    @BindView(R.id.rv_submit_order)
    RecyclerView rv_submit_order;
    private SubmitGoodsAdapter goodsAdapter;
    @BindView(R.id.tv_add_receiver)
    TextView tv_add_receiver;
    @BindView(R.id.rl_receiver)
    RelativeLayout rl_receiver;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.tv_couponable_count)
    TextView tv_couponable_count;
    @BindView(R.id.tv_integral_tips)
    TextView tv_integral_tips;
    @BindView(R.id.iv_integral_switch)
    ImageView iv_integral_switch;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_price_boggom)
    TextView tv_total_price_boggom;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_integral_price)
    TextView tv_integral_price;
    @BindView(R.id.tv_submit_order)
    TextView tv_submit_order;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    /**
     * "0" means no coupon is chosen; ChoiceCoupon sets it to the selected id and back to "0" when
     * the choice is cleared, and it is sent unchanged on submit.
     */
    private String couponId = "0";
    /**
     * Points-use flag sent on submit: "1" while the switch is on, "0" otherwise.
     */
    private String useIntegral = "0";
    /**
     * Stays null until onAddressLoaded or ChoiceAddress sets it; the submit handler refuses to
     * send an order while it is empty.
     */
    private String addressId;
    private PopupWindow giveUpPopup;
    private TextView yesButton;
    private TextView noButton;
    /**
     * Caller tag from the bundle; "GoodsDetailActivity" selects the single-item path in initData
     * and on submit, and any other value selects the cart path.
     */
    private String fromActivity;
    /**
     * Comma-joined per-item lists kept in matching order, e.g. two checked cart items give goodIds
     * "5,9" and goodNums "2,1"; goodPrices stays empty on the detail path.
     */
    private String goodIds = "";
    private String goodNums = "";
    private String goodPrices = "";
    private String erpFlags = "";
    private String goodName;
    private String goodImg;
    /**
     * Number of usable coupons from onCouponCountLoaded, kept so ChoiceCoupon can restore the
     * count label when a coupon is cleared.
     */
    private int couponCount = 0;
    private double couponPrice = 0;//选中优惠券的金额
    /**
     * Order total read from the bundle; deductions never change it, they only act on payPrice.
     */
    private double totalPrice;
    private double integralMoney = 0;//积分抵扣现金
    /**
     * Mirrors the points switch; updateTotalPrice subtracts integralMoney only while it is true.
     */
    private boolean integralChecked = false;
    private double pendingPrice = 0;
    /**
     * Amount to pay after points and coupon; it is shown at the bottom and sent as the order
     * amount.
     */
    private double payPrice = 0;
    /**
     * Set only on the detail path from the bundle; otherwise it keeps its empty default.
     */
    String goodsSpecification = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        this.getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Without a bundle no items or prices are read, so totalPrice stays 0 and the lists stay
        // empty.
        if (getBundle() != null) {
            fromActivity = getBundle().getString("fromActivity");
            goodName = getBundle().getString("goodName");
            if (TextUtils.equals(fromActivity, "GoodsDetailActivity")) {//来自详情页
                // The detail path orders exactly one unit, so the count string is "1" and the row
                // shows "x1".
                goodNums = "1";
                goodIds = getBundle().getString("gId");
                goodImg = getBundle().getString("goodImg");
                payPrice = getBundle().getDouble("totalPrice");
                erpFlags = getBundle().getString("isThird");
                goodsSpecification = getBundle().getString("goodsSpecification");
                SubMitGoodsBean goodsBean = new SubMitGoodsBean();
                goodsBean.setGoodImg(goodImg);
                goodsBean.setGoodName(goodName);
                goodsBean.setGoodNum("x1");
                // Built by string concatenation of a double, so a price of 12.5 shows as "￥12.5"
                // without padding to two decimals.
                goodsBean.setPrice("￥" + payPrice);
                goodsBean.setGoodsSpecification(goodsSpecification);
                goodsList.add(goodsBean);
            } else {//来自购物车
                LogUtils.error("来自购物车" + "===商品id=" + ((ShopCartTransMitBean) getBundle().getSerializable("goodInfo")).getItems().get(0).getgId());
                ShopCartTransMitBean bean = (ShopCartTransMitBean) getBundle().getSerializable("goodInfo");
                // Only checked cart items become order lines; each one adds a row and appends an
                // entry plus a trailing comma to each joined string.
                for (int i = 0; i < bean.getItems().size(); i++) {
                    if (bean.getItems().get(i).isChecked()) {
                        goodIds = goodIds + bean.getItems().get(i).getgId() + ",";
                        goodNums = goodNums + bean.getItems().get(i).getNumber() + ",";
                        goodPrices = goodPrices + bean.getItems().get(i).getGoodsPrice() + ",";
                        erpFlags = erpFlags + bean.getItems().get(i).getIsErpGoods() + ",";
                        SubMitGoodsBean goodsBean = new SubMitGoodsBean();
                        if (!TextUtils.isEmpty(bean.getItems().get(i).getGoodsPicture())) {//取第一张图
                            // The picture field may hold several comma-separated URLs; only the
                            // first is shown.
                            goodsBean.setGoodImg(bean.getItems().get(i).getGoodsPicture().split(",")[0]);
                        }
                        goodsBean.setGoodName(bean.getItems().get(i).getGoodsName());
                        goodsBean.setGoodNum("x" + bean.getItems().get(i).getNumber());
                        goodsBean.setPrice("￥" + bean.getItems().get(i).getGoodsPrice());

                        if (goodsSpecification.equals("null") || goodsSpecification == null) {
                            goodsBean.setGoodsSpecification("无规格");
                        } else {
                            goodsBean.setGoodsSpecification(goodsSpecification);
                        }
                        goodsList.add(goodsBean);
                    }
                }
                // Drops the trailing comma left by the loop, e.g. "5,9," becomes "5,9"; this
                // expects at least one checked item in the cart bean.
                goodIds = goodIds.substring(0, goodIds.length() - 1);
                goodNums = goodNums.substring(0, goodNums.length() - 1);
                goodPrices = goodPrices.substring(0, goodPrices.length() - 1);
                erpFlags = erpFlags.substring(0, erpFlags.length() - 1);
            }
            // Both paths take the total from the bundle rather than summing the rows, and the pay
            // price starts equal to it until a coupon or points are applied.
            totalPrice = getBundle().getDouble("totalPrice");
            payPrice = totalPrice;
            tv_total_price.setText("￥" + totalPrice);
            tv_total_price_boggom.setText("￥" + payPrice);

            LogUtils.error("=========传过来的商品总价========" + totalPrice);
        }
        initToolbar();
        initPopupWindow();
        // The back icon dims the window to 0.7 and shows the give-up popup; the popup's dismiss
        // listener restores full alpha.
        throttleClicks(iv_left).subscribe(v -> {
            setWindowAlpha(0.7f);
            giveUpPopup.showAtLocation(rv_submit_order, Gravity.CENTER, 0, 0);
        });
        // Passes the current total under the key "totayMoney"; the chosen coupon comes back later
        // through ChoiceCoupon.
        throttleClicks(rl_coupon).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putDouble("totayMoney", totalPrice);
            openActivity(ChoiceCouponActivity.class, bundle);
        });
        // Toggles points use by flipping the flag, icon and discount label, then recomputes the
        // pay price with the coupon amount currently chosen.
        throttleClicks(iv_integral_switch).subscribe(v -> {
            if (integralChecked) {
                integralChecked = false;
                iv_integral_switch.setImageResource(R.mipmap.btn_turn_off);//开关状态
                useIntegral = "0";
                tv_integral_price.setText("-￥0.00");
            } else {
                integralChecked = true;
                iv_integral_switch.setImageResource(R.mipmap.btn_turn_on);
                useIntegral = "1";
                tv_integral_price.setText("-￥" + integralMoney);
            }
            updateTotalPrice(couponPrice);
        });
        // Sends only once an address is chosen, with the fixed status "2" and payPrice as the
        // order amount.
        throttleClicks(tv_submit_order).subscribe(v -> {
            if (!TextUtils.isEmpty(addressId)) {
                LogUtils.error("》》》》》》》》》商品id》》》》" + goodIds);
                LogUtils.error("》》》》》》》》》商品是否为erp商品》》》》" + erpFlags);
                // On the detail path goodPrices is empty, so the single item's price is sent as
                // totalPrice in text form. goodsSpecification goes into the request's note
                // parameter.
                if (TextUtils.equals(fromActivity, "GoodsDetailActivity")) {
                    subscription = presenter.submitOrder(ApiFactory.createUserApi().getUserId(), "2", couponId, useIntegral, goodIds, goodNums, "" + totalPrice, payPrice, erpFlags, addressId,ApiFactory.createUserApi().getToken(),goodsSpecification);
                } else {
                    subscription = presenter.submitOrder(ApiFactory.createUserApi().getUserId(), "2", couponId, useIntegral, goodIds, goodNums, goodPrices, payPrice, erpFlags, addressId,ApiFactory.createUserApi().getToken(),goodsSpecification);
                }
            } else {
                showToast("请选择收货地址");
            }
        });
        // Both the empty-address prompt and the filled receiver block open the address list tagged
        // with this screen; the choice made there comes back through ChoiceAddress.
        throttleClicks(tv_add_receiver).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromActivity", "SubMitOrderActivity");
            openActivity(MyAddressActivity.class, bundle);
        });
        throttleClicks(rl_receiver).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromActivity", "SubMitOrderActivity");
            openActivity(MyAddressActivity.class, bundle);
        });

        // The list is laid out with its own scrolling and focus turned off, so it does not scroll
        // separately from its container.
        rv_submit_order.setNestedScrollingEnabled(false);
        rv_submit_order.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_submit_order.setLayoutManager(linearLayoutManager);
        // goodsList must already be filled above, since the adapter is created only once, here,
        // with that list.
        goodsAdapter = new SubmitGoodsAdapter(this, goodsList, R.layout.item_submit_order_center);
        rv_submit_order.setAdapter(goodsAdapter);
        // The three requests start together. Their replies arrive through onAddressLoaded,
        // onIntegralDeductionLoaded and onCouponCountLoaded or onCouponCountFailed. Coupons are
        // queried with request code 1, page 1 and up to 99 entries for the current total.
        subscription = presenter.getUserAddress(new MyAddressEntity(ApiFactory.createUserApi().getUserId(), "1", "10",ApiFactory.createUserApi().getToken()));
        subscription = presenter.getIntegralDeduction("2");
        subscription = presenter.getDiscountList(1, ApiFactory.createUserApi().getUserId(), totalPrice, "1", 1, 99,ApiFactory.createUserApi().getToken());
    }

    /**
     * Rows for the adapter; the list is created with the instance, so it exists before initData
     * adds to it.
     */
    private List<SubMitGoodsBean> goodsList = new ArrayList<>();

    /**
     * Recomputes payPrice from the unchanged totalPrice on every call, so repeated toggles never
     * stack deductions. Example: total 100, points worth 5 switched on and a coupon of 10 give 100
     * - 5 - 10 = 85; a coupon of 120 would go below zero and is clamped to 0.
     */
    private Double updateTotalPrice(double couponPrice) {

        if (integralChecked) {
            payPrice = PreciseMath.subtract(totalPrice, integralMoney);
        } else {
            payPrice = PreciseMath.subtract(totalPrice, 0);
        }
        payPrice = PreciseMath.subtract(payPrice, couponPrice);
        if (payPrice < 0) {
            payPrice = 0;
        }
        tv_total_price_boggom.setText("￥" + (payPrice));
        return payPrice;
    }

    /**
     * 选择响应通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChoiceAddress(Models.UserInfo userInfo) {
        // The address arrives packed in a Models.UserInfo: userId is used as the address id,
        // avatar holds the phone number, phone holds the address text, and gender 1 shows the tag.
        addressId = userInfo.userId + "";
        // Masks the fourth to seventh characters, e.g. "12345678901" becomes "123****8901"; the
        // value must have at least 7 characters.
        String phone = userInfo.avatar.substring(0, 3) + "****" + userInfo.avatar.substring(7, userInfo.avatar.length());
        tv_add_receiver.setVisibility(View.GONE);
        rl_receiver.setVisibility(View.VISIBLE);
        tv_receiver.setText(userInfo.name);
        tv_receiver_phone.setText(phone);
        tv_address.setText(userInfo.phone);
        if (userInfo.gender == 1) {
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChoiceCoupon(Models.WeightEntry weightEntry) {
        // A non-null count means a coupon was chosen: count becomes the coupon id and weight the
        // discount amount. Null clears the choice and restores the label with the available count.
        if (weightEntry.count != null) {
            couponId = weightEntry.count + "";
            tv_coupon_price.setText("-￥" + weightEntry.weight);
            couponPrice = weightEntry.weight;
        } else {
            couponId = "0";
            couponPrice = 0;
            tv_coupon_price.setText("-￥0.00");
            tv_couponable_count.setText(couponCount + "张可用");
        }
        updateTotalPrice(couponPrice);
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Shows the custom title bar with status bar padding and registers my_toolbar as the
        // action bar.
        StatusBarUtils2.applyStatusBarPadding(SubMitOrderActivity.this, lin1);
        toolbar_center_title.setText("填写订单");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    /**
     * Builds the give-up popup once; both the back icon and the back key show it. Focusable and
     * outside-touchable settings let the popup be closed by a tap outside, and the dismiss
     * listener undoes the dimming.
     */
    private void initPopupWindow() {
        giveUpPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_giveup_order, null);
        giveUpPopup.setBackgroundDrawable(new BitmapDrawable());
        giveUpPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        giveUpPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        giveUpPopup.setFocusable(true);
        giveUpPopup.setOutsideTouchable(true);
        giveUpPopup.setContentView(view);
        giveUpPopup.setOnDismissListener(() -> setWindowAlpha(1));

        yesButton = (TextView) view.findViewById(R.id.tv_yes);
        noButton = (TextView) view.findViewById(R.id.tv_no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giveUpPopup.dismiss();
                // Dismisses first, so the listener restores the window alpha, then calls exit().
                exit();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUpPopup.dismiss();
            }
        });
    }


    /**
     * Dims or restores the whole activity window: 0.7 while the popup is up, 1 after it closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view reference held by the presenter after the base teardown.
        presenter.detachView();
    }


    @Override
    public void onCouponCountFailed(int requestCode) {
        showToast("获取可用优惠券数量失败");
    }

    @Override
    public void onCouponCountLoaded(int requestCode, List<DiscountListBean> discountListBeen) {
        // Only the number of returned coupons is used; the list itself is not kept.
        couponCount = discountListBeen.size();
        tv_couponable_count.setText(couponCount + "张可用");
    }

    @Override
    public void onIntegralDeductionLoaded(IntegralDeductionBean integralDeductionBean) {
        tv_integral_tips.setText("使用" + integralDeductionBean.getIntegral() + "积分可抵扣￥"
                +integralDeductionBean.getMoney()  + "现金");
        // integralMoney is the amount the switch subtracts. The switch accepts taps only when the
        // user's points are strictly greater than the points this deduction needs.
        integralMoney = integralDeductionBean.getMoney();
        if (ApiFactory.createUserApi().getIntegral() > integralDeductionBean.getIntegral()) {//用户积分大于积分抵现所需的积分
            iv_integral_switch.setClickable(true);
        } else {
            iv_integral_switch.setClickable(false);
        }
    }

    @Override
    public void onOrderSubmitted(SubMitOrderBean subMitOrderBean) {
        Bundle bundle = new Bundle();
        // Hands the server's fastMoney and order id on to the payment screen.
        bundle.putDouble("fastMoney", subMitOrderBean.getFastMoney());
        bundle.putString("oId", subMitOrderBean.getoId() + "");
        openActivity(PayOrderActivity.class,bundle);
    }

    @Override
    public void onAddressLoaded(List<MyAddressBean> myAddressBeen) {
        // Only the first returned address is used as the default; an empty list leaves the
        // add-address prompt visible.
        if (myAddressBeen.size() > 0) {
            MyAddressBean myAddressBean = myAddressBeen.get(0);
            if (myAddressBean != null) {
                // Same masking as in ChoiceAddress, keeping the first 3 characters and everything
                // from the eighth on; it needs at least 7 characters.
                String phone = myAddressBean.getPhone().substring(0, 3) + "****" + myAddressBean.getPhone().substring(7, myAddressBean.getPhone().length());
                addressId = myAddressBean.getId() + "";
                tv_add_receiver.setVisibility(View.GONE);
                rl_receiver.setVisibility(View.VISIBLE);
                tv_receiver.setText(myAddressBean.getName());
                tv_receiver_phone.setText(phone);
                tv_address.setText(myAddressBean.getAddress());
            }
        }
    }

    /**
     * Shows the confirmation popup for the back key and consumes it; other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setWindowAlpha(0.7f);
            giveUpPopup.showAtLocation(rv_submit_order, Gravity.CENTER, 0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
