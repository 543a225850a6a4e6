/*
 * Plays one video full screen through a VideoPlayerController built over the activity_main layout.
 * initData sets the full-screen window flag, creates an anonymous controller subclass that reads
 * the cover and video address from the activity's bundle under "cover" and "url", marks it full
 * screen and starts playback. Key events and the pause, resume and destroy callbacks are forwarded
 * to the controller, which initData must have created first.
 */
package garsaro.family.family.ui.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.widget.videoview.VideoPlayerController;

/**
 * Project : family
 * Business: 全屏播放视频页面
 */

public class WeChatVideoActivity extends BaseActivity
{
    /**
     * Assigned in initData and used afterwards by the key and lifecycle callbacks.
     */
    private VideoPlayerController videoView;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_wechat_video;
    }

    @Override
    protected void initViews()
    {
    }

    @Override
    protected void initData()
    {
        // Hides the status bar for the whole window before the player is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView = new VideoPlayerController(this, (RelativeLayout) this.findViewById(R.id.activity_main)) {
            @Override
            protected Activity getHostActivity() {
                return WeChatVideoActivity.this;
            }

            @Override
            protected void loadCover(ImageView imageView) {
                // Glide loads the "cover" image address from the bundle into the controller's
                // ImageView.
                Glide.with(WeChatVideoActivity.this).load(WeChatVideoActivity.this.getBundle().getString("cover")).into(imageView);
            }

            @Override
            protected boolean isFullScreenVideo() {
                return true;
            }

            @Override
            protected int getVideoWidth() {
                return 0;
            }

            @Override
            protected int getVideoHeight() {
                return 1920;
            }

            @Override
            protected String getVideoTitle() {
                return null;
            }

            @Override
            protected String getVideoUrl() {
                return WeChatVideoActivity.this.getBundle().getString("url");
            }
        };
        videoView.fullScreen = true;
        videoView.start(true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e)
    {
        // The controller sees every key event first; its handling does not stop normal dispatch,
        // and super's result is what is returned.
        videoView.handleKeyEvent(e);
        return super.dispatchKeyEvent(e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player once the activity itself is destroyed.
        videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the activity goes to the background and resumes in onResume.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }
}
