// Stands in for VideoPlayModule (chuangyuan.ycj.videolibrary) ExoUserPlayer: plays its uri in the
// view's VideoView.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class ExoUserPlayer {
    private final VideoPlayerView view;
    private String uri;
    private long position;
    private boolean prepared;
    private boolean wasPlaying;
    private Object tag;

    ExoUserPlayer(VideoPlayerView view) {
        this.view = view;
        view.play.setOnClickListener(v -> startPlayer());
        view.pause.setOnClickListener(v -> onPause());
        view.videoView.setOnCompletionListener(mp -> show(false));
    }

    public void setPlayUri(String uri) {
        this.uri = uri;
    }

    void setPosition(long position) {
        this.position = position;
    }

    void setOnPlayClickListener(View.OnClickListener l) {
        view.play.setOnClickListener(l);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void startPlayer() {
        if (uri == null) return;
        VideoPlayerManager.getInstance().current = this;
        if (!prepared) {
            view.videoView.setVideoURI(Uri.parse(uri));
            view.videoView.seekTo((int) position);
            prepared = true;
        }
        view.videoView.start();
        show(true);
    }

    private void show(boolean playing) {
        view.getPreviewImage().setVisibility(playing ? View.GONE : View.VISIBLE);
        view.play.setVisibility(playing ? View.GONE : View.VISIBLE);
        view.pause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    public void onPause() {
        wasPlaying = view.videoView.isPlaying();
        view.videoView.pause();
        show(false);
    }

    public void onResume() {
        if (wasPlaying) startPlayer();
    }

    public void onDestroy() {
        view.videoView.stopPlayback();
        prepared = false;
    }

    /** Without a full-screen mode there is nothing to leave first: back may go on. */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Orientation changes are ignored in this stub, whereas the library's player switches full
     * screen on rotation.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public long getCurrentPosition() {
        return view.videoView.getCurrentPosition();
    }

    public long getDuration() {
        return Math.max(0, view.videoView.getDuration());
    }
}
