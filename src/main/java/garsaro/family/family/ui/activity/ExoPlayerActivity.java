/*
 * Plays the video at the bundle's "videoPath" and, once playback passes 80% of its length, posts
 * one Models.ShareInfo on EventBus. A Handler runs progressRunnable every second to poll the
 * player's position, and stops once the event is posted or the activity is destroyed. Back,
 * rotation, pause, resume and destroy are forwarded to the player.
 */
package garsaro.family.family.ui.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;

import org.greenrobot.eventbus.EventBus;

public class ExoPlayerActivity extends BaseActivity {
    @BindView(R.id.exo_player)
    VideoPlayerView mExoPlayContextId;
    private ExoUserPlayer player;
    private Handler handler;
    /**
     * With a 60000 ms video the event fires at the first check at or past 48000 ms. A position of
     * 0 is excluded, because with a duration of 0 the test 0 >= 0 would pass at once. After
     * posting it does not reschedule, so one chain posts at most once.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("videoPlay",player.getCurrentPosition()+"----"+player.getDuration());
            long currentPosition = player.getCurrentPosition();
            if(currentPosition !=0 && currentPosition>=player.getDuration()*0.8){ //视频播放至0.8完成
                EventBus.getDefault().post(new Models.ShareInfo());
                return;
            }
            handler.postDelayed(progressRunnable,1000);
        }
    };

    private void initPlayer() {
        // Stays empty when there is no bundle.
        String videoPath = "";
        if(getBundle()!=null) {
            videoPath = getBundle().getString("videoPath");
        }
        VideoPlayerManager.getInstance().setClick(true);
        player = new VideoPlayerManager.Builder(1, mExoPlayContextId)
                //设置播放url
                .setPlayUri(videoPath)
                //设置开始位置
                .setPosition(0L)
                //设置标题
                .setTitle("")
                //初始化播放器
                .create();
        player.startPlayer();

        // Routes the player's own pause button to player.onPause.
        mExoPlayContextId.getPlayerView().findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.onPause();
            }
        });
        // Created on the main thread, so the polling runs there; the first check is one second
        // after playback starts.
        handler = new Handler();
        handler.postDelayed(progressRunnable,1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exo_player;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.black),0);
    }

    @Override
    public void onBackPressed() {
        //先将player回收
        if (player.onBackPressed()) {
            //如果是竖屏，则回收activity
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //发生旋转时回调该方法
        player.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        //必须回收处理
        player.onDestroy();
        // Removes the queued check so the runnable does not touch the destroyed player.
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        player.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onResume();
    }
}
