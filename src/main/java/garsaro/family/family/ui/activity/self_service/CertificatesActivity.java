/*
 * Collects an application for qualification documents: the user picks document subtypes, enters an
 * ID number, attaches front and back ID photos, names an organisation and a purpose, and gives a
 * receiver and mailing address, and the record is then saved through api. On start it loads the
 * file types. It then either fetches an existing record by the bundle's id, only after the types
 * arrive so saved ids can be matched, or creates a new record and prefills the default address.
 * Province, city and district names are read from a bundled JSON asset into three index-aligned
 * lists for a three-column picker. On submit, fields are validated in screen order, local photos
 * are uploaded one at a time, and each upload callback chooses the next upload or the final save.
 * The path and URL fields for each photo are shared by the image picker result, the delete
 * buttons, the upload callbacks and validation.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.CertifiDetail;
import garsaro.family.family.bean.FileType;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.data.UserManager;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.SelectFileAdapter;
import garsaro.family.util.AssetReader;
import garsaro.family.util.IdCardUtil;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.UploadHelper;
import garsaro.family.widget.FileTypePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * Acts as the UploadCallback for its own UploadHelper and as the FileTypePopup listener, so upload
 * results and type confirmations come back into onSuccess, onError and onConfirm.
 */
public class CertificatesActivity extends BaseActivity implements UploadCallback, FileTypePopup.FileTypeListener {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Parent file types with at least one selected subtype; the adapter displays this same list,
     * so it is changed in place and then notifyDataSetChanged is called.
     */
    private List<FileType> selectedFileTypes = new ArrayList<>();
    private FileTypePopup typePopup;
    private SelectFileAdapter fileAdapter;
    @BindView(R.id.rc_selected_list)
    RecyclerView rc_selected_list;
    @BindView(R.id.tv_file)
    TextView tv_file;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.iv_id_front)
    ImageView iv_id_front;
    @BindView(R.id.iv_id_back)
    ImageView iv_id_back;
    /**
     * Full type tree from the server, set when loadFileTypes returns; its subtypes carry the
     * selected flags that both the shown selection and the submitted ids are read from.
     */
    private List<FileType> fileTypes;
    @BindView(R.id.et_org_name)
    EditText et_org_name;
    @BindView(R.id.et_use_to)
    EditText et_use_to;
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
    /**
     * Id of an existing record taken from the launch bundle; zero means no detail is fetched.
     */
    private int certifiId;
    /**
     * Record filled in by validateAndSubmit and the upload callbacks, then sent by submitCertifi.
     */
    private CertifiDetail certifi;
    private UploadHelper uploader;
    Api api;
    @BindView(R.id.iv_delete_front)
    ImageView iv_delete_front;
    @BindView(R.id.iv_delete_back)
    ImageView iv_delete_back;
    private String frontPath = ""; //身份证正面图本地路径
    private String backPath = "";//身份证反面图本地路径
    private String frontUrl; //身份证正面图网络路径
    private String backUrl;//身份证反面图网络路径
    private Observable cityObservable;//城市数据Rx
    private Subscriber citySubscriber;//城市数据订阅
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();//省
    /**
     * One list of city names per province, in the same order as provinces.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//市
    /**
     * Area names per city per province; entry [p][c] belongs to the city at cityNames[p][c].
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();//区
    private OptionsPickerView pickerView;
    /**
     * Reused across submits and cleared with setLength(0) before each build.
     */
    private StringBuilder typeIdsBuilder = new StringBuilder();
    /**
     * Set from the default address or from the picker; the text sent with the form is read from
     * tv_address instead.
     */
    private String province;
    private String city;
    private String district;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    /**
     * 解析数据
     */
    public ArrayList<ProvinceBean> parseProvinces(String result) {
        // Each array element is converted to a ProvinceBean on its own; if parsing fails part way,
        // the provinces read so far are returned, and a string that is not a JSON array gives an
        // empty list.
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
    protected void initViews() {
        // Runs the component's injection for this activity; api is assigned nowhere else in this
        // class.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });
        throttleClicks(tv_file).subscribe(aVoid -> {
            // Types arrive asynchronously, so the popup cannot open until loadFileTypes has
            // returned a non-empty list.
            if (fileTypes == null || fileTypes.isEmpty()) {
                showToast("文件类型为空");
                return;
            }
            // Built once and reused, so later opens work on the same fileTypes objects and their
            // selected flags.
            if (typePopup == null) {
                typePopup = (FileTypePopup) new XPopup.Builder(this)
                        .asCustom(new FileTypePopup(this, fileTypes, this::onConfirm));
            }
            typePopup.show();
        });
        throttleClicks(iv_id_front).subscribe(aVoid -> {
            // Request codes 1000 and 1001 tell onActivityResult which side of the ID card the
            // chosen image belongs to.
            openPictureSelector(1000);
        });
        throttleClicks(iv_id_back).subscribe(aVoid -> {
            openPictureSelector(1001);
        });
        throttleClicks(tv_address).subscribe(aVoid -> {
            //隐藏软件盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddressPicker();
        });
        throttleClicks(tv_next).subscribe(aVoid -> {
            validateAndSubmit();
        });

        rc_selected_list.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new SelectFileAdapter(selectedFileTypes);
        rc_selected_list.setAdapter(fileAdapter);

        // Started first because fillDetail matches saved ids against fileTypes; the detail request
        // is started from inside this request's callback.
        loadFileTypes();

        if (getBundle() != null) {
            certifiId = getBundle().getInt("id");
        } else {
            //新建的初始化一个
            certifi = new CertifiDetail();
            loadDefaultAddress();
        }
        // Runs for new and existing records alike, since the address picker needs the lists in
        // both cases.
        loadCityData();

        // This activity is passed as the callback, so upload results arrive in onSuccess and
        // onError below.
        uploader = new UploadHelper(this);

        // Clearing both path and URL restores the placeholder and makes validateAndSubmit stop at
        // the missing-photo toast until a new image is picked.
        throttleClicks(iv_delete_front).subscribe(aVoid -> {
            iv_delete_front.setVisibility(View.GONE);
            frontPath = "";
            frontUrl = "";
            iv_id_front.setImageResource(R.mipmap.bg_id_avatar);
        });
        throttleClicks(iv_delete_back).subscribe(aVoid -> {
            iv_delete_back.setVisibility(View.GONE);
            backPath = "";
            backUrl = "";
            iv_id_back.setImageResource(R.mipmap.bg_id_back);
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("资质文件申请");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    private void loadFileTypes() {
        subscription = api.getFileTypes(new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleFileTypes((List<FileType>) o);
            }

            public void handleFileTypes(List<FileType> list) {
                fileTypes = list;
                // A nonzero certifiId means an existing record; its detail is fetched only now so
                // fillDetail has fileTypes to match against.
                if (certifiId != 0) loadCertifiDetail();
            }
        });
    }

    private void loadDefaultAddress() {
        subscription = api.getAddressList(UserManager.getInstance().getUserId(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleAddresses((List<Address>) o);
            }

            public void handleAddresses(List<Address> list) {
                // Only the first address with isDefault equal to 1 is used; with an empty list or
                // no default, the address fields stay as they are.
                if (list.size() > 0) {
                    for (Address address : list) {
                        if (address.getIsDefault() == 1) {
                            tv_address.setText(address.getProvince() + address.getCity() + address.getDist());
                            tv_address.setTextColor(Color.parseColor("#333333"));
                            tv_address_detail.setText(address.getAddress());
                            tv_receiver_name.setText(address.getName());
                            tv_receiver_phone.setText(address.getPhone());
                            // These keep the three parts apart; validateAndSubmit reads the
                            // combined text in tv_address.
                            province = address.getProvince();
                            city = address.getCity();
                            district = address.getDist();
                            break;
                        }
                    }
                }
            }
        });
    }

    private void loadCertifiDetail() {
        subscription = api.getCertifiDetail(certifiId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleDetail((CertifiDetail) o);
            }

            public void handleDetail(CertifiDetail detail) {
                // The fetched record replaces certifi, so a later save sends it back carrying the
                // edited fields.
                certifi = detail;
                fillDetail(detail);
            }
        });
    }

    private void fillDetail(CertifiDetail detail) {
        // typeIds is comma-separated; for example "3,7" splits into "3" and "7", and each subtype
        // whose id, printed as a string, equals one of them is marked selected.
        String[] typeIds = detail.getTypeIds().split(",");
        for (String typeId : typeIds) {
            for (FileType fileType : fileTypes) {
                for (FileType child : fileType.getSubTypes()) {
                    if (("" + child.getId()).equals(typeId)) {
                        child.setSelected(true);
                    }
                }
            }
        }
        refreshSelectedTypes();
        // Path and URL both hold the server address, so validateAndSubmit sees paths starting with
        // http and does not upload unchanged photos again.
        frontPath = detail.getFrontUrl();
        backPath = detail.getBackUrl();
        frontUrl = detail.getFrontUrl();
        backUrl = detail.getBackUrl();
        et_id.setText(detail.getIdCard());
        ImageLoader.loadImageWithDefaults(this, frontPath, iv_id_front);
        ImageLoader.loadImageWithDefaults(this, backPath, iv_id_back);

        et_org_name.setText(detail.getCompany());
        et_use_to.setText(detail.getPurpose());
        tv_receiver_name.setText(detail.getReceiverName());
        tv_receiver_phone.setText(detail.getReceiverPhone());
        tv_address.setText(detail.getReceiverDistrict());
        tv_address_detail.setText(detail.getReceiverAddr());
        // The loaded record's status is set to 1 before it is edited and saved again.
        certifi.setStatus(1);
    }

    private void refreshSelectedTypes() {
        //遍历所有文件类型，selected为true的加入选中列表
        for (FileType fileType : fileTypes) {
            // A parent is added once, on its first selected child, because of the break; its
            // subtypes are walked again when ids are collected.
            for (FileType child : fileType.getSubTypes()) {
                if (child.isSelected()) {
                    selectedFileTypes.add(fileType);
                    break;
                }
            }
        }
        // The label switches to the re-select prompt after every pass, even when nothing ended up
        // selected.
        tv_file.setText("重新选择");
        fileAdapter.notifyDataSetChanged();
        //有选中项时显示recycleview
        rc_selected_list.setVisibility(selectedFileTypes.isEmpty() ? View.GONE : View.VISIBLE);

    }

    private void validateAndSubmit() {

        // Checks run in screen order and stop at the first failure, so at most one toast is shown.
        if (selectedFileTypes.isEmpty()) {
            showToast("请填写文件类型");
            return;
        }

        //处理文件选型
        typeIdsBuilder.setLength(0);
        // Walks the children of each selected parent and appends every selected subtype id
        // followed by a comma.
        for (FileType fileType : selectedFileTypes) {
            for (FileType child : fileType.getSubTypes()) {
                if (child.isSelected()) {
                    typeIdsBuilder.append(child.getId() + ",");
                }
            }
        }

        // Drops the trailing comma: ids 3 and 7 build "3,7," of length 4, and substring(0, 3)
        // gives "3,7".
        String typeIds = typeIdsBuilder.toString().substring(0, typeIdsBuilder.length() - 1);

        String idCard = et_id.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showToast("请填写身份证号");
            return;
        }
        // The format rule is left to IdCardUtil and applied only after the empty check.
        if (!IdCardUtil.isValid(idCard)) {
            showToast("身份证号格式不正确");
            return;
        }

        // Only the path is checked, since it holds either a local file or, after an upload or a
        // detail load, the server URL.
        if (TextUtils.isEmpty(frontPath)) {
            showToast("请上传身份证照头像面");
            return;
        }

        if (TextUtils.isEmpty(backPath)) {
            showToast("请上传身份证照国徽面");
            return;
        }

        String orgName = et_org_name.getText().toString().trim();
        if (TextUtils.isEmpty(orgName)) {
            showToast("请填写合作机构名称");
            return;
        }

        String purpose = et_use_to.getText().toString().trim();
        if (TextUtils.isEmpty(purpose)) {
            showToast("请填写用途");
            return;
        }

        String name = tv_receiver_name.getText().toString().trim();
        String phone = tv_receiver_phone.getText().toString().trim();
        String area = tv_address.getText().toString().trim();
        String detailArea = tv_address_detail.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showToast("请填写收件人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写联系电话");
            return;
        }

        if (!PhoneValidator.isMobile(phone)) {

            showToast("手机号格式有误");
            return;
        }

        if (TextUtils.isEmpty(area)) {
            showToast("请填写所在地区");
            return;
        }

        if (TextUtils.isEmpty(detailArea)) {
            showToast("请填写详细地址");
            return;
        }

        // Values go onto certifi only after every check passes, so a failed check leaves the
        // record unchanged.
        certifi.setTypeIds(typeIds);
        certifi.setIdCard(idCard);
        certifi.setCompany(orgName);
        certifi.setPurpose(purpose);
        certifi.setReceiverName(name);
        certifi.setReceiverPhone(phone);
        certifi.setReceiverDistrict(area);
        certifi.setReceiverAddr(detailArea);
        // User id and phone come from UserManager, not from the form.
        certifi.setUserId(UserManager.getInstance().getUserId());
        certifi.setUserPhone(UserManager.getInstance().getUserPhone());

        // A path starting with "http" is already on the server, because fillDetail and
        // onSuccess both store the URL in the path. Only local paths are uploaded. Each
        // upload ends in onSuccess, which decides the next step, so submitCertifi runs only
        // after both sides have a URL.
        if (!frontPath.startsWith("http")) {
            uploadFrontImage();
        } else if (!backPath.startsWith("http")) {
            uploadBackImage();
        } else {
            submitCertifi();
        }
    }


    private void submitCertifi() {
        // The dialog is dismissed on success, on failure after showing the server message, and on
        // error.
        loadingDialog.show();
        subscription = api.saveCertifi(certifi, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleSaved((BaseResponse) o);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                loadingDialog.dismiss();
            }

            public void handleSaved(BaseResponse response) {
                // After a save the review tip is passed to SuccessActivity and this screen is
                // closed with exit.
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("tip", "资质文件于每周四审核处理，次周三寄出");
                openActivity(SuccessActivity.class, bundle);
                exit();
            }
        });
    }


    private void uploadFrontImage() {
        // Shown here and left up while onSuccess chains the next upload or the save; onError or
        // the save callbacks dismiss it.
        loadingDialog.show();
        StringBuffer urls = new StringBuffer();
        File file = new File(frontPath);
        // The timestamp makes each identifier unique. The "id_front" prefix is what
        // onSuccess later matches on.
        String identifier = "id_front" + System.currentTimeMillis();
        uploader.upload(file, identifier, 1, urls);
    }


    private void uploadBackImage() {
        loadingDialog.show();
        StringBuffer urls = new StringBuffer();
        File file = new File(backPath);
        // The "id_back" prefix is what onSuccess later matches on.
        String identifier = "id_back" + System.currentTimeMillis();
        uploader.upload(file, identifier, 1, urls);
    }

    private void showAddressPicker() {
        // The callback gets one index per column, and the same indices pick from provinces,
        // cityNames and areaNames, which parseCityData built in step; indices 2, 0, 1 give the
        // third province, its first city and that city's second area.
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            LogUtils.error(provinces.get(options1).getPickerViewText()
                    +
                    cityNames.get(options1).get(options2)
                    +
                    areaNames.get(options1).get(options2).get(options3));

            province = provinces.get(options1).getPickerViewText();
            city = cityNames.get(options1).get(options2);
            district = areaNames.get(options1).get(options2).get(options3);

            // The three names are joined with no separator, and this text is what
            // validateAndSubmit sends as the receiver district.
            tv_address.setText(province + city + district);
            tv_address.setTextColor(Color.parseColor("#333333"));
        }).setLayoutRes(R.layout.pickerview_province, view -> {
            final RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
            final TextView tv_cancel = (TextView) view.findViewById(R.id.pv_tv_cancel);
            final TextView tv_finish = (TextView) view.findViewById(R.id.pv_tv_sure);
            throttleClicks(rl_title).subscribe(aVoid -> {
                //拦截标题栏的点击
            });
            throttleClicks(tv_cancel).subscribe(aVoid -> {
                pickerView.dismiss();
            });
            throttleClicks(tv_finish).subscribe(aVoid -> {
                // returnData hands the current wheel positions to the selection callback above;
                // dismiss then closes the picker.
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setOutSideCancelable(true).setDividerColor(0xFF666666).setBgColor(Color.parseColor("#F2F2F2")).setTextColorCenter(Color.parseColor("#4a4a4a")).setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        pickerView.setPicker(provinces, cityNames, areaNames);
        pickerView.show();
    }

    private void loadCityData() {
        // The subscriber only logs; the lists are filled as a side effect of parseCityData.
        citySubscriber = new Subscriber() {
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
                handleResult((String) o);
            }

            public void handleResult(String s) {
                LogUtils.error(s);
            }
        };
        //使用观察者模式读取assets里面的文件
        cityObservable = Observable.just(parseCityData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        cityObservable.subscribe(citySubscriber);
    }

    private String parseCityData() {
        // Reads province.json from the app's assets and hands the text to parseProvinces.
        String cityJsonString = new AssetReader().readAsset(CertificatesActivity.this, "province.json");
        ArrayList<ProvinceBean> rawProvinces = parseProvinces(cityJsonString);
        // provinces is replaced by the parsed list, while cityNames and areaNames are appended to,
        // one entry per province in the same order.
        provinces = rawProvinces;
        for (int i = 0; i < rawProvinces.size(); i++) {// 遍历省
            ArrayList<String> itemCityNames = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> itemAreaNames = new ArrayList<>();// 该省的所有地区列表（第三极）
            for (int c = 0; c < rawProvinces.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                itemCityNames.add(rawProvinces.get(i).getCityList().get(c).getName());
                ArrayList<String> areas = new ArrayList<>();
                // A city with a null or empty area list gets one empty string, so every city has
                // at least one third-column entry and index 0 is valid there.
                if (rawProvinces.get(i).getCityList().get(c).getArea() == null || rawProvinces.get(i).getCityList().get(c).getArea().size() == 0)
                    areas.add("");
                else
                    areas.addAll(rawProvinces.get(i).getCityList().get(c).getArea());
                itemAreaNames.add(areas);
            }
            cityNames.add(itemCityNames);
            areaNames.add(itemAreaNames);
        }
        // The returned string is only logged by the subscriber.
        return "解析完成";
    }

    /**
     * Opens the gallery for a single image, with a camera option, and returns the choice to
     * onActivityResult under the given request code.
     */
    public void openPictureSelector(int requestCode) {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current image, path and URL unchanged.
        if (resultCode != RESULT_OK) return;
        List<LocalMedia> selectList;
        switch (requestCode) {
            case 1000:
                iv_delete_front.setVisibility(View.VISIBLE);
                // Clearing the URL marks this side as not uploaded, which onSuccess tests with
                // TextUtils.isEmpty.
                frontUrl = "";
                selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia frontMedia = selectList.get(0);
                // The compressed copy is used when the picker made one; this local path fails the
                // http test in validateAndSubmit, which triggers its upload.
                frontPath = frontMedia.isCompressed() ? frontMedia.getCompressPath() : frontMedia.getPath();
                ImageLoader.loadImageWithDefaults(this, frontPath, iv_id_front);
                break;
            case 1001:
                iv_delete_back.setVisibility(View.VISIBLE);
                backUrl = "";
                selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia backMedia = selectList.get(0);
                backPath = backMedia.isCompressed() ? backMedia.getCompressPath() : backMedia.getPath();
                ImageLoader.loadImageWithDefaults(this, backPath, iv_id_back);
                break;
        }
    }

    @Override
    public void onSuccess(String url) {
        // The side is chosen by text inside the returned URL, with front tested first; a URL
        // matching neither only leads to the state checks below.
        if (url.contains("front")) {
            frontUrl = url;
            // Storing the URL in the path as well lets a later submit skip this upload.
            frontPath = url;
            certifi.setFrontUrl(frontUrl);
        } else if (url.contains("back")) {
            backUrl = url;
            backPath = url;
            certifi.setBackUrl(backUrl);
        }
        // New record example: the front upload returns and sets frontUrl while backUrl is still
        // null, so uploadBackImage runs; when that returns both are set and submitCertifi is
        // called.
        if (TextUtils.isEmpty(frontUrl)) {
            uploadFrontImage();
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            uploadBackImage();
            return;
        }
        submitCertifi();
    }

    @Override
    public void onError() {
        // Paths still hold the local files, so tapping next again restarts from the first side not
        // yet uploaded.
        loadingDialog.dismiss();
        showToast("图片上传失败，请重试");
    }

    /**
     * 弹窗中确认事件
     */
    @Override
    public void onConfirm() {
        // The list is rebuilt from scratch from the selected flags in fileTypes, the same list the
        // popup was built with.
        selectedFileTypes.clear();
        refreshSelectedTypes();
    }


}
