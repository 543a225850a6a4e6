/*
 * Collects a return request for one order and submits it: a reason picked from a fixed list, a
 * problem description, one to three proof photos, and a contact name and phone. On submit the
 * fields are checked in order, then an upload token is fetched over HTTP for each photo, and each
 * file is uploaded with the Qiniu UploadManager, which adds its resulting URL to proofUrls. When
 * the number of finished uploads equals the number of selected photos, a Handler message joins the
 * URLs and hands an AddReturnRequestEntity to the presenter. The presenter reports back through
 * onSuccess, which opens the success screen and closes this one.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.HttpClient;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.net.Backend;
import garsaro.family.family.requestbean.AddReturnRequestEntity;
import garsaro.family.family.ui.activity.ApplySucceActivity;
import garsaro.family.family.ui.adapter.PictureAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplySalesReturnActivity extends BaseActivity implements SalesReturnContract.ResultCallback {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rl_reason)
    RelativeLayout rl_reason;
    @BindView(R.id.tv_reason_content)
    TextView tv_reason_content;
    @BindView(R.id.et_problem)
    EditText et_problem;
    @BindView(R.id.rv_proof)
    RecyclerView rv_proof;
    @BindView(R.id.et_linkman)
    EditText et_linkman;
    @BindView(R.id.et_linkphone)
    EditText et_linkphone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;//字符数
    /**
     * Set in initData from Backend.uploadManager and used only by uploadFile, so uploads depend on
     * initData having run.
     */
    private UploadManager uploader;
    private List<String> reasons = new ArrayList<>();//原因列表
    private PopupWindow popupWindow;//选择拍照，相册，取消的窗口
    /**
     * Rebuilt on every showReasonPicker call; it is kept as a field so the custom layout's cancel
     * and confirm handlers can reach the current picker.
     */
    private OptionsPickerView pickerView;
    /**
     * Shows selectedMedia plus an add tile, and its add callback opens the photo source popup.
     */
    private PictureAdapter proofAdapter;

    private final int minSelectNum = 1;
    /**
     * Caps both the adapter's photo slots and the gallery selection, so at most 3 proofs are
     * uploaded.
     */
    private int maxSelectNum = 3;
    /**
     * Replaced with a new list on each picker result; its size is the target count that uploadFile
     * compares against to know when every upload has finished.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int mediaType = PictureMimeType.ofImage();
    /**
     * Copied into reasons by initReasons; a picker index selects the entry shown in
     * tv_reason_content.
     */
    String reasonItems[] = {"质量问题", "配件问题", "少件/漏发", "态度问题", "不想要了"};
    /**
     * Set only when a reason is confirmed in the picker, through saveSelectedReason; while it is
     * still empty, submit stops at the first check.
     */
    private String reason = "";
    /**
     * problem, linkman and linkPhone mirror their EditTexts through the text-change subscriptions
     * in initData, so submit reads these fields rather than the views.
     */
    private String problem = "";
    private String linkman = "";
    private String linkPhone = "";
    /**
     * Stamped at submit time as yyyy-MM-dd, for example 2024-03-05.
     */
    private String applyDate = "";
    /**
     * Stays 0 when the launching bundle is absent.
     */
    private int orderId = 0;

    /**
     * Assigned by ApplySalesReturnActivityMembersInjector through the injection in initViews;
     * initData dereferences it right away.
     */
    ApplySalesReturnPresenter presenter;
    RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applytuihuo;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Registers this activity as the result callback so the presenter can reach onSuccess;
        // onDestroy removes it again.
        presenter.setListener(this);//绑定数据返回
        uploader = Backend.uploadManager();
        rxPermissions = new RxPermissions(this);
        initToolbar();
        initPopupWindow();
        initReasons();
        if (getBundle() != null) {
            orderId = getBundle().getInt("orderId");
        }
        DebugLog.debug("=========orderId=========" + orderId);
        throttleClicks(iv_left).subscribe(click -> exit());
        throttleClicks(rl_reason).subscribe(click -> showReasonPicker());
        // Each edit updates the counter, so typing 12 characters shows "12/500".
        RxTextView.textChanges(et_problem)
                .map(Object::toString)
                .subscribe((text) -> {
                    problem = text;
                    tv_text_num.setText(text.length() + "/500");
                });
        // The phone is shown masked; the submit handler puts the stored number back if the field
        // still contains '*'.
        et_linkman.setText(ApiFactory.createUserApi().getUserName());
        et_linkphone.setText(PhoneValidator.maskPhone(ApiFactory.createUserApi().getPhone(), 3, 4));
        RxTextView.textChanges(et_linkman)
                .map(Object::toString)
                .subscribe((name) -> linkman = name);
        RxTextView.textChanges(et_linkphone)
                .map(Object::toString)
                .subscribe((phone) -> linkPhone = phone);
        // Checks run in this order: reason, description, photos, contact name, phone. The first
        // empty one shows its toast and ends the click without uploading anything.
        throttleClicks(tv_submit).subscribe(click -> {
            //上传文件
            String prompt;
            if (reason.isEmpty()) {
                prompt = "请选择退货原因";
                showToast(prompt);
                return;
            }
            if (problem.isEmpty()) {
                prompt = "请填写问题描述";
                showToast(prompt);
                return;
            }
            if (selectedMedia.size() == 0) {
                prompt = "请上传凭证照片";
                showToast(prompt);
                return;
            }
            if (linkman.isEmpty()) {
                prompt = "请填写联系人";
                showToast(prompt);
                return;
            }
            if (linkPhone.isEmpty()) {
                prompt = "请填写联系方式";
                showToast(prompt);
                return;
            }
            applyDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            // Emptied so URLs from an earlier submit don't count toward this one's completion
            // check.
            proofUrls.clear();
            // With several photos, an index is appended so keys made in the same millisecond still
            // differ, for example "<ms>_picture0" and "<ms>_picture1"; a single photo gets no
            // index.
            if (selectedMedia.size() == 1) {
                requestTokenAndUpload(selectedMedia.get(0).getCompressPath(), System.currentTimeMillis() + "_picture");
            } else {
                for (int i = 0; i < selectedMedia.size(); i++) {
                    requestTokenAndUpload(selectedMedia.get(i).getCompressPath(), System.currentTimeMillis() + "_picture" + i);
                }
            }
        });
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_proof.setLayoutManager(manager);
        // Tapping the add tile dims the window to 0.7 and shows the popup at the bottom; the
        // popup's dismiss listener restores full alpha.
        proofAdapter = new PictureAdapter(this, new PictureAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                setWindowAlpha(0.7f);
                popupWindow.showAtLocation(rv_proof, Gravity.BOTTOM, 0, 0);
            }
        });
        // The adapter gets the current list reference, and onActivityResult calls setMedias again
        // whenever that list is replaced.
        proofAdapter.setMedias(selectedMedia);
        proofAdapter.setMaxSelectNum(maxSelectNum);
        rv_proof.setAdapter(proofAdapter);
    }


    /**
     * 初始化退货原因
     */
    private void initReasons() {
        reasons.addAll(Arrays.asList(reasonItems));
    }

    /**
     * 封装Toolbar
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Pads the toolbar container below the status bar before the title and back icon are set.
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("申请退货");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 初始化弹窗
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_photo, null);
        //设置背景，后才能在外消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it, which also fires
        // the alpha restore.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        //设置弹出关闭时动画
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        //设置取消弹窗背景
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));

        TextView tv_paizhao = view.findViewById(R.id.pop_take_photo);
        TextView tv_xiangce = view.findViewById(R.id.pop_select_photo);
        TextView tv_quxiao = view.findViewById(R.id.pop_cancel);
        // RxPermissions emits a single true only when all four permissions are granted, and only
        // then does the camera open.
        tv_paizhao.setOnClickListener((v) -> {
            //跳转到拍照界面
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                openCamera();
                            } else {
                                showToast("获取权限失败！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // The popup closes straight away, without waiting for the permission result.
            popupWindow.dismiss();
        });
        tv_xiangce.setOnClickListener((v) -> {
            //选择图片
            showToast("选择图片", 1.0);
            openGallery();
            popupWindow.dismiss();
        });
        tv_quxiao.setOnClickListener((v) -> {
            Log.d("dev", "取消");
            popupWindow.dismiss();
        });
    }


    /**
     * 拍照
     */
    private void openCamera() {
        // A single compressed image; the result arrives in onActivityResult under CHOOSE_REQUEST,
        // the same path the gallery uses.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .previewImage(true)// 是否可预览图片 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张)
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(70)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Passes the current selectedMedia so earlier picks start out checked, and allows up to
        // maxSelectNum images.
        PictureSelector.create(ApplySalesReturnActivity.this)
                .openGallery(mediaType)
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 裁剪是否显示圆形裁剪区域，默认为图厅方的
                .showCropFrame(false)// 是否显示裁剪框 默认显示
                .showCropGrid(false)// 是否显示裁剪网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 选择退货原因
     */
    private void showReasonPicker() {
        // The select listener gets the wheel positions; only the first level is used, as an index
        // into reasons.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            LogUtils.error(reasons.get(options1));
            tv_reason_content.setText(reasons.get(options1));
            // The reason is read back from the label just set, so the label and the reason field
            // stay equal.
            saveSelectedReason();
        })
                .setLayoutRes(R.layout.pickerview_province, v -> {
                    RelativeLayout rl_title = v.findViewById(R.id.rl_title);
                    TextView tv_title = v.findViewById(R.id.pv_tv_title);
                    tv_title.setText("反馈类型");
                    TextView pv_tv_cancel = v.findViewById(R.id.pv_tv_cancel);

                    TextView tv_ok = v.findViewById(R.id.pv_tv_sure);
                    // An empty subscription on the title row consumes taps there without doing
                    // anything.
                    throttleClicks(rl_title).subscribe(click -> {
                    });
                    throttleClicks(pv_tv_cancel).subscribe(click -> {
                        pickerView.dismiss();
                    });
                    throttleClicks(tv_ok).subscribe(click -> {
                        // returnData must run before dismiss so the select listener fires with the
                        // chosen position.
                        pickerView.returnData();
                        pickerView.dismiss();
                    });
                })
                .setOutSideCancelable(true)
                .setDividerColor(0xFF666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(20)
                .build();

        //添加数据
        pickerView.setPicker(reasons);
        pickerView.show();
    }


    private void saveSelectedReason() {
        reason = tv_reason_content.getText().toString();
    }


    /**
     * Holds uploaded file URLs in the order the uploads finish, not the order the photos were
     * selected. Emptied when a submit starts its uploads.
     */
    List<String> proofUrls = new ArrayList<>();

    /**
     * 上传照片
     */
    private void uploadFile(File f, final String key, String token) {
        // The extra params are empty; the map only fills the UploadOptions argument.
        HashMap<String, String> params = new HashMap<>();
        uploader.put(f, key, token, (key1, info, res) -> {
            // On success the response's "key" is turned into a file URL. When the list reaches the
            // size of selectedMedia, for example after the third of three uploads, one message
            // with what=1 triggers the submission.
            if (info.isOK()) {
                //上传成功
                DebugLog.debug("文件上传成功！" + res);
                String fileKey;
                try {
                    fileKey = res.getString("key");
                    proofUrls.add("http://file.store.example/" + fileKey);
                    if (proofUrls.size() == selectedMedia.size()){
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.obj = proofUrls;
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //上传失败
                showToast("文件上传失败！");
                DebugLog.debug("文件上传失败");
            }
        }, new UploadOptions(params, null, false, (key1, percent) -> DebugLog.debug("进度详情====》" + key1 + "   进度====》" + percent)
                , null));
    }

    /**
     * Case 1 joins the URLs with commas, so ["a","b","c"] becomes "a,b,c" and a single URL is sent
     * without a comma. It then builds the request from the user id, orderId, the form fields,
     * applyDate and the user token.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    StringBuilder builder = new StringBuilder();
                    List<String> urls = (List<String>) msg.obj;
                    for (int i = 0; i < urls.size(); i++) {
                        builder.append(i == urls.size() - 1 ? urls.get(i) : urls.get(i) + ",");
                    }
                    String proofs = builder.toString();
                    AddReturnRequestEntity entity = new AddReturnRequestEntity(ApiFactory.createUserApi().getUserId(),orderId, reason
                            , problem, proofs, applyDate, ApiFactory.createUserApi().getToken());
                    entity.setContactName(linkman);
                    // The phone field starts with the stored phone masked; left so, the stored
                    // phone is sent.
                    entity.setContactNumber(linkPhone.contains("*") ? ApiFactory.createUserApi().getPhone() : linkPhone);
                    // The returned subscription is kept in the base activity's subscription field.
                    subscription = presenter.submitReturn(entity);
                    break;
            }
        }
    };

    /**
     * 请求七牛的token
     */
    private void requestTokenAndUpload(final String filePath, final String fileName) {
        // Runs once per photo. It parses "token" from the JSON reply, and a parse failure is only
        // printed before the upload is still attempted. The upload is skipped when no photos are
        // selected, and a failed token request is only logged.
        HttpClient.get("http://prod-api.store.example/news/api/upload/v1/token", new HttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug("====请求成功===" + response);
                String token;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    token = jsonObject.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                    token = "";
                }
                File f = new File(filePath);
                if (selectedMedia.size() != 0) {
                    uploadFile(f, fileName, token);
                }
            }
            @Override
            public void onFailure(Request request, IOException e) {
                DebugLog.debug("====请求失败===");
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window; it is set to 0.7 while the photo popup is
     * open and back to 1 when it closes.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to CHOOSE_REQUEST changes the selection; a cancelled picker
        // leaves the previous photos in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        DebugLog.debug("压缩后的图片====>" + media.getCompressPath());
                        DebugLog.debug("图片-----》" + media.getPath());
                    }
                    proofAdapter.setMedias(selectedMedia);
                    proofAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener means a response arriving after destruction is dropped by the
        // presenter instead of reaching this activity.
        presenter.clearListener();
    }


    @Override
    public void onSuccess(Object obj) {
        DebugLog.debug("=====申请退货成功======" + obj);
        // Moves on to the success screen and finishes this activity so going back does not return
        // to the filled form.
        openActivity(ApplySucceActivity.class);
        finish();
    }
}
