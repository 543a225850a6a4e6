package garsaro.family.widget.videoview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

/**
 * Plays the host's video in a VideoView added to the given root, with its cover shown until the
 * video is ready. The host says what to play and how.
 */
public abstract class VideoPlayerController {

    public boolean fullScreen;
    private final VideoView videoView;
    private final ImageView cover;

    public VideoPlayerController(Activity activity, RelativeLayout root) {
        videoView = new VideoView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(videoView, params);
        cover = new ImageView(activity);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(cover, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setMediaController(new MediaController(activity));
    }

    protected abstract Activity getHostActivity();

    protected abstract void loadCover(ImageView imageView);

    protected abstract boolean isFullScreenVideo();

    protected abstract int getVideoWidth();

    protected abstract int getVideoHeight();

    protected abstract String getVideoTitle();

    protected abstract String getVideoUrl();

    /**
     * Loads the cover and the video; plays as soon as it is ready when autoPlay.
     */
    public void start(boolean autoPlay) {
        loadCover(cover);
        if (getVideoTitle() != null) {
            getHostActivity().setTitle(getVideoTitle());
        }
        videoView.setOnPreparedListener(player -> {
            cover.setVisibility(View.GONE);
            if (autoPlay) {
                videoView.start();
            }
        });
        videoView.setVideoPath(getVideoUrl());
    }

    /**
     * Back leaves the full-screen player's activity; other keys are not handled.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && (fullScreen || isFullScreenVideo())) {
            getHostActivity().finish();
            return true;
        }
        return false;
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
