/*
 * Lets a user assemble and publish a course. Recorded lessons arrive as EventBus events into
 * fileEntities, which rv_course shows through RecorderAdapter. An intro image and a cover image
 * come from PictureSelector, and an opening time comes from a wheel picker. A tap on tv_right
 * starts Qiniu uploads for the lessons and the chosen images, checks the inputs, then fills a
 * PushCourseBean and hands it to PublishCoursePresenter. Each upload first fetches a token over
 * HTTP and then puts the file into storage, and the publish request does not wait for any upload
 * to finish. The presenter is injected and attached in initViews, reports back through
 * onPublishSuccess or onPublishFailure, and is detached in onDestroy.
 */
package garsaro.family.family.ui.activity.publishcourse;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.Backend;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.PushCourseBean;
import garsaro.family.family.requestbean.FileEntity;
import garsaro.family.family.ui.adapter.RecorderAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DebugLog;
import garsaro.family.util.HttpClient;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishCourseActivity extends BaseActivity implements PublishCourseContract.View2 {
    /**
     * Set by getComponent().inject(this) in initViews and null until then, so attachView can only
     * follow the injection.
     */
    PublishCoursePresenter presenter;
    /**
     * Rebuilt from the form on each tap of tv_right that passes every check.
     */
    PushCourseBean pushCourseBean;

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
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.iv_jianjie)
    ImageView iv_jianjie;
    @BindView(R.id.et_jianjie)
    EditText et_jianjie;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.tv_open_course_time)
    TextView tv_open_course_time;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    /**
     * Holds the same list object as fileEntities, so changes made in SendFile only appear after
     * notifyDataSetChanged.
     */
    RecorderAdapter adapter;

    /**
     * Tells onActivityResult where the picked image goes: 1 fills iv_jianjie and descImagePath, 2
     * fills iv_fengmian and coverImagePath. The tap that opened the picker sets it.
     */
    private int imageType = 1;
    /**
     * Passed as maxSelectNum, so the picker returns at most one image; onActivityResult reads only
     * the first.
     */
    private int maxPictureCount = 1;

    private String courseName;
    private String courseDesc;
    /**
     * Local path of the picked image, or null until one is picked. The same string is the storage
     * key in uploadImage and the suffix of the URL sent as coursePicture; coverImagePath plays the
     * same two roles for courseImg.
     */
    private String descImagePath;
    private String coverImagePath;
    private int priceType = 1; //1免费   2收费
    /**
     * Comma-separated lesson URLs sent as lessonUrls. It is created in initData, so it stays null
     * before that runs.
     */
    private StringBuilder lessonUrls;

    private UploadManager uploadManager;
    private TimePickerView timePickerView;
    /**
     * Lesson entries in display order. An event's type field indexes into this list when an entry
     * is replaced.
     */
    List<FileEntity> fileEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_course;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {

        initToolbar();

        uploadManager = Backend.uploadManager();
        lessonUrls = new StringBuilder();

        // Leaves scroll gestures to an enclosing scrolling parent instead of scrolling the list on
        // its own.
        rv_course.setNestedScrollingEnabled(false);
        rv_course.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }
        });

        adapter = new RecorderAdapter(this, fileEntities);
        rv_course.setAdapter(adapter);

        throttleClicks(iv_left).subscribe(aVoid -> {
            exit();
        });

        throttleClicks(iv_jianjie).subscribe(aVoid -> {
            // imageType has to be set before the picker opens, because the result comes back later
            // in onActivityResult, which reads it to choose the target view and path field.
            imageType = 1;
            openImagePicker();
        });

        throttleClicks(iv_fengmian).subscribe(aVoid -> {
            imageType = 2;
            openImagePicker();
        });

        // timePickerView is built by initTimePicker further down in this same method, before any
        // tap can be handled.
        throttleClicks(tv_open_course_time).subscribe(aVoid -> {
            timePickerView.show();
        });

        initTimePicker();


        throttleClicks(tv_right).subscribe(aVoid -> {
            lessonUrls.setLength(0); // built anew on each tap, so a refused tap leaves nothing behind
            // With no recorded lessons, nothing is uploaded or sent and only a toast is shown.
            if (fileEntities.size() != 0) {
                for (int i = 0; i < fileEntities.size(); i++) {
                    if (i < fileEntities.size() - 1) {
                        lessonUrls.append("http://file.service.example/" + fileEntities.get(i).getKeyPath() + ",");
                    } else {
                        lessonUrls.append("http://file.service.example/" + fileEntities.get(i).getKeyPath());
                    }
                    // Uploads start inside the loop, so every lesson is already uploading before
                    // the image, time and price checks below can refuse the tap.
                    uploadFile(fileEntities.get(i).getFilePath(), fileEntities.get(i).getKeyPath());
                }


                // The intro image likewise starts uploading as soon as its path is known, before
                // the cover is checked.
                if (descImagePath != null && !descImagePath.isEmpty()) {
                    uploadImage(descImagePath);
                } else {
                    showToast("请上传一张简介配图");
                    return;
                }

                if (coverImagePath != null && !coverImagePath.isEmpty()) {
                    uploadImage(coverImagePath);
                } else {
                    showToast("请上传一张封面");
                    return;
                }

                // Relies on the text staying empty until onTimeSelect writes a formatted time.
                if (tv_open_course_time.getText().toString().isEmpty()) {
                    showToast("请选择开课时间");
                    return;
                }

                try {
                    // An empty or numerically zero price gives priceType 1, and anything else
                    // gives 2. For example, "0.00" parses to 0 and gives 1, "12.5" gives 2, and
                    // "abc" throws and ends the tap with a toast.
                    if (et_price.getText().toString().isEmpty() || Double.parseDouble(et_price.getText().toString()) == 0) {
                        priceType = 1;
                    } else {
                        priceType = 2;
                    }
                } catch (NumberFormatException e) {
                    showToast("请输入正确的价格");
                    return;
                }


                pushCourseBean = new PushCourseBean();
                pushCourseBean.setTeacherId(Integer.parseInt(ApiFactory.createUserApi().getUserId()));
                pushCourseBean.setCourseName(et_course_name.getText().toString());
                // Both image URLs are the file host followed by the local picked path, which
                // matches the key that uploadImage uses.
                pushCourseBean.setCoursePicture("http://file.service.example/" + descImagePath);
                pushCourseBean.setCourseDesc(et_jianjie.getText().toString());
                pushCourseBean.setCourseImg("http://file.service.example/" + coverImagePath);
                pushCourseBean.setCourseType("1");
                pushCourseBean.setOpenTime(tv_open_course_time.getText().toString());
                pushCourseBean.setClassifyId("1");
                pushCourseBean.setIsFree(priceType);
                pushCourseBean.setPublishType(1);
                pushCourseBean.setLessonUrls(lessonUrls.toString());
                pushCourseBean.setIsErp(ApiFactory.createUserApi().getIsErp());
                // An empty price field is sent as "0", consistent with priceType 1 above.
                pushCourseBean.setCoursePrice(et_price.getText().toString().isEmpty() ? "0" : et_price.getText().toString());
                // Sent at once, without waiting for the token or upload callbacks. The returned
                // Subscription is kept in the subscription field.
                subscription = presenter.publishCourse(pushCourseBean);
            } else {
                showToast("请录制至少一门课程");
                return;
            }


        });

        RxTextView.textChangeEvents(et_course_name).subscribe(textViewTextChangeEvent -> {
            courseName = textViewTextChangeEvent.view().getText().toString().trim();
        });

        RxTextView.textChangeEvents(et_jianjie).subscribe(textViewTextChangeEvent -> {
            courseDesc = textViewTextChangeEvent.view().getText().toString().trim();
        });
    }

    @Override
    public void onPublishSuccess() {
        // Other EventBus subscribers learn of the new course before this screen closes.
        EventBus.getDefault().post(new Models.CoursePublishedEvent());
        showToast("发布成功");
        exit();
    }

    @Override
    public void onPublishFailure() {
        // The form is left as it is, so the user can tap tv_right again; each new tap starts fresh
        // uploads and a new request.
        showToast("发布失败");
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("我的课程");
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setText("发布");
        setSupportActionBar(my_toolbar);
    }


    /**
     * Receives a recorded lesson on the main thread. The event's title and desc become a
     * FileEntity, and type is either a list index to replace or -1 to append.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendFile(Models.OrderInfo event) {
        DebugLog.debug("发布过来的录音>>>>>>>>>>>>>" + event.title + event.desc);

        if (event.type != -1) {
            // type must be an existing index, since List.set throws IndexOutOfBoundsException
            // otherwise.
            fileEntities.set(event.type, new FileEntity(event.title, event.desc));
        } else {
            fileEntities.add(new FileEntity(event.title, event.desc));
        }

        // A full refresh, because the change can be either a replacement or an append.
        adapter.notifyDataSetChanged();


    }

    private void openImagePicker() {
        // Opens the gallery for images only, up to maxPictureCount; the selection returns to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxPictureCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    private void initTimePicker() {
        // The current time is both the wheel's starting value and the earliest selectable time,
        // because it is also the lower bound passed to setRangDate.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1958, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 10);
        //时间选择器，自定义布局
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect");
                // Stored as text in yyyy-MM-dd HH:mm:ss form. This text later serves both as the
                // empty check on submit and as the openTime field of the request.
                tv_open_course_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                tv_open_course_time.setTextColor(ContextCompat.getColor(PublishCourseActivity.this, R.color.F666666));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDividerColor(0xFF666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_birth, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        RelativeLayout rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
                        TextView tv_finish = (TextView) v.findViewById(R.id.pv_tv_sure);
                        TextView t = (TextView) v.findViewById(R.id.tv_title);

                        t.setText("选择开课时间");

                        // 批量点击事件
                        throttleClicks(rl_title).subscribe(aVoid -> {

                        });

                        throttleClicks(tv_cancel).subscribe(aVoid -> {
                            timePickerView.dismiss();
                        });

                        throttleClicks(tv_finish).subscribe(aVoid -> {
                            // returnData delivers the wheel values to onTimeSelect before the
                            // dialog is dismissed, so the text view is filled first.
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                    }
                }).setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    /**
     * Puts one file into storage under key with the given token. On success the completion handler
     * only logs the returned key, and on failure it shows a toast; nothing is reported back to the
     * publish flow.
     */
    private void uploadToStorage(File file, String key, String token) {
        HashMap<String, String> params = new HashMap<>();
        // The options carry no extra params or mime type and only log upload progress.
        UploadOptions uploadOptions = new UploadOptions(params, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                DebugLog.debug("进度详情====》" + key + "   进度====》" + percent);
            }
        }, null);
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    DebugLog.debug("上传成功！" + response);
                    try {
                        // A response without a key field throws JSONException, which is printed
                        // and otherwise ignored.
                        String resultKey = response.getString("key");
                        if (!resultKey.isEmpty()) {
                            DebugLog.debug("Key>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + response
                                    + ">>>>>>>>>>>>>>>>>>>>>>" + resultKey);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast("上传失败！");
                    DebugLog.debug("上传失败");
                }
            }
        }, uploadOptions);
    }

    /**
     * Fetches a fresh upload token, then uploads the lesson file at filePath under keyPath, the
     * same key used in that lesson's URL. A failed token request is only logged, so that file is
     * not uploaded.
     */
    private void uploadFile(final String filePath, final String keyPath) {
        String uptoken_Url = "http://prod-api.service.example/news/api/upload/v1/token";
        HttpClient.get(uptoken_Url, new HttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug("====请求成功===");
                // Stays at this default when the reply has no token field, and the upload below
                // still runs.
                String uptoken = "";
                try {
                    JSONObject json = new JSONObject(response.toString());
                    uptoken = json.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                File file = new File(filePath);
                uploadToStorage(file, keyPath, uptoken);
            }

            @Override
            public void onFailure(Request request, IOException e) {
                DebugLog.debug("====请求失败===");
            }
        });
    }

    /**
     * Follows the same token-then-upload path as uploadFile, but the storage key is the local path
     * itself, which is what the publish request appends to the file host.
     */
    private void uploadImage(final String filePath) {
        String uptoken_Url = "http://prod-api.service.example/news/api/upload/v1/token";
        HttpClient.get(uptoken_Url, new HttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug("====请求成功===");
                String uptoken = "";
                try {
                    JSONObject json = new JSONObject(response.toString());
                    uptoken = json.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                File file = new File(filePath);
                uploadToStorage(file, filePath, uptoken);
            }

            @Override
            public void onFailure(Request request, IOException e) {
                DebugLog.debug("====请求失败===");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != this.RESULT_OK) return;

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> images;
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    images = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia item : images) {
                        LogUtils.error("老师发布课程 图片-----》" + item.getPath());
                    }
                    // imageType, set by the tap that opened the picker, chooses the target. Only
                    // the first returned image is used, which matches a maxPictureCount of 1.
                    if (imageType == 1) {
                        ImageLoader.loadImageWithDefaults(this, images.get(0).getPath(), iv_jianjie);
                        descImagePath = images.get(0).getPath();
                    } else {
                        ImageLoader.loadImageWithDefaults(this, images.get(0).getPath(), iv_fengmian);
                        coverImagePath = images.get(0).getPath();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this view when the screen goes away.
        presenter.detach();
    }


}
