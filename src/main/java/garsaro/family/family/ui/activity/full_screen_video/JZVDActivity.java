/*
 * Plays one video, whose URL comes from the launch bundle, in a player with a speed setting and a
 * top bar that hides and shows with the player's controls. initData wires the back and speed
 * buttons, sets up the player, starts playback and sets a resume position. It also starts a check
 * once a second that posts ShareInfo on EventBus once playback passes 80%. onPause pauses the
 * player and stores the current position in the "video" preferences under the URL. onResume
 * resumes playback, and onDestroy stops the progress check.
 */
package garsaro.family.family.ui.activity.full_screen_video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.widget.JzvdStdSpeed;

import org.greenrobot.eventbus.EventBus;


public class JZVDActivity extends BaseActivity {

    @BindView(R.id.jz_video_player_speed)
    JzvdStdSpeed jzvdStdSpeed;
    @BindView(R.id.top_bar)
    View top_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_speed_text)
    TextView tv_speed;

    /**
     * Playback rates picked by the position chosen in either speed popup. The order must match the
     * labels "1.0X", "1.25X", "1.5X", so position 2 gives 1.5f.
     */
    private float[] speeds = {1.0f, 1.25f, 1.5f};
    private String videoUrl;

    /**
     * The toggle listener changes top_bar visibility through messages to this Handler: what 1
     * hides the bar, what 2 shows it, and any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://隐藏topbar
                    top_bar.setVisibility(View.GONE);
                    break;
                case 2://显示topbar
                    top_bar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Runs every second and reposts itself until the first tick at or past 80% of the duration,
     * which posts ShareInfo once, or until onDestroy removes it. For example, a 100000 ms video
     * passes the mark at 80000 ms.
     */
    private Runnable progressChecker = new Runnable() {
        @Override
        public void run() {

            //检测视频播放进度,超过80%时发送观看完成事件
            long currentPosition = jzvdStdSpeed.getCurrentPositionWhenPlaying();
            // A position of 0 counts as not yet playing, so nothing is posted before the player
            // reports a position, even if the duration test would pass.
            if (currentPosition != 0) {
                if (currentPosition >= jzvdStdSpeed.getDuration() * 0.8) {
                    EventBus.getDefault().post(new Models.ShareInfo());
                    return;
                }
            }

            progressHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Stores the player's current position under the video URL in the private "video" preferences.
     * commit writes synchronously, so the value is saved before onPause returns. The position is
     * read twice, once to store and once to log.
     */
    private void saveProgress() {
        SharedPreferences sharedPref = getSharedPreferences(
                "video", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(videoUrl, jzvdStdSpeed.getCurrentPositionWhenPlaying());
        Log.e("saveProgress", jzvdStdSpeed.getCurrentPositionWhenPlaying() + "");
        editor.commit();
    }

    /**
     * Returns the position saveProgress stored for the current URL, or 0 when none exists. Here it
     * is only used in a log line.
     */
    private long getSavedProgress() {
        SharedPreferences sharedPref = getSharedPreferences(
                "video", Context.MODE_PRIVATE);
        return sharedPref.getLong(videoUrl, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jzvd_video;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The header speed label opens a popup anchored to it. Choosing an entry shows that label
        // and applies the rate at the same index in speeds.
        throttleClicks(iv_back).subscribe(v -> exit());
        throttleClicks(tv_speed).subscribe(v -> {
            new XPopup.Builder(JZVDActivity.this)
                    .hasShadowBg(false)
                    .atView(tv_speed)
                    .asAttachList(new String[]{"1.0X", "1.25X", "1.5X"}, new int[0], (position, text) -> {
                        tv_speed.setText(text);
                        jzvdStdSpeed.setSpeed(speeds[position]);
                    }).show();
        });

        // videoUrl is the key for setUp, the thumbnail and both progress stores, so it is read
        // before any of them. A bundle without "url" leaves it null.
        videoUrl = getBundle().getString("url");

        // The player reports control visibility changes and clicks on its own speed label here.
        // Visibility changes go through progressHandler messages rather than direct view calls.
        jzvdStdSpeed.setToggleListener(new JzvdStdSpeed.SpeedToggleListener() {
            @Override
            public void onToggle(boolean hide) {
                if (hide) {//隐藏
                    progressHandler.sendEmptyMessage(1);
                } else {//显示
                    progressHandler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onSpeedClick(TextView tv_speed_text) {
                new XPopup.Builder(JZVDActivity.this)
                        .hasShadowBg(false)
                        .atView(tv_speed_text)
                        .asAttachList(new String[]{"1.0X", "1.25X", "1.5X"}, new int[0], (position, text) -> {
                            tv_speed_text.setText(text);
                            jzvdStdSpeed.setSpeed(speeds[position]);
                        }).show();
            }
        });

        // Configures the player with the URL and an empty title before the thumbnail load and
        // startVideo.
        jzvdStdSpeed.setUp(videoUrl, "", 0);

        Glide.with(this).load(videoUrl).into(jzvdStdSpeed.thumbImageView);
        jzvdStdSpeed.startVideo();
        // The resume point comes from the player library's own saved progress, not from the
        // "video" preferences written by saveProgress. The two log lines print both values side by
        // side.
        jzvdStdSpeed.seekToInAdvance = JZUtils.getSavedProgress(this, videoUrl);
        Log.e("getSavedProgress -1", getSavedProgress() + "");
        Log.e("getSavedProgress -2", JZUtils.getSavedProgress(this, videoUrl) + "");

        // The first progress check runs one second after setup.
        progressHandler.postDelayed(progressChecker, 1000);

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);//仅设置状态栏颜色
    }


    @Override
    public void onBackPressed() {
        // When the player library handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the checker ends its once-a-second repost chain, so it no longer touches this
        // activity's player after destruction.
        progressHandler.removeCallbacks(progressChecker);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused before saving, so the stored position is the one at the pause.
        JzvdStd.goOnPlayOnPause();
        saveProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }
}
