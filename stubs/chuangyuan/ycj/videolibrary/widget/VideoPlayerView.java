// Stands in for VideoPlayModule (chuangyuan.ycj.videolibrary) VideoPlayerView: a VideoView with a
// preview image over it, a play button and a pause button (id "exo_pause", as the library's).
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

public class VideoPlayerView extends FrameLayout {
    public final VideoView videoView;
    public final TextView play;
    public final TextView pause;
    private final ImageView preview;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        preview = new ImageView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        play = button("\u25B6", Gravity.CENTER);
        pause = button("\u2759\u2759", Gravity.BOTTOM | Gravity.LEFT);
        pause.setId(getResources().getIdentifier("exo_pause", "id", context.getPackageName()));
        pause.setVisibility(GONE);
    }

    private TextView button(String text, int gravity) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setTextSize(28);
        b.setPadding(24, 24, 24, 24);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return b;
    }

    /** The library's back arrow belongs to its full-screen mode, which this stand-in has not. */
    public void setShowBack(boolean show) {
    }

    public ImageView getPreviewImage() {
        return preview;
    }

    public FrameLayout getPlayerView() {
        return this;
    }
}
