/*
 * Records microphone audio to a timestamped file in a folder on external storage, plays the take
 * back, and on save posts the file path through EventBus before closing. initData must call
 * requestPermissions first, because that call fixes audioPath, which both the recorder and the
 * player use. The three flags, the two second counters and the nullable player and recorder make
 * up the state shared by the click handlers and onDestroy. A Chronometer tick drives the displayed
 * time: it counts up while recording and down during playback.
 */
package garsaro.family.family.ui.activity.recordcourse;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.util.DebugLog;
import garsaro.family.util.StatusBarUtils2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class RecordCourseActivity extends BaseActivity implements RecordCourseContract.View2 {

    @Inject
    RecordCoursePresenter presenter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_time)
    Chronometer tvTime;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_stop)
    ImageView iv_stop;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    /**
     * recording blocks saving and disables the play button. playing disables the record button.
     * hasRecording gates both saving and playback; a new take clears it, and it is cleared again
     * if stopping the recorder fails.
     */
    boolean playing = false, recording = false, hasRecording = false;
    /**
     * Counts up once per tick while recording. During playback it starts from recordedSeconds and
     * counts down, never going below 0.
     */
    int elapsedSeconds;
    /**
     * Length in seconds of the last finished take, copied from elapsedSeconds when recording
     * stops.
     */
    int recordedSeconds;

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("录制课程");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("保存");
        setSupportActionBar(my_toolbar);
    }
    /**
     * Stays null until requestPermissions sets it. It is computed once per activity, so every new
     * take overwrites the same file.
     */
    private String audioPath = null;
    private MediaPlayer mediaPlayer = null;   //播放录音
    private MediaRecorder mediaRecorder = null;    //录音
    private final File externalStorageDir = Environment.getExternalStorageDirectory();
    private String saveDir = "";
    private String folderName = "exampleapp";
    /**
     * The file path is assigned right after the permission request is issued, whatever the user
     * answers.
     */
    private void requestPermissions() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
        audioPath = getSaveDir() + File.separator + getTimestamp() + ".wav";
    }
    /**
     * Builds the folder path on the first call only and caches it in saveDir. It creates the
     * folder if it is absent.
     */
    private String getSaveDir() {
        if (saveDir.equals("")) {
            saveDir = externalStorageDir.getAbsolutePath() + File.separator + folderName;
            File path = new File(saveDir);
            if (!path.exists()) {
                path.mkdir();
            }
        }
        return saveDir;
    }
    /**
     * Gives 14 digits at one-second resolution, so two calls within the same second return the
     * same text.
     */
    private String getTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 格式化时间
     * @param second 秒
     * @return 如：00:20:14
     */
    public String formatTime(int second) {
        // Each part is zero-padded only when it is below 10. For example, 3725 gives 3725/3600=1
        // hour, (3725%3600)/60=125/60=2 minutes and 125%60=5 seconds, which is "01:02:05"; 100
        // hours or more give three-digit hours.
        String h = second / 3600 > 9 ? second / 3600 + "" : "0" + second / 3600;
        String m = (second % 3600) / 60 > 9 ? (second % 3600) / 60 + "" : "0" + (second % 3600) / 60;
        String s = (second % 3600) % 60 > 9 ? (second % 3600) % 60 + "" : "0" + (second % 3600) % 60;
        return h + ":" + m+ ":" + s;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_course;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        requestPermissions();
        initToolbar();
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                exit();
            }
        });
        throttleClicks(tv_right).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Saving needs a finished take and no recording in progress.
                if (!hasRecording) {
                    showToast("请先录音再发布");
                    return;
                }
                if (recording) {
                    showToast("请先停止录制");
                    return;
                }

                // A label for the clip built from the current timestamp; it is posted along with
                // the file path.
                String audio = getTimestamp()+"audio";
                // The type is the "refresh" index of the lesson to replace, or -1 to add one.
                EventBus.getDefault().post(new Models.OrderInfo(getIntent().getIntExtra("refresh",-1),audioPath,audio));
                exit();
            }
        });
        throttleClicks(iv_start).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The play button toggles: the first press starts playback of the saved file, and
                // the next press stops it and releases the player.
                if (hasRecording) {
                    if (!playing) {
                        playing = true;
                        iv_start.setImageResource(R.mipmap.voice_btn_pause);
                        iv_stop.setEnabled(false);
                        // A new player is made for each playback and released either on completion
                        // or on the stop press, so mediaPlayer is non-null only while playing.
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(audioPath);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            // The countdown starts from the recorded length, so the display shows
                            // the time left in the clip.
                            elapsedSeconds = recordedSeconds;
                            // 开始计时
                            tvTime.start();

                            tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                @Override
                                public void onChronometerTick(Chronometer chronometer) {
                                    elapsedSeconds = elapsedSeconds > 0 ? elapsedSeconds - 1 : 0;
                                    tvTime.setText(formatTime(elapsedSeconds));
                                }
                            });
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // On natural completion the state is reset the same way as on
                                    // a manual stop, so the record button works again.
                                    iv_start.setImageResource(R.mipmap.voice_btn_play);
                                    iv_stop.setEnabled(true);
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    playing = false;
                                    tvTime.setText(formatTime(0));
                                    tvTime.stop();
                                }
                            });
                        }catch (IOException e) {
                            DebugLog.logException(e);
                        }
                    }else {
                        playing = false;
                        iv_start.setImageResource(R.mipmap.voice_btn_play);
                        iv_stop.setEnabled(true);
                        mediaPlayer.release();
                        mediaPlayer = null;
                        tvTime.setText(formatTime(0));
                        tvTime.stop();
                    }
                }else{
                    showToast("请先录音才能进行播放");
                }
            }
        });
        throttleClicks(iv_stop).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The record button toggles: the first press starts a fresh take, and the next
                // press stops it.
                if (!recording) {
                    showToast("开始录制");
                    recording = true;
                    // A new take resets the counter and clears hasRecording, so neither saving nor
                    // playback is allowed until this take ends.
                    elapsedSeconds = 0;
                    hasRecording = false;
                    iv_stop.setImageResource(R.mipmap.voice_btn_stop);
                    iv_start.setEnabled(false);
                    mediaRecorder = new MediaRecorder();

                    try {
                        // MediaRecorder needs this order: source, then format, then output file
                        // and encoder, then prepare and start.
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                        mediaRecorder.setOutputFile(audioPath);
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                        // 开始计时
                        tvTime.start();

                        tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                elapsedSeconds = elapsedSeconds + 1;
                                tvTime.setText(formatTime(elapsedSeconds));
                            }
                        });
                    } catch (IOException e) {
                        // A failed prepare or start is rolled back: the recorder is released and
                        // the buttons and flags return to their idle state.
                        DebugLog.logException(e);
                        mediaRecorder.release();
                        mediaRecorder = null;
                        recording = false;
                        iv_stop.setImageResource(R.mipmap.voice_btn_start);
                        iv_start.setEnabled(true);
                    }
                }else {
                    tvTime.stop();
                    // The length is captured from the tick counter before the recorder is stopped;
                    // playback later counts down from it.
                    recordedSeconds = elapsedSeconds;
                    recording = false;
                    hasRecording = true;
                    iv_stop.setImageResource(R.mipmap.voice_btn_start);
                    iv_start.setEnabled(true);
                    showToast("录制完成");
                    try {
                        // MediaRecorder.stop throws a RuntimeException when no valid audio was
                        // captured, for instance when it is stopped right after starting. The take
                        // is then marked unusable.
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                        hasRecording = false;
                        DebugLog.logException(e);
                    }
                    // The recorder is released whether or not stop succeeded.
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever of the player or the recorder is still live when the activity closes.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaRecorder != null) {
            // Stop is guarded for the same reason as in the click handler: it throws when nothing
            // usable was recorded.
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                DebugLog.logException(e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        presenter.detachView();
    }
}
