/*
 * Form screen for adding a delivery address. Text watchers copy trimmed field values into member
 * strings, a three-level picker fills the province/city/district text, and a toggle flips the
 * default flag between 1 and 2. Save checks the fields in a fixed order before asking the
 * presenter to submit them. Province data is read from a bundled JSON asset into three parallel
 * lists whose indexes line up with the picker's columns. The View2 callback onAddressSaved shows a
 * toast and closes the screen, and the view is detached in onDestroy.
 */
package garsaro.family.family.ui.activity.addaddress;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.AddAddressEntity;
import garsaro.family.util.AssetReader;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import java.util.ArrayList;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * @function 添加收货地址
 */
public class AddAddressActivity extends BaseActivity implements AddAddressContract.View2 {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    /**
     * Set in initViews, and attachView follows injection, so presenter is non-null before any
     * click handler can call it.
     */
    AddAddressPresenter presenter;

    @BindView(R.id.et_receiver)
    EditText et_receiver;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_youbian)
    EditText et_youbian;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.tv_default_address)
    TextView tv_default_address;
    @BindView(R.id.tv_save)
    TextView tv_save;

    //区域地址选择器
    private OptionsPickerView pickerView;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("新增地址");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address_old;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {

        // createTime is set by its field initializer when the activity object is built, so it
        // holds the day the screen opened in yyyy-MM-dd form, not the day Save is pressed.
        LogUtils.error("创建时间===：" + createTime);
        // Both icons are loaded once and captured by the toggle handler below.
        Drawable drawableChoose = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose);
        Drawable drawableUnchoose = ContextCompat.getDrawable(this, R.mipmap.content_icon_unchoose);

        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        //选择地址点击事件
        throttleClicks(tv_area).subscribe(v -> showAreaPicker());
        //设置为默认
        throttleClicks(tv_default_address).subscribe(v -> {
            // defaultState 1 pairs with the checked icon and 2 with the unchecked one. It starts
            // at 2, so the first tap sets 1 and shows the checked icon.
            if (defaultState == 2) {
                defaultState = 1;
                tv_default_address.setCompoundDrawablesWithIntrinsicBounds(drawableChoose, null, null, null);
            } else {
                defaultState = 2;
                tv_default_address.setCompoundDrawablesWithIntrinsicBounds(drawableUnchoose, null, null, null);
            }
        });
        //保存
        throttleClicks(tv_save).subscribe(v -> {
            // The checks run top to bottom and stop at the first empty value, so only one toast
            // shows per tap. They read the member copies rather than the views, and
            // TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(receiverName)) {
                View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("请填写姓名");
                TimedToast.make(Gravity.CENTER, 1.0, toast).show();
            } else if (TextUtils.isEmpty(phone)) {
                View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("请填写手机号码");
                TimedToast.make(Gravity.CENTER, 1.0, toast).show();
            } else if (TextUtils.isEmpty(postalCode)) {
                View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("请填写邮政编码");
                TimedToast.make(Gravity.CENTER, 1.0, toast).show();
            } else if (TextUtils.isEmpty(area)) {
                View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("请选择区域");
                TimedToast.make(Gravity.CENTER, 1.0, toast).show();
            } else if (TextUtils.isEmpty(detailAddress)) {
                View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("请填写详细地址");
                TimedToast.make(Gravity.CENTER, 1.0, toast).show();
            } else {
                // The mobile-number format check runs only after every field is non-empty, so an
                // invalid number is reported last.
                if (PhoneValidator.isMobile(phone)) {
                    // The request carries the user id and token from ApiFactory, the five trimmed
                    // strings, defaultState and createTime; the returned subscription is stored in
                    // the inherited subscription field.
                    subscription = presenter.addAddress(new AddAddressEntity(
                            ApiFactory.createUserApi().getUserId(),
                            receiverName, phone, postalCode, area, detailAddress, defaultState,
                            createTime, ApiFactory.createUserApi().getToken()));
                } else {
                    View toast = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                    ((TextView) toast.findViewById(R.id.tv_toast_message)).setText("手机号码不正确");
                    TimedToast.make(Gravity.CENTER, 1.0, toast).show();
                }
            }
        });
        //收货人
        RxTextView.afterTextChangeEvents(et_receiver).subscribe(textViewAfterTextChangeEvent -> {
            // Every watcher re-reads all five views, so after any edit all the member copies match
            // the screen. area is read here from tv_area, which only the picker writes.
            receiverName = et_receiver.getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            postalCode = et_youbian.getText().toString().trim();
            area = tv_area.getText().toString().trim();
            detailAddress = et_detail_address.getText().toString().trim();
        });
        //手机号码
        RxTextView.afterTextChangeEvents(et_phone).subscribe(textViewAfterTextChangeEvent -> {
            receiverName = et_receiver.getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            postalCode = et_youbian.getText().toString().trim();
            area = tv_area.getText().toString().trim();
            detailAddress = et_detail_address.getText().toString().trim();
        });
        //邮政编码
        RxTextView.afterTextChangeEvents(et_youbian).subscribe(textViewAfterTextChangeEvent -> {
            receiverName = et_receiver.getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            postalCode = et_youbian.getText().toString().trim();
            area = tv_area.getText().toString().trim();
            detailAddress = et_detail_address.getText().toString().trim();
        });
        //详细地址
        RxTextView.afterTextChangeEvents(et_detail_address).subscribe(textViewAfterTextChangeEvent -> {
            receiverName = et_receiver.getText().toString().trim();
            phone = et_phone.getText().toString().trim();
            postalCode = et_youbian.getText().toString().trim();
            area = tv_area.getText().toString().trim();
            detailAddress = et_detail_address.getText().toString().trim();
        });

        // 开始解析省市区数据
        subscriber = new Subscriber<String>() {//观察者
            @Override
            public void onCompleted() {
                LogUtils.error("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("解析城市失败" + e);
            }

            @Override
            public void onNext(String s) {
                // onNext receives only the fixed status string returned by parseProvinceJson; the
                // parsed data itself lands in the three list fields.
                LogUtils.error(s);
            }
        };
        // Observable.just takes an already computed value, so parseProvinceJson runs right here
        // during initData on the calling thread. The subscribeOn and observeOn schedulers only
        // govern delivery of the returned string.
        observable = Observable.just(parseProvinceJson()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        //被观察者订阅观察者
        observable.subscribe(subscriber);
    }

    /**
     * Kept as a field so onDestroy can unsubscribe it.
     */
    private Subscriber<String> subscriber;
    private Observable observable;

    /**
     * These are parallel lists. provinces[p] has its city names in cities[p], and areas[p][c]
     * holds the district names of city c; the picker's indexes address all three the same way.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    /**
     * Builds a new picker on every tap, reusing the lists that were already parsed.
     */
    private void showAreaPicker() {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes select province, city and district, and the area text joins
                // the three names with no separator. For example, indexes 0, 1, 2 give
                // provinces[0] + cities[0][1] + areas[0][1][2], and a city with no districts
                // contributes an empty string.
                LogUtils.error(provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2)
                        + areas.get(options1).get(options2).get(options3));
                tv_area.setText(provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2)
                        + areas.get(options1).get(options2).get(options3));
                // area is set directly because tv_area has no text watcher, so nothing else would
                // update it.
                area = tv_area.getText().toString().trim();
            }
        }).setLayoutRes(R.layout.pickerview_province, new CustomListener() {
            @Override
            public void customLayout(View v) {
                RelativeLayout rl_title = v.findViewById(R.id.rl_title);
                TextView tv_cancel = v.findViewById(R.id.pv_tv_cancel);
                TextView tv_sure = v.findViewById(R.id.pv_tv_sure);
                //标题栏点击不做处理
                throttleClicks(rl_title).subscribe(click -> {
                });
                throttleClicks(tv_cancel).subscribe(click -> pickerView.dismiss());
                throttleClicks(tv_sure).subscribe(click -> {
                    // returnData delivers the current selection to onOptionsSelect before the
                    // picker is dismissed.
                    pickerView.returnData();
                    pickerView.dismiss();
                });
            }
        }).setOutSideCancelable(true)
                .setDividerColor(0xFF666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(20)
                .build();
        // Passing the three nested lists links the columns by index, so the chosen province
        // selects cities[p] and the chosen city selects areas[p][c].
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }

    private String parseProvinceJson() {
        // Reads province.json from assets and parses it, then flattens each province's cities and
        // districts into cities and areas at the same index. Returns a fixed status string for the
        // observable.
        String json = new AssetReader().readAsset(this, "province.json");
        //获取解析好的省市区数据
        provinces = parseProvinces(json);
        for (int p = 0; p < provinces.size(); p++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> listArea = new ArrayList<>();
            for (int c = 0; c < provinces.get(p).getCityList().size(); c++) {
                cityList.add(provinces.get(p).getCityList().get(c).getName());
                ArrayList<String> areaList = new ArrayList<>();
                // A city with a null or empty district list gets one empty entry, so every
                // areas[p][c] has at least one element and index 0 is always valid; such a city
                // yields [""].
                if (provinces.get(p).getCityList().get(c).getArea() == null
                        || provinces.get(p).getCityList().get(c).getArea().size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(provinces.get(p).getCityList().get(c).getArea());
                }
                listArea.add(areaList);
            }
            cities.add(cityList);
            areas.add(listArea);
        }
        return "解析完成";
    }

    //解析assets文件,省市区json
    public ArrayList<ProvinceBean> parseProvinces(String json) {
        ArrayList<ProvinceBean> parsed = new ArrayList<>();
        // Each array element is turned back into a JSON string and mapped onto ProvinceBean by
        // Gson. Any exception, such as malformed JSON or a non-object element making optJSONObject
        // return null, is printed and the provinces parsed so far are returned, so the result may
        // be partial or empty.
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                parsed.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

    @Override
    public void onAddressSaved() {
        // Runs on a successful save, and the screen closes right after the toast.
        LogUtils.error("========== 添加地址成功 =========");
        showToast("添加成功", 1.0);
        exit();
    }

    private String receiverName;//收件人姓名
    private String phone;//联系电话
    private String postalCode;//邮政编码
    private String area;//省市区
    private String detailAddress;//详细地址
    /**
     * Starts unchecked (2) and is sent as-is in AddAddressEntity.
     */
    private int defaultState = 2;//默认地址状态
    private String createTime = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");//创建时间

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels delivery of the province parse result; detachView then drops the presenter's
        // reference to this activity.
        subscriber.unsubscribe();
        presenter.detachView();
    }
}
