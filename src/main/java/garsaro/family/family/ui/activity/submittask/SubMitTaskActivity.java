/*
 * Screen for publishing a task: the user types text, picks images and taps the right toolbar
 * button to submit. With images, each path first fetches an upload token over HTTP and then
 * uploads the file. The single-image path submits straight from its upload callback. The
 * multi-image path collects URLs in uploadedUrls and hands them to the handler once the count
 * matches selectedMedia. The handler joins the URLs and calls presenter.submitTask, and the
 * presenter's success callback lands in onSubmitSuccess, which broadcasts the item position and
 * closes the screen. initViews must run before any submit, since it injects and attaches the
 * presenter.
 */
package garsaro.family.family.ui.activity.submittask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.Backend;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.requestbean.SubMitTaskEntity;
import garsaro.family.family.ui.adapter.PictureAdapter;
import garsaro.family.util.DebugLog;
import garsaro.family.util.HttpClient;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;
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


/**
 * Description:发布任务视图
 */
public class SubMitTaskActivity extends BaseActivity implements SubmitTaskContract.SubmitTaskCallback {

    /**
     * Injected in initViews and null until then; it is attached with this activity as its
     * callback.
     */
    SubmitTaskPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    /**
     * Read from the "title" extra and shown as the toolbar's centre text.
     */
    String title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    /**
     * Task id from the "tId" extra, sent with every submit.
     */
    private String taskId;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * List position from the "position" extra, 0 if absent; it is posted on EventBus after a
     * successful submit.
     */
    private int position;
    /**
     * Trimmed text captured on each publish tap; upload callbacks and the handler read it later
     * when they build the entity.
     */
    private String content;
    @BindView(R.id.rv_publish)
    RecyclerView rv_publish;
    private PictureAdapter imageAdapter;//图片适配器
    private UploadManager uploadManager;
    private final int minSelectNum = 1;//最小选择数量
    /**
     * Passed to both the picker and the adapter, so at most nine items can be chosen.
     */
    private int maxSelectNum = 9;//最大可选图片数
    /**
     * Replaced rather than mutated when the picker returns, so the adapter must be handed the new
     * list each time. Its size at callback time picks the upload path and sets the count that
     * triggers submission.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//存储选择过的图片或视频
    /**
     * Stays 1, so the adapter is always put in single selection mode.
     */
    private int spanCount = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only what == 1 is handled; obj must be a List<String> of picture URLs, possibly
            // empty.
            switch (msg.what) {
                case 1:
                    StringBuilder builder = new StringBuilder();

                    List<String> arrPicUrls = (List<String>) msg.obj;
                    // Joins with commas and no trailing comma: [a, b, c] gives "a,b,c", and a
                    // single URL gives just itself.
                    for (int i = 0; i < arrPicUrls.size(); i++) {
                        if (i == arrPicUrls.size() - 1) {
                            builder.append(arrPicUrls.get(i));
                        } else {
                            builder.append(arrPicUrls.get(i) + ",");
                        }
                    }
                    SubMitTaskEntity entity = new SubMitTaskEntity(taskId, ApiFactory.createUserApi().getUserId(), content);
                    // An empty list gives an empty string, so the entity goes out with no picture
                    // and only the text is submitted.
                    if (!builder.toString().isEmpty()) {
                        entity.setPicture(builder.toString());
                    }
                    // The returned Subscription is kept in the inherited subscription field.
                    subscription = presenter.submitTask(entity);
                    break;
            }
        }
    };

    /**
     * Single-file path. On success it submits at once, using the response's "key" with the same URL
     * prefix as uploadFileToList as the picture. On failure it only toasts and logs, and nothing
     * is submitted.
     */
    private void uploadFileAndSubmit(File file, String key, String token) {
        // The map stays empty; with the null, false and null arguments below, the options carry no
        // custom parameters, MIME type, CRC check or cancellation signal.
        HashMap<String, String> params = new HashMap<>();

        // The local path serves as the storage key; the key echoed back in the response is what
        // ends up in the picture URL.
        uploadManager.put(file, key, token
                , new com.qiniu.android.storage.UpCompletionHandler() {
                    @Override
                    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            DebugLog.debug("上传成功！" + response);
                            try {
                                String filePath = response.getString("key");
                                // Built inside the callback, so it carries the content captured at
                                // the last tap.
                                SubMitTaskEntity entity = new SubMitTaskEntity(taskId, ApiFactory.createUserApi().getUserId(), content);
                                if (!filePath.isEmpty()) {
                                    entity.setPicture("http://file.app.example/" + filePath);
                                }
                                subscription = presenter.submitTask(entity);
                            } catch (JSONException e) {
                                // A response without "key" lands here and nothing is submitted.
                                e.printStackTrace();
                            }
                        } else {
                            showToast("上传失败！");
                            DebugLog.debug("视频上传失败");
                        }
                    }
                }, new UploadOptions(params, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                // Progress is only logged, never shown to the user.
                                DebugLog.debug("进度详情====》" + key + "   进度====》" + percent);
                            }
                        }
                        , null));
    }

    /**
     * Shared by all uploads of one publish, and emptied when a publish starts. Its size is compared
     * with selectedMedia.size() to decide when to submit.
     */
    List<String> uploadedUrls = new ArrayList<>();

    /**
     * Uploads one file of a multi-image publish and appends its URL to uploadedUrls. The callback
     * whose append makes the sizes equal posts message 1. For example, with 3 images the third
     * successful upload brings the size to 3 and triggers the submit. URLs are stored in
     * completion order, not selection order.
     */
    private void uploadFileToList(File file, String key, String token) {
        HashMap<String, String> params = new HashMap<>();

        uploadManager.put(file, key, token, new com.qiniu.android.storage.UpCompletionHandler() {
                    @Override
                    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {

                        if (info.isOK()) {
                            DebugLog.debug("文件上传成功！" + response);
                            try {
                                String filePath = response.getString("key");
                                uploadedUrls.add("http://file.app.example/" + filePath);
                                // 全部文件上传完成后再提交
                                if (uploadedUrls.size() == selectedMedia.size()) {
                                    // The list itself is sent, not a copy, so the handler reads
                                    // uploadedUrls directly.
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    message.obj = uploadedUrls;
                                    handler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            showToast("文件上传失败！");
                            DebugLog.debug("文件上传失败");
                        }
                    }
                }, new UploadOptions(params, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                //参数：上传的文件key，当前进度
                                DebugLog.debug("进度详情====》" + key + "   进度====》" + percent);
                            }
                        }
                        , null)
        );
    }

    /**
     * Fetches a fresh upload token with a GET for each path and then uploads that path; the
     * publish tap makes one such call per selected item.
     */
    private void requestTokenAndUpload(String path) {
        HttpClient.get("https://prod-api.app.example/news/api/upload/v1/token", new HttpClient.ResultCallback() {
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
                File file = new File(path);
                // selectedMedia.size() is read when the token response arrives, not at tap time:
                // more than one item goes to the collecting path, otherwise the file is uploaded
                // and submitted directly.
                if (selectedMedia.size() > 1) {
                    uploadFileToList(file, path, token);
                } else {
                    uploadFileAndSubmit(file, path, token);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Failure is only logged; no upload starts for this path and the user sees no
                // message.
                DebugLog.debug("====请求失败===");
            }
        });
    }

    /**
     * Shows the toolbar container with status-bar padding, sets the title and turns the right-hand
     * text into the publish button; it must run after title has been read.
     */
    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText(title);
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_close1);
        tv_right.setText("发布");
        setSupportActionBar(my_toolbar);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_task;
    }

    @Override
    protected void initViews() {
        // Injection must come first, since attach on a null presenter would throw.
        getComponent().inject(this);
        presenter.attach(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extras are read before setupToolbar, which displays title.
        taskId = intent.getStringExtra("tId");
        position = intent.getIntExtra("position", 0);
        title = intent.getStringExtra("title");
        setupToolbar();
        // Set before the publish button is wired, since every upload path uses it.
        uploadManager = Backend.uploadManager();
        throttleClicks(iv_left).subscribe(view -> {
            exit();
        });

        throttleClicks(tv_right).subscribe(view -> {
            // Saved to the field here so later callbacks use the text as it was at this tap.
            content = et_content.getText().toString().trim();

            // This toast shows on every tap, before the empty-content check.
            showToast("发布", 1.0);
            if (content.isEmpty()) {
                showToast("请输入内容！");
                return;
            }

            // Clearing drops URLs from an earlier publish, so the size comparison in
            // uploadFileToList starts from zero.
            uploadedUrls.clear();
            // One image gives one token request. Otherwise there is one request per image. With no
            // images the text is submitted alone.
            if (selectedMedia.isEmpty()) {
                // Posts the empty list, so the handler submits the text with no picture.
                handler.obtainMessage(1, uploadedUrls).sendToTarget();
            } else if (selectedMedia.size() == 1) {
                String path = selectedMedia.get(0).getPath();
                requestTokenAndUpload(path);
            } else {
                List<String> requrl=new ArrayList<>(selectedMedia.size());
                for (int i = 0; i < selectedMedia.size(); i++) {
                    String path = selectedMedia.get(i).getPath();
                    requestTokenAndUpload(path);
                }
            }
        });

        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rv_publish.setLayoutManager(manager);
        imageAdapter = new PictureAdapter(this, new PictureAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // Opens the gallery for images only, preselecting selectedMedia and allowing
                // between minSelectNum and maxSelectNum items; the result comes back in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(SubMitTaskActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(minSelectNum)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(false)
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
                        .selectionMedia(selectedMedia)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // The adapter holds the current list reference, and onActivityResult hands it the new list
        // after each pick.
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(maxSelectNum);
        imageAdapter.setSelectionMode(spanCount == 2 ? PictureConfig.MULTIPLE
                : PictureConfig.SINGLE);
        rv_publish.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A click with nothing selected does nothing; otherwise the clicked position
                // indexes selectedMedia directly.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    // Any value other than 1, 2 or 3 opens no preview.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(SubMitTaskActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SubMitTaskActivity.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SubMitTaskActivity.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // Posts the position from the intent so a subscriber can update that item, before the
        // toast and exit.
        EventBus.getDefault().post(new Models.PositionHolder(position));
        // Inflates a custom layout for the message and shows it centred through TimedToast before
        // the screen closes.
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        TextView tv = (TextView) layout.findViewById(R.id.tv_toast_message);
        tv.setText("任务提交成功");
        TimedToast.make(Gravity.CENTER, 1.0, layout).show();
        exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves selectedMedia and the adapter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        LogUtils.error("图片-----》" + media.getPath());
                    }
                    // The adapter must get the new reference, since the list it held is no longer
                    // selectedMedia.
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's callback so it stops pointing at this destroyed activity.
        presenter.detach();
    }

}
