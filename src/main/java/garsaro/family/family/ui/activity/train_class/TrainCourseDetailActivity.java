/*
 * Shows one training course: it loads the course through TrainCoursePresenter, renders its title,
 * description, cover and lesson list, and plays audio or video lessons with a MediaPlayer whose
 * position drives a seek bar. A request from loadCourseDetail comes back through onCourseLoaded
 * into showCourse, which builds the player and works out which lessons are locked. A lesson counts
 * as finished when 80% of it has played, when its document is opened, or when a ShareInfo event
 * arrives; unlockCurrentLesson reports it, and onLessonUnlocked then opens the next lesson. The
 * exam button opens the exam only after the last lesson is finished, and opens the result screen
 * once the exam is passed. initViews must inject and attach the presenter before initData runs,
 * and onDestroy releases the player.
 */
package garsaro.family.family.ui.activity.train_class;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.TrainCourse;
import garsaro.family.family.bean.TrainLessons;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.ShareInfo;
import garsaro.family.family.requestbean.UnlockLessonEntity;
import garsaro.family.family.ui.activity.full_screen_video.JZVDActivity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.family.ui.activity.train_exam.TrainExamActivity;
import garsaro.family.family.ui.activity.train_exam.TrainExamResultActivity;
import garsaro.family.family.ui.adapter.TrainLessonAdapter;
import garsaro.family.util.StatusBarUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @apiNote 课程详情页
 */
public class TrainCourseDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, TrainCourseDetailContract.TrainCourseDetailView {

    @BindView(R.id.rc_lesson)
    RecyclerView rc_lesson;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_study_count)
    TextView tv_study_count;
    @BindView(R.id.iv_favorite)
    ImageView iv_favorite;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_lesson_count)
    TextView tv_lesson_count;

    /**
     * Built over the lessons list in initData; every change to lock or finished flags in that list
     * is followed by notifyDataSetChanged.
     */
    private TrainLessonAdapter lessonAdapter;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.favorite_view)
    View favorite_view;
    @BindView(R.id.btn_exam)
    Button btn_exam;
    @BindView(R.id.tv_current)
    TextView currentTV;
    @BindView(R.id.tv_total)
    TextView totalTV;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_pause)
    ImageView iv_pause;
    @BindView(R.id.audio)
    View audio;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.view_cover)
    View view_cover;
    @BindView(R.id.view_net_err)
    ViewStub view_net_err;
    TrainCoursePresenter presenter;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.share_view)
    View share_view;


    /**
     * Read from the bundle key "id", defaulting to 0, and reused for the course request, the exam
     * result request and the PDF viewer.
     */
    private int courseId;
    /**
     * Null until onCourseLoaded runs; the exam button ignores clicks until then.
     */
    private TrainCourse course;
    /**
     * Refilled from the course in showCourse; lock flags are derived on these entries.
     */
    private List<TrainLessons> lessons = new ArrayList<>();
    /**
     * fileType is the type of the selected lesson, and it is also 3 when the course has no
     * lessons. lessonIndex is the selected lesson, starting from the bundle key "index".
     */
    private int fileType, lessonIndex;
    private MediaPlayer mediaPlayer;
    /**
     * Non-null only after the error stub has been inflated, which is how showCourse knows there is
     * an error view to hide.
     */
    private TextView retryView;
    /**
     * True while the user drags the seek bar, so progressHandler does not move the thumb under
     * their finger.
     */
    private boolean seeking;
    private ExamResult examResult;
    /**
     * Set when a lesson is tapped, so onPrepared knows whether to start the audio or open the
     * video player once preparation finishes.
     */
    private boolean pendingPlay, pendingVideo;

    /**
     * Formats a millisecond count as minutes and seconds; UTC keeps the local zone offset out of
     * the result, so 75,000 ms gives 01:15.
     */
    private String formatTime(int millis) {
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Loads url into the shared player without starting it. reset returns the player to idle so
     * setDataSource is accepted from any earlier state, and prepareAsync returns at once, leaving
     * onPrepared to set the duration, close the loading dialog and act on the pending flags. It
     * also queues a progress update one second out.
     */
    private void playUrl(String url) {
        try {
            paused = true;
            iv_play.setVisibility(View.VISIBLE);
            view_cover.setVisibility(View.VISIBLE);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            scheduleProgressUpdate();
        } catch (Exception e) {
            loadingDialog.dismiss();
            showToast("播放失败");
        }
    }

    /**
     * The answer arrives through onCourseLoaded or onLoadError. The stored user id is a string
     * parsed to int here, so a non-numeric id throws NumberFormatException.
     */
    private void loadCourseDetail() {
        loadingDialog.show();
        subscription = presenter.loadTrainCourse(courseId, Integer.parseInt(ApiFactory.createUserApi().getUserId()));
    }


    /**
     * Renders a freshly loaded course and prepares the lesson at lessonIndex, which must be a
     * valid index whenever the course has lessons.
     */
    private void showCourse() {
        // A successful retry hides the error view that onLoadError showed.
        if (retryView != null) {
            view_net_err.setVisibility(View.GONE);
        }
        if (course.getLessons().isEmpty()) {//没有课程内容
            fileType = 3;
        } else {
            fileType = course.getLessons().get(lessonIndex).getFileType();
        }
        Glide.with(this).load(course.getCourseImg()).into(iv_cover);
        if (course.getPassedExam() == 1) {
            btn_exam.setText("考试已通过");
        }
        // Pausing acts only while playing and shows the play overlay again.
        throttleClicks(iv_pause).subscribe(view -> {
            if (!paused) {
                mediaPlayer.pause();
                paused = true;
                iv_play.setVisibility(View.VISIBLE);
                view_cover.setVisibility(View.VISIBLE);
            }
        });
        if (course.getType() == 3) {
            bottom.setVisibility(View.GONE);
        }
        // A new player is created on every successful load, including one after a retry.
        mediaPlayer = new MediaPlayer();
        seekBar.setOnSeekBarChangeListener(new ProgressChangeListener());
        // Audio and video lessons are both prepared here but not started. On completion the lesson
        // at the current lessonIndex is loaded again, leaving it prepared and paused at its start.
        if (fileType == 1) {//音频
            playUrl(course.getLessons().get(lessonIndex).getFile());
            mediaPlayer.setOnCompletionListener(player -> playUrl(lessons.get(lessonIndex).getFile()));
        } else if (fileType == 2) {//视频
            playUrl(course.getLessons().get(lessonIndex).getFile());
            mediaPlayer.setOnCompletionListener(player -> playUrl(lessons.get(lessonIndex).getFile()));
        } else {
            audio.setVisibility(View.GONE);
            loadingDialog.dismiss();
        }
        tv_title.setText(course.getName());
        tv_tag.setVisibility(View.GONE);
        tv_study_count.setVisibility(View.GONE);
        tv_desc.setText(course.getDescription());
        String countText = String.format(getResources().getString(R.string.lesson_count), course.getLessons().size());
        tv_lesson_count.setText(countText);
        lessons.clear();
        lessons.addAll(course.getLessons());
        // Lesson i+1 is unlocked exactly when lesson i is finished, and the first lesson's flag is
        // left as delivered. For example, finished flags 1,0,0 give lesson 2 unlocked and lesson 3
        // locked.
        for (int i = 0; i < lessons.size() - 1; i++) {
            TrainLessons curLesson = lessons.get(i);
            TrainLessons nextLesson = lessons.get(i + 1);
            if (curLesson.getFinished() == 1) {
                nextLesson.setLock(false);
            } else {
                nextLesson.setLock(true);
            }
        }
        lessonAdapter.notifyDataSetChanged();
    }

    /**
     * Each message handled by progressHandler calls this again, so a single call starts an update
     * that repeats every second until releasePlayer removes the messages.
     */
    private void scheduleProgressUpdate() {
        Message message = Message.obtain();
        message.arg1 = mediaPlayer.getCurrentPosition();
        progressHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Needs a prepared player; it hides the play overlay and cover before starting.
     */
    private void startPlayback() {
        iv_play.setVisibility(View.INVISIBLE);
        view_cover.setVisibility(View.INVISIBLE);
        mediaPlayer.start();
        paused = false;
    }

    /**
     * Video lessons play in the full-screen JZVDActivity, not in this screen's player. The same
     * file URL goes under both "url" and "videoPath", and the cover is that URL with a fixed
     * suffix appended.
     */
    private void openVideoPlayer() {
        String file = lessons.get(lessonIndex).getFile();
        Bundle bundle = new Bundle();
        bundle.putString("url", file);
        bundle.putString("videoPath", file);
        bundle.putString("cover", file + "?vframe/jpg/offset/0.1");
        openActivity(JZVDActivity.class, bundle);
    }


    /**
     * Sends the request only while the selected lesson is still unfinished (finished == 0); on
     * success the presenter calls onLessonUnlocked. The lesson id comes from the course's list at
     * the same index, and course must already be loaded.
     */
    private void unlockCurrentLesson() {
        if (lessons.get(lessonIndex).getFinished() == 0) {
            UnlockLessonEntity entity = new UnlockLessonEntity();
            entity.setUserId(ApiFactory.createUserApi().getUserId());
            entity.setCourseId(course.getId());
            entity.setLessonId(course.getLessons().get(lessonIndex).getId());
            subscription = presenter.unlockLesson(entity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_course_detail;
    }

    @Override
    protected void initViews() {
        // Injection comes first because presenter is null until inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        courseId = getBundle().getInt("id", 0);
        throttleClicks(icon_back).subscribe(v -> {
            exit();
        });
        // Audio plays in place on this screen; any other type opens the full-screen video player.
        throttleClicks(iv_play).subscribe(v -> {
            if (fileType == 1) {//语音
                startPlayback();
            } else {
                openVideoPlayer();
            }
        });
        // Clicks are ignored until the course loads. A passed exam opens the result screen,
        // fetching the result first when none is stored. An unpassed exam opens only once the last
        // lesson is finished, and other passedExam values do nothing.
        throttleClicks(btn_exam).subscribe(v -> {
            if (course != null) {
                if (course.getPassedExam() == 1) {//已经考试通过了
                    if (examResult == null) {
                        loadingDialog.show();
                        subscription = presenter.loadTrainResult(ApiFactory.createUserApi().getUserId(), courseId);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("examResult", examResult);
                        openActivity(TrainExamResultActivity.class, bundle);
                    }
                } else if (course.getPassedExam() == 0) {
                    //判断课程是否全部学完
                    if (!course.getLessons().isEmpty() && course.getLessons().get(course.getLessons().size() - 1).getFinished() == 0) {
                        showToast("先学习完所有课程后再考试哦");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", course.getId());
                    openActivity(TrainExamActivity.class, bundle);
                    // After leaving for the exam, the current lesson is loaded again so it is
                    // prepared and paused at its start.
                    if (!course.getLessons().isEmpty()) {
                        playUrl(course.getLessons().get(lessonIndex).getFile());
                    }
                }
            }
        });
        // lessonIndex must be set before the request, because showCourse reads it. showCourse also
        // uses lessonAdapter, so this relies on the response arriving after the adapter is created
        // below.
        lessonIndex = getBundle().getInt("index", 0);
        loadCourseDetail();
        //初始化RecycleView
        rc_lesson.setNestedScrollingEnabled(false);
        rc_lesson.setLayoutManager(new LinearLayoutManager(this));
        lessonAdapter = new TrainLessonAdapter(lessons, lessonIndex);
        rc_lesson.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The first lesson can always be opened; any other locked lesson only shows a toast.
            if (position != 0 && lessons.get(position).isLock()) {
                showToast("该课程未解锁");
                return;
            }
            // Set before the switch so that unlockCurrentLesson and the completion listener act on
            // the tapped lesson.
            lessonIndex = position;
            switch (lessons.get(position).getFileType()) {//课程文件类型 1:音频 2:视频 3:文档
                // Audio is prepared here, and pendingPlay lets onPrepared start it.
                case 1:
                    loadingDialog.show();
                    audio.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.VISIBLE);
                    playUrl(lessons.get(position).getFile());
                    pendingPlay = true;
                    break;
                // Video is prepared here, and pendingVideo lets onPrepared open the full-screen
                // player.
                case 2:
                    loadingDialog.show();
                    audio.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.VISIBLE);
                    playUrl(lessons.get(position).getFile());
                    pendingVideo = true;
                    break;
                // A document stops the shared player and opens the PDF viewer; opening it is
                // enough to mark the lesson finished.
                case 3:
                    paused = true;
                    mediaPlayer.stop();
                    audio.setVisibility(View.GONE);
                    iv_cover.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", course.getLessons().get(position).getName());
                    bundle.putString("url", course.getLessons().get(position).getFile());
                    bundle.putInt("id", courseId);
                    openActivity(PDFActivity.class, bundle);
                    unlockCurrentLesson();
                    break;
            }
            // fileType follows the tapped lesson so the play button picks the right action.
            fileType = lessons.get(position).getFileType();
            lessonAdapter.setSelectedPosition(position);
        });
    }

    /**
     * EventBus delivers exam outcomes on the main thread. Storing isPassed on the course sends
     * later exam-button clicks to the result branch, so course must be loaded by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExamResult(ExamResult examResult) {
        course.setPassedExam(examResult.getIsPassed());
        if (examResult.getIsPassed() == 1) {//考试已通过
            btn_exam.setText("考试已通过");
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    @Override
    public void onLoadError() {
        loadingDialog.dismiss();
        if (retryView == null) {
            view_net_err.inflate();
        } else {
            view_net_err.setVisibility(View.VISIBLE);
        }
        retryView = findViewById(R.id.tv_try_again);
        throttleClicks(retryView).subscribe(v -> {
            loadCourseDetail();
        });
    }

    /**
     * The server confirmed the lesson at lessonIndex; it is marked finished and the locks are
     * recomputed with the same rule as showCourse, so the next lesson opens.
     */
    @Override
    public void onLessonUnlocked() {
        lessons.get(lessonIndex).setFinished(1);
        //更新锁状态
        for (int i = 0; i < lessons.size() - 1; i++) {
            TrainLessons curLesson = lessons.get(i);
            TrainLessons nextLesson = lessons.get(i + 1);
            if (curLesson.getFinished() == 1) {
                nextLesson.setLock(false);
            } else {
                nextLesson.setLock(true);
            }
        }
        lessonAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        releasePlayer();
    }

    /**
     * mediaPlayer exists only after showCourse, so it is still null if no course ever loaded.
     * Pending messages are removed so the update loop stops touching the freed player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the result screen with the result fetched after the exam-button click.
     */
    @Override
    public void showExamResult(ExamResult result) {
        loadingDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("examResult", result);
        openActivity(TrainExamResultActivity.class, bundle);
    }

    @Override
    public void onCourseLoaded(TrainCourse trainCourse) {
        this.course = trainCourse;
        showCourse();
    }

    @Override
    public void showExamError() {
        loadingDialog.dismiss();
        showToast("获取考试成绩成绩失败");
    }

    /**
     * Reacts both to user drags and to the once-per-second updates from progressHandler, since
     * fromUser is not checked. Progress is in milliseconds because onPrepared sets the maximum to
     * the duration.
     */
    public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            currentTV.setText(formatTime(progress));
            // Reaching 80% counts as finishing the lesson: for a 300,000 ms lesson, any progress
            // from 240,000 ms calls unlockCurrentLesson.
            if (progress >= seekBar.getMax() * 0.8) {
                unlockCurrentLesson();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.e("onStartTrackingTouch", seekBar.getProgress() + "");
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.e("onStopTrackingTouch", seekBar.getProgress() + "");
            // SEEK_CLOSEST, available from API 26, goes to the exact position; older versions use
            // seekTo(int), which may land on a nearby sync point.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
            seeking = false;
        }
    }

    /**
     * Runs once the preparation started by playUrl completes. Setting the maximum to the duration
     * in milliseconds puts progress and duration in the same units. Each pending flag acts once
     * and is cleared, so only a tap in the lesson list starts audio or opens video automatically.
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        totalTV.setText(formatTime(mediaPlayer.getDuration()));
        loadingDialog.dismiss();
        if (pendingPlay) {
            startPlayback();
            pendingPlay = false;
        }
        if (pendingVideo) {
            openVideoPlayer();
            pendingVideo = false;
        }
    }

    /**
     * True whenever nothing is playing: playUrl and the pause button set it, and startPlayback
     * clears it.
     */
    boolean paused = true;
    /**
     * Built with the looper of the thread that constructs the activity, so updates run on the main
     * thread. Each message reads the position, moves the bar unless the user is dragging, and
     * schedules the next one. An exception, such as one from a null player, skips the rescheduling
     * and ends the loop.
     */
    private Handler progressHandler = new Handler(msg -> {
        try {
            int currentPosition = mediaPlayer.getCurrentPosition();
            if (!seeking) {
                seekBar.setProgress(currentPosition);
                currentTV.setText(formatTime(currentPosition));
            }
            scheduleProgressUpdate();
        } catch (Exception e) {
        }
        return true;
    });

    /**
     * Any ShareInfo event posted on the bus marks the current lesson finished through
     * unlockCurrentLesson.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoOver(ShareInfo shareInfo) {
        unlockCurrentLesson();
    }
}
