/*
 * Collects a user's name, ID number and address for real-name verification and submits them to the
 * server. initData first builds the province, city and area lists from an asset. It then wires the
 * back icon, the address picker, the confirm button and text watchers on the three inputs. The
 * address parts set by the picker are shared state, read by both the confirm checks and
 * updateConfirmButton. On a successful response the user is marked verified and the success screen
 * replaces this one.
 */
package garsaro.family.family.ui.activity.Authentication;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import garsaro.family.AppConfig;
import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.VerifyEntity;
import garsaro.family.util.AssetReader;
import garsaro.family.util.IdCardUtil;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.widget.RxTextView;

public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    /**
     * Set by AuthenticationActivityMembersInjector when initViews calls the component's inject;
     * the confirm handler dereferences it.
     */
    Api api;
    private String userName;
    private String idNumber;
    /**
     * provinceName, cityName and areaName are set only by the picker callback, and they stay null
     * until a choice is made.
     */
    private String provinceName;//省
    private String cityName;//市
    private String areaName;//县
    private String detailAddress;//详细地址
    private String fullAddress;//全部地址

    private Observable parseObservable;//解析文件到集合的Observable
    private Subscriber parseSubscriber;//解析文件到集合的Subscriber
    /**
     * Rebuilt each time the picker opens; the custom layout's buttons act on whichever instance
     * was built last.
     */
    private OptionsPickerView pickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both down and up events for the back key, so the system back key never closes
        // this screen; the toolbar icon and its dialog are the way out.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initViews() {
        // getComponent comes from BaseActivity, and this call is where api gets its value.
        getComponent().inject(this);
    }


    @Override
    protected void initData() {
        // The subscriber only logs; the picker lists are filled as a side effect of
        // parseProvinceData, not from what the subscriber receives.
        parseSubscriber = new Subscriber() {
            public void logResult(String parseResult) {
                LogUtils.error(parseResult);
            }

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
                logResult((String) o);
            }
        };
        // parseProvinceData() is evaluated right here on the calling thread as an argument; only
        // its returned text goes to Observable.just, so the parsing itself is not moved to Schedulers.io().
        parseObservable = Observable.just(parseProvinceData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The single emitted value is the completion text from parseProvinceData; it reaches
        // onNext and then onCompleted on the main thread.
        parseObservable.subscribe(parseSubscriber);
        initToolbar();

        // Tapping the back icon asks whether to continue, and only the second action leaves,
        // through exit().
        throttleClicks(iv_left).subscribe(v->{
            new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(AuthenticationActivity.this)
                    .setMessage("您的实名认证还未完成，退出认证将会影响您正常使用App内功能。是否继续完成认证？")
                    .addAction("继续", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(0, "下次认证", 0, (dialog, index) -> {
                        dialog.dismiss();
                        exit();
                    })
                    .show();
        });

        // Hides the keyboard before opening the picker so the keyboard does not cover it.
        throttleClicks(tv_address).subscribe(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏键盘
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddressPicker();
        });
        // Re-reads every field on each tap and builds fullAddress before the checks; if no area
        // was picked the address would contain the text null, but the province check then returns
        // before it is used.
        throttleClicks(btn_confirm).subscribe(v -> {
            userName = et_name.getText().toString().trim();
            idNumber = et_id.getText().toString().trim();
            detailAddress = et_detail_address.getText().toString().trim();
            fullAddress = provinceName + cityName + areaName+detailAddress;
            // Checks run in the order name, ID, address, so only the first missing item is
            // reported.
            if (TextUtils.isEmpty(userName)) {
                showToast("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(idNumber)) {
                showToast("身份证号码不能为空");
                return;
            }
            // Only provinceName is tested because the picker callback always sets cityName and
            // areaName together with it.
            if (TextUtils.isEmpty(provinceName)||TextUtils.isEmpty(detailAddress)) {
                showToast("地址不能为空");
                return;
            }
            // In debug builds the format check is skipped, so any non-empty ID is sent; this
            // unbraced if governs the whole nested block below.
            if (!AppConfig.DEBUG)
            if (!IdCardUtil.isValid(idNumber)) {
                showToast("身份证号格式不正确");
                return;
            }
            // The request combines the stored user id and token with the entered name, the ID and
            // the combined address.
            VerifyEntity verify = new VerifyEntity(ApiFactory.createUserApi().getUserId(), userName, ApiFactory.createUserApi().getToken(), idNumber, fullAddress);
            // The returned subscription is kept in the subscription field inherited from
            // BaseActivity.
            subscription = api.verify(verify,new HttpOnNextListener2() {
                @Override
                public void onFail(BaseResponse response) {
                    super.onFail(response);
                    // Shows the server's message after the base listener's own failure handling.
                    showToast(response.getMsg());
                }
                @Override
                public void onNext(Object o) {
                    // Opens the success screen and then finishes, so this form does not stay in
                    // the back stack.
                    openActivity(AuthSuccessActivity.class);
                    ApiFactory.createUserApi().setVerified(true);
                    finish();
                }
            });
        });
        // The button starts grey. updateConfirmButton changes only its background, so the button
        // stays clickable, and the checks in the click handler are what block submission.
        btn_confirm.setBackground(getResources().getDrawable(R.color.text_gray));
        // Any edit in the three inputs recomputes the button's look.
        RxTextView.afterTextChangeEvents(et_name).subscribe(textChange -> {
            updateConfirmButton();

        });
        RxTextView.afterTextChangeEvents(et_id).subscribe(textChange -> {
            updateConfirmButton();
        });
        RxTextView.afterTextChangeEvents(et_detail_address).subscribe(textChange -> {
            updateConfirmButton();
        });
    }

    /**
     * Uses the confirm checks' four-field condition without the ID format test. For example, a
     * filled name and ID with no area picked keeps the button grey. It also overwrites userName,
     * idNumber and detailAddress, which the confirm handler re-reads anyway.
     */
    private void updateConfirmButton() {
        userName = et_name.getText().toString().trim();
        idNumber = et_id.getText().toString().trim();
        detailAddress = et_detail_address.getText().toString().trim();
        if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(idNumber)&&!TextUtils.isEmpty(provinceName)&&!TextUtils.isEmpty(detailAddress)) {
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.bg_train_pay_btn));
        } else {
            btn_confirm.setBackground(getResources().getDrawable(R.color.text_gray));
        }
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("实名认证");
        setSupportActionBar(my_toolbar);
    }

    /**
     * 显示地址选择弹窗
     */
    private void showAddressPicker() {
        // The callback receives three indices into provinces, cities and areas; these lists are
        // built in step, so cities.get(i) and areas.get(i) belong to provinces.get(i).
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = provinces.get(options1).getPickerViewText()
                    + cities.get(options1).get(options2)
                    + areas.get(options1).get(options2).get(options3);
            LogUtils.error(tx);
            provinceName = provinces.get(options1).getPickerViewText();
            cityName = cities.get(options1).get(options2);
            // For a city that has no areas, the area list holds one empty string, so the shown
            // address is just the province plus the city.
            areaName = areas.get(options1).get(options2).get(options3);
            tv_address.setText(provinceName+ cityName +areaName);
            updateConfirmButton();
        })
                .setLayoutRes(R.layout.pickerview_province, v -> {
                    // The custom layout replaces the library's header; the title area gets a click
                    // handler that does nothing, so taps on it have no effect.
                    RelativeLayout rl_title = v.findViewById(R.id.rl_title);
                    TextView pv_tv_cancel = v.findViewById(R.id.pv_tv_cancel);
                    TextView pv_tv_sure = v.findViewById(R.id.pv_tv_sure);
                    throttleClicks(rl_title).subscribe(v1 -> {
                    });
                    throttleClicks(pv_tv_cancel).subscribe(v1 -> {
                        pickerView.dismiss();
                    });
                    throttleClicks(pv_tv_sure).subscribe(v1 -> {
                        // returnData calls the selection callback above with the current wheel
                        // positions, and only then is the picker dismissed.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                })
                .setOutSideCancelable(true)
                .setDividerColor(0xff666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut( Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        //三级选择器
        pickerView.setPicker(provinces, cities,areas);
        pickerView.show();
    }

    /**
     * These lists are index-aligned: cities.get(i) and areas.get(i) hold the cities and the
     * per-city areas of provinces.get(i).
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();


    /**
     * 解析省市区的Json数据
     */
    private String parseProvinceData() {
        AssetReader reader = new AssetReader();
        String provinceStr = reader.readAsset(this, "province.json");
        ArrayList<ProvinceBean> provinceData = parseProvinceJson(provinceStr);
        // provinces is replaced here, but cities and areas are appended to; initData calls this
        // once, while they are still empty.
        provinces = provinceData;                                   //添加第一级数据
        for (int i = 0; i < provinceData.size(); i++) {
            ArrayList<String> provinceCities = new ArrayList<>();   //第二级列表数据源 - 城市数据集合
            //第三级地区数据源集合: 该省份每个城市的地区列表
            ArrayList<ArrayList<String>> provinceAreas = new ArrayList<>();
            // 遍历该省份的所有城市
            for (int j = 0; j < provinceData.get(i).getCityList().size(); j++) {
                provinceCities.add(provinceData.get(i).getCityList().get(j).getName());
                ArrayList<String> cityAreas = new ArrayList<>();
                //添加城市所有地区的数据
                if (provinceData.get(i).getCityList().get(j).getArea() == null
                        || provinceData.get(i).getCityList().get(j).getArea().size() == 0) {
                    // Gives each city at least one entry, so the third wheel always has something
                    // to show.
                    cityAreas.add("");
                } else {
                    cityAreas.addAll(provinceData.get(i).getCityList().get(j).getArea());
                }
                provinceAreas.add(cityAreas);
            }
            cities.add(provinceCities);
            this.areas.add(provinceAreas);
        }
        // The returned text is only logged by the subscriber.
        return "解析完成";
    }

    /**
     * 解析省市区的Json数据
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String json) {
        // Converts each element of the top-level JSON array with Gson. Any exception is printed
        // and the elements parsed so far are returned, so unreadable text yields an empty list.
        ArrayList<ProvinceBean> parsed = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; toString() on
                // that null throws, and the catch ends parsing at that point.
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                parsed.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsed;
    }

}
