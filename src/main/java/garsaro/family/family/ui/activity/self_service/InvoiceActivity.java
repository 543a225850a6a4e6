/*
 * Drives an invoice request form: the user picks an invoice type, a delivery way and a header type
 * through three pairs of check boxes, chooses a tax product from a server list, and enters
 * quantity and unit price, from which the total and the tax fee are recomputed on every edit. The
 * tax fee is the amount above the product's base price times the normal or special rate. Shared
 * numeric fields carry these values between the text watchers, the check box listener and the
 * product picker, while invoiceDetail collects the chosen codes. On submit the form is validated
 * in order, copied into invoiceDetail and handed in a Bundle to InvoiceDetailActivity. Opened with
 * a Bundle, the screen instead loads an existing invoice by id and locks its type and product
 * inputs; a province, city and district list parsed from an asset feeds the area picker.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.InvoiceDetail;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.util.AssetReader;
import garsaro.family.util.IdCardUtil;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.widget.TabPickerDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import com.jakewharton.rxbinding.widget.RxTextView;

public class InvoiceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TabPickerDialog.TabSelectListener {


    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.cb_type_normal)
    CheckBox cb_type_normal;
    @BindView(R.id.cb_type_special)
    CheckBox cb_type_special;
    @BindView(R.id.cb_type_paper)
    CheckBox cb_type_paper;
    @BindView(R.id.cb_type_electronic)
    CheckBox cb_type_electronic;
    @BindView(R.id.cb_title_firm)
    CheckBox cb_title_firm;
    @BindView(R.id.cb_title_personal)
    CheckBox cb_title_personal;
    @BindView(R.id.rl_receiver_mail)
    View rl_receiver_mail;
    @BindView(R.id.rl_receiver_name)
    View rl_receiver_name;
    @BindView(R.id.rl_receiver_phone)
    View rl_receiver_phone;
    @BindView(R.id.rl_receiver_area)
    View rl_receiver_area;
    @BindView(R.id.rl_receiver_address)
    View rl_receiver_address;
    @BindView(R.id.rl_invoice_title)
    View rl_invoice_title;
    @BindView(R.id.rl_invoice_tax)
    View rl_invoice_tax;
    @BindView(R.id.rl_invoice_bank_name)
    View rl_invoice_bank_name;
    @BindView(R.id.rl_invoice_bank_card)
    View rl_invoice_bank_card;
    @BindView(R.id.rl_invoice_bank_address)
    View rl_invoice_bank_address;
    @BindView(R.id.rl_invoice_id)
    View rl_invoice_id;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_must_1)
    TextView tv_must_1;
    @BindView(R.id.tv_must_2)
    TextView tv_must_2;
    @BindView(R.id.tv_must_3)
    TextView tv_must_3;
    @BindView(R.id.tv_user_phone)
    EditText tv_user_phone;
    @BindView(R.id.tv_user_name)
    EditText tv_user_name;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.tv_product_num)
    EditText tv_product_num;
    @BindView(R.id.tv_product_price)
    EditText tv_product_price;
    @BindView(R.id.tv_invoice_bank_name)
    EditText tv_invoice_bank_name;
    @BindView(R.id.tv_invoice_bank_card)
    EditText tv_invoice_bank_card;
    @BindView(R.id.tv_bank_address)
    EditText tv_bank_address;
    @BindView(R.id.tv_title_name)
    EditText tv_title_name;
    @BindView(R.id.tv_title_tax_num)
    EditText tv_title_tax_num;
    @BindView(R.id.tv_id_num)
    EditText tv_id_num;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_tax_price)
    TextView tv_tax_price;
    @BindView(R.id.tv_email)
    EditText tv_email;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_title_zhizhao_remark)
    TextView tv_title_zhizhao_remark;
    @BindView(R.id.tv_title_zhizhao)
    TextView tv_title_zhizhao;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    /**
     * Receiver region parts, set by the area picker or by the default address; submit reads the
     * tv_address text rather than these fields.
     */
    private String province, city, district;
    /**
     * Rebuilt on each showAreaPicker call; the cancel and confirm handlers in its custom layout
     * reach it through this field.
     */
    private OptionsPickerView pickerView;
    /**
     * Parsed from tv_product_num by its text watcher; 0 while the field is empty.
     */
    private int quantity;//产品数量
    /**
     * Parsed from tv_product_price; a trailing dot is padded before parsing, so "12." gives 12.0.
     */
    private double unitPrice;//单价
    /**
     * Base price of the selected TaxProduct; tax is charged only on the part of the total above
     * quantity times this value.
     */
    private double productBasePrice;//单价
    /**
     * Stored as a fraction: onSelected divides the product's percentage by 100, so 6 becomes 0.06.
     */
    private double normalTaxRate;//普通发票税率
    /**
     * Same scaling as normalTaxRate, used whenever cb_type_normal is not checked.
     */
    private double specialTaxRate;//特殊发票税率
    /**
     * unitPrice times quantity, recomputed by either text watcher only when the other factor is
     * nonzero.
     */
    private double totalPrice;
    /**
     * Last computed tax; showDetail restores it from the loaded invoice and submit requires it to
     * be positive.
     */
    private double taxFee;
    /**
     * Built on the first product tap once productTabs has items, then reused.
     */
    private TabPickerDialog productPopup;

    /**
     * A local file path from the gallery, the getImageUrl() value of a loaded invoice, or empty
     * after the delete button; submit treats empty as no photo.
     */
    private String imagePath;
    Api api;

    /**
     * Accumulates the chosen codes from the check box listener, the product from onSelected and
     * the remaining fields in submit; loadInvoiceDetail replaces it with the server copy.
     */
    private InvoiceDetail invoiceDetail = new InvoiceDetail();
    /**
     * Filled by loadTaxProducts; each Tab carries its TaxProduct as the attached object that
     * onSelected casts back.
     */
    private List<Tab> productTabs = new ArrayList<>();
    /**
     * Taken from the launch Bundle's "id"; Bundle.getInt yields 0 when the key is absent.
     */
    private int invoiceId;
    private Subscriber subscriber;
    private Observable parseObservable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_activity;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    /**
     * Three parallel lists indexed by picker positions: cities.get(p) holds the city names of
     * provinces.get(p), and areas.get(p).get(c) the districts of that city.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();


    /**
     * Wires the toolbar, the check box listener and every click and text handler, sets the default
     * codes, then loads either an existing invoice or the default address, and finally parses
     * provinces and requests the tax products.
     */
    @Override
    protected void initData() {
        initToolbar();
        bindCheckListeners();
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });
        throttleClicks(iv_photo).subscribe(aVoid -> {
            openPictureSelector();
        });

        // The soft keyboard, possibly still open from one of the EditText fields, is hidden before
        // the area picker appears.
        throttleClicks(tv_address).subscribe(aVoid -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAreaPicker();
        });
        throttleClicks(tv_next).subscribe(aVoid -> {
            submit();
        });
        // Tapping the product field shows a toast instead of a picker until loadTaxProducts has
        // added at least one Tab.
        throttleClicks(tv_product).subscribe(aVoid -> {
            if (productTabs.isEmpty()) {
                showToast("产品列表为空");
                return;
            }
            if (productPopup == null) {
                productPopup = new TabPickerDialog(this, this)
                        .buildWithTabs(productTabs, "请选择产品");

            }
            productPopup.show();
        });
        // Recomputes total and tax on each quantity edit. Example: quantity 3, unit price 12.5,
        // base price 10 and normal rate 0.06 give a total of 37.50 and a tax of (37.5 - 30) * 0.06
        // = 0.45.
        RxTextView.afterTextChangeEvents(tv_product_num).subscribe(event -> {
            String s = tv_product_num.getText().toString();
            if (TextUtils.isEmpty(s)) {
                quantity = 0;
            } else {
                quantity = Integer.parseInt(s);
            }
            // Skipped while no unit price is set, leaving the previous total and its label as they
            // were.
            if (unitPrice != 0) {
                totalPrice = unitPrice * quantity;
                tv_total_price.setText(String.format("%.2f", totalPrice) + "元");
            }
            // The rate follows cb_type_normal; any other state, including neither type checked,
            // uses specialTaxRate.
            if (totalPrice != 0 && productBasePrice != 0) {
                if (cb_type_normal.isChecked()) {
                    taxFee = (totalPrice - quantity * productBasePrice) * normalTaxRate;
                } else {
                    taxFee = (totalPrice - quantity * productBasePrice) * specialTaxRate;
                }
                tv_tax_price.setText(String.format("%.2f", taxFee) + "元");
            }
        });
        // Mirror of the quantity watcher for the unit price field; both write totalPrice and
        // taxFee, so a change to the formula must be made in both, in onCheckedChanged and in
        // onSelected.
        RxTextView.afterTextChangeEvents(tv_product_price).subscribe(event -> {
            String s = tv_product_price.getText().toString();
            // Pads a trailing dot so input like "12." parses as 12.0 while the user is still
            // typing the decimals.
            if (s.endsWith(".")) {
                s += "0";
            }
            if (TextUtils.isEmpty(s)) {
                unitPrice = 0;
            } else {
                unitPrice = Double.parseDouble(s);
            }
            if (quantity != 0) {
                totalPrice = unitPrice * quantity;
                tv_total_price.setText(String.format("%.2f", totalPrice) + "元");
            }
            if (totalPrice != 0 && productBasePrice != 0) {
                if (cb_type_normal.isChecked()) {
                    taxFee = (totalPrice - quantity * productBasePrice) * normalTaxRate;
                } else {
                    taxFee = (totalPrice - quantity * productBasePrice) * specialTaxRate;
                }
                tv_tax_price.setText(String.format("%.2f", taxFee) + "元");
            }
        });
        //默认选项
        invoiceDetail.setWay(1);
        // Together with setWay(1) above, these codes match what onCheckedChanged writes for the
        // electronic, normal and firm boxes, so invoiceDetail holds them even before any box
        // fires.
        invoiceDetail.setType(1);
        invoiceDetail.setHeaderType(1);
        // With launch extras the screen shows an existing invoice; without them it prefills the
        // receiver from the user's default address.
        if (getBundle() != null) {
            invoiceId = getBundle().getInt("id");
            loadInvoiceDetail();
        } else {
            loadDefaultAddress();
        }
        // Clearing the photo resets imagePath to empty, which submit rejects as a missing license
        // or ID photo.
        throttleClicks(iv_delete).subscribe(o -> {
            iv_photo.setImageResource(R.mipmap.icon_add_id_card);
            iv_delete.setVisibility(View.GONE);
            imagePath = "";
        });
        // Opens the invoice guide image in an XPopup viewer, with iv_right as the source view for
        // the popup.
        throttleClicks(tv_right).subscribe(o -> {
            new XPopup.Builder(InvoiceActivity.this)
                    .asImageViewer(iv_right, "http://file.invoice-guide.example/invoice_guide.jpg", new PopupImageLoaderExt())
                    .show();
        });
        // Parsing runs on every initData; the product request shows the loading dialog until one
        // of its callbacks fires.
        startParsingProvinces();
        loadTaxProducts();
    }

    /**
     * Fills the form from a saved invoice. Checking boxes here runs onCheckedChanged, which sets
     * visibility and codes. Setting the quantity text first and then the price text makes the
     * watchers recompute totalPrice; since no product was picked, productBasePrice is 0 and the
     * watchers leave taxFee alone, so it is copied from the invoice at the end.
     */
    private void showDetail(InvoiceDetail invoice) {
        (invoice.getType() == 1 ? cb_type_normal : cb_type_special).setChecked(true);
        (invoice.getWay() == 1 ? cb_type_electronic : cb_type_paper).setChecked(true);
        (invoice.getHeaderType() == 1 ? cb_title_firm : cb_title_personal).setChecked(true);
        tv_title_name.setText(invoice.getHeader());
        tv_title_tax_num.setText(invoice.getTaxNo());
        tv_invoice_bank_name.setText(invoice.getBankName());
        tv_invoice_bank_card.setText(invoice.getBankNo());
        tv_bank_address.setText(invoice.getBankAddr());
        tv_id_num.setText(invoice.getIdCard());
        // imagePath now holds the invoice's stored image value, so submit's photo check passes
        // without a new pick when that value is non-empty.
        this.imagePath = invoice.getImageUrl();
        ImageLoader.loadImageWithDefaults(InvoiceActivity.this, imagePath, iv_photo);

        tv_product.setText(invoice.getProductName());
        tv_product.setTextColor(Color.parseColor("#333333"));
        tv_address.setTextColor(Color.parseColor("#333333"));
        tv_product_num.setText(invoice.getProductQuantity() + "");
        tv_product_price.setText(String.format("%.2f", invoice.getProductPrice()) + "");

        // Overwrites the label the price watcher wrote when quantity was nonzero, showing the
        // server's total without the unit suffix.
        tv_total_price.setText(String.format("%.2f", invoice.getProductTotal()) + "");
        tv_tax_price.setText(String.format("%.2f", invoice.getTaxFee()) + "");
        tv_email.setText(invoice.getUserEmail());
        tv_user_name.setText(invoice.getReceiverName());
        tv_user_phone.setText(invoice.getReceiverPhone());
        tv_address.setText(invoice.getReceiverDistrict());
        tv_address_detail.setText(invoice.getReceiverAddr());

        // Locks type, way, header and product inputs; receiver, header text, bank and ID fields
        // stay editable.
        tv_product_price.setEnabled(false);
        tv_product_num.setEnabled(false);
        tv_product.setEnabled(false);
        cb_type_paper.setEnabled(false);
        cb_type_electronic.setEnabled(false);
        cb_type_special.setEnabled(false);
        cb_type_normal.setEnabled(false);
        cb_title_firm.setEnabled(false);
        cb_title_personal.setEnabled(false);
        taxFee = invoice.getTaxFee();
    }

    /**
     * The server object replaces invoiceDetail wholesale, so fields the form never sets stay as
     * the server sent them when submit passes it on.
     */
    private void loadInvoiceDetail() {
        subscription = api.getInvoiceDetail(invoiceId, new HttpOnNextListener2<InvoiceDetail>() {
            @Override
            public void onNext(InvoiceDetail invoice) {
                invoiceDetail = invoice;
                showDetail(invoiceDetail);
            }
        });
    }

    /**
     * Wraps each TaxProduct in a Tab labelled by its name; the loading dialog is dismissed on
     * success, error and failure alike, and a failure also toasts the server message.
     */
    private void loadTaxProducts() {
        loadingDialog.show();
        subscription = api.getTaxProduct(new HttpOnNextListener2<List<TaxProduct>>() {
            @Override
            public void onNext(List<TaxProduct> products) {
                loadingDialog.dismiss();
                for (TaxProduct item : products) {
                    Tab tab = new Tab(item.getName());
                    tab.setObject(item);
                    productTabs.add(tab);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }
        });
    }


    /**
     * Prefills the paper delivery receiver from the first address whose isDefault is 1; if none is
     * marked, the fields are left untouched.
     */
    private void loadDefaultAddress() {
        subscription = api.getAddressList(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<Address>>() {
            @Override
            public void onNext(List<Address> addresses) {
                if (addresses.size() > 0) {
                    for (Address item : addresses) {
                        if (item.getIsDefault() == 1) {
                            // Region text is province, city and district joined with no separator,
                            // the same form the area picker writes.
                            tv_address.setText(item.getProvince() + item.getCity() + item.getDist());

                            tv_address.setTextColor(Color.parseColor("#333333"));
                            tv_address_detail.setText(item.getAddress());
                            tv_user_name.setText(item.getName());
                            tv_user_phone.setText(item.getPhone());
                            province = item.getProvince();
                            city = item.getCity();
                            district = item.getDist();
                            break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Validates in a fixed order and stops at the first problem with a toast. Some values, such as
     * taxNo and the bank fields, are written into invoiceDetail before later checks run, so a
     * rejected attempt can leave them set until the next submit overwrites them. Nothing is sent
     * to the server here; the filled object goes to InvoiceDetailActivity.
     */
    private void submit() {
        String invoiceHeader = tv_title_name.getText().toString().trim();
        String idCard = tv_id_num.getText().toString().trim();
        String taxNum = tv_title_tax_num.getText().toString().trim();
        String bankName = tv_invoice_bank_name.getText().toString().trim();
        String bankCard = tv_invoice_bank_card.getText().toString().trim();
        String bankAddress = tv_bank_address.getText().toString().trim();
        String product = tv_product.getText().toString();
        String userEmail = tv_email.getText().toString().trim();
        String userName = tv_user_name.getText().toString().trim();
        String userPhone = tv_user_phone.getText().toString().trim();
        String address = tv_address_detail.getText().toString().trim();
        String userAddress = tv_address.getText().toString().trim();

        // Each pair can end with neither box checked, because unchecking a box directly does not
        // check its partner.
        if (!cb_type_normal.isChecked() && !cb_type_special.isChecked()) {
            showToast("请选择发票类型");
            return;
        }
        if (!cb_type_paper.isChecked() && !cb_type_electronic.isChecked()) {
            showToast("请选择开票方式");
            return;
        }
        if (!cb_title_firm.isChecked() && !cb_title_personal.isChecked()) {
            showToast("请选择抬头类型");
            return;
        }
        if (TextUtils.isEmpty(invoiceHeader)) {
            showToast("请填写发票抬头");
            return;
        }
        // Firm header: tax number and license photo are required; bank name, account and address
        // are required only for the special type, yet stored in every firm case, possibly empty.
        if (cb_title_firm.isChecked()) {
            if (TextUtils.isEmpty(taxNum)) {
                showToast("请填写税号");
                return;
            } else {
                invoiceDetail.setTaxNo(taxNum);
            }
            if (cb_type_special.isChecked()) {
                if (TextUtils.isEmpty(bankName)) {
                    showToast("请填写开户行");
                    return;
                }
                if (TextUtils.isEmpty(bankCard)) {
                    showToast("请填写开户行账号");
                    return;
                }
                if (TextUtils.isEmpty(bankAddress)) {
                    showToast("请填写开户行地址");
                    return;
                }
            }
            if (TextUtils.isEmpty(imagePath)) {
                showToast("请上传营业执照");
                return;
            }
            invoiceDetail.setBankName(bankName);
            invoiceDetail.setBankNo(bankCard);
            invoiceDetail.setBankAddr(bankAddress);
        } else {
            if (TextUtils.isEmpty(idCard)) {
                showToast("请填写身份证号");
                return;
            } else if (!IdCardUtil.isValid(idCard)) {
                showToast("身份证号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                showToast("请上传身份证照片");
                return;
            }
            invoiceDetail.setIdCard(idCard);
        }
        // Tax must be positive, so a unit price at or below the base price is rejected: base 10,
        // price 9 and quantity 2 give (18 - 20) * rate, below zero.
        if (taxFee <= 0) {
            showToast("税额有误，请正确填写产品数量及单价");
            return;
        }
        if (TextUtils.isEmpty(product)) {
            showToast("请填写产品名称");
            return;
        }
        if (quantity <= 0) {
            showToast("请填写产品数量");
            return;
        }
        if (unitPrice <= 0) {
            showToast("请填写产品单价");
            return;
        }
        // Paper delivery needs receiver name, phone, region and detail address; the phone format
        // is checked only after all four are present.
        if (cb_type_paper.isChecked()) {
            if (TextUtils.isEmpty(userName)) {
                showToast("请填写收件人姓名");
                return;
            }
            if (TextUtils.isEmpty(userPhone)) {
                showToast("请填写收件人电话");
                return;
            }
            if (TextUtils.isEmpty(userAddress)) {
                showToast("请填写所在地区");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showToast("请填写详细地址");
                return;
            }
            if (!PhoneValidator.isMobile(userPhone)) {
                showToast("手机号格式有误");
                return;
            }
            invoiceDetail.setReceiverName(userName);
            invoiceDetail.setReceiverPhone(userPhone);
            invoiceDetail.setReceiverDistrict(userAddress);
            invoiceDetail.setReceiverAddr(address);
        } else {
            // Electronic delivery needs a well-formed email instead of the receiver fields.
            if (TextUtils.isEmpty(userEmail)) {
                showToast("请填写电子邮件");
                return;
            }
            if (!PhoneValidator.isEmail(userEmail)) {
                showToast("电子邮箱格式有误");
                return;
            }
            invoiceDetail.setUserEmail(userEmail);

        }
        invoiceDetail.setHeader(invoiceHeader);
        invoiceDetail.setImageUrl(imagePath);
        invoiceDetail.setProductQuantity(quantity);
        invoiceDetail.setProductPrice(unitPrice);
        invoiceDetail.setProductTotal(totalPrice);

        // Rounded half-up to two decimals, so 0.4567 becomes 0.46; price and total are stored
        // unrounded.
        BigDecimal bd = new BigDecimal(taxFee);
        invoiceDetail.setTaxFee(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        invoiceDetail.setUserId(ApiFactory.createUserApi().getUserId());
        invoiceDetail.setUserPhone(ApiFactory.createUserApi().getUserPhone());
        // The whole object travels as a Serializable extra under "invoiceDetail".
        Bundle bundle = new Bundle();
        bundle.putSerializable("invoiceDetail", invoiceDetail);
        openActivity(InvoiceDetailActivity.class, bundle);
    }

    /**
     * Shows the back icon on the left and the guide link on the right, on the same bg_color used
     * for the status bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("开发票");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setText("开票指引");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        tv_right.setVisibility(View.VISIBLE);

        setSupportActionBar(my_toolbar);
    }

    /**
     * All six boxes share one listener; onCheckedChanged makes each pair behave like a radio
     * group.
     */
    private void bindCheckListeners() {
        cb_type_normal.setOnCheckedChangeListener(this);
        cb_type_special.setOnCheckedChangeListener(this);
        cb_type_paper.setOnCheckedChangeListener(this);
        cb_type_electronic.setOnCheckedChangeListener(this);
        cb_title_firm.setOnCheckedChangeListener(this);
        cb_title_personal.setOnCheckedChangeListener(this);
    }

    /**
     * Builds a fresh three-column picker on every call from the parallel lists, which
     * startParsingProvinces fills during initData.
     */
    private void showAreaPicker() {
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1, options2 and options3 index provinces, cities.get(options1) and
            // areas.get(options1).get(options2); a city without districts offers the single empty
            // entry added during parsing, so district can be an empty string.
            LogUtils.error(provinces.get(options1).getPickerViewText() +
                    cities.get(options1).get(options2) +
                    areas.get(options1).get(options2).get(options3));
            //返回的分别是三个级别的选中位置
            province = provinces.get(options1).getPickerViewText();
            city = cities.get(options1).get(options2);
            district = areas.get(options1).get(options2).get(options3);
            tv_address.setText(province + city + district);
            tv_address.setTextColor(Color.parseColor("#333333"));
        }).setLayoutRes(R.layout.pickerview_province, v -> {
            RelativeLayout title = v.findViewById(R.id.rl_title);
            TextView cancel = v.findViewById(R.id.pv_tv_cancel);
            TextView sure = v.findViewById(R.id.pv_tv_sure);
            throttleClicks(title).subscribe(aVoid -> {
                // 消费标题栏点击，不做处理
            });
            throttleClicks(cancel).subscribe(aVoid -> {
                pickerView.dismiss();
            });
            throttleClicks(sure).subscribe(aVoid -> {
                pickerView.returnData();
                pickerView.dismiss();
            });

        }).setOutSideCancelable(true)
                .setDividerColor(0xff666666).setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }


    /**
     * Observable.just evaluates parseProvinceData() right away on the calling thread, so the lists
     * are filled before this method returns; subscribeOn and observeOn only affect delivery of the
     * returned string to the logging subscriber.
     */
    private void startParsingProvinces() {
        //观察者
        subscriber = new Subscriber() {
            @Override
            public void onCompleted() {
                LogUtils.error("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("解析城市失败" + e);
            }

            @Override
            public void onNext(Object o) {
                // Receives the status string returned by parseProvinceData.
                LogUtils.error((String) o);
            }
        };
        //启动
        parseObservable = Observable.just(parseProvinceData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        parseObservable.subscribe(subscriber);
    }

    /**
     * Builds the parallel lists from the province.json asset. Each province adds one city-name
     * list and one per-city district list, in the same order as its getCityList(), so picker
     * indices line up across the three lists.
     */
    private String parseProvinceData() {
        String provinceJson = new AssetReader().readAsset(this, "province.json");
        ArrayList<ProvinceBean> data = this.parseProvinceJson(provinceJson);
        provinces = data;
        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            for (int c = 0; c < data.get(i).getCityList().size(); c++) {
                cityList.add(data.get(i).getCityList().get(c).getName());
                ArrayList<String> cityAreas = new ArrayList<>();
                // A city with a null or empty area list gets one empty string so the third wheel
                // has an entry for it.
                if (data.get(i).getCityList().get(c).getArea() == null ||
                        data.get(i).getCityList().get(c).getArea().size() == 0) {
                    cityAreas.add("");
                } else {
                    cityAreas.addAll(data.get(i).getCityList().get(c).getArea());
                }
                //添加地区二级菜单
                areaList.add(cityAreas);
            }
            //添加城市数据
            cities.add(cityList);

            //添加地区数据
            areas.add(areaList);
        }
        // This status string is what the subscriber logs.
        return "解析完成";
    }

    /**
     * Parses each array element separately: the element is turned back into JSON text and mapped
     * by Gson to ProvinceBean. Any exception is printed and the provinces read so far are
     * returned, so invalid JSON yields an empty list and a non-object element ends the loop early.
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String jsonData) {
        ArrayList<ProvinceBean> parsedProvinces = new ArrayList<>();
        try {
            JSONArray buffer = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < buffer.length(); i++) {
                ProvinceBean provinceBean = gson.fromJson(buffer.optJSONObject(i).toString(), ProvinceBean.class);
                parsedProvinces.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedProvinces;
    }

    /**
     * Tints the status bar with bg_color to match the toolbar set in initToolbar.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    /**
     * Opens the gallery for a single image with a camera option and compression; the pick returns
     * through onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Only a successful result is handled; a cancelled pick leaves imagePath and the preview
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Selection is single, so only the first item is read, and the compressed file is
                // preferred when compression ran.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);

                    if (media.isCompressed()) {
                        imagePath = media.getCompressPath();
                    } else {
                        imagePath = media.getPath();
                    }
                    ImageLoader.loadImageWithDefaults(InvoiceActivity.this, imagePath, iv_photo);
                    // Shows the delete button so the chosen image can be cleared again.
                    iv_delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Makes each pair of boxes mutually exclusive and applies its effects. Checking one box
     * unchecks its partner, which calls back here with isChecked false. Choosing the special type
     * hides the electronic and personal options and checks paper and firm, which in turn runs
     * their own cases. Codes written: type normal 1, special 2; way electronic 1, paper 2; header
     * firm 1, personal 2.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            int id = buttonView.getId();
            switch (id) {
                case R.id.cb_type_normal:

                    cb_type_special.setChecked(false);
                    cb_type_electronic.setVisibility(View.VISIBLE);
                    cb_title_personal.setVisibility(View.VISIBLE);

                    //发票类型
                    invoiceDetail.setType(1);
                    // Re-rates an existing tax when the type changes; a margin of 7.5 at rate 0.06
                    // gives 0.45.
                    if (totalPrice != 0 && productBasePrice != 0) {
                        taxFee = (totalPrice - quantity * productBasePrice) * normalTaxRate;
                        tv_tax_price.setText(String.format("%.2f", taxFee) + "元");
                    }
                    // Bank fields turn optional for the normal type, matching submit, which
                    // requires them only for the special type.
                    tv_must_1.setVisibility(View.INVISIBLE);
                    tv_must_2.setVisibility(View.INVISIBLE);
                    tv_must_3.setVisibility(View.INVISIBLE);
                    tv_invoice_bank_name.setHint("选填");
                    tv_invoice_bank_card.setHint("选填");
                    tv_bank_address.setHint("选填");
                    break;
                case R.id.cb_type_special:
                    cb_type_normal.setChecked(false);
                    cb_type_electronic.setVisibility(View.GONE);
                    cb_title_personal.setVisibility(View.GONE);

                    // Special invoices are limited to paper delivery and a firm header.
                    cb_type_paper.setChecked(true);
                    cb_title_firm.setChecked(true);
                    //发票类型
                    invoiceDetail.setType(2);
                    if (totalPrice != 0 && productBasePrice != 0) {
                        taxFee = (totalPrice - quantity * productBasePrice) * specialTaxRate;
                        tv_tax_price.setText(String.format("%.2f", taxFee) + "元");
                    }
                    tv_must_1.setVisibility(View.VISIBLE);
                    tv_must_2.setVisibility(View.VISIBLE);
                    tv_must_3.setVisibility(View.VISIBLE);
                    tv_invoice_bank_name.setHint("请填写开户行");
                    tv_invoice_bank_card.setHint("请填写开户行账号");
                    tv_bank_address.setHint("请填写开户行地址");
                    break;
                // Paper delivery swaps the email row for the receiver rows and shows the postage
                // label.
                case R.id.cb_type_paper:
                    cb_type_electronic.setChecked(false);
                    rl_receiver_mail.setVisibility(View.GONE);
                    rl_receiver_address.setVisibility(View.VISIBLE);
                    rl_receiver_area.setVisibility(View.VISIBLE);
                    rl_receiver_name.setVisibility(View.VISIBLE);
                    rl_receiver_phone.setVisibility(View.VISIBLE);
                    invoiceDetail.setWay(2);
                    tv_postage.setVisibility(View.VISIBLE);


                    break;
                case R.id.cb_type_electronic:
                    cb_type_paper.setChecked(false);
                    rl_receiver_mail.setVisibility(View.VISIBLE);
                    rl_receiver_address.setVisibility(View.GONE);
                    rl_receiver_area.setVisibility(View.GONE);
                    rl_receiver_name.setVisibility(View.GONE);
                    rl_receiver_phone.setVisibility(View.GONE);
                    invoiceDetail.setWay(1);
                    tv_postage.setVisibility(View.GONE);

                    break;
                case R.id.cb_title_personal:

                    cb_title_firm.setChecked(false);
                    rl_invoice_id.setVisibility(View.VISIBLE);
                    rl_invoice_tax.setVisibility(View.GONE);
                    rl_invoice_bank_name.setVisibility(View.GONE);
                    rl_invoice_bank_card.setVisibility(View.GONE);
                    rl_invoice_bank_address.setVisibility(View.GONE);

                    tv_title_zhizhao.setText("身份证照");
                    tv_title_zhizhao_remark.setText("(需提供有身份证号码的一面)");
                    invoiceDetail.setHeaderType(2);
                    break;
                case R.id.cb_title_firm:

                    cb_title_personal.setChecked(false);
                    rl_invoice_id.setVisibility(View.GONE);
                    rl_invoice_tax.setVisibility(View.VISIBLE);
                    rl_invoice_bank_name.setVisibility(View.VISIBLE);
                    rl_invoice_bank_card.setVisibility(View.VISIBLE);
                    rl_invoice_bank_address.setVisibility(View.VISIBLE);

                    tv_title_zhizhao.setText("营业执照");
                    tv_title_zhizhao_remark.setText("(发票抬头为公司时，需提供营业执照)");
                    invoiceDetail.setHeaderType(1);

                    break;
            }
        } else {
            // While the special type is checked, unchecking paper or firm is undone by checking
            // both again, so a special invoice keeps paper delivery and a firm header.
            if (cb_type_special.isChecked() &&
                    (buttonView.getId() == R.id.cb_type_paper ||
                    buttonView.getId() == R.id.cb_title_firm)) {
                cb_type_paper.setChecked(true);
                cb_title_firm.setChecked(true);
            }
        }
    }

    /**
     * Called by TabPickerDialog when a product is chosen. The product's percentages become
     * fractions, so rateSpecial 13 gives 0.13, and the tax is recomputed at once when a total
     * exists; unlike the watchers this check does not test productBasePrice.
     */
    @Override
    public void onSelected(Tab tab) {
        TaxProduct taxProduct = (TaxProduct) tab.getObject();
        tv_product.setText(taxProduct.getName());
        tv_product.setTextColor(Color.parseColor("#333333"));
        productBasePrice = taxProduct.getPrice();
        normalTaxRate = taxProduct.getRateNormal() / 100.0;
        specialTaxRate = taxProduct.getRateSpecial() / 100.0;
        if (totalPrice != 0) {
            if (cb_type_normal.isChecked()) {
                taxFee = (totalPrice - quantity * productBasePrice) * normalTaxRate;
            } else {
                taxFee = (totalPrice - quantity * productBasePrice) * specialTaxRate;
            }
            tv_tax_price.setText(String.format("%.2f", taxFee) + "元");
        }

        // The product id is stored as a string.
        invoiceDetail.setProductId(taxProduct.getId() + "");
        invoiceDetail.setProductName(taxProduct.getName());
    }
}
