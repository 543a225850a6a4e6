/*
 * Shows one course's detail screen: it loads the course through the presenter, fills in the title,
 * lesson list and recommended courses, plays lesson audio in this screen with a MediaPlayer, and
 * sends video and PDF lessons to their own activities. initData reads the course id and lesson
 * index, wires the click handlers and starts the load; the presenter answers through
 * onCourseDetailLoaded, which clears the gate flags, runs showCourseDetail (new player, level
 * checks) and then checkCourseChain. The click handlers all read shared state: mediaPlayer,
 * lessonIndex, fileType, courseType and the flags chainLocked, upgradeRequired and
 * collegeLevelRequired. Playback progress comes from a handler that posts itself a message about
 * once a second.
 */
package garsaro.family.family.ui.activity.coursedetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.CourseTipToast;
import garsaro.family.util.TipDialog;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Course;
import garsaro.family.family.bean.CourseChain;
import garsaro.family.family.bean.CourseDetail;
import garsaro.family.family.bean.ExamResult;
import garsaro.family.family.bean.CourseDetail.DetailBean.LessonsBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.exam.ExamActivity;
import garsaro.family.family.ui.activity.exam.ExamResultActivity;
import garsaro.family.family.ui.activity.full_screen_video.JZVDActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.family.ui.adapter.CourseAdapter;
import garsaro.family.family.ui.adapter.LessonAdapter;
import garsaro.family.widget.PreClassDialog;
import garsaro.family.widget.ShareDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnPreparedListener so onPrepared finishes each load started by playMedia, Callback2
 * to receive presenter results, and ShareListener to receive the share channel picked in
 * ShareDialog.
 */
public class CourseDetailActivity extends BaseActivity
        implements MediaPlayer.OnPreparedListener, CourseDetailContract.Callback2, ShareDialog.ShareListener {
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_total)
    TextView totalTV;
    @BindView(R.id.tv_current)
    TextView currentTV;
    @BindView(R.id.view_cover)
    View view_cover;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_pause)
    ImageView iv_pause;
    @BindView(R.id.favorite_view)
    View favorite_view;
    @BindView(R.id.iv_favorite)
    ImageView iv_favorite;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_study_count)
    TextView tv_study_count;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_lesson_count)
    TextView tv_lesson_count;
    @BindView(R.id.rc_lesson)
    RecyclerView rc_lesson;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.share_view)
    View share_view;
    @BindView(R.id.btn_exam)
    Button btn_exam;
    @BindView(R.id.view_net_err)
    ViewStub view_net_err;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.audio)
    View audio;
    /**
     * Stays 1 unless a loaded detail supplies a non-empty erp level; a level of 7 is stored as
     * 1.5.
     */
    private double erpLevel = 1;
    /**
     * Comes from the launch bundle in initData or from the nested "bundle" extra in onNewIntent.
     */
    private int courseId;
    /**
     * Indexes both lessons and the detail's own lesson list, so it must be in range for whichever
     * list a handler reads.
     */
    private int lessonIndex;
    private LessonAdapter lessonAdapter;
    private CourseAdapter recommendAdapter;
    /**
     * The same list instance is handed to LessonAdapter, so showCourseDetail clears and refills it
     * instead of replacing it.
     */
    private List<LessonsBean> lessons = new ArrayList<>();
    /**
     * Replaced by a new instance in each showCourseDetail and set to null by releasePlayer.
     */
    private MediaPlayer mediaPlayer;
    private long startTime;
    /**
     * True while the user drags the seek bar, so the progress loop leaves the bar and current time
     * alone.
     */
    private boolean isSeeking;
    private Timer progressTimer;
    //课程详情
    private CourseDetail courseDetail;
    private List<Course> recommendCourses = new ArrayList<>();
    /**
     * playMedia sets it to true and startPlayback sets it to false; the pause button acts only
     * while it is false.
     */
    boolean isPaused = true;
    /**
     * 1 plays the lesson in this screen, 2 opens it in JZVDActivity, 3 opens it as a PDF; the play
     * button treats any value other than 1 as video.
     */
    private int fileType;
    /**
     * Only a value of 1 turns on the level checks against upgradeRequired and
     * collegeLevelRequired.
     */
    private int courseType;
    /**
     * Set by a lesson click and read once in onPrepared, which clears them again after acting on
     * them.
     */
    private boolean autoPlayAudio, autoPlayVideo;
    /**
     * Null until the error stub has been inflated once; onLoadError and showCourseDetail use that
     * to know whether the stub exists.
     */
    private TextView netErrorTV;
    //代理级别不足，需升级后才能上课
    private boolean upgradeRequired;
    private boolean collegeLevelRequired;
    //考试成绩
    private ExamResult examResult;
    /**
     * Each message reads the player position, updates the bar unless the user is seeking, and
     * posts the next message, which makes a loop; an exception (for example a null or released
     * player) skips the repost and ends that loop.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (!isSeeking) {
                    seekBar.setProgress(currentPosition);
                    currentTV.setText(formatTime(currentPosition));
                }
                scheduleProgressUpdate();
            } catch (Exception e) {

            }
            return true;
        }
    });
    /**
     * Ranked like the other levels: 7 becomes 1.5 before it is compared with erpLevel.
     */
    private double collegeLevel;
    /**
     * Text shown both on the disabled exam button and in the toasts when the college level check
     * fails.
     */
    private String levelTip;
    /**
     * Set by checkCourseChain; while true, the lesson, play and exam handlers show CourseTipToast
     * with lockedCourseName instead of acting.
     */
    private boolean chainLocked;
    private String lockedCourseName;
    CourseDetailPresenter presenter;

    /**
     * Decides whether an earlier, unpassed course in the chain blocks this one. Example with
     * statuses A=0, B=1, C=0, D=0 and D current: the last passed course is B, A (locked, before B)
     * is removed, B stays 1, C is the first 0 so it becomes 2, lockedCourseName is C, the dialog
     * shows and chainLocked is set. If C were current, the method would return with no lock.
     */
    private void checkCourseChain(List<CourseChain> courseChains) {
        // No lock if this course heads the chain or its exam is already passed.
        if (courseChains.get(0).getId() == courseDetail.getDetail().getId() || courseDetail.getDetail().getExamStatus() == 1) {
            return;
        }
        // Skipped when the upgrade gate already blocks this course, so only one block applies;
        // onCourseDetailLoaded sets that flag first.
        if (upgradeRequired) return;
        int latestPassedCourseId = -1;
        // Walks from the end so the first status 1 found is the last passed course; -1 means none
        // was passed.
        for (int i = courseChains.size() - 1; i >= 0; i--) {
            //已过关课程的id记录
            CourseChain chain = courseChains.get(i);
            if (chain.getStatus() == 1) {
                latestPassedCourseId = chain.getId();
                break;
            }
        }
        List<Integer> unusedCourseIds = new ArrayList<>();
        // An explicit iterator is used so iterator.remove can drop entries during the walk without
        // a ConcurrentModificationException.
        for (Iterator<CourseChain> iterator = courseChains.iterator(); iterator.hasNext(); ) {
            //清除最后一个已过关课程之前的所有锁定状态的课程，并记录其ID
            CourseChain courseChain = iterator.next();
            if (latestPassedCourseId == -1) {
                //没有已过关课程，则什么都不做
                continue;
            }
            if (courseChain.getId() == latestPassedCourseId) {
                break;
            }
            if (courseChain.getStatus() == 0) {
                unusedCourseIds.add(courseChain.getId());
                iterator.remove();
            }

        }
        // A course that was pruned as skipped before the last passed one is not locked.
        if (unusedCourseIds.contains(courseDetail.getDetail().getId())) return;
        //从头遍历，找到第一个锁定的课程
        for (int i = 0; i < courseChains.size(); i++) {
            CourseChain chain = courseChains.get(i);
            // Any positive status is turned into 1 so the dialog sees only passed (1) or blocking
            // (2) entries before the lock.
            if (chain.getStatus() > 0) {
                chain.setStatus(1);
            }

            if (chain.getStatus() == 0) {
                if (chain.getId() == courseDetail.getDetail().getId()) return;
                // Status 2 marks the single blocking course in the list given to PreClassDialog.
                chain.setStatus(2);
                lockedCourseName = chain.getCourseName();
                break;
            }
        }
        // The dialog gets the pruned list, without the locked courses that came before the last
        // passed one.
        new PreClassDialog(this)
                .buildWithCourses(courseChains).show();
        chainLocked = true;
    }

    /**
     * Treats the millisecond count as a moment after the epoch and prints it as mm:ss in UTC, so
     * no local offset is added; 83000 ms gives "01:23".
     */
    private String formatTime(int currentPosition) {
        Date date = new Date(currentPosition);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    @Override
    public void onShareChannel(int channel) {
        shareToWeChat(channel);
    }

    /**
     * Needs courseDetail to be loaded, since the URL, title and description come from it; returns
     * after a toast when WeChat is not installed.
     */
    private void shareToWeChat(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = courseDetail.getDetail().getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = courseDetail.getDetail().getCourseName();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.setThumbImage(bmp);
        msg.description = courseDetail.getDetail().getCourseName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // "webpage" plus the current time in milliseconds gives each request its own transaction
        // string.
        req.transaction = buildTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * Prepares a file without starting it: the player is reset and prepared asynchronously, and
     * onPrepared sets the bar and applies the auto-play flags. The play overlay is shown first so
     * the lesson looks paused until playback starts.
     */
    private void playMedia(String audioPath) {
        try {
            isPaused = true;
            iv_play.setVisibility(View.VISIBLE);
            view_cover.setVisibility(View.VISIBLE);
            // reset puts the player back in the idle state, the only state in which setDataSource
            // is accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            // Starts a progress loop for the new source.
            scheduleProgressUpdate();
        } catch (Exception e) {
            // Any failure while setting up the source closes the loading dialog so the screen does
            // not stay blocked.
            loadingDialog.dismiss();
            showToast("加载失败");
        }

    }

    private String buildTransaction(final String type) {
        // With a null type the identifier is just the current time in milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initViews() {
        startTime = System.currentTimeMillis();
        // Injection must run before setView, because presenter is a field filled by the component.
        getComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initData() {
        /*收藏*/
        throttleClicks(favorite_view).subscribe(v -> {
            // A user id of "0" is treated as logged out and leads to the login screen.
            if ("0".equals(ApiFactory.createUserApi().getUserId())) {
                //未登录
                openActivity(LoginActivity.class);
                return;
            }
            if (courseDetail != null) {
                //已经登录
                //0: 未收藏 1 已收藏
                int opt = courseDetail.getDetail().getCollected() == 0 ? 1 : 0;
                presenter.favoriteCourse(courseDetail.getDetail().getId(), Integer.parseInt(ApiFactory.createUserApi().getUserId()), opt);
            }
        });
        // Logs analytics event "112" with the user and course, then branches: blocked by upgrade
        // gives a toast; a passed exam shows the result (fetched once if not cached); otherwise a
        // chain lock gives a toast, or the exam opens.
        throttleClicks(btn_exam).subscribe(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", ApiFactory.createUserApi().getUserId());
            params.put("courseId", courseId);
            MobclickAgent.onEventObject(this, "112", params);
            if (courseDetail != null) {
                if (!upgradeRequired) {
                    //如果已经通过
                    if (courseDetail.getDetail().getExamStatus() == 1) {
                        if (examResult == null) {
                            loadingDialog.show();
                            // showExamResult or onExamScoreError closes the loading dialog when
                            // the request ends.
                            subscription = presenter.loadExamResult(ApiFactory.createUserApi().getUserId(), courseId);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("examResult", examResult);
                            openActivity(ExamResultActivity.class, bundle);
                        }
                    } else {
                        if (chainLocked) {
                            CourseTipToast.show(this, lockedCourseName);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", courseDetail.getDetail().getId());
                        openActivity(ExamActivity.class, bundle);
                        // Reloads the current lesson into the player, leaving it paused at the
                        // start while the exam screen is open.
                        playMedia(courseDetail.getDetail().getLessons().get(lessonIndex).getFile());
                    }
                } else {
                    showToast("代理升级后才可以上课哦~");
                }
                // Checked apart from upgradeRequired, so both messages can appear for one click.
                if (collegeLevelRequired) {
                    showToast(levelTip);
                }
            }
        });
        /*分享*/
        throttleClicks(share_view).subscribe(v -> {
            ShareDialog shareDialog = new ShareDialog(this, this);
            shareDialog.show();
        });
        // Both keys default to 0, so a missing index opens the first lesson.
        courseId = getBundle().getInt("id", 0);
        lessonIndex = getBundle().getInt("index", 0);
        loadCourseDetail();
        rc_lesson.setLayoutManager(new LinearLayoutManager(this));
        rc_lesson.setNestedScrollingEnabled(false);
        // The adapter shares the lessons list, which fills in later from showCourseDetail.
        lessonAdapter = new LessonAdapter(this, lessons, lessonIndex);
        rc_lesson.setAdapter(lessonAdapter);
        // The chain lock is checked for every course, the level gates only for courseType 1;
        // lessonIndex is updated before the gates, so a blocked click still changes the current
        // lesson.
        lessonAdapter.setItemClickListener((view, viewType, position) -> {
            if (chainLocked) {
                CourseTipToast.show(this, lockedCourseName);
                return;
            }
            lessonIndex = position;
            if (courseType == 1) {
                if (upgradeRequired) {
                    showToast("代理升级后才可以上课哦~");
                    return;
                }
                if (collegeLevelRequired) {
                    showToast(levelTip);
                    return;
                }
            }
            // Types 1 and 2 both prepare the file here, and the flag set afterwards decides
            // whether onPrepared plays it or opens the video page; type 3 stops playback and opens
            // the PDF screen; any other value only updates selection.
            switch (lessons.get(position).getFileType()) {
                case 1:
                    loadingDialog.show();
                    audio.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.VISIBLE);
                    playMedia(lessons.get(position).getFile());
                    autoPlayAudio = true;
                    break;
                case 2:
                    loadingDialog.show();
                    audio.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.VISIBLE);
                    playMedia(lessons.get(position).getFile());
                    autoPlayVideo = true;
                    break;
                case 3:
                    isPaused = true;
                    // stop throws on a player not yet prepared, as when the course opened on a PDF
                    // lesson.
                    try {
                        mediaPlayer.stop();
                    } catch (IllegalStateException e) {
                    }
                    audio.setVisibility(View.GONE);
                    iv_cover.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", courseDetail.getDetail().getLessons().get(position).getLessonName());
                    bundle.putString("url", courseDetail.getDetail().getLessons().get(position).getFile());
                    bundle.putInt("id", courseId);
                    openActivity(PDFActivity.class, bundle);
                    break;
            }
            // Stored after the switch so the play button later acts on the clicked lesson's type.
            fileType = lessons.get(position).getFileType();
            lessonAdapter.setSelectedPosition(position);
        });
        rv_recommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new CourseAdapter(recommendCourses);
        rv_recommend.setNestedScrollingEnabled(false);
        rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is nested in a "bundle" extra, which is where onNewIntent reads it.
            Intent intent = new Intent(getApplicationContext(), CourseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", recommendCourses.get(position).getId());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            // If audio is playing, reloading the current lesson through playMedia stops it and
            // leaves it paused.
            if (mediaPlayer.isPlaying()) {
                playMedia(lessons.get(lessonIndex).getFile());
            }
        });
        throttleClicks(icon_back).subscribe(v -> exit());
        throttleClicks(iv_play).subscribe(v -> {
            if (chainLocked) {
                CourseTipToast.show(this, lockedCourseName);
                return;
            }
            if (courseType == 1 && upgradeRequired) {
                showToast("代理升级后才可以上课哦~");
                return;
            }
            // Type 1 is played here; any other type goes to the full-screen video page.
            if (fileType == 1) {
                startPlayback();
            } else {
                openVideoPage();
            }

        });
    }

    /**
     * Runs on the main thread for each posted ExamResult, so the next exam-button click takes the
     * passed branch when getIsPassed is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExamResult(ExamResult examResult) {
        /*更新考试状态*/
        courseDetail.getDetail().setExamStatus(examResult.getIsPassed());
        if (examResult.getIsPassed() == 1) {
            btn_exam.setText("考试已通过");
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }

    /**
     * A ViewStub can be inflated only once, so later errors just show it again; the retry view is
     * looked up after inflation and retries loadCourseDetail.
     */
    @Override
    public void onLoadError() {
        loadingDialog.dismiss();
        if (netErrorTV == null) {
            view_net_err.inflate();
        } else {
            view_net_err.setVisibility(View.VISIBLE);
        }
        netErrorTV = findViewById(R.id.tv_try_again);
        throttleClicks(netErrorTV).subscribe(v -> loadCourseDetail());
    }

    @Override
    public void onExamScoreError() {
        loadingDialog.dismiss();
        showToast("获取考试成绩成绩失败");
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clear();
        releasePlayer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        lessonIndex = 0;
        courseId = intent.getBundleExtra("bundle").getInt("id", 0);
        loadCourseDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void loadCourseDetail() {
        loadingDialog.show();
        // The stored user id is parsed as an int; a non-numeric id throws NumberFormatException
        // here.
        subscription = presenter.loadCourseDetail(courseId, Integer.parseInt(ApiFactory.createUserApi().getUserId()));
    }

    /**
     * Expects a prepared player; hides the overlay, starts playback and swaps in a fresh Timer
     * after cancelling the old one.
     */
    private void startPlayback() {
        iv_play.setVisibility(View.INVISIBLE);
        view_cover.setVisibility(View.INVISIBLE);
        mediaPlayer.start();
        isPaused = false;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
    }

    private void openVideoPage() {
        // The same path goes in as "url" and "videoPath", and the cover is that path with a fixed
        // query suffix added.
        String path = lessons.get(lessonIndex).getFile();
        Bundle bundle = new Bundle();
        bundle.putString("url", path);
        bundle.putString("videoPath", path);
        bundle.putString("cover", path + "?vframe/jpg/offset/0.1");
        openActivity(JZVDActivity.class, bundle);
    }

    /**
     * Renders a freshly loaded detail and sets the level gates, then builds a new player and
     * prepares the current lesson if it is type 1 or 2.
     */
    private void showCourseDetail() {
        if (netErrorTV != null) {
            view_net_err.setVisibility(View.GONE);
        }
        // With no lessons the type is taken as 3, so no playback starts; otherwise lessonIndex
        // must be a valid index into the lessons.
        fileType = (courseDetail.getDetail().getLessons() == null || courseDetail.getDetail().getLessons().size() == 0) ? 3 : courseDetail.getDetail().getLessons().get(lessonIndex).getFileType();
        courseType = courseDetail.getDetail().getCourseType();
        Glide.with(this)
                .load(courseDetail.getDetail().getCourseImg())
                .into(iv_cover);
        if (courseType == 1) {
            collegeLevel = courseDetail.getCollegeLevel();
            // Every level compared here maps 7 to 1.5, so 7 ranks between 1 and 2.
            if (collegeLevel == 7) collegeLevel = 1.5;
            if (courseDetail.isExamSet()) {
                btn_exam.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                btn_exam.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }
            // Parsed as an int and widened to double so a 7 can become 1.5 before the comparison.
            double userLevel = Integer.parseInt(ApiFactory.createUserApi().getUserLevel());
            if (userLevel == 7) {
                userLevel = 1.5;
            }
            if (!TextUtils.isEmpty(courseDetail.getDetail().getErpLevel())) {
                erpLevel = Integer.parseInt(courseDetail.getDetail().getErpLevel());
                if (erpLevel == 7) {
                    erpLevel = 1.5;
                }
            }
            // A larger number means a lower rank here: user 3 with erp 2 gives 3 > 2, so the
            // button is disabled and greyed with the upgrade message; user 7 (1.5) is blocked by
            // erp 1 but not by erp 2.
            if (userLevel > erpLevel) {
                upgradeRequired = true;
                //如果用户代理级别超过课程关联的erp级别
                btn_exam.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
                btn_exam.setText("代理升级后才可以上课哦~");
                btn_exam.setEnabled(false);
                btn_exam.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            if (collegeLevel > erpLevel) {
                //学院级别超过课程关联的erp级别
                collegeLevelRequired = true;
                String level = "";
                // The cast drops the fraction, so 7 (stored as 1.5) takes the case 1 label; values
                // other than 1, 2 or 3 leave the label empty in the tip.
                switch ((int) collegeLevel) {
                    case 1:
                        level = "总代";
                        break;
                    case 2:
                        level = "省级";
                        break;
                    case 3:
                        level = "市级";
                        break;
                }
                btn_exam.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
                levelTip = String.format(getString(R.string.college_level_tip), level);
                btn_exam.setText(levelTip);
                btn_exam.setEnabled(false);
                btn_exam.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            }
            // Only the text changes; if a level check disabled the button, it stays disabled.
            if (courseDetail.getDetail().getExamStatus() == 1) {
                btn_exam.setText("考试已通过");
            }
        } else {
            if (courseDetail.isExamSet()) {
                btn_exam.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.VISIBLE);
            } else {
                btn_exam.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }
        }

        throttleClicks(iv_pause).subscribe(v -> {
            // Pausing acts only while playing, and shows the overlay so the play button can
            // resume.
            if (!isPaused) {
                mediaPlayer.pause();
                isPaused = true;
                iv_play.setVisibility(View.VISIBLE);
                view_cover.setVisibility(View.VISIBLE);

            }
        });
        // The old player is released before the new one is made; the seek listener goes through
        // the field, so it drives the new player.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        if (fileType == 1) {
            playMedia(courseDetail.getDetail().getLessons().get(lessonIndex).getFile());
            // When a lesson ends, the current lesson is prepared again, so it rests paused at the
            // start ready to replay.
            mediaPlayer.setOnCompletionListener(mp -> playMedia(lessons.get(lessonIndex).getFile()));
        } else if (fileType == 2) {
            playMedia(courseDetail.getDetail().getLessons().get(lessonIndex).getFile());
            mediaPlayer.setOnCompletionListener(mp -> playMedia(lessons.get(lessonIndex).getFile()));
        } else {
            audio.setVisibility(View.GONE);
            loadingDialog.dismiss();
        }
        tv_title.setText(courseDetail.getDetail().getCourseName());
        tv_tag.setText(courseDetail.getDetail().getClassifyName());
        String studyCount = String.format(getResources().getString(R.string.study_count), courseDetail.getDetail().getStudyCount());
        tv_study_count.setText(studyCount);
        // The icon reflects the server's collected flag; toggleFavorite switches it after each
        // favorite request.
        iv_favorite.setImageResource(courseDetail.getDetail().getCollected() == 0 ? R.mipmap.icon_favorite : R.mipmap.icon_collected_red);
        tv_desc.setText(courseDetail.getDetail().getCourseDesc());
        String lessonCount = String.format(getResources().getString(R.string.lesson_count), courseDetail.getDetail().getLessons() == null ? 0 : courseDetail.getDetail().getLessons().size());
        tv_lesson_count.setText(lessonCount);
        // Clearing and refilling keeps the list instance that the adapter and click handlers hold.
        lessons.clear();
        if (courseDetail.getDetail().getLessons() != null) {
            lessons.addAll(courseDetail.getDetail().getLessons());
        }
        lessonAdapter.replaceAll(lessons);
        recommendCourses.clear();
        // getRecommendCourses must not return null, since addAll would throw on it.
        recommendCourses.addAll(courseDetail.getRecommendCourses());
        recommendAdapter.notifyDataSetChanged();
    }

    private void scheduleProgressUpdate() {
        // Posts one message a second ahead; the handler posts the next one, so one call starts a
        // loop that runs until an exception or releasePlayer ends it.
        Message message = Message.obtain();
        message.arg1 = mediaPlayer.getCurrentPosition();
        progressHandler.sendMessageDelayed(message, 1000);
    }

    private void releasePlayer() {
        // Can be called with no player. stop is wrapped because it throws IllegalStateException in
        // idle or preparing states; pending progress messages are removed so the loop does not
        // reach the released player.
        if (mediaPlayer != null) {
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The bar range is the duration in milliseconds, matching the positions the progress loop
        // and onStopTrackingTouch use.
        seekBar.setMax(mediaPlayer.getDuration()); // 设置进度条的最大进度为视频流的最大播放时长
        seekBar.setProgress(0);
        totalTV.setText(formatTime(mediaPlayer.getDuration()));
        loadingDialog.dismiss();
        // Each flag is cleared after use, so later prepares, such as the replay after completion,
        // do not start or open anything by themselves.
        if (autoPlayAudio) {
            startPlayback();
            autoPlayAudio = false;
        }
        if (autoPlayVideo) {
            openVideoPage();
            autoPlayVideo = false;
        }
    }

    @Override
    public void onCourseDetailLoaded(CourseDetail courseDetail) {
        // The gate flags are reset before showCourseDetail sets them again, and checkCourseChain
        // runs after it because it reads upgradeRequired.
        this.courseDetail = courseDetail;
        chainLocked = false;
        upgradeRequired = false;
        collegeLevelRequired = false;
        showCourseDetail();
        if (courseDetail.getDetail().getCourseChain() != null && courseDetail.getDetail().getCourseChain().size() > 0) {
            checkCourseChain(courseDetail.getDetail().getCourseChain());

        }
    }

    @Override
    public void showExamResult(ExamResult examResult) {
        loadingDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("examResult", examResult);
        openActivity(ExamResultActivity.class, bundle);
    }

    @Override
    public void toggleFavorite() {
        //已收藏->取消收藏
        if (courseDetail.getDetail().getCollected() == 1) {
            TipDialog.show(this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "取消收藏");
            courseDetail.getDetail().setCollected(0);
            iv_favorite.setImageResource(R.mipmap.icon_favorite_unselct);
        } else {
            TipDialog.show(this, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "已收藏到我的课程");
            courseDetail.getDetail().setCollected(1);
            iv_favorite.setImageResource(R.mipmap.icon_favorite_selected);
        }
    }

    /**
     * Moves the player to the chosen position when a drag ends and uses isSeeking to keep the
     * progress loop off the bar during the drag.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for both user drags and the loop's setProgress calls, so the current time
            // follows the thumb during a drag.
            currentTV.setText(formatTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.e("onStartTrackingTouch", "" + seekBar.getProgress());
            // Stops the progress loop from pulling the thumb back to the playing position during
            // the drag.
            isSeeking = true;
        }

        /**
         * On API 26 and later, SEEK_CLOSEST seeks to the exact position instead of the
         * nearest sync frame. isSeeking is cleared only after the seek so the progress loop
         * resumes updating the bar.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.e("onStopTrackingTouch", "" + seekBar.getProgress());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
            isSeeking = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(Models.AdInfo adInfo) {
        subscription = presenter.logCourseShare(courseId + "");
    }
}
