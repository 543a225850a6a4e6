/*
 * Screen for writing and posting a dynamic: text alone, or text with pictures or one video.
 * initData reads the launch extras. In media mode, pressing publish fetches an upload token for
 * each file, uploads the file to storage and posts once the URLs are known. In text-only mode it
 * posts at once and closes. A single file is posted from its own completion callback. Several
 * files gather their URLs in uploadedUrls, which messageHandler joins into one picture string.
 * PublishModel reports success through onPublished, which broadcasts a reload event and finishes.
 */
package garsaro.family.family.ui.activity.publish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.Backend;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.PublishDynamicEntity;
import garsaro.family.family.ui.adapter.PictureAdapter;
import garsaro.family.util.DebugLog;
import garsaro.family.util.HttpClient;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.widget.FullyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * @describe：发布动态
 */
public class PublishActivity extends BaseActivity implements PublishContract.PublishView {

    /**
     * Assigned only by injection. It is package-private so that PublishActivityMembersInjector, in
     * the same package, can set it.
     */
    PublishModel model;  // 网络操作模块

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;  //发布
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rv_publish)
    RecyclerView rv_publish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initViews() {
        // model is null until inject(this) fills it, so attachView must come after it; attachView
        // lets the model call onPublished later.
        getComponent().inject(this);
        model.attachView(this);
    }

    private PictureAdapter adapter;
    private final int selectMode = 1;
    /**
     * The same limit goes to the gallery picker and to the adapter, so both cap the selection at 9
     * items.
     */
    private int maxSelectNum = 9;
    /**
     * The current selection. onActivityResult replaces it with a new list. The click handlers read
     * the field each time they run, so they see the latest list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int mediaType = PictureMimeType.ofAll(); // 文件类型
    private int selectType = -1; // 选择器类型
    /**
     * Stays -1 when the extra is absent. The adapter gets selection mode 2 only when this is 2;
     * any other value gives mode 1.
     */
    private int pictureType = -1;
    private UploadManager uploadManager;
    private String lastPath = "";
    private String content = "";
    private String tempPath = "";
    /**
     * A non-empty value marks a video publish: only the first selected item is uploaded, under a
     * key ending in "_video".
     */
    private String videoPath = "";

    @Override
    protected void initData() {
        initToolbar();
        uploadManager = Backend.uploadManager();
        // Without extras, selectType stays -1 and the screen takes the text-only branch below.
        if (getBundle() != null) {
            // Bundle.getInt returns 0 for a missing key, so any extras bundle without selectType
            // still turns on the media branch.
            selectType = getBundle().getInt("selectType");
            String dataPath = getBundle().getString("path", "");
            pictureType = getBundle().getInt("pictureType", -1);
            // The extra must hold a serializable List of LocalMedia; any other serializable value
            // makes this cast throw ClassCastException.
            List<LocalMedia> list = (List<LocalMedia>) getBundle().getSerializable("list");
            if (list != null) {
                selectedMedia.addAll(list);
            }
            // A lone path extra is appended after any list passed in. A path containing "video",
            // for example ".../video/a.mp4", is tagged video/mp4 and stored in videoPath, which
            // sends publishing down the video route.
            if (!dataPath.isEmpty()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataPath);
                if (dataPath.contains("video")) {
                    videoPath = dataPath;
                    localMedia.setPictureType("video/mp4");
                }
                selectedMedia.add(localMedia);
            }
        }
        throttleClicks(iv_left).subscribe(aVoid -> {
            PublishActivity.this.exit();
        });
        // Mirrors the edit text into content on every change, so the click handlers and the later
        // upload callbacks read the latest text without touching the view.
        RxTextView.textChanges(et_content).map(CharSequence::toString).subscribe(s -> {
            content = s;
        });
        if (selectType != -1) {
            throttleClicks(tv_right).subscribe(aVoid -> {
                // Text is checked before media, so an empty post with no pictures reports the
                // missing text first.
                if (content.isEmpty()) {
                    showToast("请输入内容！");
                    return;
                }
                if (selectedMedia.size() == 0) {
                    showToast("请选择图片");
                    return;
                }
                // Emptied before each attempt so that URLs left from an earlier, partly finished
                // attempt do not count toward the new total.
                uploadedUrls.clear();
                // The video route uploads item 0 from its original path, never a compressed copy.
                // The "_video" suffix in its key is what later makes uploadSingleFile fill the
                // video field.
                if (!videoPath.isEmpty()) {
                    fetchTokenAndUpload(selectedMedia.get(0).getPath(), System.currentTimeMillis() + "_video");
                } else {
                    if (selectedMedia.size() == 1) {
                        // A single picture uploads the compressed file when the picker compressed
                        // it, otherwise the original.
                        fetchTokenAndUpload(selectedMedia.get(0).isCompressed() ? selectedMedia.get(0).getCompressPath() : selectedMedia.get(0).getPath(), System.currentTimeMillis() + "_picture");
                    } else {
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            // Each picture gets its own token request and its own key. The index
                            // suffix keeps keys apart even within one millisecond: with timestamp
                            // T the keys are T_picture0, T_picture1 and so on.
                            fetchTokenAndUpload(selectedMedia.get(i).isCompressed() ? selectedMedia.get(i).getCompressPath() : selectedMedia.get(i).getPath(), System.currentTimeMillis() + "_picture" + i);
                        }
                    }
                }
            });
            FullyGridLayoutManager mgr = new FullyGridLayoutManager(this, 3, 1, false);
            rv_publish.setLayoutManager(mgr);
            // The add tile opens the gallery for images only, with selectedMedia pre-selected. The
            // picks come back in onActivityResult under CHOOSE_REQUEST.
            adapter = new PictureAdapter(this, new PictureAdapter.OnAddClickListener() {
                @Override
                public void onAddClick() {
                    // 进入相册
                    PictureSelector.create(PublishActivity.this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_default_style) // 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .previewImage(true)// 是否可预览图片 true or false
                            .previewVideo(true)// 是否可预览视频 true or false
                            .enablePreviewAudio(true) // 是否可播放音频 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }
            });
            adapter.setMedias(selectedMedia);
            adapter.setMaxSelectNum(maxSelectNum);
            adapter.setSelectionMode(pictureType == 2 ? 2 : 1);
            rv_publish.setAdapter(adapter);
            adapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // position indexes selectedMedia directly, so the adapter must show items in
                    // the same order. pictureToVideo turns the stored type into 1, 2 or 3, used
                    // here for image preview, video player or audio player; any other value does
                    // nothing.
                    if (selectedMedia.size() > 0) {
                        LocalMedia media = selectedMedia.get(position);
                        // This local pictureType hides the field of the same name; the two are
                        // unrelated.
                        int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                        switch (pictureType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(PublishActivity.this).themeStyle(R.style.picture_default_style)
                                        .openExternalPreview(position, selectedMedia);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(PublishActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(PublishActivity.this).externalPictureAudio(media.getPath());
                                break;
                        }
                    }
                }
            });
        } else {
            // Text-only mode hides the picture grid, and the post carries only the token and the
            // text.
            rv_publish.setVisibility(View.GONE);
            throttleClicks(tv_right).subscribe(aVoid -> {
                if (content.isEmpty()) {
                    showToast("请输入内容！");
                    return;
                }
                PublishDynamicEntity entity = new PublishDynamicEntity(ApiFactory.createUserApi().getToken(), content);
                subscription = model.publishDynamic(entity);
                // The screen closes as soon as the request is issued, without waiting for the
                // response.
                PublishActivity.this.finish();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The picker returns a new list object, so the adapter is given it again and
                    // redrawn; the handlers that read the field pick it up too.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        DebugLog.debug("压缩后的图片-------》" + media.getCompressPath());
                        DebugLog.debug("图片-----》" + media.getPath());
                    }
                    adapter.setMedias(selectedMedia);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Collects URLs from uploadMultipleFile; emptied when a publish starts. Publishing starts when
     * its size equals selectedMedia.size().
     */
    List<String> uploadedUrls = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 图片上传成功个数等于总数量上传成功
                    StringBuilder sb = new StringBuilder();
                    List<String> data = (List<String>) msg.obj;
                    // Joins the URLs with commas and no trailing separator, so [a, b, c] becomes
                    // "a,b,c". An empty list leaves the picture field unset.
                    for (int i = 0; i < data.size(); i++) {
                        String s = i == data.size() - 1 ? data.get(i) : data.get(i) + ",";
                        sb.append(s);
                    }
                    PublishDynamicEntity entity = new PublishDynamicEntity(ApiFactory.createUserApi().getToken(), content);
                    if (!sb.toString().isEmpty())
                        entity.setPicture(sb.toString());
                    subscription = model.publishDynamic(entity);
                    break;
            }
        }
    };

    private void fetchTokenAndUpload(final String filePath, final String key) {
        // Each file makes its own token request before its upload. The token is read from the
        // "token" field of the JSON reply.
        HttpClient.get("http://api.app.example/news/api/upload/v1/token", new HttpClient.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                DebugLog.debug("====请求成功===");
                String token = "";
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    token = jsonObject.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                File file = new File(filePath);
                // The size of the current selection picks the route: more than one item gathers
                // URLs for one joint post, otherwise the file is posted on its own.
                if (selectedMedia.size() > 1) uploadMultipleFile(file, key, token);
                else uploadSingleFile(file, key, token);
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Only logged; no upload starts for this file.
                DebugLog.debug("====请求失败===");
            }
        });

    }

    /**
     * Uploads one file and posts as soon as it completes. The returned key picks the field: a key
     * containing "video" becomes the video URL, any other key a picture URL, each prefixed with
     * the files base address.
     */
    private void uploadSingleFile(File file, String key, String token) {
        HashMap<String, String> params = new HashMap<>();
        uploadManager.put(file, key, token, new com.qiniu.android.storage.UpCompletionHandler() {
            @Override
            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    DebugLog.debug("上传成功！" + response);
                    try {
                        String fileKey = response.getString("key");
                        PublishDynamicEntity entity = new PublishDynamicEntity(ApiFactory.createUserApi().getToken(), content);
                        // An empty key posts the text with no media.
                        if (!fileKey.isEmpty()) {
                            if (fileKey.contains("video"))
                                entity.setVideo("http://files.app.example/" + fileKey);
                            else
                                entity.setPicture("http://files.app.example/" + fileKey);
                        }
                        subscription = model.publishDynamic(entity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload shows a toast and posts nothing.
                    showToast("上传失败！");
                    DebugLog.debug("视频上传失败");
                }
            }

        }, new UploadOptions(params, null, false, new com.qiniu.android.storage.UpProgressHandler() {

            @Override
            public void progress(String key, double percent) {
                DebugLog.debug("进度详情====》" + key + "   进度====》" + percent);
            }
        }, null));
    }

    /**
     * Works like uploadSingleFile but defers the post. Each success adds the full URL to
     * uploadedUrls, and only the upload whose addition makes the count equal the selection size
     * sends message 1.
     */
    private void uploadMultipleFile(File file, String key, String token) {
        HashMap<String, String> params = new HashMap<>();
        uploadManager.put(file, key, token, new com.qiniu.android.storage.UpCompletionHandler() {
            @Override
            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    DebugLog.debug("文件上传成功！" + response);
                    try {
                        String fileKey = response.getString("key");
                        uploadedUrls.add("http://files.app.example/" + fileKey);
                        // The check is equality, so one message is sent per attempt when every
                        // file succeeds. A failed file leaves the count short, and nothing is
                        // posted.
                        if (uploadedUrls.size() == selectedMedia.size()) {
                            // 上传成功数目 == 图片数量
                            Message message = messageHandler.obtainMessage();
                            message.what = 1;
                            message.obj = uploadedUrls;
                            messageHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("文件上传失败！");
                    DebugLog.debug("文件上传失败");
                }
            }

        }, new UploadOptions(params, null, false, new com.qiniu.android.storage.UpProgressHandler() {

            @Override
            public void progress(String key, double percent) {
                DebugLog.debug("进度详情====》" + key + "   进度====》" + percent);
            }
        }, null));
    }

    /**
     * Pads lin1 for the status bar and blanks the title. It shows the close icon and the publish
     * text, whose clicks initData wires, then makes my_toolbar the action bar.
     */
    private void initToolbar() {
        // 解决布局上移的问题
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        // title
        toolbar_center_title.setText("");
        //left
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_close1);
        //right
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("发布");
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onPublished(Object response) {
        DebugLog.debug("=======发布动态成功=====");
        EventBus.getDefault().post(new Models.ReloadEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the model's reference to this screen once the activity is destroyed.
        model.detachView();
    }
}
