package garsaro.family.family.ui.activity.personinfo;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one avatar image and keeps its path in imagePath.
 */
public class InfoActivity extends BaseActivity {
    @BindView(R.id.view_avatar)
    View view_avatar;
    private int maxSelectNum = 1;// 图片最大可选数量
    private boolean imageSelected = false;
    private String imagePath;

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initViews() {

    }

    private void onImageChosen() {

    }

    @Override
    protected void initData() {
        throttleClicks(view_avatar).subscribe(o -> openImagePicker());
    }

    /**
     * Single image only, since both max and min are 1.
     */
    public void openImagePicker() {
        PictureSelector.create(InfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int 4
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves selectedMedia, imagePath and imageSelected unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia
                            ) {

                        LogUtils.error("图片路径-----》" + media.getPath());

                    }
                    // get(0) needs at least one item, which minSelectNum(1) asks the picker for;
                    // an empty list would throw IndexOutOfBoundsException.
                    imagePath = selectedMedia.get(0).getPath();
                    LogUtils.error("上传服务器的图片路径：" + selectedMedia.get(0).getPath());
                    imageSelected = true;
                    onImageChosen();
                    break;
            }
        }
    }
}
