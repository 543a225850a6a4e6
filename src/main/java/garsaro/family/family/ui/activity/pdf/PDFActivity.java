/*
 * Shows a course PDF named by the "url" extra, cached in a fixed subfolder of StoragePaths.rootDir
 * under the name PathUtils.getFileName(url) returns. initViews injects the api field; initData
 * sets up the toolbar, then either renders the cached file or downloads it with FileDownloader
 * behind loadingDialog. The download renders the file when it completes and deletes it on error,
 * and onDestroy pauses any download still running.
 */
package garsaro.family.family.ui.activity.pdf;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import garsaro.family.R;
import garsaro.family.family.constant.StoragePaths;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.util.PathUtils;

import java.io.File;

import javax.inject.Inject;

public class PDFActivity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;


    private String url;
    private int courseId;

    @Inject
    Api api;
    private long startTime;
    /**
     * Kept so onDestroy can pause it; stays null when the file was already cached.
     */
    private com.liulishuo.filedownloader.BaseDownloadTask downloadTask;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initViews() {
        startTime = System.currentTimeMillis();
        // Fills the @Inject api field through the activity's component.
        getComponent().inject(this);
    }

    private void displayPdf(File path) {
        // Guards against a completed callback that arrives after the bound views have been
        // cleared.
        if (pdfView == null) return;
        // Vertical page scrolling with double-tap zoom and a spacing of 10 between pages.
        pdfView.fromFile(path).enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .enableAntialiasing(true)
                .spacing(10)
                .load();
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(aVoid -> exit());

        url = getBundle().getString("url");
        courseId = getBundle().getInt("id");
        String fileName = PathUtils.getFileName(url);
        // The cache path depends only on the name PathUtils.getFileName gives for the URL, so URLs
        // that yield the same name share one cached file.
        File dir = new File(StoragePaths.rootDir, "课件");

        File pdfFile = new File(dir, fileName);
        // Existence alone decides a cache hit; size and completeness are not checked, which is why
        // error() deletes the file.
        if (!pdfFile.exists()) {
            // Dismissed only in completed or error, so a paused download leaves it showing.
            loadingDialog.show();

            // download the file first, then display it
            downloadTask = FileDownloader.getImpl().create(url)
                    .setPath(pdfFile.getPath())
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            Log.e("FileDownloader--ped", "" + soFarBytes);
                        }

                        @Override
                        protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            Log.e("FileDownloader--", "" + soFarBytes);
                        }

                        @Override
                        protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {

                        }

                        @Override
                        protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                            Log.e("FileDownloader--comp", task.getPath());
                            // task.getPath() is the pdfFile path passed to setPath, so the file
                            // just downloaded is the one rendered.
                            displayPdf(new File(task.getPath()));
                            if (loadingDialog == null) return;
                            loadingDialog.dismiss();
                        }

                        @Override
                        protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                            Log.e("FileDownloader--ped", String.valueOf(e.getMessage()));
                            // Removes the partial file so the next open downloads again instead of
                            // rendering it as cached.
                            pdfFile.delete();
                            if (loadingDialog == null) return;
                            loadingDialog.dismiss();
                        }
                    });
            downloadTask.start();
        } else {
            displayPdf(new File(dir, fileName));
        }
    }

    private void initToolbar() {
        // A missing "title" extra gives null, which the TextView shows as empty text.
        String title = getBundle().getString("title");

        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText(title);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void onDestroy() {
        // Stops the transfer so its listener no longer drives this activity; the field is null
        // when the file came from cache.
        if (downloadTask != null) downloadTask.pause();
        super.onDestroy();
    }
}
