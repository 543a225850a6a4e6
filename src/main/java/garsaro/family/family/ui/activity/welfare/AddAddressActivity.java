/*
 * Form screen for creating or editing a delivery address. initData wires the toolbar, the default
 * toggle and the area field, and copies an Address passed in the bundle into the form. It also
 * fills three index-aligned lists (provinces, their cities, each city's areas) from the
 * province.json asset, and a three-wheel picker over those lists sets the selected fields. Save
 * validates the inputs, builds an Address from the form, sends it through apiService.saveAddress
 * and closes the screen on success.
 */
package garsaro.family.family.ui.activity.welfare;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.data.UserStore;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.util.AssetReader;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rb_check)
    View rb_check;
    @BindView(R.id.cb_default_address)
    CheckBox cb_default_address;
    @BindView(R.id.et_receiver_area)
    TextView et_receiver_area;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_receiver_name)
    EditText et_receiver_name;
    @BindView(R.id.et_receiver_phone)
    EditText et_receiver_phone;
    @BindView(R.id.et_receiver_detail_address)
    EditText et_receiver_detail_address;
    Api apiService;
    private OptionsPickerView pickerView;
    /**
     * provinces, cities and districts share indexes: cities.get(i) holds the city names of
     * provinces.get(i), and districts.get(i).get(j) holds the areas of that province's city j. The
     * picker and onOptionsSelect depend on this alignment.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();
    private Observable cityObservable;
    private Subscriber citySubscriber;
    /**
     * These fields are set either from the edited address or by the picker; save requires
     * selectedDistrict to be non-empty.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedDistrict;
    private String receiverName;
    private String receiverPhone;
    private String detailAddress;
    /**
     * Non-null only when the bundle carried an address; it decides whether the saved Address
     * reuses an existing id.
     */
    private Address editingAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> exit());
        // The row around the checkbox toggles it, so a tap anywhere on the row flips the default
        // flag.
        throttleClicks(rb_check).subscribe(aVoid -> cb_default_address.setChecked(!cb_default_address.isChecked()));
        throttleClicks(et_receiver_area).subscribe(aVoid -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(et_receiver_area.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            showAreaPicker();
        });
        if (getBundle() != null) {
            editingAddress = (Address) getBundle().getSerializable("address");
        }
        // In edit mode the area text is the three parts joined with no separator, so A, B and C
        // show as ABC; getIsDefault() of 1 checks the box, and any other value leaves it
        // unchecked.
        if (editingAddress != null) {
            et_receiver_name.setText(editingAddress.getName());
            et_receiver_phone.setText(editingAddress.getPhone());
            et_receiver_detail_address.setText(editingAddress.getAddress());
            selectedProvince = editingAddress.getProvince();
            selectedCity = editingAddress.getCity();
            selectedDistrict = editingAddress.getDist();
            et_receiver_area.setText(selectedProvince + selectedCity + selectedDistrict);
            cb_default_address.setChecked(editingAddress.getIsDefault() == 1 ? true : false);
        }
        citySubscriber = new Subscriber() {
            public void logMessage(String s) {
                LogUtils.error(s);
            }

            @Override
            public void onCompleted() {
                logMessage("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                logMessage("解析城市失败" + e);
            }

            @Override
            public void onNext(Object s) {
                logMessage((String) s);
            }
        };
        // parseCityData runs here on the calling thread before the observable exists, because
        // Observable.just takes an already computed value; the observable only hands the returned
        // status string to citySubscriber, which logs it.
        String cityJson = parseCityData();
        cityObservable = Observable.just(cityJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        cityObservable.subscribe(citySubscriber);
        throttleClicks(tv_save).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Inputs are trimmed before checking, so a field holding only spaces counts as
                // empty.
                receiverName = et_receiver_name.getText().toString().trim();
                receiverPhone = et_receiver_phone.getText().toString().trim();
                detailAddress = et_receiver_detail_address.getText().toString().trim();
                if (TextUtils.isEmpty(receiverName)) {
                    showToast("请填写收件人姓名");
                    return;
                }
                if (TextUtils.isEmpty(receiverPhone)) {
                    showToast("请填写收件人手机");
                    return;
                }
                // Only the length is checked: exactly 11 characters after trimming, with no digit
                // check, so any 11 characters pass.
                if (receiverPhone.length() != 11) {
                    showToast("手机号码格式错误");
                    return;
                }
                // The area check looks only at the district, which is empty both before any choice
                // and when the picked city had no areas.
                if (TextUtils.isEmpty(selectedDistrict)) {
                    showToast("请填写收货地区");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    showToast("请填写详细地址");
                    return;
                }
                saveAddress();
            }
        });
    }

    /**
     * 保存收货地址
     */
    private void saveAddress() {
        loadingDialog.show();
        int isDefault = cb_default_address.isChecked() ? 1 : 0;
        // The record is built with id 0 and the current user id parsed as an int; Integer.parseInt
        // throws NumberFormatException if that id is not numeric.
        Address address = new Address(0, Integer.parseInt(UserStore.getInstance().getUserId()), "中国", selectedProvince,
                selectedCity, selectedDistrict, detailAddress, receiverName, receiverPhone, isDefault, 0);
        // When editing, the old record's id replaces the 0.
        if (editingAddress != null) {
            address.setId(editingAddress.getId());
        }
        apiService.saveAddress(address, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // The screen closes only after the request succeeds; AddressListActivity reloads
                // its list in onResume.
                exit();
            }
        });
    }

    /**
     * 初始化顶部
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("添加地址");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * A new picker is built on each tap, over the current provinces, cities and districts lists.
     */
    private void showAreaPicker() {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three wheel indexes pick one entry from each aligned list; for example,
                // options 2, 0, 3 read provinces[2], cities[2][0] and districts[2][0][3].
                String province = provinces.get(options1).getPickerViewText();
                String city = cities.get(options1).get(options2);
                String district = districts.get(options1).get(options2).get(options3);
                String address = province + city + district;
                LogUtils.error(address);
                selectedProvince = provinces.get(options1).getPickerViewText();
                selectedCity = cities.get(options1).get(options2);
                selectedDistrict = districts.get(options1).get(options2).get(options3);
                et_receiver_area.setText(selectedProvince + selectedCity + selectedDistrict);
            }
        }).setLayoutRes(R.layout.pickerview_province, new CustomListener() {
            @Override
            public void customLayout(View view) {
                RelativeLayout rl_title = view.findViewById(R.id.rl_title);
                TextView tv_cancel = view.findViewById(R.id.pv_tv_cancel);
                TextView tv_sure = view.findViewById(R.id.pv_tv_sure);
                throttleClicks(rl_title).subscribe(aVoid -> {
                });
                throttleClicks(tv_cancel).subscribe(aVoid -> pickerView.dismiss());
                throttleClicks(tv_sure).subscribe(aVoid -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
            }
        }).setOutSideCancelable(true).setDividerColor(0xFF666666).setBgColor(0XFFF2F2F2).
                setTextColorCenter(0XFF4A4A4A).setTextColorOut(0XFFA5A5A5).setContentTextSize(18).build();
        pickerView.setPicker(provinces, cities, districts);
        pickerView.show();
    }

    /**
     * Reads province.json and replaces provinces with the parsed list. It then appends one city
     * list and one area list per province to cities and districts, keeping the three lists
     * aligned, and returns a fixed status string rather than data.
     */
    private String parseCityData() {
        AssetReader assetReader = new AssetReader();
        String json = assetReader.readAsset(this, "province.json");
        ArrayList<ProvinceBean> parsedProvinces = parseJson(json);
        provinces = parsedProvinces;
        for (int i = 0; i < parsedProvinces.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int j = 0; j < parsedProvinces.get(i).getCityList().size(); j++) {
                cityList.add((parsedProvinces.get(i).getCityList().get(j).getName()));
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                // A city whose areas are null or empty gets one empty string, so the third wheel
                // always has an entry and index 0 resolves in onOptionsSelect.
                if (parsedProvinces.get(i).getCityList().get(j).getArea() == null || parsedProvinces.get(i).getCityList().get(j).
                        getArea().size() == 0) {
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(parsedProvinces.get(i).getCityList().get(j).getArea());
                }
                areaList.add(cityAreaList);
            }
            cities.add(cityList);
            districts.add(areaList);
        }
        return "解析完成";
    }

    /**
     * Each JSON array element becomes a ProvinceBean via Gson; any exception stops the loop and is
     * printed, and the list keeps only the entries read before it, so unreadable input gives an
     * empty list and an empty picker.
     */
    public ArrayList<ProvinceBean> parseJson(String json) {
        ArrayList<ProvinceBean> parsed = new ArrayList<>();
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
}
