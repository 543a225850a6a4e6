/*
 * Offers an app update, showing the installed and offered version names, and downloads the new APK
 * with FileDownloader behind a ProgressButton. The button's tag acts as a flag: 0 lets a tap start
 * a download, and 1 marks one as running. Download callbacks drive the button's progress, the
 * ApkDownloadListener gets the saved path, and the button's state callbacks relabel it.
 * buildWithUpdate must run before show.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import garsaro.family.R;
import garsaro.family.listener.ApkDownloadListener;
import garsaro.family.family.bean.VersionUpdate;

import java.io.File;

/**
 * 版本更新弹框
 *
 */
public class UpdateDialog {
    private Context context;
    private Dialog dialog;
    private TextView versionView;
    private ProgressButton progressButton;
    private ApkDownloadListener listener;

    /**
     * Follows the button's state callbacks, not the file download: true on finish or pause, false
     * on continue.
     */
    private Boolean downloaded = false;

    public UpdateDialog(Context context, ApkDownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public UpdateDialog buildWithUpdate(VersionUpdate update) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // A forced update disables both outside taps and the back key.
        dialog.setCanceledOnTouchOutside(!update.isForceUpdate());
        dialog.setCancelable(!update.isForceUpdate());

        versionView = (TextView) view.findViewById(R.id.tv_version);

        String versionName = "";
        // If the package lookup fails, the stack trace is printed and the current version shows as
        // an empty string after "V".
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionView.setText("当前版本号：V" + versionName + "\r\n升级版本号：V" + update.getVersionName());
        progressButton = (ProgressButton) view.findViewById(R.id.progress_btn);
        progressButton.setTag(0);
        progressButton.setOnClickListener(v -> {
            // Tag 0 starts a download and flips to 1, so repeated taps while downloading create no
            // second task. The error callback and onFinish set it back to 0.
            if (((Integer) progressButton.getTag()) == 0) {
                progressButton.setTag(1);
                // The APK goes in a sampleapp folder at the external storage root, named with the
                // offered version; for example, version 2.1 gives sampleapp2.1.apk.
                File path = new File(Environment.getExternalStorageDirectory(), "sampleapp");
                if (!path.exists()) path.mkdir();
                String fileName = "sampleapp" + update.getVersionName() + ".apk";
                FileDownloadListener downloadListener = new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Computed as a double, then truncated; 512 of 2048 bytes gives 25.0 and
                        // sets 25. If totalBytes is 0, the division yields NaN or Infinity instead
                        // of throwing.
                        double progress = ((double) soFarBytes) / ((double) totalBytes) * 100;
                        Log.e("progress", soFarBytes + "----" + totalBytes + "----" + progress);
                        progressButton.setProgress((int) progress);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {//下载完成
                        // The listener gets the saved path before the button is forced to 100, and
                        // it must be non-null.
                        listener.onDownloaded(task.getPath());
                        progressButton.setProgress(100);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Resetting the tag lets the next tap start a fresh download.
                        progressButton.setTag(0);
                        progressButton.setText("立即升级");
                    }
                };
                File file = new File(path, fileName);
                FileDownloader.getImpl().create(update.getUrl())
                        .setPath(file.getPath())
                        .setListener(downloadListener).start();
            }
            // Runs on every tap, whether or not a download was just started, and starts the button
            // only once.
            if (!progressButton.isStarted()) {
                progressButton.start();
            }
        });
        progressButton.setOnStateListener(new ProgressButton.OnStateChangeListener() {
            @Override
            public void onFinish() {
                downloaded = true;
                progressButton.setText("安 装");
                progressButton.reset();
                progressButton.setTag(0);
            }

            @Override
            public void onPause() {
                progressButton.setText("继 续");
                downloaded = true;
            }

            @Override
            public void onContinue() {
                downloaded = false;
            }
        });

        return this;
    }

    public void show() {
        dialog.show();
    }

}
