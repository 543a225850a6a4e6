/*
 * Collects a shipping-order form (buyer, contact, product, quantity, unit price, batch, receiver
 * and region), checks it and posts it through the injected Api as a DeliveryDetail. initData wires
 * throttled click handlers and text watchers and creates an empty DeliveryDetail. It then either
 * loads an existing record by the bundle's "id" or prefills the receiver from the user's default
 * address, and in both cases loads the product list and the region tables. The text watchers keep
 * productCount, productPrice and totalPrice in step with the inputs, and the two pickers fill the
 * product id and region. submit reads those values, copies the form into deliveryDetail and sends
 * it.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.DeliveryDetail;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.data.UserManager;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.util.AssetReader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.widget.TabPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * 填写并提交出货单
 */
public class BillActivity extends BaseActivity implements TabPickerDialog.TabSelectListener {

    /**
     * Filled by the component injection in initViews; every network call in this class goes
     * through it.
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
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_organization_name)
    EditText tv_organization_name;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_count)
    EditText tv_product_count;
    @BindView(R.id.tv_product_price)
    EditText tv_product_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_product_batch)
    EditText tv_product_batch;
    @BindView(R.id.tv_receiver_name)
    EditText tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    EditText tv_receiver_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_bill_demo)
    ImageView iv_bill_demo;
    /**
     * Region-parsing pipeline and its logging subscriber, both built in loadProvinces.
     */
    private Observable parseObservable;
    private Subscriber provinceSubscriber;
    /**
     * Kept current by the count watcher; 0 stands for empty or non-integer input, and submit
     * rejects 0.
     */
    private int productCount;
    /**
     * Kept current by the price watcher; submit rejects 0.
     */
    private double productPrice;
    /**
     * Product of count and price, recomputed only when both are non-zero; submit sends this value,
     * not the text shown.
     */
    private double totalPrice;
    /**
     * Set by the default address or the region picker; submit sends the text of tv_address instead
     * of these three fields.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Parallel tables for the three-wheel picker: cities.get(i) names the cities of
     * provinces.get(i), and areas.get(i).get(c) lists the districts of that city.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Wraps each product in a Tab whose object is the TaxProduct, which onSelected casts back.
     */
    private List<Tab> products = new ArrayList<>();

    /**
     * Built on the first tap that finds products loaded, then reused.
     */
    private TabPickerDialog productPopup;

    /**
     * The record submit sends; it is created empty in initData, replaced by the server copy in
     * loadDetail, and given its product id by onSelected.
     */
    private DeliveryDetail deliveryDetail;

    /**
     * Copies a loaded record into the form; setting the count and price text fires their watchers,
     * which rebuild productCount, productPrice and totalPrice from it.
     */
    private void fillDetail(DeliveryDetail deliveryDetail) {
        tv_organization_name.setText(deliveryDetail.getCompany());
        tv_name.setText(deliveryDetail.getContact());
        tv_phone.setText(deliveryDetail.getContactPhone());
        tv_product.setText(deliveryDetail.getProductName());
        // Dark text marks the field as holding a value rather than its hint.
        tv_product.setTextColor(Color.parseColor("#333333"));
        tv_product_count.setText(deliveryDetail.getProductQuantity()+"");
        // Two decimals, e.g. 12.5 shows as "12.50".
        tv_product_price.setText(String.format("%.2f", deliveryDetail.getProductPrice()));
        tv_total_price.setText(String.format("%.2f", deliveryDetail.getProductTotal()));
        tv_product_batch.setText(deliveryDetail.getProductNo());
        tv_receiver_name.setText(deliveryDetail.getReceiverName());
        tv_receiver_phone.setText(deliveryDetail.getReceiverPhone());
        tv_address.setText(deliveryDetail.getReceiverDistrict());
        tv_address_detail.setText(deliveryDetail.getReceiverAddr());
    }

    /**
     * Read from the bundle key "id" when the screen opens on an existing record.
     */
    private int deliveryId;

    /**
     * Fetches the record, fills the form, then replaces the empty instance, so a later submit
     * posts the loaded record with its id and product id.
     */
    private void loadDetail() {
        subscription = api.getDeliveryDetail(deliveryId, new HttpOnNextListener2<DeliveryDetail>() {
            @Override
            public void onNext(DeliveryDetail deliveryDetail) {
                fillDetail(deliveryDetail);
                BillActivity.this.deliveryDetail = deliveryDetail;
            }
        });
    }

    /**
     * Shows the loading dialog and appends one Tab per product without clearing the list first;
     * the dialog is dismissed on success, error and failure alike.
     */
    private void loadProducts() {
        loadingDialog.show();
        subscription = api.getBillProduct(new HttpOnNextListener2<List<TaxProduct>>() {
            @Override
            public void onNext(List<TaxProduct> taxProducts) {
                loadingDialog.dismiss();
                for (TaxProduct item : taxProducts) {
                    Tab tab = new Tab(item.getName());
                    tab.setObject(item);
                    products.add(tab);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse fail) {
                super.onFail(fail);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast; all
     * emptiness checks come before the phone-format checks, so an empty address is reported before
     * a badly formed contact phone.
     */
    private void submit() {
        String company = tv_organization_name.getText().toString().trim();
        String contact = tv_name.getText().toString().trim();
        String contactPhone = tv_phone.getText().toString().trim();
        String productNo = tv_product_batch.getText().toString().trim();
        String receiverName = tv_receiver_name.getText().toString().trim();
        String receiverPhone = tv_receiver_phone.getText().toString().trim();
        String district = tv_address.getText().toString().trim();
        String address = tv_address_detail.getText().toString().trim();

        if (TextUtils.isEmpty(company)) {
            showToast("请填写购货单位名称");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            showToast("请填写联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            showToast("请填写联系人手机号");
            return;
        }
        // The product check reads deliveryDetail's product id, set only by onSelected or a loaded
        // record, not the label text.
        if (TextUtils.isEmpty(deliveryDetail.getProductId())) {
            showToast("请选择产品");
            return;
        }

        // The count and price come from the watchers, so empty or unparseable input arrives here
        // as 0.
        if (productCount==0) {
            showToast("请填写购货数量");
            return;
        }
        if (productPrice==0) {
            showToast("请填写产品单价");
            return;
        }
        if (TextUtils.isEmpty(productNo)) {
            showToast("请填写生产批次");
            return;
        }
        if (TextUtils.isEmpty(receiverName)) {
            showToast("请填写收件人姓名");
            return;
        }
        if (TextUtils.isEmpty(receiverPhone)) {
            showToast("请填写收件人电话");
            return;
        }
        if (TextUtils.isEmpty(district)) {
            showToast("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }
        if(!PhoneValidator.isMobile(contactPhone)){
            showToast("手机号格式有误");
            return;
        }
        if(!PhoneValidator.isMobile(receiverPhone)){
            showToast("收件人手机号格式有误");
            return;
        }

        // The form is copied into deliveryDetail only after every check passes, so a rejected
        // attempt leaves the record unchanged.
        deliveryDetail.setUserId(UserManager.getInstance().getUserId());
        deliveryDetail.setUserPhone(UserManager.getInstance().getUserPhone());
        deliveryDetail.setCompany(company);
        deliveryDetail.setProductQuantity(productCount);
        deliveryDetail.setProductPrice(productPrice);
        deliveryDetail.setProductTotal(totalPrice);
        deliveryDetail.setProductNo(productNo);
        deliveryDetail.setContact(contact);
        deliveryDetail.setContactPhone(contactPhone);
        deliveryDetail.setReceiverName(receiverName);
        deliveryDetail.setReceiverPhone(receiverPhone);
        deliveryDetail.setReceiverDistrict(district);
        deliveryDetail.setReceiverAddr(address);

        // On success the SuccessActivity opens with a notice and this screen exits; on failure the
        // server's message is shown.
        loadingDialog.show();
        subscription = api.addDelivery(deliveryDetail, new HttpOnNextListener2<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                // SuccessActivity receives the notice text under the key "tip".
                bundle.putString("tip", "出货单申请于每周四审核处理");
                openActivity(SuccessActivity.class, bundle);
                exit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse fail) {
                super.onFail(fail);
                loadingDialog.dismiss();
                showToast(fail.getMsg());
            }
        });
    }

    /**
     * Uses the first address with isDefault equal to 1 to fill the receiver and region; the return
     * stops at that match, and with no default the fields stay empty.
     */
    private void loadDefaultAddress() {
        subscription = api.getAddressList(UserManager.getInstance().getUserId(), new HttpOnNextListener2<List<Address>>() {
            @Override
            public void onNext(List<Address> list) {
                if (list.size() > 0) {
                    for (Address address : list) {
                        if (address.getIsDefault() == 1) {
                            // The region label joins province, city and district with no
                            // separator, the same form the picker writes.
                            tv_address.setText(address.getProvince() + address.getCity() + address.getDist());
                            tv_address.setTextColor(Color.parseColor("#333333"));
                            tv_address_detail.setText(address.getAddress());
                            tv_receiver_name.setText(address.getName());
                            tv_receiver_phone.setText(address.getPhone());
                            province = address.getProvince();
                            city = address.getCity();
                            district = address.getDist();
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initViews() {
        // Injection must run before initData, because every load goes through api.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());
        // An existing record (id non-zero) is marked with status 1 before submitting; a new record
        // keeps its default status.
        throttleClicks(tv_next).subscribe(v -> {
            if (deliveryDetail.getId()!=0) {
                deliveryDetail.setStatus(1);
            }
            submit();
        });
        throttleClicks(tv_product).subscribe(v -> {
            // Taps while the list is empty, because it is still loading or failed to load, only
            // show a toast.
            if (products.isEmpty()) {
                showToast("产品列表为空");
                return;
            }
            if (productPopup == null) {
                productPopup = new TabPickerDialog(this, this::onSelected).buildWithTabs(products, "请选择产品");
            }
            productPopup.show();
        });

        throttleClicks(tv_address).subscribe(v -> {
            // Hides the soft keyboard so it does not cover the picker.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddressPicker();
        });
        throttleClicks(iv_bill_demo).subscribe(v -> {
            // Opens an image viewer anchored on iv_right showing the batch-number sample picture.
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asImageViewer(iv_right, "http://files.example/production_batch.jpg", new PopupImageLoaderExt())
                    .show();
        });
        throttleClicks(tv_right).subscribe(v -> {
            // Opens an image viewer showing the sample shipping-order picture.
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asImageViewer(iv_right, "http://files.example/delivery_demo.jpg", new PopupImageLoaderExt())
                    .show();
        });

        // Recomputes the total when the count changes, but only once a price exists; e.g. count
        // "3" with price 2.5 shows "7.50元", while "3a" sets the count to 0.
        RxTextView.afterTextChangeEvents(tv_product_count)
                .subscribe(input -> {
                    String s = tv_product_count.getText().toString();

                    if (TextUtils.isEmpty(s)) {
                        productCount = 0;
                    } else {
                        try {
                            productCount = Integer.parseInt(s);
                        } catch (NumberFormatException e) {
                            productCount = 0;
                        }
                    }
                    if (productPrice != 0) {
                        totalPrice = productCount * productPrice;
                        tv_total_price.setText(String.format("%.2f", totalPrice) + "元");
                    }

                });

        // 监听产品单价输入框
        RxTextView.afterTextChangeEvents(tv_product_price)
                .subscribe(input -> {
                    String s = tv_product_price.getText().toString();

                    // A lone "." becomes ".0", which parses as 0.0.
                    if (s.endsWith(".")) {
                        s += "0";
                    }

                    productPrice = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);

                    // As with the count watcher, the total is updated only when the other value is
                    // non-zero.
                    if (productCount != 0) {
                        totalPrice = productCount * productPrice;
                        tv_total_price.setText(String.format("%.2f", totalPrice) + "元");
                    }

                });

        // Must exist before loadDetail replaces it and before onSelected or submit write to it.
        deliveryDetail = new DeliveryDetail();

        // A bundle means an existing record is being edited; otherwise the receiver is prefilled
        // from the default address.
        if (getBundle()!=null){
            deliveryId = getBundle().getInt("id");
            loadDetail();
        }else{
            loadDefaultAddress();
        }
        loadProducts();
        loadProvinces();
    }

    /**
     * 初始Toolbar
     */
    private void initToolbar() {

        // Shows the title bar in the page colour, with a back icon on the left and a sample link
        // on the right.
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("填写出货单");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("出货单示例");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        tv_right.setVisibility(View.VISIBLE);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the page background colour at alpha 0.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    /**
     * 显示三级地址选择器
     */
    private void showAddressPicker() {
        // Builds a fresh picker on each tap; the callback looks up each wheel index in the
        // parallel tables, e.g. indices 2, 0, 3 give provinces[2], cities[2][0] and
        // areas[2][0][3].
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            LogUtils.error(provinces.get(options1).getPickerViewText() + cities.get(options1).get(options2) + areas.get(options1).get(options2).get(options3));
            province = provinces.get(options1).getPickerViewText();
            city = cities.get(options1).get(options2);
            district = areas.get(options1).get(options2).get(options3);
            tv_address.setText(province + city + district);
            tv_address.setTextColor(Color.parseColor("#333333"));
        }).setLayoutRes(R.layout.pickerview_province, v -> {
            RelativeLayout title = (RelativeLayout) v.findViewById(R.id.rl_title);
            TextView tv_cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
            TextView tv_sure = (TextView) v.findViewById(R.id.pv_tv_sure);
            throttleClicks(title).subscribe(v1 -> {
            });
            throttleClicks(tv_cancel).subscribe(v1 -> {
                pickerView.dismiss();
            });
            throttleClicks(tv_sure).subscribe(v1 -> {
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setOutSideCancelable(true)
                .setDividerColor(0xff666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();

        // If parsing failed, the three tables are empty and the wheels show nothing.
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }

    /**
     * 加载省市区数据
     */
    private void loadProvinces() {
        // The subscriber only logs; the tables themselves are filled inside parseProvinceData.
        provinceSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {
                LogUtils.error("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("解析城市失败" + e);
            }

            @Override
            public void onNext(String str) {
                LogUtils.error(str);
            }
        };
        // parseProvinceData() is evaluated as the argument to just, so the tables are filled on
        // the thread calling loadProvinces; the pipeline only delivers the returned string.
        parseObservable = Observable
                .just(parseProvinceData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        parseObservable.subscribe(provinceSubscriber);
    }

    /**
     * 解析Json数据
     */
    private String parseProvinceData() {
        // Reads province.json from assets, replaces provinces, and appends one city list and one
        // district list per province to cities and areas.
        AssetReader reader = new AssetReader();
        String json = reader.readAsset(BillActivity.this, "province.json");
        ArrayList<ProvinceBean> provinceBeans = parseProvinceJson(json);
        provinces = provinceBeans;
        for (int i = 0; i < provinceBeans.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < provinceBeans.get(i).getCityList().size(); c++) {
                String cityName = provinceBeans.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                // A city with no districts gets a single "" so the third wheel has an entry and
                // the indices stay aligned.
                if (provinceBeans.get(i).getCityList().get(c).getArea() == null || provinceBeans.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(provinceBeans.get(i).getCityList().get(c).getArea());
                }

                province_AreaList.add(city_AreaList);
            }
            cities.add(cityList);
            areas.add(province_AreaList);
        }
        return "解析完成";
    }

    /**
     * 解析省份数据
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String result) {
        // Parses each array element into a ProvinceBean with Gson; any exception is printed and
        // the beans parsed so far are returned, so bad JSON yields an empty or partial list.
        ArrayList<ProvinceBean> parsedProvinces = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                parsedProvinces.add(entity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return parsedProvinces;

    }

    @Override
    public void onSelected(Tab tab) {
        // The Tab's object is the TaxProduct set in loadProducts; its id is stored as text, which
        // submit checks for emptiness.
        TaxProduct product = (TaxProduct) tab.getObject();
        tv_product.setText(product.getName());
        tv_product.setTextColor(Color.parseColor("#333333"));
        deliveryDetail.setProductId(product.getId()+"");
    }
}
