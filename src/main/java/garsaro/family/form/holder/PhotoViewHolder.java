/*
 * Image row that shows a pick button when it has no value, and the loaded image with a delete
 * button when it has one. Tapping pick opens the gallery picker through the adapter's activity and
 * flags the row as current. The picked file comes back to that activity's onActivityResult, not to
 * this holder. Delete clears the value and asks the adapter to rebind this row.
 */
package garsaro.family.form.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import garsaro.family.R;
import garsaro.family.util.ImageLoader;
import garsaro.family.form.adpter.BaseRowAdapter;
import garsaro.family.form.bean.RowItem;

/**
 * 图片视图控制器，需要获取图片
 */
public class PhotoViewHolder extends BaseRowViewHolder implements View.OnClickListener {
    private TextView row_select_photo;
    private TextView row_name;
    private BaseRowAdapter adapter;
    private ImageView iv_photo;
    private ImageView iv_delete;

    public PhotoViewHolder(View view, BaseRowAdapter adapter) {
        super(view);
        this.adapter = adapter;
        row_name = view.findViewById(R.id.row_name);
        row_select_photo = view.findViewById(R.id.row_select_photo);
        iv_photo = view.findViewById(R.id.iv_photo);
        iv_delete = view.findViewById(R.id.iv_delete);
        // Both buttons route to onClick, which tells them apart by view id.
        row_select_photo.setOnClickListener(this::onClick);
        iv_delete.setOnClickListener(this::onClick);
    }


    private void addPhoto() {
        // Picks exactly one image (min and max are both 1) from the gallery, with no camera button
        // and no GIFs, and compresses it. The result goes under PictureConfig.CHOOSE_REQUEST to
        // the activity from getContext.
        PictureSelector.create(adapter.getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)/* 多选 */
                .previewImage(true)/* 是否可预览图片*/
                .previewVideo(true)/* 是否可预览视频*/
                .enablePreviewAudio(false) /* 是否可播放音频*/
                .isCamera(false)/* 是否显示拍照按钮*/
                .isZoomAnim(true)/* 图片列表点击 缩放效果 */
                .compress(true)/* 是否压缩*/
                .synOrAsy(true)/*同步true或异步false 压缩*/
                .glideOverride(160, 160)/* glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度*/
                .withAspectRatio(0, 0) /* 裁剪比例 */
                .isGif(false)/* 是否显示gif图片*/
                .openClickSound(false)/*点击声音 是否开启*/
                .videoMaxSecond(11)/* 显示多少秒以内的视频or音频也可适用*/
                .minimumCompressSize(100)/* 小于多少kb的图片不压缩*/
                .forResult(PictureConfig.CHOOSE_REQUEST);/*结果回调onActivityResult code*/
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.row_select_photo: {
                addPhoto();
                // The flag is set on the bound RowItem, which is the same object held in the
                // adapter's list.
                getItemData().setCurrentItem(true);
                break;
            }
            case R.id.iv_delete: {
                // setItemData reads an empty value as no photo.
                getItemData().setValue("");
                iv_photo.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
                row_select_photo.setVisibility(View.VISIBLE);
                // Rebinding runs setItemData with the empty value, which sets the same pick-button
                // state as the lines above.
                adapter.notifyItemChanged(getLayoutPosition());
                break;
            }
        }
    }

    @Override
    public void setItemData(RowItem data) {
        super.setItemData(data);
        row_name.setText(data.getName() + ":");
        // TextUtils.isEmpty treats null and "" alike, so both show the pick button.
        if (!TextUtils.isEmpty(data.getValue())) {
            iv_photo.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            row_select_photo.setVisibility(View.GONE);
            // Checked after delete is made visible, so showMode can only hide it. A row with a
            // photo in showMode shows just the image.
            if (data.isShowMode()) {
                iv_delete.setVisibility(View.GONE);
            }
            // The value is passed to ImageLoader as the image source.
            ImageLoader.loadImage(adapter.getContext(), data.getValue(), iv_photo);
        } else {
            iv_photo.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            row_select_photo.setVisibility(View.VISIBLE);
        }
    }

}
