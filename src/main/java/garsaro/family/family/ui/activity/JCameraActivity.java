/*
 * Full-screen camera screen built on JCameraView. A photo is saved to a file first, while a
 * recording arrives already saved as a path. Either one goes to publish, which starts
 * PublishActivity with the path and a type and then finishes this screen. The view's onPause and
 * onResume follow the activity's lifecycle.
 */
package garsaro.family.family.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.ui.activity.publish.PublishActivity;
import garsaro.family.util.PictureSaver;

import java.io.File;

/**
 * 拍照/录像后带着文件进入发布动态页。
 */
public class JCameraActivity extends BaseActivity {
    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Recorded videos go into a JCamera folder under the external storage root.
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        jCameraView.setFeatures(259);
        jCameraView.setMediaQuality(1600000);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                showToast("打开相机失败");
            }

            @Override
            public void AudioPermissionError() {
                showToast("没有录音权限");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Uses a millisecond timestamp as the name, so photos taken in different
                // milliseconds get different files.
                String fileName = System.currentTimeMillis() + ".jpg";
                PictureSaver.saveBitmap(JCameraActivity.this, fileName, bitmap);
                // Rebuilds the path as external storage/yijiaren/fileName. Only the name is shared
                // with PictureSaver.saveBitmap, so this must match where that call writes. Type 1
                // marks a picture.
                publish(new File(new File(Environment.getExternalStorageDirectory(), "yijiaren"), fileName).getPath(), 1);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Type 2 marks a recording; the library supplies the saved file's path.
                publish(url, 2);
            }
        });
        // The view's left button leaves without publishing anything.
        jCameraView.setLeftClickListener(() -> exit());
    }

    /**
     * PublishActivity 读 path（含 "video" 即视频）与 pictureType（2 时只展示不再添加）。
     */
    private void publish(String path, int pictureType) {
        Bundle bundle = new Bundle();
        // selectType is 0 for both photos and videos; only path and pictureType tell them apart.
        bundle.putInt("selectType", 0);
        bundle.putString("path", path);
        bundle.putInt("pictureType", pictureType);
        openActivity(PublishActivity.class, bundle);
        // finish removes the camera from the back stack, so going back from PublishActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps JCameraView in step with the activity's lifecycle; onResume below does the same on
        // return.
        jCameraView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        jCameraView.onResume();
    }
}
