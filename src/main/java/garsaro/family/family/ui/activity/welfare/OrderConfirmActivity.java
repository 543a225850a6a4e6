/*
 * Drives the order confirmation screen: initData reads the CreateOrderEntity, welfareId, needAddr,
 * formItems and specificationName extras from the bundle, fills the summary, and starts the coupon
 * request and, when an address is needed, the address request. A confirm tap checks the address,
 * then either calls submitOrder at once or uploads the "上传图片" items through UploadHelper, whose
 * onSuccess callback swaps each item's local path for its URL before calling submitOrder.
 * onActivityResult receives the picked address (request 1000) or coupon (request 1001) and updates
 * address, selectedCoupon and payAmount, which submitOrder and its success callback read. Once the
 * server creates the order, an Order built from these fields is passed to PayActivity and this
 * screen exits.
 */
package garsaro.family.family.ui.activity.welfare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.DateUtils;
import garsaro.family.util.UploadHelper;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.Coupon;
import garsaro.family.family.bean.Form;
import garsaro.family.family.bean.Order;
import garsaro.family.family.bean.OrderDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.CreatOrder;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.family.requestbean.GetCoupons;
import garsaro.family.family.requestbean.PostAddress;
import garsaro.family.family.ui.adapter.FormListAdapter;
import garsaro.family.form.bean.RowItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单确认
 */
public class OrderConfirmActivity extends BaseActivity implements UploadCallback {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.view_address)
    View view_address;
    @BindView(R.id.view_address_div)
    View view_address_div;
    @BindView(R.id.rc_form_list)
    RecyclerView rc_form_list;
    @BindView(R.id.tv_total_pay)
    TextView tv_total_pay;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_order_actual)
    TextView tv_order_actual;
    @BindView(R.id.tv_information_tip)
    TextView tv_information_tip;
    @BindView(R.id.iv_enter)
    View iv_enter;
    @BindView(R.id.tv_coupon_overflow)
    TextView tv_coupon_overflow;

    Api api;

    /**
     * Null until the address request finds a default or the user picks one; submitOrder attaches
     * an address only when this is non-null.
     */
    private Address address;
    /**
     * From the "needAddr" extra: 0 hides the address section, and 1 makes confirm refuse to
     * proceed while address is null.
     */
    private int needAddress;
    /**
     * From the "formItems" extra and may be null; its items are changed in place, first for
     * display in initData and then by onSuccess, which overwrites image values with uploaded URLs.
     */
    private List<Form> formList;

    private int welfareId;
    private String specificationName;
    private CreateOrderEntity orderEntity;
    /**
     * Stays null unless the coupon request returns a non-empty list; the coupon click passes it
     * as-is to ChooseCouponActivity.
     */
    private List<Coupon> coupons;
    private Coupon selectedCoupon;

    /**
     * Starts equal to the fee and is lowered by a chosen coupon with a floor of 0.01, e.g. fee 50
     * with a 20 coupon gives 30, and with a 60 coupon gives -10, raised to 0.01.
     */
    private double payAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    private void loadCoupons() {
        loadingDialog.show();
        GetCoupons getCoupons = new GetCoupons();
        getCoupons.setPageNo(1);
        // Page 1 with Integer.MAX_VALUE as the page size asks for every matching coupon in one
        // response.
        getCoupons.setPageSize(Integer.MAX_VALUE);
        getCoupons.setType(1);
        getCoupons.setStatuses(new int[]{1});
        getCoupons.setMemberId(ApiFactory.createUserApi().getUserId());
        subscription = api.chooseCoupons(getCoupons, new HttpOnNextListener2<List<Coupon>>() {
            @Override
            public void onNext(List<Coupon> coupons) {
                onCouponsLoaded(coupons);
            }

            public void onCouponsLoaded(List<Coupon> coupons) {
                loadingDialog.dismiss();
                // A non-empty list switches the label to a prompt and shows the arrow; an empty
                // one leaves the "暂无可用" text set in initData and makes the label unclickable.
                if (coupons.size() > 0) {
                    tv_coupon.setText("请选择");
                    iv_enter.setVisibility(View.VISIBLE);
                    tv_coupon.setTextColor(getResources().getColor(R.color.text_black));
                    OrderConfirmActivity.this.coupons = coupons;
                    for (Coupon coupon : OrderConfirmActivity.this.coupons) {
                        // A coupon is usable only when its order limit does not exceed the fee,
                        // e.g. a limit of 100 with a fee of 80 marks it unusable, while a limit of
                        // 80 is still usable.
                        if (coupon.getOrderLimitAmount() <= orderEntity.getFee()) {
                            coupon.setUsable(true);
                        } else {
                            coupon.setUsable(false);
                        }
                    }
                } else {
                    tv_coupon.setClickable(false);
                    iv_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Recounted on every confirm tap before any upload starts, so it matches the current form.
     */
    private int imageCount = 0;


    /**
     * Uploads every item of type "上传图片". The file name carries "p_" followed by the item's
     * formItemId, which onSuccess reads back to match each returned URL to its item. The
     * same imageCount and StringBuffer are passed to every upload call.
     */
    private void uploadImages() {
        loadingDialog.show();
        // Resets the helper's count so a retry after a failed batch starts from zero.
        imageUploader.setUploadedCount(0);
        StringBuffer stringBuffer = new StringBuffer();
        for (Form form : formList) {
            List<RowItem> rowItems = form.getItems();
            for (RowItem item : rowItems) {
                if (item.getType().equals("上传图片")) {
                    File f = new File(item.getValue());
                    // The "p_" plus formItemId suffix is what onSuccess parses to route each
                    // returned URL back to its item.
                    String fileName = "YJR_" + System.currentTimeMillis() + "p_"+item.getFormItemId();
                    imageUploader.upload(f, fileName, imageCount, stringBuffer);
                }
            }
        }
    }

    /**
     * Builds the order request: buyer from the user API, quantity from orderEntity, total as the
     * full fee unless a coupon is chosen, in which case the coupon id is attached and the total
     * becomes the discounted amount.
     */
    private void submitOrder() {
        loadingDialog.show();
        CreatOrder order = new CreatOrder();
        // The address is copied field by field into the request type; with no address the order is
        // sent without one, which confirm only allows when needAddress is not 1.
        if (address != null) {
            PostAddress postAddress = new PostAddress();
            postAddress.setAddress(address.getAddress());
            postAddress.setCity(address.getCity());
            postAddress.setDist(address.getDist());
            postAddress.setName(address.getName());
            postAddress.setPhone(address.getPhone());
            postAddress.setProvince(address.getProvince());
            postAddress.setState(address.getState());
            order.setAddress(postAddress);
        }
        order.setBuyerId(ApiFactory.createUserApi().getUserId());
        order.setBuyerPhone(ApiFactory.createUserApi().getPhone());
        order.setTotal(orderEntity.getFee());
        order.setQuantity(orderEntity.getTotal());
        order.setStatus(0);
        order.setSpecificationId(orderEntity.getSpecificationId());
        if (selectedCoupon != null) {
            List<CreatOrder.CouponBean> couponBeanList = new ArrayList<>();
            CreatOrder.CouponBean couponBean = new CreatOrder.CouponBean();
            couponBean.setCouponId(selectedCoupon.getId());
            couponBeanList.add(couponBean);
            order.setCoupons(couponBeanList);
            // Recomputed here with the same 0.01 floor as onActivityResult, so the amount sent
            // matches the amount shown.
            payAmount = orderEntity.getFee() - selectedCoupon.getAmount();
            //实付金额最低为0.01
            if(payAmount <=0) {
                payAmount =0.01;
            }
            order.setTotal(payAmount);
        }

        // One FormValuesBean per Form and one value per item; on the upload path image items
        // already hold URLs here because onSuccess rewrote them before calling this method.
        List<CreatOrder.FormValuesBean> formValuesBeanList = new ArrayList<>();
        if (formList != null) {
            for (Form form : formList) {
                CreatOrder.FormValuesBean formValues = new CreatOrder.FormValuesBean();
                List<CreatOrder.FormValuesBean.ValuesBean> valuesBeanList = new ArrayList<>();
                List<RowItem> items = form.getItems();
                for (RowItem rowItem : items) {
                    CreatOrder.FormValuesBean.ValuesBean valuesBean = new CreatOrder.FormValuesBean.ValuesBean();
                    valuesBean.setFormItem(rowItem.getName());
                    valuesBean.setFormValue(rowItem.getValue());
                    valuesBean.setValueType("上传图片".equals(rowItem.getType()) ? 2 : 1); //类型，1:普通文本 2:图片url
                    valuesBeanList.add(valuesBean);
                }
                formValues.setValues(valuesBeanList);
                formValuesBeanList.add(formValues);
            }

            // An empty formList leaves formValues unset on the request.
            if (formValuesBeanList.size() > 0) {
                order.setFormValues(formValuesBeanList);
            }
        }

        order.setWelfareId(welfareId);
        api.addWelfareOrder(order, new HttpOnNextListener2<OrderDetail>() {

            @Override
            public void onNext(OrderDetail orderDetail) {
                onOrderCreated(orderDetail);
            }

            // The Order handed to PayActivity uses payAmount as its fee, which without a coupon is
            // still the full fee from initData; exit afterwards removes this screen so going back
            // does not resubmit.
            public void onOrderCreated(OrderDetail orderDetail) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                Order order = new Order();
                order.setOrderName(orderEntity.getName());
                order.setFee(payAmount);
                order.setTotal(orderEntity.getTotal());
                order.setId(orderDetail.getId());
                // The server's createdAt text is parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
                order.setCreateAt(DateUtils.parseTimeMillisObject(orderDetail.getCreatedAt(),"yyyy-MM-dd HH:mm:ss"));
                bundle.putSerializable("order", order);
                openActivity(PayActivity.class, bundle);
                exit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            // A server-side rejection shows the server's message; a thrown error only dismisses
            // the dialog.
            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    }


    /**
     * Click handlers are subscribed before the bundle is read; the coupon and confirm handlers
     * read orderEntity and formList only when tapped.
     */
    @Override
    protected void initData() {

        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        tv_coupon.setText("暂无可用");
        iv_enter.setVisibility(View.GONE);
        loadCoupons();
        // The chooser receives the coupon list and the fee under "amount"; its result comes back
        // as request 1001.
        throttleClicks(tv_coupon).subscribe(v -> {
            Intent intent = new Intent(this, ChooseCouponActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("coupons", (Serializable) coupons);
            bundle.putDouble("amount", orderEntity.getFee());
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 1001);
        });

        // The address check comes first. If there are no images, the order is submitted directly.
        // Otherwise submission continues from onSuccess after the uploads finish.
        throttleClicks(tv_confirm).subscribe(v -> {
            // 判断是否选地址
            if (needAddress == 1 && address == null) {
                showToast("请选择收件地址");
                return;
            }

            // 统计需上传的图片数量
            imageCount = 0;
            if (formList != null) {
                for (Form form : formList) {
                    List<RowItem> rowItems = form.getItems();
                    for (RowItem item : rowItems) {
                        if (item.getType().equals("上传图片")) {
                            imageCount++;
                        }
                    }
                }
            }
            if (imageCount == 0) {
                submitOrder();
            } else {
                uploadImages();
            }
        });

        // The current address id is passed so the list can mark it; the result comes back as
        // request 1000.
        throttleClicks(view_address).subscribe(v -> {
            // 选择地址
            Intent intent = new Intent(this, AddressListActivity.class);
            if (address != null) {
                intent.putExtra("address", address.getId());
            }
            startActivityForResult(intent, 1000);
        });

        // 获取订单信息
        orderEntity = (CreateOrderEntity) getBundle().getSerializable("CreateOrderEntity");
        // Without a coupon the payable amount equals the fee.
        payAmount = orderEntity.getFee() - 0.00;
        welfareId = getBundle().getInt("welfareId");
        needAddress = getBundle().getInt("needAddr");
        formList = (List<Form>) getBundle().getSerializable("formItems");
        // Every non-image item is retyped to "label" for read-only display; image items keep their
        // type so the confirm count, uploadImages and the valueType choice in submitOrder still
        // find them.
        if (formList == null || formList.size() == 0) {
            tv_information_tip.setVisibility(View.GONE);
        } else {
            for (Form form : formList) {
                List<RowItem> rowItems = form.getItems();
                for (RowItem rowItem : rowItems) {
                    if (rowItem.getType().equals("上传图片")) {
                        rowItem.setShowMode(true);
                    } else {
                        rowItem.setType("label");
                    }
                }
            }
        }

        if (needAddress == 0) {
            view_address.setVisibility(View.GONE);
            view_address_div.setVisibility(View.GONE);
        } else {
            // Selects the first address whose isDefault is 1; an empty list or one with no default
            // leaves address null and shows the placeholder with phone and address hidden.
            subscription = api.getAddressList(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<Address>>() {
                @Override
                public void onNext(List<Address> addresses) {
                    onAddressesLoaded(addresses);
                }

                public void onAddressesLoaded(List<Address> addresses) {
                    if (addresses.size() > 0) {
                        boolean hasDefaultAddress = false;
                        for (Address address : addresses) {
                            if (address.getIsDefault() == 1) {
                                tv_name.setText(address.getName());
                                tv_phone.setText(address.getPhone());
                                tv_address.setText(address.getAddress());
                                OrderConfirmActivity.this.address = address;
                                hasDefaultAddress = true;
                                break;
                            }
                        }
                        if (hasDefaultAddress) return;
                    }
                    tv_name.setText("请选择收货地址");
                    tv_phone.setVisibility(View.GONE);
                    tv_address.setVisibility(View.GONE);
                }
            });
        }

        // 页面显示
        specificationName = getBundle().getString("specificationName");
        tv_order_name.setText(orderEntity.getName());
        // Unit price is fee divided by quantity, e.g. a fee of 30 for 3 units shows ¥10.00.
        tv_order_amount.setText("¥" + String.format("%.2f", orderEntity.getFee() / orderEntity.getTotal()));
        tv_count.setText("x" + orderEntity.getTotal());
        tv_total_pay.setText("实付款：¥" + String.format("%.2f", orderEntity.getFee()));
        tv_order_total.setText("¥" + String.format("%.2f", orderEntity.getFee()));
        tv_order_actual.setText("¥" + String.format("%.2f", orderEntity.getFee() - 0.0));

        if (!TextUtils.isEmpty(specificationName)) {
            tv_tag.setText(specificationName);
        } else {
            tv_tag.setVisibility(View.GONE);
        }


        //填写表单信息
        rc_form_list.setLayoutManager(new LinearLayoutManager(this));
        rc_form_list.setAdapter(new FormListAdapter(formList));

        // Created at the end of initData; confirm taps that reach uploadImages use this instance
        // and receive its results in onSuccess or onError.
        imageUploader = new UploadHelper(this);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        toolbar_center_title.setText("确认订单");
        setSupportActionBar(my_toolbar);
    }

    private UploadHelper imageUploader;


    /**
     * data is a comma-separated list of URLs; each is matched to items by the formItemId embedded
     * in its file name, items with no match keep their value, and the order is submitted once all
     * URLs are applied.
     */
    @Override
    public void onSuccess(String data) {
        //根据formItemId 找到FormItem
        Log.e("uploadSuccess",data);
        String[] urls = data.split(",");
        for(String url:urls) {
            // Reads the digits after the first "p_" as the formItemId, so for ".../YJR_123p_17.jpg"
            // it reads 17. The name format set in uploadImages must keep "p_" right before the id.
            int index = url.indexOf("p_") +"p_".length();
            // Splitting on non-digits keeps only the leading digit run, so any extension after the
            // id is dropped; a URL without "p_" would make indexOf return -1 and parse from index
            // 1.
            int formItemId = Integer.parseInt(url.substring(index).split("\\D")[0]);
            for(Form form:formList) {
                for(RowItem item:form.getItems()) {
                    if(item.getFormItemId() == formItemId) {
                        item.setValue(url);
                    }
                }
            }
        }
        submitOrder();
    }

    /**
     * The order is not submitted; a new confirm tap uploads every image again from the start.
     */
    @Override
    public void onError() {
        loadingDialog.dismiss();
        Toast.makeText(this,"发布失败，请重试",Toast.LENGTH_SHORT).show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the address picker; phone and address are made visible again because the
        // placeholder path may have hidden them, and the full address joins province, city,
        // district and street.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            this.address = (Address) data.getSerializableExtra("address");
            tv_phone.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            tv_name.setText(address.getName());
            tv_phone.setText(address.getPhone());
            tv_address.setText(address.getProvince() + address.getCity() + address.getDist() + address.getAddress());
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            selectedCoupon = (Coupon) data.getSerializableExtra("coupon");
            payAmount = orderEntity.getFee() - selectedCoupon.getAmount();
            if(payAmount<=0) {
                payAmount = 0.01;
                tv_order_actual.setVisibility(View.GONE);
                tv_coupon_overflow.setVisibility(View.VISIBLE);
                tv_coupon_overflow.setText(String.format(getString(R.string.limit_pay), String.format("%.2f", payAmount)));
            } else {
                tv_order_actual.setVisibility(View.VISIBLE);
                tv_coupon_overflow.setVisibility(View.GONE);
                tv_order_actual.setText("¥" + String.format("%.2f", payAmount));
            }
            tv_coupon.setText("- ¥" + selectedCoupon.getAmount());
            tv_total_pay.setText("实付款：¥" + String.format("%.2f", payAmount));


        }
    }
}
