/*
 * Lets the user fill in and submit a meeting report form. initData wires the toolbar, the
 * date-time picker, the meeting-type picker, the province/city/area picker and the submit button,
 * then loads the city lists from a bundled JSON asset and the meeting types from the server. The
 * pickers and onSelected write their choices into the shared meetingReport and into the form's
 * text views. submitMeeting reads the rest from the text fields and sends the report through api.
 * The area lists must be filled before the city picker opens, and the type tabs must be loaded
 * before the type picker opens.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.util.AssetReader;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MeetingReport;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.bean.Tab;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.widget.TabPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MeetingReportActivity extends BaseActivity implements TabPickerDialog.TabSelectListener {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Meeting-type options, filled by loadMeetingTypes; the type picker refuses to open while this
     * list is empty.
     */
    private List<Tab> tabs = new ArrayList<>();
    /**
     * provinces, cities and areaList are parallel: index i is one province, cities.get(i).get(j)
     * is its city j, and areaList.get(i).get(j) holds that city's areas (never empty, see
     * parseCityAreas).
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView provincePicker;
    private TimePickerView timePicker;
    /**
     * Set only by the time picker callback; submitMeeting uses it, not the text of tv_time, to
     * decide whether a time has been chosen.
     */
    private Date selectedTime;
    private TabPickerDialog tabPicker;
    /**
     * Built up step by step: onSelected sets the type, the time picker sets the time, and
     * submitMeeting copies in the text fields just before sending.
     */
    private MeetingReport meetingReport = new MeetingReport();

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    Api api;


    /**
     * Checks the fields in form order, shows a toast for the first missing one and returns. Each
     * field that passes is already copied into meetingReport, so a rejected attempt leaves the
     * earlier fields set on it. The meeting type is not read from a view; it exists only if
     * onSelected has run.
     */
    private void submitMeeting() {

        if (TextUtils.isEmpty(meetingReport.getMeetingType())) {
            showToast("请选择会议类型");
            return;
        }

        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写主办人姓名");
            return;
        }
        meetingReport.setAuthor(name);


        if (selectedTime == null) {
            showToast("请选择举办时间");
            return;
        }
        // The time is taken from the label, which onTimeSelect has filled with the same
        // "yyyy-MM-dd HH:mm" text it stores on the report.
        meetingReport.setMeetingTime(tv_time.getText().toString());

        String city = tv_city.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            showToast("请选择举办城市");
            return;
        }
        meetingReport.setCity(city);

        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写会议地址");
            return;
        }
        meetingReport.setAddress(address);

        // Unlike the other text fields, this one is not trimmed before the empty check.
        String numStr = et_num.getText().toString();
        if (TextUtils.isEmpty(numStr)) {
            showToast("请填写预计到场人数");
            return;
        }
        meetingReport.setAssumePeopleCount(numStr + " ");
        meetingReport.setUserId(ApiFactory.createUserApi().getUserId());
        meetingReport.setUserPhone(ApiFactory.createUserApi().getPhone());

        // The loading dialog is dismissed on every outcome: success, a failed response or an
        // error.
        loadingDialog.show();
        subscription = api.saveMeeting(meetingReport, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onSuccess((BaseResponse) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            // On success the user goes to SuccessActivity with a reminder text under the key
            // "tip", and this screen is closed.
            public void onSuccess(BaseResponse result) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("tip", "会议结束后要记得来完成信息反馈哦");
                openActivity(SuccessActivity.class, bundle);
                exit();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }
        });
    }


    /**
     * Requests the meeting types and turns each TaxProduct into a Tab that keeps the product as
     * its object. onSelected later casts that object back to TaxProduct. Products are appended to
     * tabs, so they are added to whatever the list already holds.
     */
    private void loadMeetingTypes() {
        loadingDialog.show();
        subscription = api.getMeetTypes(new HttpOnNextListener2() {
            public void onSuccess(List<TaxProduct> taxProducts) {
                loadingDialog.dismiss();
                for (TaxProduct product : taxProducts) {
                    Tab tab = new Tab(product.getName());
                    tab.setObject(product);
                    tabs.add(tab);
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((List<TaxProduct>) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * 时间选择
     */
    private void initTimePicker() {
        //时间选择器 ，自定义布局
        Calendar now = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // startDate and endDate bound the picker's scrollable range; the wheel opens at the
        // current time (setDate(now)).
        startDate.set(2010, 1, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 10);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                selectedTime = date;
                tv_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                meetingReport.setMeetingTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(0xFF666666)
                .setBgColor(0xFFF2F2F2)
                .setTextColorCenter(0xFF4A4A4A)
                .setTextColorOut(0xFFA5A5A5)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_birth, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout rlTitle = (RelativeLayout) v.findViewById(R.id.rl_title);
                        TextView cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
                        TextView sure = (TextView) v.findViewById(R.id.pv_tv_sure);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择日期");

                        // The title bar gets a subscription with an empty action, so tapping it
                        // does nothing.
                        throttleClicks(rlTitle).subscribe(aVoid -> {
                        });
                        throttleClicks(cancel).subscribe(aVoid -> {
                            timePicker.dismiss();
                        });
                        // returnData passes the wheel's current value to onTimeSelect above, and
                        // then the picker is closed.
                        throttleClicks(sure).subscribe(aVoid -> {
                            timePicker.returnData();
                            timePicker.dismiss();
                        });
                    }
                })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_report;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }


    @Override
    protected void initData() {
        // initTimePicker must run before the tv_time click can fire, because that handler calls
        // timePicker.show() without a null check.
        initToolbar();
        initTimePicker();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        throttleClicks(tv_type).subscribe(v -> {
            if (tabs.isEmpty()) {
                showToast("产品列表为空");
                return;
            }
            // The dialog is built once, on the first tap after the types have loaded, from the
            // tabs list at that moment.
            if (tabPicker == null) {
                tabPicker =
                        new TabPickerDialog(this, this::onSelected)
                                .buildWithTabs(tabs, "请选择会议类型");
            }
            tabPicker.show();

        });
        throttleClicks(tv_time).subscribe(v -> {
            // The keyboard is hidden first so it does not stay open over the picker; a null
            // service is skipped.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_time.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            timePicker.show();
        });

        throttleClicks(tv_city).subscribe(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_city.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showCityPicker();
        });

        throttleClicks(tv_confirm).subscribe(v -> {
            submitMeeting();
        });

        // parseCityAreas() is the argument of Observable.just, so Java evaluates it first. The JSON is
        // therefore read and parsed synchronously on this thread, and the three lists are filled
        // before loadCityData returns.
        loadCityData();
        // Starts the asynchronous type request last; until it answers, tapping the type field
        // shows the "empty list" toast.
        loadMeetingTypes();

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("会议报备");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds a new options picker on every tap and fills it with the three parallel lists. On
     * confirm, the indexes options1/options2/options3 select a province, a city within it and an
     * area within that city. Cities without areas carry a single "" entry, so index 0 exists and
     * the label becomes just province + city, for example "P" + "C" + "" gives "PC".
     */
    private void showCityPicker() {
        provincePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            LogUtils.error(provinces.get(options1).getPickerViewText() + cities.get(options1).get(options2) + areaList.get(options1).get(options2).get(options3));
            String province = provinces.get(options1).getPickerViewText();
            String city = cities.get(options1).get(options2);
            String area = areaList.get(options1).get(options2).get(options3);
            tv_city.setText(province + city + area);

        }).setLayoutRes(R.layout.pickerview_province, v -> {
            RelativeLayout rlTitle = (RelativeLayout) v.findViewById(R.id.rl_title);
            TextView tvCancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
            TextView tvConfirm = (TextView) v.findViewById(R.id.pv_tv_sure);
            throttleClicks(rlTitle).subscribe(aVoid -> {
            });
            throttleClicks(tvCancel).subscribe(aVoid -> {
                provincePicker.dismiss();
            });
            throttleClicks(tvConfirm).subscribe(aVoid -> {
                provincePicker.returnData();
                provincePicker.dismiss();
            });
        })
                .setOutSideCancelable(true)
                .setDividerColor(0xFF666666)
                .setBgColor(0xFFF2F2F2)
                .setTextColorCenter(0xFF4A4A4A)
                .setTextColorOut(0xFFA5A5A5)
                .setContentTextSize(18)
                .build();
        // The lists must already be filled by parseCityAreas; empty lists give a picker with
        // nothing to choose.
        provincePicker.setPicker(provinces, cities, areaList);
        provincePicker.show();
    }


    private Observable parseObservable;
    private Subscriber parseSubscriber;

    private void loadCityData() {
        // Receives only the single status string that parseCityAreas returns, logs it in onNext,
        // then logs completion. An error is logged and nothing else happens.
        parseSubscriber = new Subscriber() {

            public void logMessage(String message) {
                LogUtils.error(message);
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
            public void onNext(Object obj) {
                logMessage((String) obj);
            }
        };


        // The emitted value is the finished status string, so subscribeOn(io) only moves the
        // delivery of that string; observeOn hands it to the main thread for logging.
        parseObservable = Observable.just(parseCityAreas())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        parseObservable.subscribe(parseSubscriber);
    }

    /**
     * Reads "province.json", parses it into provinces, and derives the second and third picker
     * levels. provinces is replaced, but cities and areaList are appended to without being
     * cleared, so the three stay index-aligned only on a single run over empty lists. It returns a
     * fixed status string that loadCityData emits.
     */
    private String parseCityAreas() {
        String cityAreasJson = new AssetReader().readAsset(this, "province.json");
        ArrayList<ProvinceBean> jsonBean = parseProvinceJson(cityAreasJson);
        this.provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时补一个空字符串
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    // Putting "" here keeps every third-level list non-empty, so the picker's
                    // third index is always valid.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            this.cities.add(cityList);

            /**
             * 添加地区数据
             */
            this.areaList.add(province_AreaList);
        }
        return "解析完成";
    }

    /**
     * Parses a JSON array of province objects with Gson, one element at a time. Any exception
     * (null or malformed text, or a non-object element that makes optJSONObject return null) is
     * printed, and the provinces parsed up to that point are returned. Total failure returns an
     * empty list.
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String result) {
        ArrayList<ProvinceBean> parsedProvinces = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                parsedProvinces.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedProvinces;
    }

    @Override
    public void onSelected(Tab tab) {
        TaxProduct product = (TaxProduct) tab.getObject();
        tv_type.setText(product.getName());
        meetingReport.setMeetingType(product.getName());
    }
}
