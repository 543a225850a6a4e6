/*
 * Shows one lesson of a course and lets the user play its media, read its document, ask and like
 * questions, and share the lesson. initData reads the lesson list and current position from the
 * launch bundle, sets up the share popup, toolbar and question list, and then asks
 * IntoCoursePresenter to load the lesson. showCourse, a View2 callback, fills the screen from the
 * loaded IntoCourseBean and picks one of three layouts by its file type. For type "1" a
 * MediaPlayer is built per lesson, and a Handler loop polls its position into the progress bar and
 * progressTenths. Playback is reported through startPlayCourse on lesson navigation, on completion
 * and in onDestroy, while document lessons load into an AgentWeb view whose lifecycle is forwarded
 * from onPause, onResume, onDestroy and onKeyDown.
 */
package garsaro.family.family.ui.activity.intocourse;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.DefaultWebClient;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.DebugLog;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.IntoCourseBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.requestbean.AddQuestionEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.adapter.DiscussAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the View2 callbacks showCourse, onLikeResult, onQuestionAdded and onPlayFinished, and
 * is attached to the injected presenter in initViews.
 */
public class IntoCourseActivity extends BaseActivity implements IntoCourseContract.View2 {

    @BindView(R.id.iv_play)
    ImageView iv_play;

    /**
     * Playback position in whole tenths of the duration (0 to 10), written every 100 ms by
     * progressUpdater and read by onDestroy to choose what to report.
     */
    int progressTenths;

    @BindView(R.id.tv_class_present)
    TextView tv_class_present;

    @BindView(R.id.ll_web)
    LinearLayout ll_web;

    @BindView(R.id.ll_play)
    LinearLayout ll_play;

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.lin1)
    RelativeLayout lin1;


    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;


    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.iv_course)
    ImageView iv_course;

    @BindView(R.id.iv_last)
    ImageView iv_last;
    @BindView(R.id.iv_next)
    ImageView iv_next;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_study_num)
    TextView tv_study_num;

    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.et_to_discuss)
    EditText et_to_discuss;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;

    @BindView(R.id.tv_pb_left)
    TextView tv_pb_left;
    @BindView(R.id.tv_pb_right)
    TextView tv_pb_right;


    private LinearLayout shareWechatLayout;
    private LinearLayout shareFriendsLayout;
    private PopupWindow sharePopup;

    /**
     * Index into courseIds of the lesson on screen; the previous and next buttons move it within 0
     * to courseIds.size() - 1.
     */
    int currentIndex;
    ArrayList<String> courseIds;

    private DiscussAdapter2 questionAdapter;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    private List<IntoCourseBean.QuestionListBean> questionList = new ArrayList<>();

    @BindView(R.id.pb_course)
    ProgressBar pb_course;
    /**
     * Tracks whether the play button is in its pause state; it is flipped by the play button and
     * reset by completion or by a new lesson.
     */
    boolean isPlaying = false;

    /**
     * True while the MediaPlayer must go through reset, setDataSource and prepare before start; it
     * is set for each new player and after completion, and cleared only by a successful
     * prepareMediaPlayer.
     */
    boolean needPrepare = true;

    /**
     * Formatted duration of the current media, for example "00:03:03", computed in showCourse from
     * the file's metadata.
     */
    String durationText = "";
    /**
     * False when the lesson has an empty file path; the play button then only shows a toast, and
     * onDestroy sends no playback report.
     */
    private boolean hasFile = false;
    private boolean isSequential = false;
    private String fileType = "";


    /**
     * Poll loop for the progress bar: the Runnable posts itself again every 100 ms for as long as
     * mediaPlayer is non-null, so every pause, completion, lesson change and destroy must call
     * removeCallbacks to stop it.
     */
    Handler progressHandler = new Handler();
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                pb_course.setMax(mediaPlayer.getDuration());
                pb_course.setProgress(mediaPlayer.getCurrentPosition());
                tv_pb_left.setText(formatTime(mediaPlayer.getCurrentPosition() / 1000));
                // Integer division leaves whole tenths only, for example position 45000 ms of
                // 120000 ms gives 450000 / 120000 = 3.
                progressTenths = mediaPlayer.getCurrentPosition() * 10 / mediaPlayer.getDuration();
                DebugLog.debug(progressTenths + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>播放进度");
                progressHandler.postDelayed(progressUpdater, 100);

            }
        }
    };

    IntoCoursePresenter presenter;

    private String teacherName;

    private String lessonId;

    /**
     * Rebuilt for each type "1" lesson in showCourse, after the previous player has been released.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Runs on the main thread for Coordinate events posted on the event bus, and sends toggleLike
     * a first argument of 2 when z is 1 and 1 otherwise, with x passed as a string and y passed
     * through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IntoCourseClickAdmire(Models.Coordinate entity) {
        if (entity.z == 1) {
            // change current state
            subscription = presenter.toggleLike(2, ApiFactory.createUserApi().getUserId(), "" + entity.x, 2, entity.y);
        } else {
            subscription = presenter.toggleLike(1, ApiFactory.createUserApi().getUserId(), "" + entity.x, 2, entity.y);

        }


    }

    private String courseId;

    /**
     * Builds the share popup once; the two entries differ only in the scene they send to, a single
     * chat or the timeline.
     */
    private void initShareDialog() {
        final IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        // Gives the popup a background drawable so that, together with setFocusable, touches
        // outside and the back key can dismiss it; the dismiss listener restores the window alpha
        // that the share button lowers to 0.7.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        sharePopup.setOnDismissListener(() -> setWindowAlpha(1f));
        shareWechatLayout = view.findViewById(R.id.ll_share_wechat);
        shareFriendsLayout = view.findViewById(R.id.ll_share_friends);
        shareWechatLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            // No lesson has been loaded yet, so there is no title or description to share.
            if (courseBean == null) return;
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://share.example/test/index.html#/?uId=" + ApiFactory.createUserApi().getUserId() + "&cId=" + courseId
                    + "&isErp=" + ApiFactory.createUserApi().getIsErp();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = courseBean.getLessonName();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = courseBean.getLessonDesc();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Each request gets a distinct transaction string, such as "webpage" followed by the
            // current epoch milliseconds.
            req.transaction = generateTransactionId("webpage");
            // Sends to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        shareFriendsLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            if (courseBean == null) return;
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://share.example/test/index.html#/?uId=" + ApiFactory.createUserApi().getUserId() + "&cId=" + courseId
                    + "&isErp=" + ApiFactory.createUserApi().getIsErp();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = courseBean.getLessonName();
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = courseBean.getLessonDesc();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = generateTransactionId("webpage");
            // Posts to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });
    }

    /**
     * Returns the millisecond clock alone for a null prefix and prefix plus the clock otherwise,
     * so two calls in the same millisecond give equal ids.
     */
    private String generateTransactionId(String prefix) {

        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        } else
            return prefix + System.currentTimeMillis();
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        // Pads the custom toolbar container by the status bar height so its contents sit below the
        // status bar.
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("进入课程");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setImageResource(R.mipmap.nav_icon_share);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Reads the media duration in milliseconds, as a string, from the URL's metadata using the
     * given User-Agent header. With a null URL no source is set, and any exception during
     * extraction makes it return null, which showCourse turns into an empty duration text. The
     * finally block releases the retriever on every path, and the inner catch is needed because
     * release is declared to throw IOException.
     */
    public static String extractDuration(String videoUrl) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (videoUrl != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                media.setDataSource(videoUrl,headers);
            }

            return media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            return null;
        } finally {
            try {
                media.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * reset returns the player to its idle state so a new data source can be set even after an
     * earlier play or stop. prepare runs synchronously on this thread, and needPrepare is cleared
     * only when it succeeds, so a failure leaves it true for the play handler to detect.
     */
    private void prepareMediaPlayer() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(courseBean.getFile());
            mediaPlayer.prepare();
            needPrepare = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns seconds into HH:MM:SS with each part zero-padded to two digits; for example 3725 gives
     * 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, so "01:02:05". Hours above 99 print
     * with all their digits.
     */
    public String formatTime(int duration) {
        String hours = (duration / 3600) > 9 ? (duration / 3600) + "" : "0" + (duration / 3600);
        String minutes = (duration % 3600 / 60) > 9 ? (duration % 3600 / 60) + "" : "0" + (duration % 3600 / 60);
        String seconds = (duration % 60) > 9 ? (duration % 60) + "" : "0" + (duration % 60);
        return hours + ":" + minutes + ":" + seconds;
    }


    /**
     * Changes the alpha of the whole activity window, which dims the screen behind the share
     * popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    private int isFreeFlag = -1;//isFreeFlag=1时为试看课程

    /**
     * Null until the first showCourse, and the share handlers check this before building a
     * message.
     */
    IntoCourseBean courseBean;

    @Override
    public void showCourse(IntoCourseBean bean) {
        LogUtils.error("=========请求进入课程  成功======");
        com.bumptech.glide.Glide.with(this).load(bean.getLessonImg()).into(iv_course);
        tv_study_num.setText(bean.getStudyNum() + "次学习");
        tv_course_title.setText(bean.getLessonName());
        tv_teacher.setText("主讲老师：" + teacherName);
        tv_class_present.setText(bean.getLessonDesc());
        courseBean = bean;
        // questionList is refilled along with the adapter because onLikeResult looks items up in
        // questionList by position.
        questionList.clear();
        questionList.addAll(bean.getQuestionList());
        questionAdapter.replaceAll(bean.getQuestionList());
        // At this point it shows the duration left from the previous lesson; type "1" lessons
        // recompute it below.
        tv_pb_right.setText(durationText);
        fileType = bean.getFileType();
        if (bean.getFile().isEmpty())
            hasFile = false;
        else
            hasFile = true;
        if (bean.getFileType().equals("1")) {
            ll_play.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
            // Example: a metadata value of "183000" becomes 183000 / 1000 = 183 seconds, which
            // shows as "00:03:03".
            String duration = extractDuration(bean.getFile());
            durationText = duration == null ? "" : formatTime(Integer.parseInt(duration) / 1000);
            tv_pb_right.setText(durationText);
            // A lesson change stops the old polling and releases the old player before a new one
            // is created, and returns the button to its play image.
            if (mediaPlayer != null) {
                progressHandler.removeCallbacks(progressUpdater);
                mediaPlayer.release();
                isPlaying = false;
                iv_play.setImageResource(R.mipmap.btn_play);
            }
            mediaPlayer = new MediaPlayer();
            needPrepare = true;
            // Each type "1" load subscribes new click handlers on the previous, next and play
            // buttons.
            throttleClicks(iv_last).subscribe(click -> {
                if (currentIndex <= 0) {
                    showToast("没有上一课了");
                } else {
                    currentIndex--;
                    lessonId = courseIds.get(currentIndex);
                    //上一课
                    subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, currentIndex + 1, "1", lessonId);
                    // When not sequential, the index is moved back after the report, so
                    // currentIndex stays on the current lesson. lessonId is set back to its id.
                    if (isSequential) {
                        subscription = presenter.loadLessonDetail(courseIds.get(currentIndex), ApiFactory.createUserApi().getUserId());
                    } else {
                        currentIndex++;
                        lessonId = courseIds.get(currentIndex);
                    }
                }
            });
            // Example with five ids and currentIndex 2: the next lesson becomes index 3 and is
            // reported as position 4, one-based. When not sequential, the index then returns to 2.
            throttleClicks(iv_next).subscribe(click -> {
                if (currentIndex >= courseIds.size() - 1)
                    showToast("没有下一课了");
                else {
                    currentIndex++;
                    lessonId = courseIds.get(currentIndex);
                    //下一课
                    subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, currentIndex + 1, "1", lessonId);

                    if (isSequential) {
                        subscription = presenter.loadLessonDetail(courseIds.get(currentIndex), ApiFactory.createUserApi().getUserId());
                    } else {
                        currentIndex--;
                        lessonId = courseIds.get(currentIndex);
                    }
                }
            });
            //播放
            throttleClicks(iv_play).subscribe(click -> {
                if (hasFile) {
                    if (isPlaying == false) {
                        isPlaying = true;
                        iv_play.setImageResource(R.mipmap.btn_pause);
                        // Prepare runs only on the first play of each player and after a
                        // completion. A pause keeps the prepared state, so resuming just calls start.
                        if (needPrepare) {
                            prepareMediaPlayer();
                            // Still true means prepare failed, so the button is put back to play
                            // and start is not called on an unprepared player.
                            if (needPrepare) {
                                isPlaying = false;
                                iv_play.setImageResource(R.mipmap.btn_play);
                                return;
                            }
                        }
                        mediaPlayer.start();
                        // The right-hand label is refreshed from the prepared player, which
                        // replaces the metadata-based text.
                        tv_pb_right.setText(formatTime(mediaPlayer.getDuration() / 1000));
                        progressHandler.post(progressUpdater);

                    } else {
                        // Pausing keeps the prepared state, and stopping the poll keeps
                        // progressTenths at the paused position for onDestroy.
                        mediaPlayer.pause();
                        isPlaying = false;
                        iv_play.setImageResource(R.mipmap.btn_play);
                        progressHandler.removeCallbacks(progressUpdater);
                    }
                } else {
                    showToast("暂无课程");
                }
            });
            // On completion the player is stopped and flagged for a new prepare, and the lesson is
            // reported with 10, the top of the tenths scale, and status "3".
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    IntoCourseActivity.this.isPlaying = false;
                    IntoCourseActivity.this.needPrepare = true;
                    IntoCourseActivity.this.iv_play.setImageResource(R.mipmap.btn_play);
                    mediaPlayer.stop();

                    subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, 10, "3", lessonId);

                    progressHandler.removeCallbacks(progressUpdater);
                }
            });
        } else if (bean.getFileType().equals("2")) {
            // Type "2" lessons hide the player, the web view and the detail link alike.
            ll_play.setVisibility(View.GONE);
            ll_web.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
        } else {
            ll_web.setVisibility(View.VISIBLE);
            tv_detail.setVisibility(View.VISIBLE);
            ll_play.setVisibility(View.GONE);
            // Embeds the document viewer in ll_web with strict security checks, a custom error
            // page, links to other pages disallowed and unknown URL schemes intercepted, and loads
            // the lesson's file through the online Office viewer.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(ll_web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setWebViewClient(webViewClient)
                    .setWebChromeClient(webChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebLayout(createWebLayout())
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .useMiddlewareWebChrome(createWebChromeHelper())
                    .useMiddlewareWebClient(createWebClientHelper())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl().createAgentWeb().ready()
                    .go("https://view.officeapps.live.com/op/view.aspx?src=" + bean.getFile());

            //文档
            throttleClicks(tv_detail).subscribe(click -> {
                // Opens the same viewer URL full screen in BrowserActivity under the "param_url"
                // key.
                Bundle bundle = new Bundle();
                bundle.putString("param_url", "https://view.officeapps.live.com/op/view.aspx?src=" + bean.getFile());
                openActivity(BrowserActivity.class, bundle);
            });
        }


    }

    /**
     * A like state of 1 means liked: toggling from 1 sets 2 and lowers the count by one, and any
     * other state becomes 1 and raises the count by one, after which only that row is redrawn.
     */
    @Override
    public void onLikeResult(Object o, int position) {

        if (questionList.get(position).getIsLike() == 1) {
            questionList.get(position).setIsLike(2);
            questionList.get(position).setCount(questionList.get(position).getCount() - 1);
        } else {
            questionList.get(position).setIsLike(1);
            questionList.get(position).setCount(questionList.get(position).getCount() + 1);
        }
        questionAdapter.notifyItemChanged(position);
    }

    protected AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_course;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, because presenter is null until the component fills it in.
        getComponent().inject(this);
        presenter.attachView(this);


    }

    @Override
    protected void initData() {
        // Asks for the listed runtime permissions under request code 100.
        PermissionGen
                .with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .request();

        // The share popup is built before the share button's handler is registered, since that
        // handler shows sharePopup.
        initShareDialog();
        Bundle bundle = getBundle();
        if (bundle != null) {
            // This empty list is replaced at once by the "ids" list from the bundle.
            courseIds = new ArrayList<>();
            //章节id
            lessonId = bundle.getString("lId");
            //教师名称
            teacherName = bundle.getString("teacher");
            //章节列表id
            courseIds = bundle.getStringArrayList("ids");
            //课程id
            courseId = bundle.getString("cid");
            //当前章节
            currentIndex = bundle.getInt("position");
            //1代表试看课程
            isFreeFlag = bundle.getInt("isFree");
            LogUtils.error("====================="+lessonId);
            LogUtils.error("====================="+teacherName);
            LogUtils.error("====================="+courseIds.get(0).toString());
            LogUtils.error("====================="+courseId);
            LogUtils.error("====================="+currentIndex);
        }
        initToolbar();

        // A flag of 1 chooses the comment heading for the question section; any other value,
        // including the default -1 when no bundle arrives, chooses the question heading.
        if (isFreeFlag == 1) {
            tv_question_title.setText("学员评论");
        } else
            tv_question_title.setText("学员提问");
        //返回
        throttleClicks(iv_left).subscribe(click -> exit());
        //分享
        throttleClicks(iv_right).subscribe(click -> {
            setWindowAlpha(0.7f);
            sharePopup.showAtLocation(iv_right, Gravity.CENTER, 0, 0);
        });
        //提问
        throttleClicks(tv_submit).subscribe(click -> {
            // 章节ID 用户ID 用户提问内容

            subscription = presenter.submitQuestion(new AddQuestionEntity(ApiFactory.createUserApi().getUserId(), lessonId, et_to_discuss.getText().toString()));
        });


        // The list scrolls with its parent instead of on its own.
        rv_question.setNestedScrollingEnabled(false);
        rv_question.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created before loadLessonDetail is requested, because showCourse calls
        // replaceAll on it.
        questionAdapter = new DiscussAdapter2(this, questionList, R.layout.item_intocourse_comment);
        rv_question.setAdapter(questionAdapter);

        //章节ID 用户ID
        subscription = presenter.loadLessonDetail(lessonId, ApiFactory.createUserApi().getUserId());

    }

    /**
     * Shows a centered custom toast, then adds a local copy of the new question so it appears
     * without a reload: not liked (2), zero likes and created now. It goes into both questionList
     * and the adapter so that positions used by onLikeResult match. The text is read from the
     * input box before the box is cleared, and parseInt throws if lessonId is not numeric.
     */
    @Override
    public void onQuestionAdded() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.toast_text, null);
        TextView textView = layout.findViewById(R.id.tv_toast_message);
        textView.setText("提问成功");
        TimedToast.make(Gravity.CENTER, 1.0, layout).show();
        long createTime = System.currentTimeMillis();
        IntoCourseBean.QuestionListBean entity = new IntoCourseBean.QuestionListBean();
        entity.setuId(ApiFactory.createUserApi().getUserId());
        entity.setIsLike(2);
        entity.setCreateTime(createTime);
        entity.setuName(ApiFactory.createUserApi().getUserName());
        entity.setuImg(ApiFactory.createUserApi().getUserImg());
        entity.setlId(Integer.parseInt(lessonId));
        entity.setCount(0);
        entity.setId(Integer.parseInt(lessonId));
        entity.setContent(et_to_discuss.getText().toString());
        questionList.add(entity);
        questionAdapter.add(entity);
        et_to_discuss.setText("");

    }

    /**
     * Marks the lesson as having a file, which enables the play button and the playback report in
     * onDestroy.
     */
    @Override
    public void onPlayFinished() {
        hasFile = true;

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Returns null, so no custom IWebLayout is given to AgentWeb.
     */
    @Nullable
    public IWebLayout createWebLayout() {
        return null;
    }

    private MiddlewareWebChromeBase middlewareChromeClient;

    private MiddlewareWebClientBase middlewareWebClient;

    /**
     * Returns an empty MiddlewareWebChromeBase subclass that overrides nothing and keeps a
     * reference to it in middlewareChromeClient.
     */
    @NonNull
    protected MiddlewareWebChromeBase createWebChromeHelper() {
        return middlewareChromeClient = new MiddlewareWebChromeBase() {
        };
    }

    /**
     * Returns an empty MiddlewareWebClientBase subclass that overrides nothing and keeps a
     * reference to it in middlewareWebClient.
     */
    @NonNull
    protected MiddlewareWebClientBase createWebClientHelper() {
        return middlewareWebClient = new MiddlewareWebClientBase() {
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sends a final playback report for media lessons. A player that is still playing is stopped
     * and reported with status "2". A player that is not playing is reported as "2" below 9 tenths
     * and "3" from 9 tenths on, so progressTenths 9 counts as finished. The player is then
     * released, the poll is stopped and the presenter is detached.
     */
    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        if (hasFile && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, progressTenths, "2", lessonId);
            } else {
                if (progressTenths < 9) {
                    subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, progressTenths, "2", lessonId);
                } else {
                    subscription = presenter.startPlayCourse(ApiFactory.createUserApi().getUserId(), courseId, progressTenths, "3", lessonId);
                }
            }

            mediaPlayer.release();
            progressHandler.removeCallbacks(progressUpdater);

        }
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the web view only exists for document lessons
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The web view's lifecycle is forwarded only when a document lesson has created agentWeb.
     */
    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
