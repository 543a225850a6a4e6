/*
 * Collects a work card request: a real name, an optional remark, a square-cropped QR code image
 * and a square-cropped avatar, each chosen through the gallery picker. On confirm, submit
 * validates the form and fills the shared WorkCard, then chains uploads through UploadHelper.
 * onSuccess records each returned URL and starts whichever upload is still missing, and when both
 * URLs are present saveCard posts the card. A successful save opens WorkCardDetailActivity with
 * the card the server returned. codePath and avatarPath hold either a local crop path or, after
 * upload, the remote URL, and that is how submit tells what still needs uploading.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.UploadHelper;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.WorkCard;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.user.UserManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 自助服务，工作牌
 */
public class WorkCardActivity extends BaseActivity implements UploadCallback {
    /**
     * Filled by getComponent().inject(this) in initViews; saveCard needs it.
     */
    @Inject
    Api api;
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
    @BindView(R.id.tv_name)
    EditText et_name;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.iv_add_avatar)
    ImageView iv_add_avatar;
    @BindView(R.id.iv_delete_avatar)
    ImageView iv_delete_avatar;

    /**
     * Local crop path of the chosen QR image, replaced by the remote URL once its upload succeeds.
     * An "http" prefix tells submit the upload is done, and an empty or null value means no image
     * is chosen.
     */
    private String codePath;
    /**
     * Same role as codePath, for the avatar image.
     */
    private String avatarPath;
    /**
     * Built in initData with this activity, whose UploadCallback methods onSuccess and onError
     * handle each upload's outcome.
     */
    private UploadHelper uploader;
    /**
     * codeUrl and avatarUrl stay empty until the matching upload succeeds. onSuccess uses
     * their emptiness to pick the next step.
     */
    private String codeUrl;
    private String avatarUrl;
    /**
     * One instance is filled across submit and onSuccess, so URLs set by an earlier attempt stay
     * on the card when the user retries.
     */
    private WorkCard card = new WorkCard();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_card;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                exit();
            }
        });
        // The two add buttons open the picker with request codes 1 and 2, which onActivityResult
        // uses to tell the QR image from the avatar.
        throttleClicks(iv_add).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openImagePicker(1);
            }
        });
        throttleClicks(iv_add_avatar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openImagePicker(2);
            }
        });
        // Clearing both path and URL makes submit report the image as missing, and it means a
        // newly picked image is uploaded again.
        throttleClicks(iv_delete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                iv_add.setImageResource(R.mipmap.icon_add_wx);
                iv_delete.setVisibility(View.GONE);
                codePath = "";
                codeUrl = "";
            }
        });
        throttleClicks(iv_delete_avatar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                iv_add_avatar.setImageResource(R.mipmap.icon_add_wx);
                iv_delete_avatar.setVisibility(View.GONE);
                avatarPath = "";
                avatarUrl = "";
            }
        });
        throttleClicks(tv_confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                submit();
            }
        });
        throttleClicks(tv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Shows the sample card image in a viewer that uses iv_right as its source view.
                new XPopup.Builder(WorkCardActivity.this)
                        .asImageViewer(iv_right, "http://files.example/work_card.png", new PopupImageLoaderExt())
                        .show();
            }
        });
        uploader = new UploadHelper(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();

        // Matches the status bar to the bg_color used for the toolbar below.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("工作牌");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("工作牌示例");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        tv_right.setVisibility(View.VISIBLE);
        // iv_right is hidden with INVISIBLE and has no image, but it stays in the layout as the
        // anchor for the sample image viewer.
        iv_right.setVisibility(View.INVISIBLE);
        iv_right.setImageResource(0);
        setSupportActionBar(my_toolbar);
    }

    private void submit() {
        // The name is trimmed, so whitespace alone counts as empty. The remark is not trimmed and
        // may be empty.
        String name = et_name.getText().toString().trim();
        String remark = et_remark.getText().toString();
        // Checks run in the order name, QR image, avatar; only the first missing item is reported.
        if (TextUtils.isEmpty(name)) {
            showToast("请填写真实姓名");
        } else if (TextUtils.isEmpty(codePath)) {
            showToast("请上传微信二维码");
        } else if (TextUtils.isEmpty(avatarPath)) {
            showToast("请上传头像");
        } else {
            card.setUserName(name);
            card.setRemark(remark);
            card.setUserId(UserManager.getInstance().getUserId());
            card.setUserPhone(UserManager.getInstance().getUserPhone());
            // Example: with both paths local, uploadCode runs first, and onSuccess continues the
            // chain. If a previous attempt already uploaded the QR image (codePath starts with
            // "http") but the avatar failed, this goes straight to uploadAvatar. With both paths
            // remote, the card is saved without any upload.
            if (!codePath.startsWith("http")) {
                uploadCode();
            } else {
                if (!avatarPath.startsWith("http")) {
                    uploadAvatar();
                } else {
                    saveCard();
                }
            }
        }
    }

    private void saveCard() {
        // Shown here and dismissed on either outcome of saveCard below.
        loadingDialog.show();
        subscription = api.saveCard(card, new HttpOnNextListener2<WorkCard>() {
            @Override
            public void onNext(WorkCard workCard) {
                onCardSaved(workCard);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
            }

            // Passes the saved card under "workCard", the key WorkCardDetailActivity reads in its
            // initData.
            public void onCardSaved(WorkCard workCard) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("workCard", workCard);
                openActivity(WorkCardDetailActivity.class, bundle);
            }
        });
    }

    private void uploadCode() {
        loadingDialog.show();
        StringBuffer urls = new StringBuffer();
        File file = new File(codePath);
        // onSuccess matches on "code", and this key prefix contains it. The timestamp keeps
        // keys distinct across retries.
        String key = "id_code" + System.currentTimeMillis();
        uploader.upload(file, key, 1, urls);
    }

    private void uploadAvatar() {
        loadingDialog.show();
        StringBuffer urls = new StringBuffer();
        File file = new File(avatarPath);
        // onSuccess matches on "avatar", and this key prefix contains it.
        String key = "id_avatar" + System.currentTimeMillis();
        uploader.upload(file, key, 1, urls);
    }

    @Override
    public void onSuccess(String url) {
        // Classification depends on the upload key surviving in the returned URL. A URL containing
        // both words counts as the QR image, because "code" is tested first.
        if (url.contains("code")) {
            this.codeUrl = url;
            codePath = url;
            card.setCodeUrl(codeUrl);
        } else if (url.contains("avatar")) {
            this.avatarUrl = url;
            avatarPath = url;
            card.setHeaderUrl(avatarUrl);
        }
        // The avatar is checked before the QR image. Example from two local images: the QR upload
        // returns a URL with "code", codeUrl is set, avatarUrl is still empty, so uploadAvatar
        // runs. Its URL with "avatar" then fills avatarUrl, both are present, and saveCard runs.
        if (TextUtils.isEmpty(avatarUrl)) {
            uploadAvatar();
        } else if (TextUtils.isEmpty(codeUrl)) {
            uploadCode();
        } else { //保存
            saveCard();
        }
    }

    @Override
    public void onError() {
        // Paths keep their values, so the next submit resumes with whichever image's path does not
        // yet start with "http".
        loadingDialog.dismiss();
        showToast("图片上传失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Request codes 1 and 2 are the values passed to openImagePicker for the QR image and the
            // avatar. The cropped path is read because cropping is on, and only index 0 is read
            // because selection is single.
            switch (requestCode) {
                case 1:
                    codePath = images.get(0).getCutPath();
                    ImageLoader.loadImageWithDefaults(this, codePath, iv_add);
                    iv_delete.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    avatarPath = images.get(0).getCutPath();
                    // Clearing avatarUrl makes onSuccess treat the avatar as not yet uploaded, so
                    // the newly picked image replaces any earlier upload.
                    avatarUrl = "";
                    Log.e("onActivityResult", images.get(0).getCutPath() + "------" + images.get(0).getCompressPath());
                    ImageLoader.loadImageWithDefaults(this, avatarPath, iv_add_avatar);
                    iv_delete_avatar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 打开相册
     */
    public void openImagePicker(int requestType) {
        // requestType becomes the request code through forResult, which is how onActivityResult
        // learns which slot was picked. Single selection and 1:1 cropping with compression give
        // one square cropped image per pick.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageSpanCount(4)                          // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)                           // 多选 or 单选
                .previewImage(true)                         // 是否可预览图片
                .previewVideo(false)                        // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .isCamera(true)                             // 是否显示拍照按钮
                .isZoomAnim(true)                           // 图片列表点击 缩放效果
                .enableCrop(true)                          // 是否裁剪
                .compress(true)                             // 是否压缩
                .synOrAsy(true)                             //同步true或异步false 压缩
                .glideOverride(160, 160)                         // glide 加载宽高
                .withAspectRatio(1, 1)                  // 裁剪比例
                .hideBottomControls(false)                  // 是否隐藏底部工具栏
                .isGif(false)                                // 是否显示gif图片
                .freeStyleCropEnabled(false)                // 裁剪框是否可拖拽
                .circleDimmedLayer(false)                    // 是否圆形裁剪
                .showCropFrame(true)                       // 是否显示裁剪矩形边框
                .showCropGrid(true)                        // 是否显示裁剪矩形网格
                .openClickSound(false)                      // 是否开启点击声音
                .minimumCompressSize(100)                   // 最小压缩尺寸
                .forResult(requestType);
    }

}
