/*
 * Screen that records one audio lesson, plays it back and, on save, posts the file path and a
 * timestamped name over EventBus before closing. The record button starts or stops a WAV recording
 * through WavRecorder while the Chronometer counts seconds up. The play button plays that file
 * with a MediaPlayer while the same Chronometer counts down from the recorded length. The flags
 * isRecording, hasRecording and isPlaying decide what each tap does and which tip shows, and
 * recordType tracks which recorder is running. RecordTimerTask and startRecording report to
 * RecordHandler with Bundle messages keyed by "cmd".
 */
package garsaro.family.family.ui.activity.recordcourse;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import garsaro.family.util.audio.AmrRecorder;
import garsaro.family.util.audio.RecordErrors;
import garsaro.family.util.audio.RecordPaths;
import garsaro.family.util.audio.WavRecorder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import kr.co.namee.permissiongen.PermissionGen;

public class RecordCourseActivity2 extends BaseActivity implements RecordCourseContract.View2 {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_time)
    Chronometer tvTime;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.iv_stop)
    ImageView iv_stop;

    /**
     * Assigned by RecordCourseActivity2_MembersInjector when initViews calls
     * getComponent().inject(this). It is package-private so that injector can set it.
     */
    RecordCoursePresenter presenter;

    /**
     * Shared by both Chronometer listeners: it counts up while recording, then is reloaded from
     * recordedLength and counts down during playback.
     */
    int recordedSeconds;//从计时器获取的时间
    /**
     * Duration in seconds of the last finished recording, copied from recordedSeconds when the
     * second record tap stops it.
     */
    int recordedLength;

    boolean isPlaying = false;
    /**
     * True between the two taps of the record button, and it blocks saving. A 2001 error message
     * also clears it.
     */
    boolean isRecording = false;
    /**
     * Set only when a recording is stopped by tap and cleared when a new one starts. Playback and
     * saving both require it.
     */
    boolean hasRecording = false;

    private String audioPath = null;
    private MediaPlayer player = null;
    /**
     * -1 while no recorder runs, otherwise the type passed to startRecording (0 WAV, 1 AMR).
     * startRecording refuses to start while it isn't -1.
     */
    private int recordType = -1;
    /**
     * Created in initData. startRecording and RecordTimerTask send to it, so it must exist before
     * the first recording starts.
     */
    private RecordHandler handler;
    private RecordTimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_course;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because attachView is called on the injected presenter on the
        // next line.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * A handler bound to the thread that creates it in initData. cmd 2000 carries elapsed seconds,
     * 2001 an error code and 2002 the recorder type whose file finished. Only 2001 changes the
     * screen; the other cases just build a log line, and an unknown cmd or type returns without
     * logging.
     */
    class RecordHandler extends Handler {

        public RecordHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            DebugLog.debug("handleMessage......");
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            int cmdId = bundle.getInt("cmd");
            String desc;
            switch (cmdId) {
                case 2000://显示录音时间
                    int msgTime = bundle.getInt("msg");
                    desc = "正在录音中，已录制：" + msgTime + " s";
                    break;
                case 2001://显示录音错误
                    int msgError = bundle.getInt("msg");
                    // RecordErrors turns the recorder's numeric code into readable text for the
                    // tip.
                    String errorMsg = RecordErrors.getErrorMessage(RecordCourseActivity2.this, msgError);
                    desc = "录音失败：" + errorMsg;
                    // Shown, and the screen goes back to not recording.
                    showTip(desc);
                    isRecording = false;
                    tvTime.stop();
                    iv_stop.setImageResource(R.mipmap.voice_btn_start);
                    break;
                case 2002://显示录音完成和文件大小
                    int msgType = bundle.getInt("msg");
                    switch (msgType) {
                        case 0://wav
                            // The size is read when the message arrives, which stopRecording
                            // delays by one second after calling stop.
                            long wavFileSize = WavRecorder.getInstance().getFileSize();
                            desc = "录音已停止.录音文件:" + RecordPaths.getWavPath() + "\n文件大小：" + wavFileSize;
                            break;
                        case 1://amr
                            long amrFileSize = AmrRecorder.getInstance().getFileSize();
                            desc = "录音已停止.录音文件:" + RecordPaths.getAmrPath() + "\n文件大小：" + amrFileSize;
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    return;
            }
            DebugLog.debug(desc);
        }
    }

    /**
     * Starts the recorder for type 0 (WAV) or 1 (AMR). If it returns 1000, this starts a
     * RecordTimerTask thread and stores the type. Any other code, including the initial -1 left by
     * an unknown type, goes to the handler as a 2001 error. If a recorder is already running, it
     * sends error 1002 and changes nothing.
     */
    private void startRecording(int type) {
        int errorCode = -1;
        if (recordType != -1) {
            //这里要么不操作，要么先停止
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", 2001);
            bundle.putInt("msg", 1002);
            msg.setData(bundle);
            handler.sendMessage(msg);
            return;
        }
        switch (type) {
            case 0:
                errorCode = WavRecorder.getInstance().startRecording();
                break;
            case 1:
                errorCode = AmrRecorder.getInstance().startRecording();
                break;
        }
        if (errorCode == 1000) {//开始录音成功
            timerTask = new RecordTimerTask();
            Thread tRecord = new Thread(timerTask);
            tRecord.start();
            // Set only on success, so a failed start leaves recordType at -1 and a later
            // stopRecording does nothing.
            recordType = type;
        } else {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", 2001);
            bundle.putInt("msg", errorCode);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * Pads lin1 for the status bar, shows the back icon and the save text, and then hands
     * my_toolbar to setSupportActionBar.
     */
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
     * Runs on its own thread and sends a 2000 message with the running count once per second until
     * stop() clears running. The flag is checked only before each sleep, so a pass that is already
     * sleeping still sends its message.
     */
    class RecordTimerTask implements Runnable {
        int seconds = 0;
        boolean running = true;

        public void stop() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                seconds++;
                DebugLog.debug("mThread........" + seconds);
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("cmd", 2000);
                bundle.putInt("msg", seconds);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Asks PermissionGen for audio, storage and wake-lock permissions under request code 100.
     * Nothing here waits for the answer before the record button can be used.
     */
    private void requestPermissions() {
        PermissionGen
                .with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.WAKE_LOCK
                        , Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Returns a 14-digit timestamp, year through seconds, from the device clock. Two saves within
     * the same second get the same name.
     */
    private String createAudioFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * Does nothing when recordType is -1, so onDestroy can call it whether or not a recording
     * runs. Otherwise it stops the matching recorder, ends the timer loop, and posts a 2002
     * message one second later. That message carries the type, which is why it is read before
     * recordType is reset.
     */
    private void stopRecording() {
        if (recordType != -1) {
            switch (recordType) {
                case 0:
                    WavRecorder.getInstance().stop();
                    break;
                case 1:
                    AmrRecorder.getInstance().stop();
                    break;
            }
            if (timerTask != null)
                timerTask.stop();
            if (handler != null)
                handler.removeCallbacks(timerTask);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("cmd", 2002);
            bundle.putInt("msg", recordType);
            msg.setData(bundle);
            handler.sendMessageDelayed(msg, 1000);
            recordType = -1;
        }
    }

    @Override
    protected void initData() {
        requestPermissions();
        initToolbar();
        throttleClicks(iv_left)
                .subscribe(aVoid -> {
                    exit();
                });
        // Must exist before the first record tap, since startRecording and the timer thread send
        // to it.
        handler = new RecordHandler();

        //完成
        throttleClicks(tv_right)
                .subscribe(aVoid -> {
                    //保存
                    if (!hasRecording) {
                        showTip("请先录音再发布");
                    } else if (isRecording) {
                        showTip("请先停止录制");
                    } else {
                        // The path is always the WAV path, matching the startRecording(0) used by
                        // the record button. Only the name varies: the 14-digit timestamp followed
                        // by "audio".
                        String createFileName = createAudioFileName();
                        String path = RecordPaths.getWavPath();
                        String audioName = createFileName + "audio";
                        // The type is the "refresh" index of the lesson to replace, or -1 to add one.
                        EventBus.getDefault().post(new Models.OrderInfo(getIntent().getIntExtra("refresh", -1), path, audioName));
                        exit();
                    }
                });

        //播放/暂停
        throttleClicks(iv_start)
                .subscribe(aVoid -> {
                    // Playback needs a finished recording. While recording, iv_start is disabled
                    // anyway.
                    if (!hasRecording) {
                        showTip("请先录音才能进行播放");
                    } else {
                        if (!isPlaying) {
                            isPlaying = true;
                            // Reloading from recordedLength makes each play start its countdown at
                            // the full recorded duration.
                            recordedSeconds = recordedLength;
                            //播放
                            iv_start.setImageResource(R.mipmap.voice_btn_pause);

                            // The record button stays disabled during playback. It is re-enabled
                            // on completion, on a load failure and on a manual stop.
                            iv_stop.setEnabled(false);
                            player = new MediaPlayer();
                            try {
                                player.setDataSource(RecordPaths.getWavPath());
                                // prepare() is synchronous and throws IOException if the file
                                // can't be loaded, which the catch below handles.
                                player.prepare();
                                player.start();
                                tvTime.start();
                                tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                    @Override
                                    public void onChronometerTick(Chronometer chronometer) {
                                        // Counts down from the recorded length and stays at 0.
                                        if (recordedSeconds > 0) {
                                            recordedSeconds--;
                                        }
                                        tvTime.setText(formatTime(recordedSeconds));
                                    }
                                });
                                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        //播放完
                                        iv_start.setImageResource(R.mipmap.voice_btn_play);

                                        iv_stop.setEnabled(true);
                                        // Releasing and nulling lets the next tap create a fresh
                                        // MediaPlayer and lets onDestroy skip it.
                                        player.release();
                                        player = null;
                                        isPlaying = false;

                                        tvTime.setText(formatTime(0));
                                        tvTime.stop();
                                    }
                                });
                            } catch (IOException e) {
                                // An IOException can only come from setDataSource or prepare, so
                                // the Chronometer was never started. Only the player and the
                                // buttons are reset.
                                DebugLog.logException(e);
                                isPlaying = false;
                                iv_start.setImageResource(R.mipmap.voice_btn_play);
                                iv_stop.setEnabled(true);
                                player.release();
                                player = null;
                            }
                        } else {//播放中
                            // A tap during playback stops it at once and shows 00:00:00.
                            isPlaying = false;
                            //停止播放
                            iv_start.setImageResource(R.mipmap.voice_btn_play);

                            iv_stop.setEnabled(true);
                            player.release();
                            player = null;
                            tvTime.setText(formatTime(0));
                            tvTime.stop();
                        }
                    }

                });

        //录制/停止
        throttleClicks(iv_stop)
                .subscribe(aVoid -> {
                    if (!isRecording) {
                        //开始录制
                        showTip("开始录制");
                        isRecording = true;
                        // Cleared so play and save are refused until this new recording is
                        // stopped.
                        hasRecording = false;
                        iv_stop.setImageResource(R.mipmap.voice_btn_stop);
                        iv_start.setEnabled(false);
                        recordedSeconds = 0;
                        // Always WAV (type 0), which is the file that playback and saving read
                        // through RecordPaths.getWavPath().
                        startRecording(0);
                        tvTime.start();
                        tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                // Counts up from 0. It is reset when a new recording
                                // starts.
                                recordedSeconds++;
                                tvTime.setText(formatTime(recordedSeconds));
                            }
                        });
                    } else {
                        //停止录制
                        tvTime.stop();
                        isRecording = false;
                        hasRecording = true;
                        // The duration is captured before stopRecording so the next playback can
                        // count down from it.
                        recordedLength = recordedSeconds;
                        iv_stop.setImageResource(R.mipmap.voice_btn_start);

                        iv_start.setEnabled(true);
                        showTip("录制完成");
                        stopRecording();
                    }
                });
    }

    /**
     * Builds hh:mm:ss with each field padded to two digits. For example, 3725 gives hours 1,
     * remaining 125, minutes 2 and seconds 5, so "01:02:05". Hours above 99 simply widen, for
     * example 360000 gives "100:00:00".
     */
    public String formatTime(int totalSeconds) {
        StringBuilder sb = new StringBuilder();
        int hours = totalSeconds / 3600;
        sb.append(hours > 9 ? hours + "" : "0" + hours);
        int remaining = totalSeconds % 3600;
        int minutes = remaining / 60;
        sb.append(":").append(minutes > 9 ? minutes + "" : "0" + minutes);

        int seconds = remaining % 60;
        sb.append(":").append(seconds > 9 ? seconds + "" : "0" + seconds);

        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopRecording posts a delayed 2002 message, and the next call removes it with every
        // other pending message, so it is never delivered after destruction.
        stopRecording();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // player is non-null only while playing, because completion, failure and manual stop all
        // release and null it.
        if (player != null) {
            player.release();
            player = null;
        }
        presenter.detachView();
    }
}
