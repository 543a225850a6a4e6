// Stands in for VideoPlayModule (chuangyuan.ycj.videolibrary) VideoPlayerManager: builds players and
// passes the screen's lifecycle to the one playing.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;
import android.view.View;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    ExoUserPlayer current;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    /** Whether a tap on the video toggles it; this stand-in's buttons always do. */
    public void setClick(boolean click) {
    }

    public boolean onBackPressed() {
        return current == null || current.onBackPressed();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (current != null) current.onConfigurationChanged(newConfig);
    }

    public void onPause(boolean isReset) {
        if (current != null) current.onPause();
    }

    public void onResume() {
        if (current != null) current.onResume();
    }

    public void onDestroy() {
        if (current != null) current.onDestroy();
        current = null;
    }

    public static class Builder {
        private final ExoUserPlayer player;

        /** type 0 is a player in a list, 1 the default one: both play the same here. */
        public Builder(int type, VideoPlayerView view) {
            player = new ExoUserPlayer(view);
        }

        /** The library's caching data source; the VideoView reads the uri itself. */
        public Builder setDataSource(Object dataSource) {
            return this;
        }

        public Builder setPlayUri(String uri) {
            player.setPlayUri(uri);
            return this;
        }

        public Builder setPosition(long position) {
            player.setPosition(position);
            return this;
        }

        /** The title bar belongs to the library's full-screen mode. */
        public Builder setTitle(String title) {
            return this;
        }

        public Builder setOnPlayClickListener(View.OnClickListener l) {
            player.setOnPlayClickListener(l);
            return this;
        }

        public ExoUserPlayer create() {
            return player;
        }
    }
}
