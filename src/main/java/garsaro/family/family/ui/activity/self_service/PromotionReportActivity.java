/*
 * Collects a field promotion report and submits it: time, region, address, participant names,
 * several counts, a remark and activity photos. At startup the province.json asset is parsed into
 * three parallel lists that feed a three-level region picker, and a time picker writes the chosen
 * time into the shared PromotionReport. On submit the form is checked field by field, copied into
 * that same report, and each photo is handed to UploadHelper. The helper reports back through
 * onSuccess with a comma-separated image string or through onError. onSuccess attaches the images
 * and posts the report through the injected Api, opening a success screen on a good response.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.AssetReader;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.UploadHelper;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MeetingImage;
import garsaro.family.family.bean.PromotionReport;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.MediaGridAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PromotionReportActivity extends BaseActivity implements UploadCallback {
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
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_member_name)
    EditText et_member_name;
    @BindView(R.id.et_ask_num)
    EditText et_ask_num;
    @BindView(R.id.et_new_friend)
    EditText et_new_friend;
    @BindView(R.id.et_new_intent)
    EditText et_new_intent;
    @BindView(R.id.et_sales_num)
    EditText et_sales_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_count)
    TextView iv_count;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Photos picked so far, in pick order; the grid adapter is given this list, and the count
     * label and the upload loop read its size.
     */
    private List<LocalMedia> selectedMedia = new java.util.ArrayList<>();
    private MediaGridAdapter pictureAdapter;
    /**
     * Recomputed before each gallery launch as 9 minus the photos already chosen, so the total is
     * capped at nine.
     */
    private int maxSelectNum = 9;
    private UploadHelper imageUploader;
    private OptionsPickerView cityPicker;
    private TimePickerView timePicker;
    /**
     * provinces, cities and areas are index-aligned: cities.get(i) lists the city names of
     * provinces.get(i), and areas.get(i).get(c) lists the areas of that city.
     */
    private java.util.ArrayList<ProvinceBean> provinces = new java.util.ArrayList<>();
    private java.util.ArrayList<ArrayList<String>> cities = new java.util.ArrayList<>();
    private java.util.ArrayList<ArrayList<ArrayList<String>>> areas = new java.util.ArrayList<>();
    private Subscriber<String> parseSubscriber;
    private Observable<String> parseObservable;
    /**
     * One report object is filled over the screen's life: the time picker sets its time, submit
     * sets the text fields, and onSuccess sets the images before sending it.
     */
    private PromotionReport report = new PromotionReport();
    @Inject
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_report;
    }

    @Override
    protected void initViews() {
        // Fills the injected api field; it must run before onSuccess posts the report.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(nil -> exit());

        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                this, 3);
        recyclerView.setLayoutManager(manager);

        pictureAdapter = new MediaGridAdapter(this, pictureListener);
        pictureAdapter.setMedia(selectedMedia);
        recyclerView.setAdapter(pictureAdapter);
        imageUploader = new UploadHelper(this);

        // Hides the keyboard first so it does not sit over the picker. timePicker is built at the
        // end of initData, so it exists before any click can arrive.
        throttleClicks(tv_time).subscribe(nil -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_time.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            timePicker.show();
        });
        throttleClicks(tv_city).subscribe(nil -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_city.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // A new region picker is built and shown on every tap, using the lists filled during
            // startup parsing.
            initCityPicker();
        });
        throttleClicks(tv_confirm).subscribe(nil -> submit());

        // Region parsing is started before the time picker is built; the pickers read the lists
        // only later, on a tap.
        startParseCities();
        initTimePicker();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    private void submit() {
        // Resets the helper's counter at the start of every attempt, even one that fails
        // validation below.
        imageUploader.setUploadedCount(0);
        String city = tv_city.getText().toString();
        String address = et_address.getText().toString().trim();
        String names = et_member_name.getText().toString().trim();
        String consultPeopleCount = et_ask_num.getText().toString().trim();
        String newPeopleCount = et_new_friend.getText().toString().trim();
        String userCount = et_new_intent.getText().toString().trim();
        String newSalesCount = et_sales_num.getText().toString().trim();
        // The remark is neither trimmed nor required, unlike the other text fields.
        String remark = et_remark.getText().toString();

        // The time is checked on the report rather than on tv_time, because only the picker's
        // callback sets it.
        if (TextUtils.isEmpty(report.getHappenTime())) {
            showToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(names)) {
            showToast("请填写参与人员姓名");
            return;
        }
        if (TextUtils.isEmpty(consultPeopleCount)) {
            showToast("请填写咨询人数");
            return;
        }
        if (TextUtils.isEmpty(newPeopleCount)) {
            showToast("请填写新增微信好友人数");
            return;
        }
        if (TextUtils.isEmpty(userCount)) {
            showToast("请填写现场体验人数");
            return;
        }
        if (TextUtils.isEmpty(newSalesCount)) {
            showToast("请填写现场售货数量");
            return;
        }
        // Validation stops at the first missing item, so the user sees one toast at a time in this
        // order.
        if (selectedMedia.isEmpty()) {
            showToast("请上传活动照片");
            return;
        }
        report.setCity(city);
        report.setAddress(address);
        report.setUserNames(names);
        report.setConsultPeopleCount(consultPeopleCount);
        report.setNewPeopleCount(newPeopleCount);
        report.setOrderCount(newSalesCount);
        report.setUserCount(userCount);
        report.setRemark(remark);
        report.setUserId(ApiFactory.createUserApi().getUserId());
        report.setUserPhone(ApiFactory.createUserApi().getUserPhone());
        uploadImages();
    }

    private MediaGridAdapter.MediaActionListener pictureListener = new MediaGridAdapter.MediaActionListener() {

        @Override
        public void onAddClick() {
            openPictureSelector();
        }

        @Override
        public void onDeleteClick() {
            // Refreshes the label from selectedMedia's current size, for example "（2/9)" when two
            // photos remain.
            iv_count.setText("（" + selectedMedia.size() + "/" + 9 + ")");
        }
    };

    private void uploadImages() {
        // The dialog stays up across all uploads; onSuccess or onError dismisses it.
        loadingDialog.show();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            File mediaFile;
            // A compressed copy is preferred when the selector made one; otherwise the original
            // file path is used.
            if (media.isCompressed()) {
                mediaFile = new File(media.getCompressPath());
            } else {
                mediaFile = new File(media.getPath());
            }
            // The index suffix keeps ids distinct even when several files get the same
            // millisecond, for example "...p0" and "...p1".
            String id = "YJR_" + System.currentTimeMillis() + "p" + i;
            // Every call receives the same total and the same buffer. Completion is reported
            // through onSuccess or onError, not here.
            imageUploader.upload(mediaFile, id, selectedMedia.size(), buffer);
        }
    }

    private void openPictureSelector() {
        // Example: with 3 photos already chosen, the gallery allows 6 more.
        maxSelectNum = 9 - selectedMedia.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .isGif(false)
                .openClickSound(false)
                .videoMaxSecond(16)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 here is February.
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 10);

        // 时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                tv_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                // The same "yyyy-MM-dd HH:mm" text goes to the label and to the report, so the
                // label and the submitted time match.
                report.setHappenTime(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(0xFF666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(selectedDate)// 设置选中时间
                .setRangDate(startDate, endDate)// 设置可选时间范围
                .setLayoutRes(R.layout.pickerview_birth, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);
                        TextView pv_tv_cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
                        TextView pv_tv_sure = (TextView) v.findViewById(R.id.pv_tv_sure);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText("选择日期");
                        throttleClicks(rl_title).subscribe(nil -> {
                        });
                        throttleClicks(pv_tv_cancel).subscribe(nil -> {
                            timePicker.dismiss();
                        });
                        // returnData triggers onTimeSelect with the wheel's current value; the
                        // picker is dismissed only after that.
                        throttleClicks(pv_tv_sure).subscribe(nil -> {
                            timePicker.returnData();
                            timePicker.dismiss();
                        });
                    }
                })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    private void initCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = provinces.get(options1).getPickerViewText()
                    + cities.get(options1).get(options2)
                    + areas.get(options1).get(options2).get(options3);
            LogUtils.error(tx);
            String province = provinces.get(options1).getPickerViewText();
            String city = cities.get(options1).get(options2);
            String area = areas.get(options1).get(options2).get(options3);
            // The names are joined with no separator, and submit sends this exact text as the
            // city.
            tv_city.setText(province + city + area);
        })
                .setLayoutRes(R.layout.pickerview_province, v -> {
                    RelativeLayout rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);
                    TextView pv_tv_cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
                    TextView pv_tv_sure = (TextView) v.findViewById(R.id.pv_tv_sure);
                    throttleClicks(rl_title).subscribe(nil -> {
                    });
                    throttleClicks(pv_tv_cancel).subscribe(nil -> {
                        cityPicker.dismiss();
                    });
                    throttleClicks(pv_tv_sure).subscribe(nil -> {
                        cityPicker.returnData();
                        cityPicker.dismiss();
                    });
                })
                .setOutSideCancelable(true)
                .setDividerColor(0xFF666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        // Passing the three lists together makes the second and third wheels follow the selected
        // province and city.
        cityPicker.setPicker(provinces, cities, areas);//三级选择器
        cityPicker.show();
    }

    /**
     * 开始解析省市区数据
     */
    private void startParseCities() {
        parseSubscriber = new Subscriber<String>() {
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
                LogUtils.error(s);
            }
        };
        //解析城市
        parseObservable = Observable.just(parseCityData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        parseObservable.subscribe(parseSubscriber);
    }

    private String parseCityData() {
        ArrayList<ProvinceBean> provinceBeans = parseProvinceJson(new AssetReader().readAsset(this,
                "province.json"));
        // provinces is replaced, while cities and areas are appended to, one entry per province in
        // the same order.
        provinces = provinceBeans;
        /*
         * 添加城市数据
         */
        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            ArrayList<String> CityList = new java.util.ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new java.util.ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < provinceBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = provinceBeans.get(i).getCityList().get(c).getName();
                //添加城市
                CityList.add(CityName);

                //添加该城市的所有地区数据
                ArrayList<String> City_AreaList = new java.util.ArrayList<>();
                //如果无地区数据，添加""
                if (provinceBeans.get(i).getCityList().get(c).getArea() == null|| provinceBeans.get(i).getCityList().get(c).getArea()
                        .size()==0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(provinceBeans.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            cities.add(CityList);
            areas.add(Province_AreaList);
        }
        return "解析完成";
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("地推报备");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onSuccess(String newImg) {
        List<MeetingImage> images = new ArrayList<>();
        // Example: "a.jpg,b.jpg" becomes two MeetingImage entries in that order; a string with no
        // comma gives one entry.
        String[] split = newImg.split(",");
        for (String s : split) {
            images.add(new MeetingImage(s));
        }
        report.setImages(images);
        // The report is sent only after the image list is attached.
        subscription = api.saveGround(report, new HttpOnNextListener2<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("tip","此次地推报备已完成");
                openActivity(SuccessActivity.class, bundle);
                // The success screen is opened first and this screen is then closed, so going back
                // skips the finished form.
                exit();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }
        });
    }

    @Override
    public void onError() {
        loadingDialog.dismiss();
        showToast("图片上传失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended to the earlier ones rather than replacing them, and
                    // the label then shows the new total out of 9.
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                    pictureAdapter.setMedia(selectedMedia);
                    pictureAdapter.notifyDataSetChanged();
                    iv_count.setText("（" + selectedMedia.size() + "/" + 9 + ")");
                    break;
            }
        }
    }

    /**
     * Reads a JSON array of province objects, converting each to a ProvinceBean with Gson.
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String result) {
        ArrayList<ProvinceBean> parsedProvinces = new ArrayList<>();
        // Any exception stops the loop and keeps the provinces read so far. This includes a
        // non-object element, for which optJSONObject gives null and toString then fails. Bad
        // input can therefore yield a partial or empty list.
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

}
