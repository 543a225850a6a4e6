/*
 * Shows one material item fetched by its id and lets the user favorite it, copy its text, save its
 * attachments, play its video or delete it. The presenter loads the item and calls back
 * onMaterialLoaded, which fills the author, time, text and tags, and either a video cover or an
 * image grid; it also collects the full-size attachment URLs in attachmentUrls. Saving and copying
 * both go through onActionSheet with a CountHolder, and saving writes into a "yijiaren" folder on
 * external storage using FileDownloader, which onCreate sets up. Several click handlers check
 * material for null, because it stays null until a non-null load result arrives. Favorite changes
 * and deletion are announced to other screens on the EventBus.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.util.TipDialog;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.bean.Material;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.CountHolder;
import garsaro.family.family.common.Models.ImageEntry;
import garsaro.family.family.common.Models.Point;
import garsaro.family.family.common.Models.Range2;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.widget.ninegridview.LGNineGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialDetailActivity extends BaseActivity implements MaterialDetailContract.View2 {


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

    @BindView(R.id.gridView)
    LGNineGridView gridView;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.icon_share)
    ImageView icon_share;

    @BindView(R.id.icon_favorite)
    ImageView icon_favorite;

    @BindView(R.id.vew_video)
    View vew_video;

    @BindView(R.id.icon_play)
    ImageView icon_play;

    @BindView(R.id.video_cover)
    ImageView video_cover;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.labels)
    LabelsView labelsView;

    @BindView(R.id.view_delete)
    View view_delete;

    @BindView(R.id.view_save)
    View view_save;

    @BindView(R.id.view_copy)
    View view_copy;

    @BindView(R.id.view_fav)
    View view_fav;

    /**
     * Set by getComponent().inject in initViews; the view must be attached to it before any load
     * result can be delivered.
     */
    @Inject
    MaterialDetailPresenter presenter;
    /**
     * Used directly only for deletion; loading and favoriting go through the presenter.
     */
    @Inject
    Api api;
    /**
     * Read from the launching bundle's "id" extra, defaulting to 0, and reused for the favorite,
     * download-log and delete requests.
     */
    private int materialId;
    /**
     * Null until onMaterialLoaded receives a non-null item; onFavoriteToggled and the local
     * favorite flag both read and write this object.
     */
    private Material material;
    /**
     * Thumbnail URLs for the grid, one per attachment and in the same order as attachmentUrls,
     * each carrying the resize suffix added in onMaterialLoaded.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Full-size attachment URLs, used by the image viewer and by the multi-file download; held as
     * Object so the list can be handed straight to the viewer.
     */
    private ArrayList<Object> attachmentUrls = new ArrayList<>();
    private ConcurrentHashMap<String, Bitmap> bitmapCache = new ConcurrentHashMap<>();

    final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void blockComplete(BaseDownloadTask task) {
            Log.e("download", "blockComplete");
            loadingDialog.dismiss();

            TipDialog.show(MaterialDetailActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已保存到相册");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("download", "completed");
        }


        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("download-progress", soFarBytes + "---" + totalBytes);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.e("download-error", task.getPath() + "--" + e.getMessage());
        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }
    };
    /**
     * Counts finished tasks of the multi-file download queue; it is reset to 0 before each queue
     * starts and again once every task has completed.
     */
    int downloadedCount = 0;
    /**
     * Shared by every task of the queue built in onActionSheet, so one counter decides when the
     * whole batch is done.
     */
    private FileDownloadListener mediaDownloadListener = new FileDownloadListener() {
        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {

            Log.e("completed", task.getTag() + "---" + downloadedCount);
            // Asks the media scanner to index the new file so it shows up in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + task.getPath())));
            // With a single URL the batch is finished at once, without touching the counter.
            if (attachmentUrls.size() == 1) {//如果只下载一份文件
                loadingDialog.dismiss();

                TipDialog.show(MaterialDetailActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已保存到相册");
            } else {//如果下载多份文件
                // Example with three URLs: the counter goes 1, 2, 3, and only at 3 is the dialog
                // dismissed, the success tip shown and the counter reset.
                downloadedCount++;
                // all files of the queue have completed
                if (downloadedCount == attachmentUrls.size()) {
                    Log.e("completed-completed", task.getTag() + "---" + downloadedCount);
                    loadingDialog.dismiss();

                    TipDialog.show(MaterialDetailActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已保存到相册");
                    downloadedCount = 0;
                }
            }

        }


        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Any failing task dismisses the dialog; the counter then never reaches the list size,
            // so no success tip appears for that batch.
            loadingDialog.dismiss();

            Log.e("error", task.getPath() + "---" + e.getMessage());
        }
    };

    /**
     * Builds the MediaStore row for a downloaded mp4. The file name serves as both title and
     * display name, one timestamp fills the taken, modified and added dates, and the absolute path
     * and current length are stored. It reads no activity state, so it is static.
     */
    public static ContentValues buildVideoContentValues(File file, long currentTimeMillis) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.VideoColumns.TITLE, file.getName());
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, currentTimeMillis);
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, currentTimeMillis);
        values.put(MediaStore.Video.VideoColumns.DATE_ADDED, currentTimeMillis);
        values.put(MediaStore.Video.VideoColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.VideoColumns.SIZE, file.length());

        return values;
    }

    /**
     * Opens the full-screen viewer at the tapped index over the full-size URLs, using the tapped
     * thumbnail as the source view. On each page change the viewer is pointed at the grid child
     * for that page so that closing animates back to the matching thumbnail; any exception from
     * that lookup or cast is caught and printed.
     */
    private void showImageViewer(final int position, final View iv) {

        new XPopup.Builder(MaterialDetailActivity.this)
                .asImageViewer((ImageView) iv, position, attachmentUrls, (popupView, pagePosition) -> {
                    try {
                        popupView.updateSrcView((ImageView) gridView.getChildAt(pagePosition));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, new PopupImageLoaderExt()).show();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("素材");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);


    }

    /**
     * Fills the screen from a loaded item. Ownership is tested twice: the delete view is shown
     * when the user id equals the author's id, and the favorite view is hidden when it equals
     * getAuthorId.
     */
    @Override
    public void onMaterialLoaded(Material material) {
        // A null result leaves the screen empty; the save, favorite and play handlers then do
        // nothing, because they check material.
        if (material == null)
            return;
        this.material = material;
        DealerStory.AuthorBean author = this.material.getAuthor();
        if (author != null) {

            tv_name.setText(author.getName());
            // The author id is turned into a string for the comparison, e.g. user "15" and author
            // id 15 give "15".equals("15").
            if (ApiFactory.createUserApi().getUserId().equals(author.getId() + "")) {
                view_delete.setVisibility(View.VISIBLE);
            }
            RequestOptions imageOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);

            Glide.with(MaterialDetailActivity.this).load(author.getHeaderUrl()).apply(imageOptions).into(iv_avatar);
        }


        // The release time is used when present and creation time otherwise; the string is parsed
        // with one pattern and shown with another.
        long time = DateUtils.parseTimeMillis(TextUtils.isEmpty(this.material.getReleaseTime()) ? this.material.getCreatedAt() : this.material.getReleaseTime(), "yyyy-MM-dd HH:mm");

        tv_time.setText(DateUtils.formatDate(time, "yyyy年MM月dd日 HH:mm"));
        tv_content.setText(PhoneValidator.formatContent(material.getContent(), "\\\r\\\n"));
        // The first attachment alone decides the layout, so the item must have at least one
        // attachment. Type 3 shows the video cover and play view; any other type fills the image
        // grid from every attachment.
        int attachmentType = this.material.getAttachments().get(0).getAttachmentType();
        if (attachmentType == 3) {
            gridView.setVisibility(View.GONE);
            vew_video.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(MaterialDetailActivity.this, this.material.getAttachments().get(0).getUrl(), video_cover);
        } else {
            gridView.setVisibility(View.VISIBLE);
            vew_video.setVisibility(View.GONE);
            for (Material.AttachmentsBean attachmentsBean : this.material.getAttachments()) {
                // The resize suffix is joined with "&" when the URL already has a query and with
                // "?" otherwise, e.g. "a.jpg" becomes "a.jpg?imageView2/2/w/500/h/500" and
                // "a.jpg?x=1" becomes "a.jpg?x=1&imageView2/2/w/500/h/500".
                imageUrls.add(attachmentsBean.getUrl().contains("?") ? attachmentsBean.getUrl() + "&imageView2/2/w/500/h/500" : attachmentsBean.getUrl() + "?imageView2/2/w/500/h/500");
                attachmentUrls.add(attachmentsBean.getUrl());
            }
            gridView.setUrls(imageUrls);
            gridView.setOnItemClickListener((position, view) -> showImageViewer(position, view));

        }

        // Users cannot favorite their own material, so the favorite action is hidden for the
        // author.
        if (ApiFactory.createUserApi().getUserId().equals(this.material.getAuthorId())) {
            view_fav.setVisibility(View.GONE);
        }

        // Any positive flag counts as collected and shows the filled icon.
        if (material.getIsCollected() > 0) {
            icon_favorite.setImageResource(R.mipmap.icon_favorite_select);
        } else {
            icon_favorite.setImageResource(R.mipmap.icon_favorite_un);
        }
        //标签
        labelsView.setLabels(this.material.getTags(), (label, position, data) -> {
            return data.getName();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_detail;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, because presenter is an injected field and is null before
        // it.
        getComponent().inject(this);
        presenter.attachView(this);

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());

        // 0 is used when the bundle has no "id".
        materialId = getBundle().getInt("id", 0);
        int userId = !TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? Integer.parseInt(ApiFactory.createUserApi().getUserId()) : 0;
        // The request is sent with the raw user id string; its result arrives in onMaterialLoaded.
        subscription = presenter.loadMaterialDetail(materialId, ApiFactory.createUserApi().getUserId());
        throttleClicks(view_fav).subscribe(v -> {
            // A user id of "0" is treated as not logged in and opens the login screen instead.
            if (!"0".equals(ApiFactory.createUserApi().getUserId())) {
                if (material != null) {
                    loadingDialog.show();
                    // Requests the opposite of the current state: 0 becomes 1 and anything else
                    // becomes 0. The local flag changes only in onFavoriteToggled, after the
                    // server replies.
                    int collect = material.getIsCollected() == 0 ? 1 : 0;
                    // An empty user id is sent as 0; otherwise the string must parse as an int.
                    subscription = presenter.toggleFavorite(materialId, !TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? Integer.parseInt(ApiFactory.createUserApi().getUserId()) : 0, collect);
                }
            } else {
                openActivity(LoginActivity.class);
            }

        });
        throttleClicks(view_copy).subscribe(v -> {
            // A count other than 1 selects the copy branch in onActionSheet.
            onActionSheet(new CountHolder(2));
        });
        throttleClicks(view_save).subscribe(v -> {
            // Nothing to save, and no download to log, before the detail has loaded.
            if (material == null)
                return;
            // A count of 1 selects the download branch; the download-log request is sent at the
            // same time and does not wait for the download.
            onActionSheet(new CountHolder(1));
            //已下载记录
            subscription = presenter.loadDownloadLog(materialId + "");
        });
        throttleClicks(icon_play).subscribe(v -> {
            if (material != null) {
                Bundle bundle = new Bundle();
                // The first attachment's URL is passed as both url and videoPath, and the cover is
                // the same URL with a frame-grab query appended.
                bundle.putString("url", material.getAttachments().get(0).getUrl());
                bundle.putString("videoPath", material.getAttachments().get(0).getUrl());
                bundle.putString("cover", material.getAttachments().get(0).getUrl() + "?vframe/jpg/offset/0.1");
                openActivity(ExoPlayerActivity.class, bundle);
            }
        });

        throttleClicks(view_delete).subscribe(aVoid -> {
            // Deletion runs only after the user confirms in the dialog; a successful response
            // calls onMaterialDeleted.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("确定要删除这条素材吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "确定", 0, (dialog, index) -> {
                        subscription = api.deleteMaterial(materialId, new HttpOnNextListener2() {
                            @Override
                            public void onNext(Object o) {
                                onMaterialDeleted();
                            }
                        });
                        dialog.dismiss();

                    })
                    .show();
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    /**
     * The direction is read from the local flag, which still holds the value from before the
     * request: 0 means the item was just collected. The flag and icon are then flipped, and a
     * Point of id and new state (1 or 0) is posted for other screens.
     */
    @Override
    public void onFavoriteToggled() {
        loadingDialog.dismiss();
        if (material.getIsCollected() == 0) {
            TipDialog.show(this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "收藏成功");
            material.setIsCollected(1);
            icon_favorite.setImageResource(R.mipmap.icon_favorite_select);

            EventBus.getDefault().post(new Point(material.getId(), 1));
        } else {
            TipDialog.show(this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "取消收藏");
            material.setIsCollected(0);
            icon_favorite.setImageResource(R.mipmap.icon_favorite_un);
            EventBus.getDefault().post(new Point(material.getId(), 0));
        }
    }

    @Override
    public void onFavoriteError() {
        loadingDialog.dismiss();
    }

    /**
     * Reads material's id, so it relies on the item having been loaded, which is also the only
     * case in which the delete view becomes visible.
     */
    public void onMaterialDeleted() {
        showToast("删除成功");
        // Posts a Range2(2) ending at this material's id for subscribers, then closes the screen.
        Range2 r = new Range2(2);
        r.setEnd(material.getId());
        EventBus.getDefault().post(r);
        exit();
    }

    /**
     * Also marked as an EventBus subscriber, so a posted CountHolder runs it on the main thread
     * just like the save and copy clicks do. A count of 1 saves the attachments; any other count
     * copies the shown text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionSheet(CountHolder holder) {
        if (holder.count == 1) {
            // Each call builds a new loading dialog and replaces the field that the download
            // listeners dismiss.
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getResources().getString(R.string.downloading))
                    .create();
            loadingDialog.show();
            // Type 2 downloads every attachment URL in parallel as .png files; any other type
            // downloads only the first attachment as an .mp4.
            if (material.getAttachments().get(0).getAttachmentType() == 2) {
                File file = new File(Environment.getExternalStorageDirectory(), "yijiaren");
                if (!file.exists()) {

                    file.mkdir();
                }


                downloadedCount = 0;
                FileDownloadQueueSet queueSet = new FileDownloadQueueSet(mediaDownloadListener);
                List<BaseDownloadTask> tasks = new ArrayList<>();
                for (int i = 0; i < attachmentUrls.size(); i++) {
                    // The timestamp plus a random UUID keeps names distinct for tasks created
                    // within the same millisecond.
                    String fileName = System.currentTimeMillis() + UUID.randomUUID().toString() + ".png";

                    File mp4File = new File(file, fileName);
                    tasks.add(FileDownloader.getImpl().create((String) attachmentUrls.get(i))
                            .setPath(mp4File.getPath()).setTag(Integer.valueOf(i + 1)));

                }

                // Progress callbacks are turned off, each task is retried once automatically, and
                // all tasks run together rather than one after another.
                queueSet.disableCallbackProgressTimes();
                queueSet.setAutoRetryTimes(1);
                queueSet.downloadTogether(tasks);
                queueSet.start();

            } else {
                loadingDialog.show();
                File file = new File(Environment.getExternalStorageDirectory(), "yijiaren");
                if (!file.exists()) {

                    file.mkdir();
                }
                // The name comes from the current time alone, since only one file is written here.
                String fileName = System.currentTimeMillis() + ".mp4";

                File mp4File = new File(file, fileName);
                // Final copy so that the anonymous listener can reach the file.
                final File targetFile = mp4File;
                FileDownloader.getImpl().create(material.getAttachments().get(0).getUrl())
                        .setPath(mp4File.getPath()).setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        TipDialog.show(MaterialDetailActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已保存到相册");
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile.getPath())));
                        ContentResolver resolver = getContentResolver();
                        ContentValues values = buildVideoContentValues(targetFile, System.currentTimeMillis());
                        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        loadingDialog.dismiss();

                    }
                }).start();

            }


        } else {
            // Copies the text as displayed, i.e. after formatContent, not the raw content.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.setText(tv_content.getText());
            TipDialog.show(MaterialDetailActivity.this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已复制到粘贴板");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FileDownloader has to be set up before any download is created in onActionSheet.
        FileDownloader.setup(MaterialDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this screen.
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBitmap(ImageEntry item) {
        // Bitmaps posted as ImageEntry events are kept by name; a later item with the same name
        // replaces the earlier one.
        bitmapCache.put(item.name, item.bitmap);
    }


}
