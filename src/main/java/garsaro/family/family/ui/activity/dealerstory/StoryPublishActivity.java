/*
 * Lets a user write or edit a story as a list of text, image and video items below a title field,
 * then publish it or save it as a draft. editItems is the shared model: the adapter shows it below
 * a header row that holds the title, onActivityResult inserts picked media after the focused item,
 * and the two delete callbacks remove it again. Submitting runs uploadMedia, which either
 * publishes at once or starts uploads; onSuccess then swaps local paths for remote urls and calls
 * publishStory, which sends a copy of the list with empty items removed. imageCount and videoCount
 * cap the story at 30 images and one video.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.UploadHelper;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.bean.EditItem;
import garsaro.family.family.bean.StoryTip;
import garsaro.family.family.session.UserSession;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.StoryPublishEntity;
import garsaro.family.family.ui.adapter.EditAdapter;
import garsaro.family.widget.StoryTipDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class StoryPublishActivity extends BaseActivity implements UploadCallback, EditAdapter.EditActionListener {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rc_edit)
    RecyclerView rc_edit;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
    @BindView(R.id.tv_save_draft)
    TextView tv_save_draft;

    /**
     * getFocusedIndex is used as an index into editItems. Delete callbacks receive adapter
     * positions that count the header row, hence the position - 1 in both of them.
     */
    private EditAdapter editAdapter;
    private EditText titleEdit;
    /**
     * Item type 1 is text, 2 is an image and 3 is a video, going by where each kind is created.
     * initData ends the list with an empty text item so there is a field to type in after the last
     * media.
     */
    private List<EditItem> editItems = new ArrayList<>();
    /**
     * 1 picks images and 2 picks a video. It is set just before the picker opens and read again in
     * onActivityResult to decide how to handle the result.
     */
    private int mediaType = 1;
    /**
     * Media picked on this screen and not deleted since. Its size decides whether uploadMedia
     * uploads anything, and it is passed to the uploader as the total count.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Filled in when the storyTip request returns. Until then a tap on the tip icon opens the
     * dialog with an empty note.
     */
    private String tipNote = "";
    /**
     * Includes images already in a story loaded for editing as well as newly picked ones.
     */
    private int imageCount = 0;
    private int videoCount = 0;
    /**
     * Non-null only when a story arrives in the bundle for editing. It supplies the starting
     * items, the title and the id sent on publish.
     */
    private DealerStory dealerStory;
    /**
     * Set by the submit or draft button before the upload starts, and read later in publishStory
     * and in its success callback.
     */
    private boolean isDraft;
    private UploadHelper imageUploader;
    @Inject
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_publish;
    }

    @Override
    protected void initViews() {
        // Injection must happen here, before initData uses api.
        getComponent().inject(this);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("编辑故事");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("提交");
        tv_right.setTextColor(getResources().getColor(R.color.color_primary));
        tv_right.setTextSize(16);
        tv_right.setVisibility(View.VISIBLE);
        setSupportActionBar(my_toolbar);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_right).subscribe(v-> {
            // The title is required. The content check only catches a list holding a single item
            // with blank content, such as the lone trailing text item of a new story.
            if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
                showToast("请填写故事标题");
                return;
            }
            if (editItems.size() == 1 && TextUtils.isEmpty(editItems.get(0).getContent().trim())) {
                showToast("请填写故事内容");
                return;
            }
            // Set before the asynchronous upload so publishStory, which may run much later from
            // onSuccess, picks the right status.
            isDraft = false;
            uploadMedia();
        });

        throttleClicks(tv_save_draft).subscribe(v-> {
            if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
                showToast("请填写故事标题");
                return;
            }

            if (editItems.size() == 1 && TextUtils.isEmpty(editItems.get(0).getContent().trim())) {
                showToast("请填写故事内容");
                return;
            }
            isDraft = true;
            uploadMedia();
        });
        imageUploader = new UploadHelper(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        throttleClicks(iv_image).subscribe(v -> {
            // The count includes images from an edited story, so with 25 already present the
            // picker offers at most 5 more.
            if (imageCount >=  30) {
                showToast("最多只能添加30张图片");
                return;
            }
            // The keyboard is hidden before the gallery opens. imm may be null, so it is checked
            // first.
            if (imm!= null) imm.hideSoftInputFromWindow(titleEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mediaType = 1;
            openPictureSelector();
        });

        throttleClicks(iv_video).subscribe(v -> {
            if (videoCount >= 1) {
                showToast("最多只能添加1个视频");
                return;
            }
            if (imm!= null) imm.hideSoftInputFromWindow(titleEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mediaType = 2;
            openPictureSelector();
        });

        throttleClicks(tv_preview).subscribe(v-> {
            if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
                showToast("请填写故事标题");
                return;
            }
            if (editItems.size() == 1 && TextUtils.isEmpty(editItems.get(0).getContent().trim())) {
                showToast("请填写故事内容");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("preview", true);
            bundle.putString("title", titleEdit.getText().toString());
            // Passes the live list as a Serializable. Nothing has been uploaded at this point, so
            // the preview sees local file paths for picked media.
            bundle.putSerializable("items", (Serializable) editItems);
            openActivity(StoryDetailActivity.class, bundle);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rc_edit.setLayoutManager(layoutManager);
        // Editing path: the story arrives as JSON under "dealerStory". Its items seed editItems,
        // and their types seed the image and video counters so the limits take them into account.
        if (null != getBundle()) {
            Gson gson = new Gson();
            String jsonStr = getBundle().getString("dealerStory");
            Log.e("onOption-2", jsonStr);
            dealerStory = gson.fromJson(jsonStr, DealerStory.class);
            editItems.addAll(dealerStory.getContents());
            for (EditItem item : editItems) {
                if (item.getItemType() == 2) imageCount ++;
                if (item.getItemType() == 3) videoCount ++;
            }
        }
        // An empty text item is appended after any loaded items, so the user can type below the
        // last media.
        editItems.add(new EditItem(1));
        editAdapter = new EditAdapter(editItems, this);
        rc_edit.setAdapter(editAdapter);

        // The header is inflated after the adapter is built. The click handlers read titleEdit
        // only when tapped, by which time it is assigned.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_story_edit, null);
        titleEdit = headerView.findViewById(R.id.et_title);
        if (null != dealerStory) {
            titleEdit.setText(dealerStory.getTitle());
        }
        editAdapter.setHeaderView(headerView);
        // The tip is fetched once, and onNext casts the result to StoryTip before storing its
        // note.
        subscription = api.storyTip(new HttpOnNextListener2() {
            public void onTip(StoryTip tip) {
                tipNote = tip.getNote();
            }

            @Override
            public void onNext(Object tip) {
                onTip((StoryTip) tip);
            }
        });
        throttleClicks(iv_tip).subscribe(v->{
            new com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new StoryTipDialog(this, tipNote)).show();
        });

        // Focuses the title 200 ms after setup, through a Runnable posted to a Handler on the
        // current thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                titleEdit.requestFocus();
            }
        }, 200);
    }

    /**
     * 打开图片选择器
     */
    private void openPictureSelector() {
        // Image mode allows several picks, up to 30 - imageCount (12 present leaves room for 18).
        // Video mode allows a single pick. The choice comes back through onActivityResult with
        // CHOOSE_REQUEST, where mediaType is read again.
        PictureSelector.create(this)
                .openGallery(mediaType == 1 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mediaType == 1 ? 30 - imageCount : 1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(mediaType == 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(0, 0)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .videoMaxSecond(121)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 上传多媒体文件
     */
    private void uploadMedia() {
        // This dialog is dismissed by the publish callbacks or by the uploader's onError.
        loadingDialog.show();
        // Every upload call receives the same url buffer, plus localMedia.size() as the total
        // count; the uploader counts this attempt's uploads from 0.
        imageUploader.setUploadedCount(0);
        StringBuffer urls = new StringBuffer();
        // Only type 2 or 3 items with a uuid are uploaded. uuids are set only on media picked in
        // onActivityResult. With no picked media left, the story is published directly.
        if (localMedia.size() > 0) {
            for (EditItem item : editItems) {
                if ((item.getItemType() == 2 || item.getItemType() == 3) && !TextUtils.isEmpty(item.getUuid())) {
                    // At this point the content is a local file: the compressed path for images,
                    // the original path for a video.
                    File file = new File(item.getContent());
                    // The key ends in "P_" + uuid, e.g. "YJR_<millis>P_ab12". onSuccess
                    // takes the text after the last "P_" to find the item again. The uuid has its
                    // dashes removed, so it holds no "P_".
                    String remoteKey = "YJR_" + System.currentTimeMillis() + "P_" + item.getUuid();
                    imageUploader.upload(file, remoteKey, localMedia.size(), urls);
                }
            }
        } else {
            publishStory();
        }
    }

    /**
     * 发布故事
     */
    private void publishStory() {
        StoryPublishEntity publishEntity = new StoryPublishEntity();
        // Author id, name and phone come from the current session.
        publishEntity.setAuthorId(UserSession.getInstance().getUserId());
        publishEntity.setAuthorName(UserSession.getInstance().getUserName());
        publishEntity.setAuthorPhone(UserSession.getInstance().getUserPhone());
        publishEntity.setIsDeleted("0");
        // Status "5" is used for a submission and is replaced with "1" for a draft.
        publishEntity.setStatus("5");
        if (isDraft) publishEntity.setStatus("1");

        // An edited story keeps its id so the request refers to it. A new story leaves the id
        // unset.
        if (null != dealerStory) publishEntity.setId(dealerStory.getId());
        // The title is sent as typed. Only the validation trims it.
        publishEntity.setTitle(titleEdit.getText().toString());

        // Items with empty content, including the trailing text item, are removed from a copy of
        // editItems, so the list the adapter shows stays intact.
        List<EditItem> contents = new ArrayList<>(editItems);
        Iterator<EditItem> iterator = contents.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getContent())) iterator.remove();
        }
        publishEntity.setContents(contents);
        // Both failure callbacks only dismiss the dialog and stay on the screen, so the user can
        // try again.
        subscription = api.publishStory(publishEntity, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("onError", String.valueOf(e.getMessage()));
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                Log.e("onFail", response.getMsg());
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object result) {
                Log.e("publishEntity", result.toString());
                loadingDialog.dismiss();
                // A submission opens the confirmation screen and a draft does not. Both return
                // RESULT_OK and leave.
                if (!isDraft) openActivity(ConfirmSuccessActivity.class);
                setResult(Activity.RESULT_OK);
                exit();
            }
        });
    }

    @Override
    public void onDeleteImage(int position) {
        Log.e("onImageDelete", "itemSize:" + editItems.size() + "图片数量：" + localMedia.size() + "删除的位置：" + position);
        try {
            Iterator<LocalMedia> iterator = localMedia.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getCompressPath().equals(editItems.get(position - 1).getContent()))
                    iterator.remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("onImageDelete exception", String.valueOf(e.getMessage()));
        }

        try {
            Iterator<EditItem> images = editItems.iterator();
            // The first item with equal content is removed. The adapter is told at the same
            // header-counting position, and imageCount drops so one more image can be picked.
            String imageUrl = editItems.get(position - 1).getContent();
            while (images.hasNext()) {
                EditItem item = images.next();
                if (null != item.getContent() && item.getContent().equals(imageUrl)) {
                    images.remove();
                    break;
                }
            }
            editAdapter.notifyItemRemoved(position);
            imageCount --;
            Log.e("delete", editItems.size() + "--" + editAdapter.getFocusedIndex());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("onImageDelete exception", String.valueOf(e.getMessage()));

        }
    }

    @Override
    public void onDeleteVideo(int position) {
        Iterator<LocalMedia> iterator = localMedia.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPath().equals(editItems.get(position - 1).getContent()))
                iterator.remove();
        }
        try {
            Iterator<EditItem> videos = editItems.iterator();
            String videoPath = editItems.get(position - 1).getContent();
            while (videos.hasNext()) {
                EditItem item = videos.next();
                if (null != item.getContent() && item.getContent().equals(videoPath)) {
                    videos.remove();
                    break;
                }
            }
            videoCount --;
            editAdapter.notifyItemRemoved(position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("onVideoDelete", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onSuccess(String urls) {
        // Called by the uploader with the uploaded urls, separated by commas.
        Log.e("uploadSuccess", urls);

        // urls is comma-separated. Each item whose uuid matches the text after a url's last "P_"
        // (up to the file's extension) gets that remote url in place of its local path.
        for (String url : urls.split(",")) {
            // For example "YJR_123P_ab12.jpg": the text after the last "P_" is "ab12.jpg", and
            // removing everything from the first dot leaves "ab12".
            String uuid = url.substring(url.lastIndexOf("P_") + 2).replaceFirst("\\..*", "");
            for (EditItem item : editItems) {
                if (!TextUtils.isEmpty(item.getUuid()) && item.getUuid().equals(uuid)) {
                    item.setContent(url);
                }

            }
        }
        // Publishing runs only after every matching item holds its remote url.
        publishStory();
    }

    @Override
    public void onError() {
        loadingDialog.dismiss();
        Toast.makeText(this, "发布失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the RecyclerView itself from being focusable each time the screen resumes.
        rc_edit.setFocusable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            int addTrailingItem = 0;
            // When focus is on the last item, addTrailingItem marks that an empty text item must
            // be appended after the insert, so text can still follow the new media.
            int currentPosition = editAdapter.getFocusedIndex();
            Log.e("CHOOSE_REQUEST", "currentPosition:" + currentPosition + " items.size():" + editItems.size());
            if (currentPosition == editItems.size() - 1) addTrailingItem = 1;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (this.mediaType == 1) {
                        // 图片选择结果回调
                        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                        localMedia.addAll(images);
                        int insertIndex = editAdapter.getFocusedIndex() + 1;
                        for (LocalMedia image : images) {
                            EditItem imageItem = new EditItem(2);
                            // The compressed path is stored, and onDeleteImage matches it later.
                            imageItem.setContent(image.getCompressPath());
                            // Dashes are removed, so the uuid can never contain "P_" and break the
                            // key parsing in onSuccess.
                            imageItem.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
                            Log.e("getEtFocusPos", "" + editAdapter.getFocusedIndex());
                            editItems.add(insertIndex++, imageItem);
                            imageCount ++;
                        }
                        if (addTrailingItem == 1) editItems.add(new EditItem(1));
                        editAdapter.notifyDataSetChanged();
                        // 延时滚动到最底部
                        rc_edit.postDelayed(()-> rc_edit.smoothScrollToPosition(editAdapter.getItemCount() - 1),500);
                    } else {
                        ++ videoCount;
                        localMedia.addAll(PictureSelector.obtainMultipleResult(data));
                        EditItem videoItem;
                        // An empty focused item becomes the video in place. For example, [text
                        // "a", text ""] with focus on index 1 becomes [text "a", video], and then
                        // the trailing text item is appended after it.
                        if (TextUtils.isEmpty(editItems.get(currentPosition).getContent())) {
                            videoItem = editItems.get(currentPosition);
                            videoItem.setItemType(3);
                            // addAll put the new pick at the end of localMedia, so the last
                            // element is this video.
                            videoItem.setContent(localMedia.get(localMedia.size() - 1).getPath());

                        } else {
                            videoItem = new EditItem(3);
                            videoItem.setContent(localMedia.get(localMedia.size() - 1).getPath());
                            editItems.add(editAdapter.getFocusedIndex() + 1, videoItem);
                        }
                        // Both branches get a fresh uuid, which marks the item for upload.
                        videoItem.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
                        if (addTrailingItem == 1) editItems.add(new EditItem(1));
                        editAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
