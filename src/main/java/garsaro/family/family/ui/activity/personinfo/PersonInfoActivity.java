/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, level, account
 * phone and location. At start it asks PersonInfoModel for the user's details and for the area
 * tree. The model answers through showUserInfo and showAreas, which may arrive in either order, so
 * whichever comes second fills in the location text. Each edit is copied into fields by
 * readInputs. The save button either uploads a newly picked avatar first and saves in onSuccess,
 * or saves straight away; onSaveSuccess then stores the new values on the user API, posts a
 * refresh event and closes the screen.
 */
package garsaro.family.family.ui.activity.personinfo;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.qiniu.android.storage.UploadManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Area;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.ErpUsertInfoEntity;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.UploadHelper;
import garsaro.family.widget.Circle_ImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.jakewharton.rxbinding.widget.RxTextView;

public class PersonInfoActivity extends BaseActivity implements UploadCallback, PersonInfoContract.View2 {
    /**
     * Set by PersonInfoActivityMembersInjector during getComponent().inject in initViews; the
     * fetch and save calls all go through it, so injection must happen before any of them.
     */
    PersonInfoModel model;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_icon)
    Circle_ImageView iv_icon;
    @BindView(R.id.tv_change_icon)
    TextView tv_change_icon;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_woman)
    TextView tv_woman;
    @BindView(R.id.tv_brithday)
    TextView tv_brithday;
    @BindView(R.id.rl_brithday)
    RelativeLayout rl_brithday;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.rl_location)
    View rl_location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    private UploadManager uploadManager;
    /**
     * Holds the server URL from showUserInfo, a local file path after a gallery pick, or the
     * uploaded URL after onSuccess; whatever it holds at save time is what the save request sends.
     */
    private String picPath;//图片地址
    /**
     * Starts at 1, so a user whose entity carries no sex value is saved as 1 unless one of the sex
     * buttons is tapped.
     */
    private int sex = 1;//性别（1、男；2、女）
    private String nickName;
    private String birthday;
    private String city;
    private OptionsPickerView locationPicker;
    private TimePickerView birthdayPicker;
    /**
     * Set in onActivityResult and cleared in onSaveFailed; while true, the save button uploads
     * picPath as a file before saving.
     */
    private boolean localPicSelected = false;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private UploadHelper uploader;
    /**
     * Top-level areas from showAreas; childAreas holds each parent's children list at the same
     * index, which is the two-level shape setPicker takes.
     */
    private List<Area> areas = new ArrayList<>();
    private List<List<Area.ChildrenBean>> childAreas = new ArrayList<>();
    /**
     * Id of the chosen child area, 0 until showUserInfo or the location picker sets it; showAreas
     * treats 0 as no location to render.
     */
    private int areaId;

    /**
     * Maps the star code from the user entity to a level label in tv_level. Codes 1 to 7 each have
     * a label, and code 3 gives one of two labels depending on isRegularUser. Any other code,
     * including an empty string, leaves the text unchanged. The isEmpty check is what keeps the
     * null targetView from being used in that case, and a null star throws NullPointerException in
     * the switch.
     */
    private void showLevel(String star) {
        TextView targetView = null;
        String level = "";

        switch (star) {
            case "1":
                targetView = tv_level;
                level = "总代";
                break;
            case "2":
                targetView = tv_level;
                level = "省级经销商";
                break;
            case "3":
                targetView = tv_level;
                if (ApiFactory.createUserApi().isRegularUser()) {
                    level = "普通用户";
                } else {
                    level = "市级经销商";
                }
                break;
            case "4":
                targetView = tv_level;
                level = "团购经销商";
                break;
            case "5":
                targetView = tv_level;
                level = "零售经销商";
                break;
            case "6":
                targetView = tv_level;
                level = "特约VIP";
                break;
            case "7":
                targetView = tv_level;
                level = "总监";
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(level)) {
            targetView.setText(level);
        }
    }

    /**
     * Shows the toolbar row with a back arrow and a save label on the right, then installs
     * my_toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("个人信息");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        tv_right.setTextColor(getResources().getColor(R.color.text_black));
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        //替换actionBar
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds the birthday picker once; initData calls this, and the rl_brithday handler only shows
     * the picker. The setType flags enable just the year, month and day wheels, so the hour,
     * minute and second labels set below never appear. The range bounds are set with Calendar.set,
     * whose month argument is zero-based.
     */
    private void initBirthdayPicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1958, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 10);
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                tv_brithday.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                tv_brithday.setTextColor(ContextCompat.getColor(PersonInfoActivity.this, R.color.F666666));
                readInputs();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDividerColor(0xff666666)
                .setBgColor(0xffF2F2F2)
                .setTextColorCenter(0xff4A4A4A)
                .setTextColorOut(0xffA5A5A5)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_birth, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own title row, so its buttons are wired
                        // here. Cancel only dismisses the picker, while submit calls returnData,
                        // which delivers the wheel selection to onTimeSelect, before dismissing.
                        RelativeLayout rl_title = ((RelativeLayout) v.findViewById(R.id.rl_title));
                        TextView cancelBtn = ((TextView) v.findViewById(R.id.pv_tv_cancel));
                        TextView submitBtn = ((TextView) v.findViewById(R.id.pv_tv_sure));
                        throttleClicks(rl_title).subscribe(aVoid -> {
                        });
                        throttleClicks(cancelBtn).subscribe(aVoid -> {
                            birthdayPicker.dismiss();
                        });

                        throttleClicks(submitBtn).subscribe(aVoid -> {
                            birthdayPicker.returnData();
                            birthdayPicker.dismiss();
                        });

                    }
                })
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    /**
     * Rebuilds the two-level area picker from the current areas and childAreas on every call, and
     * shows nothing when the list has not arrived yet. The select listener gets options1 as the
     * index into areas and options2 as the index into that parent's children; options3 is unused
     * because setPicker gets only two levels. For example, options1 = 2 and options2 = 0 show the
     * third parent's name followed by its first child's name, and store that child's id in areaId.
     */
    private void showLocationPicker() {
        if (areas.isEmpty()) return;

        //条件选择器
        locationPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(PersonInfoActivity.this,
                (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_location.setText(areas.get(options1).getAreaName()
                            + areas.get(options1).getChildren().get(options2).getAreaName());
                    tv_location.setTextColor(getResources().getColor(R.color.text_black));
                    areaId = areas.get(options1).getChildren().get(options2).getId();
                }).setLayoutRes(R.layout.pickerview_province, view -> {
                    RelativeLayout rl_title = ((RelativeLayout) view.findViewById(R.id.rl_title));
                    TextView cancelBtn = ((TextView) view.findViewById(R.id.pv_tv_cancel));
                    TextView submitBtn = ((TextView) view.findViewById(R.id.pv_tv_sure));
                    throttleClicks(rl_title).subscribe(aVoid -> {
                    });
                    throttleClicks(cancelBtn).subscribe(aVoid ->
                            locationPicker.dismiss());

                    // As in the birthday picker, returnData pushes the wheel positions to the
                    // select listener before the picker is dismissed.
                    throttleClicks(submitBtn).subscribe(aVoid -> {
                        locationPicker.returnData();
                        locationPicker.dismiss();
                    });
                }).setOutSideCancelable(true)
                .setDividerColor(0xff666666)
                .setBgColor(0xffF2F2F2)
                .setTextColorCenter(0xff4A4A4A)
                .setTextColorOut(0xffA5A5A5)
                .setContentTextSize(20)
                .build();
        locationPicker.setPicker(areas, childAreas);
        locationPicker.show();
    }

    /**
     * Finds the child area whose id equals areaId by scanning every parent and every child, then
     * shows the parent name and the child name joined with no separator. The scan does not stop at
     * a match, so if ids repeat, the last match wins. With no match both names stay empty and the
     * location text is cleared.
     */
    private void updateLocationText() {
        String parentName = "";
        String name = "";
        for (int i = 0; i < areas.size(); i++) {
            Area parent = areas.get(i);
            for (int j = 0; j < parent.getChildren().size(); j++) {
                Area.ChildrenBean city = parent.getChildren().get(j);
                if (city.getId() == areaId) {
                    name = city.getAreaName();
                    parentName = parent.getAreaName();
                }
            }
        }

        tv_location.setText(parentName + name);
        tv_location.setTextColor(getResources().getColor(R.color.text_black));
    }

    //保证输入下一个时可以得到所有文本框值的变化
    private void readInputs() {
        // The nickname is trimmed, and the birthday prompt text is turned into an empty string, so
        // an unset birthday is saved as empty rather than as the prompt.
        nickName = et_nick.getText().toString().trim();
        birthday = tv_brithday.getText().toString();
        if ("请选择生日".equals(birthday)) {
            birthday = "";
        }
        city = tv_city.getText().toString();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, since it is what sets model; attachView then gives the
        // model the view its callbacks report to.
        getComponent().inject(this);
        model.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        uploadManager = new UploadManager();
        uploader = new UploadHelper(this);
        // The back arrow leaves without saving.
        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });
        //保存性别、地址等信息
        throttleClicks(tv_right).subscribe(aVoid -> {
            // Re-reads the inputs just before building the request, so the saved values match what
            // the screen shows.
            readInputs();
            // Closed again by onSaveSuccess, onSaveFailed or onError.
            loadingDialog.show();
            // With a newly picked local picture, it is uploaded first and the save happens in
            // onSuccess using the returned URL. Otherwise picPath still holds the server URL
            // from showUserInfo and is sent again as it is.
            if (localPicSelected) {//先上传图片
                // The upload runs only when a user id exists. The object name is YJR_ followed by
                // the current millis and the user id, so millis 123 with id 42 gives YJR_12342.
                if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                    File file = new File(picPath);
                    String pngName = "YJR_" + System.currentTimeMillis() + ApiFactory.createUserApi().getUserId();
                    StringBuffer url = new StringBuffer();
                    uploader.upload(file, pngName, 1, url);
                }
            } else {
                // The entity carries sex as a string, so sex 2 is sent as "2", together with the
                // current picPath and areaId.
                subscription = model.saveUserInfo(new ErpUsertInfoEntity(ApiFactory.createUserApi().getUserId(), nickName, sex + "", birthday, picPath, areaId));
            }

        });
        // Both the change-icon label and the avatar itself open the gallery; the chosen image
        // comes back through onActivityResult.
        throttleClicks(tv_change_icon).subscribe(aVoid -> {
            openImagePicker();
        });
        //头像
        throttleClicks(iv_icon).subscribe(aVoid -> {
            openImagePicker();
        });

        // The two sex buttons work as a pair: the tapped one is selected and drawn in white, the
        // other is deselected and drawn in the primary colour, and sex becomes 1 or 2.
        // showUserInfo applies the same styling for the loaded value.
        throttleClicks(tv_man).subscribe(aVoid -> {
            tv_man.setSelected(true);
            tv_woman.setSelected(false);
            tv_man.setTextColor(getResources().getColor(R.color.white));
            tv_woman.setTextColor(getResources().getColor(R.color.color_primary));
            sex = 1;
            readInputs();
        });

        throttleClicks(tv_woman).subscribe(aVoid -> {
            tv_man.setSelected(false);
            tv_woman.setSelected(true);
            tv_man.setTextColor(getResources().getColor(R.color.color_primary));
            tv_woman.setTextColor(getResources().getColor(R.color.white));
            sex = 2;
            readInputs();
        });

        throttleClicks(rl_brithday).subscribe(aVoid -> {
            //弹出时间选择器
            birthdayPicker.show();
        });

        // Taps made before showAreas has delivered the area list do nothing.
        throttleClicks(rl_location).subscribe(aVoid -> {
            if (areas.isEmpty()) return;

            showLocationPicker();
        });

        // Every change to the nickname re-reads all inputs, which keeps nickName current for the
        // save.
        RxTextView.afterTextChangeEvents(et_nick)
                .subscribe(event -> {
                    readInputs();
                });

        // The rl_brithday handler touches birthdayPicker only when tapped, so building the picker
        // after the subscriptions is enough.
        initBirthdayPicker();

        //获取用户信息
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            subscription = model.fetchUserInfo(ApiFactory.createUserApi().getUserId());
            subscription = model.fetchAreas();
        }
    }

    @Override
    public void onError() {
        // This is the upload failure path of UploadCallback. No save is attempted, the dialog
        // closes, and localPicSelected stays true, so the next save tries the upload again.
        showToast("头像上传失败，请重试");
        loadingDialog.dismiss();
    }

    /**
     * 选择图片
     */
    public void openImagePicker() {
        // Opens the gallery for a single image, with a camera option and with cropping and
        // compression turned off; the chosen file comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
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
                .compress(false)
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
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showUserInfo(ErpUsertInfoEntity entity) {
        // Takes the server URL, which a save without a new picture sends back unchanged.
        picPath = entity.getPic();
        // The nickname field is filled from getWeixin_no, and the cursor is placed at the end of
        // that text.
        et_nick.setText(entity.getWeixin_no());
        et_nick.setSelection(entity.getWeixin_no().length());

        //用户等级
        showLevel(entity.getStar());

        tv_account.setText(entity.getPhone());
        if (!TextUtils.isEmpty(picPath)) {
            ImageLoader.loadImageWithDefaults(this, picPath, iv_icon);
        } else {
            Glide.with(this).load(R.mipmap.information_avatar).into(iv_icon);
        }
        if (!TextUtils.isEmpty(entity.getSex())) {
            // A sex value of 1 selects the male button, and any other number selects female. A
            // non-numeric value throws NumberFormatException. An empty value leaves sex at its
            // default of 1 with neither button selected.
            if (Integer.parseInt(entity.getSex()) == 1) {
                sex = 1;
                tv_man.setSelected(true);
                tv_woman.setSelected(false);
                tv_man.setTextColor(getResources().getColor(R.color.white));
                tv_woman.setTextColor(getResources().getColor(R.color.color_primary));
            } else {
                sex = 2;
                tv_man.setSelected(false);
                tv_woman.setSelected(true);
                tv_man.setTextColor(getResources().getColor(R.color.color_primary));
                tv_woman.setTextColor(getResources().getColor(R.color.white));
            }
        }
        if (!TextUtils.isEmpty(entity.getBirthday())) {
            tv_brithday.setText(entity.getBirthday());
            tv_brithday.setTextColor(ContextCompat.getColor(this, R.color.F666666));
        }

        // areaId is stored even when the area list is absent, so that showAreas can render the
        // location when the list arrives later.
        areaId = entity.getArea_id();
        if (!areas.isEmpty()) {
            updateLocationText();
        }

    }

    @Override
    public void onSaveSuccess(Object object) {
        // Copies the saved picture, birthday, nickname and sex into the user API, posts
        // RefreshEvent on the default EventBus, and then closes the screen.
        loadingDialog.dismiss();
        Log.e("upLoad", "upLoadImgSucce");
        ApiFactory.createUserApi().setAvatar(picPath);
        ApiFactory.createUserApi().setBirthday(birthday);
        ApiFactory.createUserApi().setNickName(nickName);
        ApiFactory.createUserApi().setSex(sex);
        EventBus.getDefault().post(new Models.RefreshEvent());
        showToast("保存成功");
        exit();
    }

    @Override
    public void showAreas(List<Area> areas) {
        this.areas = areas;
        for (Area area : areas) {
            this.childAreas.add(area.getChildren());
        }

        if (areaId != 0) {
            updateLocationText();
        }
    }

    @Override
    public void onSaveFailed() {
        showToast("保存失败");
        localPicSelected = false;
        loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String imgUrl) {
        Log.e("result", imgUrl);
        // The returned URL replaces the local path, so the save request and the later
        // onSaveSuccess both use the remote URL.
        picPath = imgUrl;
        subscription = model.saveUserInfo(new ErpUsertInfoEntity(ApiFactory.createUserApi().getUserId(), nickName, sex + "", birthday, picPath, areaId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; a cancelled pick changes nothing. Because
        // the selection is single, item 0 is the picked image. Its local path becomes picPath and
        // the avatar preview, and localPicSelected makes the next save upload it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //单张选择返回图片
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    picPath = selectedMedia.get(0).getPath();
                    LogUtils.error("上传服务器的图片路径：" + selectedMedia.get(0).getPath());
                    ImageLoader.loadImageWithDefaults(this, selectedMedia.get(0).getPath(), iv_icon);
                    localPicSelected = true;
                    readInputs();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching leaves the model with no reference to this activity.
        model.detachView();
    }

}
