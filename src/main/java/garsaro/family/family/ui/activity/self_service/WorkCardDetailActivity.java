/*
 * Shows the front and back images of a saved WorkCard. On confirm, it saves both to a folder on
 * external storage before confirming the card with the server. downloadCards queues both downloads
 * on one listener. Each completion triggers a media scan and increments completedCount, and the
 * second completion dismisses the dialog and calls api.confirmCard. When that succeeds, the
 * success screen opens and both this activity and WorkCardActivity are finished.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.WorkCard;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.router.ActivityStack;
import garsaro.family.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.functions.Action1;

public class WorkCardDetailActivity extends BaseActivity {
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
    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Read from the launching bundle in initData; the image views, the downloads and confirmCard
     * all use it.
     */
    private WorkCard card;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_card_detail;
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
        // The card arrives under "workCard", the key WorkCardActivity puts the saved card under.
        // initData needs this entry, because the next lines read its URLs at once.
        card = (WorkCard) getBundle().getSerializable("workCard");
        ImageLoader.loadImageWithDefaults(this, card.getFrontUrl(), iv_front);
        ImageLoader.loadImageWithDefaults(this, card.getBackUrl(), iv_back);

        throttleClicks(tv_confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                downloadCards();
            }
        });
    }

    private void downloadCards() {
        // A loading dialog with the downloading text replaces loadingDialog, so the dismiss calls
        // in the listener close this one.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getResources().getString(R.string.downloading))
                .create();
        loadingDialog.show();
        // Each run counts its own completions from zero.
        completedCount = 0;
        //下载图片保存到本地，并通知相册
        File dir = new File(Environment.getExternalStorageDirectory(), "yijiaren");
        if (!dir.exists()) {
            dir.mkdir();
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        // A timestamp plus a random UUID gives each run new file names, so earlier downloads are
        // not overwritten.
        String frontFileName = System.currentTimeMillis() + UUID.randomUUID().toString() + "_front.png";
        File frontFile = new File(dir, frontFileName);
        BaseDownloadTask frontTask = FileDownloader.getImpl()
                .create(card.getFrontUrl())
                .setPath(frontFile.getPath()).setTag("front");
        tasks.add(frontTask);
        String backFileName = System.currentTimeMillis() + UUID.randomUUID().toString() + "_back.png";
        File backFile = new File(dir, backFileName);
        BaseDownloadTask backTask = FileDownloader.getImpl()
                .create(card.getBackUrl())
                .setPath(backFile.getPath()).setTag("front");
        tasks.add(backTask);
        // Progress callbacks are turned off, and the progress method ignores them anyway. Each
        // task is retried once before error is called, and downloadTogether lets both tasks run at
        // the same time.
        queueSet.disableCallbackProgressTimes();
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Shared by both tasks' callbacks; a value of 2 means the front and back files have both
     * finished, in either order.
     */
    int completedCount = 0;
    private FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("completed", task.getTag() + "---" + completedCount);
            // Asks the media scanner to index the saved file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + task.getPath())));
            completedCount++;
            // Example: the front completes first, so the count becomes 1 and nothing else happens.
            // When the back completes, the count becomes 2, so the dialog closes, the counter is
            // reset and the card is confirmed.
            if (completedCount == 2) {
                Log.e("completed-completed", task.getTag() + "---" + completedCount);
                loadingDialog.dismiss();
                completedCount = 0;
                subscription = api.confirmCard(card, new HttpOnNextListener2<WorkCard>() {
                    @Override
                    public void onNext(WorkCard workCard) {
                        onCardConfirmed(workCard);
                    }

                    // Opens SuccessActivity with a tip, then finishes this screen and, through the
                    // activity stack, WorkCardActivity, so back navigation does not return to the
                    // finished form.
                    public void onCardConfirmed(WorkCard workCard) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tip", "请下载图片后自行印刷制作，如有疑问请咨询在线客服");
                        openActivity(SuccessActivity.class, bundle);
                        exit();
                        ActivityStack.getInstance().finishActivity(WorkCardActivity.class);
                    }
                });
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // After a failed download, the count for this run stays below 2, so confirmCard is not
            // called and only the dialog closes.
            loadingDialog.dismiss();
            Log.e("error", task.getPath() + "---" + e.getMessage());
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

    };

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Sets the title and back icon; unlike WorkCardActivity, iv_right keeps its layout state.
        toolbar_center_title.setText("生成工作牌");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
}
