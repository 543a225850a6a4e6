/*
 * Lets the user write a material post with text, up to nine pictures or one video, and tags, then
 * uploads the files and publishes the post. initData reads the media type, opens the picker and
 * wires every click. onActivityResult fills selectedMedia and the tag lists. Submit validates the
 * input and hands each file to UploadHelper with a shared StringBuffer. The upload callbacks
 * onError and onSuccess end the flow: onSuccess restores the picture order from the "p_" suffix,
 * builds the attachments and calls publishMaterial. On success it posts Models.Range2(1) on
 * EventBus, opens the success screen and leaves.
 */
package garsaro.family.family.ui.activity.material_publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.UploadHelper;
import garsaro.family.util.DisplayUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Material;
import garsaro.family.family.bean.MaterialTag;
import garsaro.family.family.bean.StoryTip;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MaterialPublishEntity;
import garsaro.family.family.ui.activity.MaterialCategoryActivity;
import garsaro.family.family.ui.adapter.PictureAdapter;
import garsaro.family.widget.FullyGridLayoutManager;
import garsaro.family.widget.StoryTipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialPublishActivity extends BaseActivity implements UploadCallback {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.tv_chose_category)
    TextView tv_chose_category;
    @BindView(R.id.select_view)
    View select_view;
    @BindView(R.id.video_view)
    View video_view;
    @BindView(R.id.video_cover)
    ImageView video_cover;
    @BindView(R.id.icon_play)
    ImageView icon_play;
    @BindView(R.id.ic_delete)
    ImageView ic_delete;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    private PictureAdapter mediaAdapter;
    private int mediaType = 1;//插入相册的类型,默认1图片，2视频
    /**
     * Holds the pictures, or the single video, chosen so far. Picture picks are appended to it,
     * while a video pick replaces the whole list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Recomputed in openPicker as 9 minus the pictures already chosen.
     */
    private int maxSelectNum = 9;//照片最大张数
    /**
     * tagIds, tagNames and selectedTags all come from the category screen's result. tagIds is also
     * sent back to that screen when it is reopened.
     */
    private ArrayList<Integer> tagIds = new ArrayList<>();
    private ArrayList<String> tagNames = new ArrayList<>();
    private ArrayList<MaterialTag> selectedTags;
    Api api;
    private MaterialPublishEntity publishEntity;
    private String tipNote = "";
    /**
     * Filled asynchronously by Glide once the chosen video's cover bitmap loads, and used for the
     * video URL in onSuccess. Both stay 0 until that load finishes.
     */
    private int coverWidth;
    private int coverHeight;
    private UploadHelper uploader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_publish;
    }

    /**
     * api is used by the tip request at the end of initData, so this injection must run before it.
     */
    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // A missing "type" key yields 0, which takes the video branch, since only 1 selects
        // pictures.
        mediaType = getBundle().getInt("type");
        // The picker opens straight away on entry. Its result comes back in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        openPicker();
        if (mediaType == 1) {
            video_view.setVisibility(View.GONE);
        } else {
            video_cover.setImageResource(R.mipmap.icon_add_video);
            recyclerView.setVisibility(View.GONE);
        }
        uploader = new UploadHelper(this);
        // Hides the keyboard and then shows the tip dialog with tipNote. tipNote stays "" until
        // getMaterialTip answers.
        throttleClicks(tv_tip).subscribe(v -> {
            DisplayUtils.hideSoftInput(this, tv_tip);
            new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new StoryTipDialog(this,tipNote)).show();
        });
        throttleClicks(iv_left).subscribe(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(toolbar_center_title.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Leaving needs confirmation: the first action only dismisses the dialog, and the
            // second calls exit().
            new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("确定要退出吗")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0,"确定",0,(dialog, index) -> exit())
                    .show();
        });
        throttleClicks(tv_right).subscribe(v -> {
            InputMethodManager imm = (InputMethodManager) MaterialPublishActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String msg="";
            // The checks run in order (text, then media, then tags), and only the first failing
            // message is toasted.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                msg="请输入素材文案";
            }else if (selectedMedia.size() == 0) {
                msg="请选择照片";
            }else if (tagIds.size()==0){
                msg="请添加标签";
            }else {
                // The loading dialog is closed later, by onError or at the end of onSuccess.
                loadingDialog.show();
                // One StringBuffer is shared by every upload call, together with the total file
                // count; the uploader counts this publish's uploads from 0.
                uploader.setUploadedCount(0);
                StringBuffer sb = new StringBuffer();
                for (int j = 0; j < selectedMedia.size(); j++) {
                    LocalMedia mLocalMedia = selectedMedia.get(j);
                    File file;
                    // Compressed pictures upload the compressed file. Compression is switched on
                    // in openPicker with a minimum size.
                    if (mLocalMedia.isCompressed()) {
                        //压缩图片
                        file = new File(mLocalMedia.getCompressPath());
                    } else {
                        file = new File(mLocalMedia.getPath());
                    }
                    // The trailing "p_" plus index j is read back in onSuccess to restore
                    // the pick order, e.g. "YJR_<millis>p_3" goes to slot 3.
                    String remoteFileName = "YJR_" + System.currentTimeMillis() + "p_" + j;
                    uploader.upload(file, remoteFileName, selectedMedia.size(), sb);
                }
                // Returning here skips the toast at the end, which runs only when a check failed.
                return;
            }
            showToast(msg);

        });
        // Both the tag area and a click on a label open the category screen with request code
        // 10001, which onActivityResult handles.
        throttleClicks(select_view).subscribe(v -> {
            Intent intent = new Intent(MaterialPublishActivity.this, MaterialCategoryActivity.class);
            intent.putExtra("choseCategory", true);
            intent.putExtra("tags", tagIds);
            intent.putExtra("title","添加标签");
            startActivityForResult(intent, 10001);
        });
        labelsView.setOnLabelClickListener((label, data, position) -> {
            Intent intent = new Intent(MaterialPublishActivity.this, MaterialCategoryActivity.class);
            intent.putExtra("choseCategory", true);
            intent.putExtra("title","添加标签");
            intent.putExtra("tags", tagIds);
            startActivityForResult(intent, 10001);
        });
        // With nothing chosen the cover opens the picker. Otherwise it plays the first chosen item
        // through the picker library's external video player.
        throttleClicks(video_cover).subscribe(v -> {
            if (selectedMedia.size() == 0) {
                openPicker();
            } else {
                PictureSelector.create(MaterialPublishActivity.this).externalPictureVideo(selectedMedia.get(0).getPath());
            }
        });
        throttleClicks(ic_delete).subscribe(v -> {
            // Only a one-item selection, the single video, is cleared. The cover goes back to the
            // add-video icon either way.
            if (selectedMedia.size() == 1) {
                selectedMedia.clear();
            }
            ic_delete.setVisibility(View.GONE);
            icon_play.setVisibility(View.GONE);
            video_cover.setImageResource(R.mipmap.icon_add_video);
        });
        // Shows the chosen pictures in a three-column grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(MaterialPublishActivity.this, 3, 1, false);
        recyclerView.setLayoutManager(manager);
        // pickMediaAction is a field initializer, so it is already set when initData passes it
        // here even though it is declared further down.
        mediaAdapter = new PictureAdapter(this, pickMediaAction);
        mediaAdapter.setMedias(selectedMedia);
        recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener((id, v) -> PictureSelector.create(MaterialPublishActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(id, selectedMedia));
        // Fetches the text for the tip dialog and keeps only its note.
        subscription = api.getMaterialTip(new HttpOnNextListener2<StoryTip>() {
            @Override
            public void onNext(StoryTip o) {
                tipNote = o.getNote();
            }
        });
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("发素材");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    private void openPicker() {
        int isPhotoMedia;
        if (mediaType == 1) {
            isPhotoMedia = 1;
        } else {
            isPhotoMedia = 0;
        }
        // For example, with 4 pictures already chosen the picker allows 5 more, and with 9 it
        // allows 0. A video pick always allows exactly 1.
        maxSelectNum = 9 - selectedMedia.size();
        PictureSelector.create(MaterialPublishActivity.this)
                .openGallery(isPhotoMedia == 0 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum((isPhotoMedia == 0) ? 1 : maxSelectNum)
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

    private PictureAdapter.OnAddClickListener pickMediaAction = () -> openPicker();

    @Override
    public void onError() {
        loadingDialog.dismiss();
        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String locations) {
        Log.e("uploadSuccess", locations);

        publishEntity = new MaterialPublishEntity();
        publishEntity.setContent(et_content.getText().toString());
        publishEntity.setAuthorId(ApiFactory.getUserApi().getUserId());
        publishEntity.setAuthorPhone(ApiFactory.getUserApi().getPhone());
        publishEntity.setByCompany(0);
        publishEntity.setIsTop(0);
        publishEntity.setStatus(1);
        publishEntity.setTagList(selectedTags);
        publishEntity.setIsDeleted(0);
        ArrayList<Material.AttachmentsBean> attachments = new ArrayList<>();
        if (mediaType == 1) {
            String[] strings = locations.split(",");
            if (strings.length >=1) {
                // The slot array is sized to the local selection, so each remote name must carry
                // an index below that size.
                String[] sorted=new String[selectedMedia.size()];
                for (String pic:strings) {
                    int index = pic.indexOf("p_");
                    // Reads exactly one digit after "p_", which covers indices 0 to 8, the range
                    // allowed by the nine-picture limit.
                    int i = Integer.parseInt(pic.substring(index+2,index+3));
                    sorted[i]=pic;
                }
                StringBuilder sb = new StringBuilder();
                for (String pic:sorted){
                    sb.append(pic+",");
                }
                // Each picture URL carries the width and height of its own local picture.
                for (int k = 0; k < sorted.length; k++) {
                    String p = sorted[k];
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedMedia.get(k).getPath());
                    Material.AttachmentsBean bean = new Material.AttachmentsBean();
                    bean.setAttachmentType(2);
                    bean.setType(5);
                    bean.setSubType(1);
                    bean.setUrl(p + "?width=" + bitmap.getWidth() + "&height=" + bitmap.getHeight());
                    attachments.add(bean);
                }
                publishEntity.setAttachments(attachments);
            }
        } else {
            Material.AttachmentsBean bean = new Material.AttachmentsBean();
            bean.setAttachmentType(3);
            bean.setType(5);
            bean.setSubType(1);
            // A video has one attachment, and it uses the cover size that Glide recorded, or 0 and
            // 0 if that load had not finished.
            bean.setUrl(locations + "?width=" + coverWidth + "&height=" + coverHeight);
            attachments.add(bean);
            publishEntity.setAttachments(attachments);
        }
        subscription = api.publishMaterial(publishEntity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                // The list fragment listens for this event and refreshes. The success screen then
                // opens and this screen closes.
                EventBus.getDefault().post(new Models.Range2(1));
                openActivity(PublishSuccessActivity.class);
                exit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("发布失败");
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                showToast("发布失败");
            }
        });

        // Runs right after the publish request is sent. The publish callbacks report the outcome
        // through a toast, or by leaving on success.
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The tag names, ids and MaterialTag objects are replaced as a whole, not merged.
                // The hint shows again only when no tag is left.
                case 10001:
                    tagNames.clear();
                    tagIds.clear();
                    tagNames.addAll(data.getStringArrayListExtra("tagname"));
                    tagIds.addAll(data.getIntegerArrayListExtra("id"));
                    selectedTags = (ArrayList<MaterialTag>) data.getSerializableExtra("tags");
                    labelsView.setLabels(tagNames);
                    if (tagNames.size()>0){
                        tv_chose_category.setVisibility(View.GONE);
                    }else {
                        tv_chose_category.setVisibility(View.VISIBLE);
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Pictures from each pick are appended and the grid is redrawn, so reopening
                    // the picker adds to the set.
                    if (mediaType == 1) {
                        selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                        mediaAdapter.setMedias(selectedMedia);
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        // A video pick replaces the selection. The cover is shown cropped, and the
                        // play and delete icons appear.
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.color.FFFFFF).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(this).load(selectedMedia.get(0).getPath()).apply(options).into(video_cover);
                        icon_play.setVisibility(View.VISIBLE);
                        ic_delete.setVisibility(View.VISIBLE);
                        //封面宽高
                        Glide.with(MaterialPublishActivity.this).asBitmap().load(selectedMedia.get(0).getPath()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                coverWidth = bitmap.getWidth();
                                coverHeight = bitmap.getHeight();

                            }
                        });
                    }
                    break;
            }
        }
    }

}
