/*
 * Collects an authorization plaque application (name, WeChat ID and nickname, a QR code image and
 * a recipient address) and sends it to the server, taking a fixed 40 payment first when the user
 * level requires it. initData wires the clicks, decides whether payment is needed, loads province
 * data for the address picker and pre-fills the default address. submitForm validates the fields
 * into the shared authentication object. It then uploads the QR image if it is still a local path,
 * and onSuccess submits. The response either finishes or starts a WeChat or Alipay payment, whose
 * outcome reaches isPay or payHandler.
 */
package garsaro.family.family.ui.activity.self_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.pay.PayResult;
import garsaro.family.util.UploadHelper;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.AssetReader;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.Authentication;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.bean.TaxPay;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.Toggle;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.widget.PayFailDialog;
import garsaro.family.widget.PayWayDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the UploadCallback of imageUploader, so upload results come back through onSuccess and
 * onError.
 */
public class AuthorizeActivity extends BaseActivity implements UploadCallback {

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
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_wx_id)
    EditText et_wx_id;
    @BindView(R.id.et_wx_name)
    EditText et_wx_name;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_receiver_name)
    EditText tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    EditText tv_receiver_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.rl_pay_info)
    View rl_pay_info;


    /**
     * Filled by getComponent().inject in initViews; every server call here goes through it.
     */
    Api apiService;

    private OptionsPickerView pickerView;
    /**
     * One request object reused across attempts: submitForm overwrites its fields each time, and
     * onSuccess replaces its code URL with the uploaded one.
     */
    private Authentication authentication = new Authentication();
    /**
     * Set once in initData from the user level; it decides between the pay-way dialog and direct
     * submission, and whether the server response starts a payment.
     */
    private boolean needsPayment;
    private PayFailDialog unpaidDialog;

    /**
     * Parallel lists for the three picker columns: cityList.get(i) holds the city names of
     * provinceList.get(i), and areaList.get(i).get(j) the areas of city j in that province.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<ArrayList<ArrayList<String>>>();
    private Observable<String> provinceObservable;
    private Subscriber<String> logSubscriber;
    private boolean payInProgress;
    private UploadHelper imageUploader;
    /**
     * Holds the local path of the chosen QR image, a remote URL once uploaded, or empty after
     * deletion; submitForm refuses to continue while it is empty.
     */
    private String codeUrl;
    /**
     * Set by the pay-way dialog; startPay treats 1 as WeChat and 2 as Alipay.
     */
    private int payWay;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    protected void initViews() {
        // Injection must happen here, before initData uses apiService.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });
        throttleClicks(iv_add).subscribe(aVoid -> {
            openImagePicker();
        });

        imageUploader = new UploadHelper(this);

        // Float.parseFloat throws if the stored level is not numeric.
        float userLevel = Float.parseFloat(ApiFactory.createUserApi().getUserLevel());
        // Level 7 is treated like 1.5, so it needs no payment: "7" gives 1.5, which is not above
        // 1.5, while "2" gives 2 and needs payment.
        userLevel = userLevel == 7f ? 1.5f : userLevel;
        if (userLevel > 1.5) {
            needsPayment = true;
            // The amount shown matches the 40.0 that submitForm puts on the request.
            tv_payment.setText("40");
        } else {
            // Users who do not pay never see the payment row.
            rl_pay_info.setVisibility(View.GONE);
        }
        //提交
        throttleClicks(tv_confirm).subscribe(aVoid -> {
            submitForm();
        });
        throttleClicks(tv_address).subscribe(aVoid -> {
            // The soft keyboard is hidden first so it does not cover the picker.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddressPicker();
        });
        throttleClicks(iv_delete).subscribe(aVoid -> {
            // Removing the image restores the placeholder and empties codeUrl, so submitForm will
            // ask for a new image.
            iv_add.setImageResource(R.mipmap.icon_add_wx);
            iv_delete.setVisibility(View.GONE);
            codeUrl = "";
        });
        // The dialog's confirm action reopens the pay-way choice, letting the user retry the
        // payment.
        unpaidDialog = new PayFailDialog(this, "制作费未支付，授权牌申请提交失败！\n是否继续完成支付？",
                () -> showPayWayDialog());
        // Province data must be ready before the address picker opens; loadDefaultAddress may fill
        // the address fields in the meantime.
        loadProvinceData();
        loadDefaultAddress();
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    /**
     * Starts payment with the info string the server returned; payWay values other than 1 and 2 do
     * nothing.
     */
    private void startPay(String info) {
        payInProgress = true;
        switch (payWay) {
            case 1:
                // For WeChat, info is JSON carrying the partner ID, prepay ID, nonce, timestamp
                // and signature that PayReq needs; the outcome comes back later as a Toggle event
                // handled by isPay.
                WXBean wxBean = (new Gson()).fromJson(info, WXBean.class);
                final String APP_ID = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = wxBean.getPartnerid();
                req.prepayId = wxBean.getPrepayid();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxBean.getNoncestr();
                req.timeStamp = wxBean.getTimestamp();
                req.sign = wxBean.getSign();
                api.sendReq(req);
                break;
            case 2:
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                // posts its result map to payHandler.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(this);
                    Map<String, String> result = alipay.payV2(info, true);
                    LogUtils.info("alipay msp ===" + result.toString());
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    /**
     * 提交申请
     */
    private void submitForm() {
        String name = et_name.getText().toString().trim();
        String wechatId = et_wx_id.getText().toString().trim();
        String wechatName = et_wx_name.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        String userName = tv_receiver_name.getText().toString().trim();
        String userPhone = tv_receiver_phone.getText().toString().trim();
        String addressDetail = tv_address_detail.getText().toString().trim();
        String district = tv_address.getText().toString().trim();

        // Checks run in form order and stop at the first problem, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(wechatId)) {
            showToast("请填写微信号");
            return;
        }
        if (TextUtils.isEmpty(wechatName)) {
            showToast("请填写微信昵称");
            return;
        }
        if (TextUtils.isEmpty(codeUrl) || TextUtils.isEmpty(codeUrl)) {
            showToast("请上传微信二维码");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            showToast("请填写收件人姓名");
            return;
        }
        if (TextUtils.isEmpty(userPhone)) {
            showToast("请填写收件人电话");
            return;
        }
        if (TextUtils.isEmpty(district)) {
            showToast("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            showToast("请填写详细地址");
            return;
        }
        // The format check comes after the empty checks, so an empty phone gets the fill-in
        // message instead.
        boolean validPhone = garsaro.family.util.PhoneValidator.isMobile(userPhone);
        if (!validPhone) {
            showToast("手机号格式有误");
            return;
        }

        authentication.setUserName(name);
        // Applicant ID and phone come from the logged-in account; the typed phone is used only for
        // the recipient.
        authentication.setUserId(ApiFactory.createUserApi().getUserId());
        authentication.setUserPhone(ApiFactory.createUserApi().getPhone());
        authentication.setWechatNo(wechatId);
        authentication.setWechatNickname(wechatName);
        authentication.setRemark(remark);
        authentication.setReceiverName(userName);
        authentication.setReceiverPhone(userPhone);
        authentication.setReceiverDistrict(district);
        authentication.setReceiverAddr(addressDetail);
        authentication.setCodeUrl(codeUrl);

        // With payment, submission waits for a pay-way choice in showPayWayDialog; without it, the
        // request goes out at once with a zero total.
        if (needsPayment) {
            authentication.setPayTotal(40.0);
            showPayWayDialog();
        } else {
            authentication.setPayTotal(0.0);
            // A value starting with "http" was already uploaded by onSuccess, so it is not
            // uploaded again.
            if (codeUrl.startsWith("http")) {
                submitAuthentication();
            } else {
                uploadQrCode();
            }
        }
    }

    /**
     * Sends the filled request; on success handlePay either starts the chosen payment with the
     * returned data or finishes directly when no payment is needed. Error and fail paths only
     * close the loading dialog, leaving the form for another try.
     */
    private void submitAuthentication() {
        loadingDialog.show();
        // The handle goes into the shared subscription field, which loadDefaultAddress also
        // writes.
        subscription = apiService.saveAuthentication(authentication, new HttpOnNextListener2<TaxPay>() {
            @Override
            public void onNext(TaxPay taxPay) {
                handlePay(taxPay);
            }

            private void handlePay(TaxPay taxPay) {
                loadingDialog.dismiss();
                if (needsPayment) {
                    // taxPay.getData() is the payment info string that startPay reads according to
                    // payWay.
                    startPay(taxPay.getData());
                } else {
                    onPaySuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the loading dialog is closed.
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
     * The loading dialog shown here is closed by onError, or later by submitAuthentication
     * after onSuccess. The file name is made unique by the current time in milliseconds.
     */
    private void uploadQrCode() {
        loadingDialog.show();
        StringBuffer stringBuffer = new StringBuffer();
        // Reads the path from authentication, which submitForm has just set from codeUrl.
        String path = authentication.getCodeUrl();
        File imageFile = new File(path);

        String fileName = "YJR_" + System.currentTimeMillis();
        imageUploader.upload(imageFile, fileName, 1, stringBuffer);
    }

    private void showUnpaidDialog() {
        // Outside taps are ignored, so the user has to answer the dialog.
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(unpaidDialog)
                .show();
    }

    /**
     * Serves both free submissions and confirmed payments: it opens the success page with a
     * production-schedule tip and leaves this screen.
     */
    private void onPaySuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("tip", "授权牌于每月15日统一安排制作");
        openActivity(SuccessActivity.class, bundle);
        exit();
    }

    /**
     * Receives the WeChat payment outcome as a Toggle on the main thread; enabled means paid, and
     * anything else offers a retry through the unpaid dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPay(Toggle flag) {
        if (flag.enabled) {
            showToast("支付成功");
            onPaySuccess();
            return;
        }

        // The loading dialog is closed before the retry dialog appears.
        loadingDialog.dismiss();
        showUnpaidDialog();
        showToast("付款失败");
        LogUtils.error("微信==支付失败");
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // Only status "9000" counts as success; every other status shows the unpaid dialog.
            if (TextUtils.equals(resultStatus, "9000")) {
                LogUtils.error("支付宝==支付成功");
                //支付成功，跳转成功页面
                onPaySuccess();

            } else {
                // 支付失败
                showUnpaidDialog();
                LogUtils.error("支付宝==支付失败");
            }
        }
    };

    /**
     * Shows the custom toolbar with the background color and a back icon, then installs it as the
     * action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        int color = getResources().getColor(R.color.bg_color);
        lin1.setBackgroundColor(color);
        my_toolbar.setBackgroundColor(color);
        toolbar_center_title.setText("申请授权牌");

        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    private void showPayWayDialog() {
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(new PayWayDialog(this, (way, text) -> {
                    // The chosen way is stored on both the field and the request before the upload
                    // or submission starts.
                    payWay = way;
                    authentication.setPayWay(payWay);
                    // Uses the code URL stored on authentication, which onSuccess replaces
                    // with the remote URL.
                    if (authentication.getCodeUrl().startsWith("http")) {
                        submitAuthentication();
                    } else {
                        uploadQrCode();
                    }
                })).show();
    }

    /**
     * Pre-fills the recipient fields from the first address with isDefault == 1; an empty list or
     * a list with no default leaves them untouched.
     */
    private void loadDefaultAddress() {
        subscription = apiService.getAddressList(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<Address>>() {
            @Override
            public void onNext(List<Address> list) {
                handleAddresses(list);
            }

            public void handleAddresses(List<Address> list) {
                if (list.size() > 0) {
                    for (Address address : list) {
                        if (address.getIsDefault() == 1) {
                            tv_address.setText(address.getProvince() + address.getCity() + address.getDist());
                            // Switches to the same dark text color the picker uses for a chosen
                            // value.
                            tv_address.setTextColor(Color.parseColor("#333333"));
                            tv_address_detail.setText(address.getAddress());
                            tv_receiver_name.setText(address.getName());
                            tv_receiver_phone.setText(address.getPhone());
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new picker each time it opens. The listener turns the selected indexes into
     * province + city + area text by indexing the parallel lists; for example (0, 1, 0) reads
     * provinceList[0], cityList[0][1] and areaList[0][1][0].
     */
    private void showAddressPicker() {

        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            LogUtils.error(provinceList.get(options1).getPickerViewText() +
                    cityList.get(options1).get(options2) +
                    areaList.get(options1).get(options2).get(options3));
            String province = provinceList.get(options1).getPickerViewText();

            String city = cityList.get(options1).get(options2);

            String area = areaList.get(options1).get(options2).get(options3);

            tv_address.setText(province + city + area);
            tv_address.setTextColor(Color.parseColor("#333333"));
        }).setLayoutRes(R.layout.pickerview_province, view -> {
            RelativeLayout rl_title = (RelativeLayout) view
                    .findViewById(R.id.rl_title);
            final TextView tvCancel = (TextView) view
                    .findViewById(R.id.pv_tv_cancel);
            final TextView tvSubmit = (TextView) view
                    .findViewById(R.id.pv_tv_sure);
            throttleClicks(rl_title).subscribe(aVoid -> {

            });
            throttleClicks(tvCancel).subscribe(v -> {
                // 返回 dismiss
                pickerView.dismiss();
            });
            // returnData passes the current selection to the listener above before the picker
            // closes.
            throttleClicks(tvSubmit).subscribe(v -> {
                //选择  dismiss
                pickerView.returnData();
                pickerView.dismiss();
            });
        })
                .setOutSideCancelable(true)
                .setDividerColor(0xff666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        //初始化有数据的  picker View


        pickerView.setPicker(provinceList, cityList, areaList);
        pickerView.show();
    }


    /**
     * 开始解析城市列表
     */
    private void loadProvinceData() {
        // The subscriber only logs; the lists are filled by parseCityData as a side effect, not by
        // the emitted string.
        logSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {
                LogUtils.error("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("解析城市失败" + e);
            }

            @Override
            public void onNext(String log) {
                log(log);
            }
        };

        // Observable.just evaluates parseCityData immediately on the calling thread; the
        // schedulers only affect how the finished message is delivered.
        provinceObservable =
                Observable.just(parseCityData())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        provinceObservable.subscribe(logSubscriber);
    }

    //解析省市县数据
    private String parseCityData() {

        // Read province Json file
        String provinceJson = new AssetReader().readAsset(AuthorizeActivity.this, "province.json");
        // Replaces provinceList, while cityList and areaList are appended to, so they line up with
        // it because the single call from initData starts them empty.
        provinceList = parseProvinceJson(provinceJson);

        for (int i = 0; i < provinceList.size(); i++) {// 遍历省份
            ArrayList<String> cityNameList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaNames = new ArrayList<ArrayList<String>>();// 该省的所有地区列表（第三极）

            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                String cityName = provinceList.get(i).getCityList().get(j).getName();
                cityNameList.add(cityName);// 添加城市
                ArrayList<String> areaNamesAtCity =
                        new ArrayList<>();//该城市的所有地区列表

                // A city with a null or empty area list gets one empty string, so the third column
                // always has an entry; a city with no areas yields [""].
                if (provinceList.get(i).getCityList().get(j).getArea() == null) {// 该地区的所有地区为空
                    areaNamesAtCity.add("");
                } else {
                    if (provinceList.get(i).getCityList().get(j).getArea().size() == 0) {// 该城市对应地区数量为0
                        areaNamesAtCity.add("");
                    } else {
                        areaNamesAtCity.addAll(provinceList.get(i).getCityList().get(j).getArea());
                    }
                }
                areaNames.add(areaNamesAtCity);
            }
            cityList.add(cityNameList);
            areaList.add(areaNames);
        }
        // The returned text is only logged by logSubscriber.
        return "解析完成";
    }

    private void log(String log) {
        LogUtils.error(log);
    }

    /**
     * Parses a JSON array of province objects one at a time with Gson; if parsing fails, the stack
     * trace is printed and the provinces read before the failure are returned, possibly none.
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

    /**
     * When the upload finishes, the remote URL replaces the local path in both codeUrl and the
     * request, so later retries skip the upload. The request is then submitted while the loading
     * dialog is still open.
     */
    @Override
    public void onSuccess(String url) {
        Log.e("uploadSuccess", url);
        this.codeUrl = url;
        authentication.setCodeUrl(url);
        submitAuthentication();
    }

    @Override
    public void onError() {
        loadingDialog.dismiss();
        showToast("图片上传失败，请稍后重试");
    }

    /**
     * 选择图片
     */
    public void openImagePicker() {

        // Opens a single-image gallery with camera and compression enabled; the choice arrives in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, keeping any earlier image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode means the first item is the chosen image.
                    LocalMedia media = selectList.get(0);
                    // The compressed copy is preferred when one was made.
                    if (media.isCompressed()) {
                        codeUrl = media.getCompressPath();
                    } else {
                        codeUrl = media.getPath();
                    }
                    // Shows the chosen image in place of the add icon and reveals the delete
                    // button, which reverts both.
                    ImageLoader.loadImageWithDefaults(this, codeUrl, iv_add);
                    iv_delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
