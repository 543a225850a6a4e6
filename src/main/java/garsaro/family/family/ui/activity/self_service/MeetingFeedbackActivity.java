/*
 * Lets the user file a report on one meeting: it loads the meeting by the "id" passed in the
 * bundle, shows its details, collects counts, remarks and up to nine photos, uploads the photos,
 * then saves the report. The MeetingReport loaded at start is the shared state; submitFeedback
 * fills it from the form, and the upload callback onSuccess attaches the image list and sends it
 * to the save request. selectedMedia is the one photo list shared by the grid adapter, the picker
 * result and the upload loop. The loading dialog shown when the upload starts is dismissed only in
 * onError or in the save callbacks, so a save starts only after the upload helper reports success.
 */
package garsaro.family.family.ui.activity.self_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.UploadHelper;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MeetingImage;
import garsaro.family.family.bean.MeetingReport;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.MediaGridAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class MeetingFeedbackActivity extends BaseActivity implements UploadCallback {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_meeting_type)
    TextView tv_meeting_type;
    @BindView(R.id.tv_auth_name)
    TextView tv_auth_name;
    @BindView(R.id.tv_meeting_time)
    TextView tv_meeting_time;
    @BindView(R.id.tv_meeting_city)
    TextView tv_meeting_city;
    @BindView(R.id.tv_meeting_address)
    TextView tv_meeting_address;
    @BindView(R.id.tv_ass_num)
    TextView tv_ass_num;
    @BindView(R.id.et_guest_name)
    EditText et_guest_name;
    @BindView(R.id.et_real_num)
    EditText et_real_num;
    @BindView(R.id.et_intent_num)
    EditText et_intent_num;
    @BindView(R.id.et_order_num)
    EditText et_order_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_count)
    TextView iv_count;

    /**
     * Filled by injection in initViews; it is null until then, so loadMeetingDetail and the save
     * request need that injection to have run first.
     */
    @Inject
    Api api;
    private MediaGridAdapter imageAdapter;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Recomputed each time the picker opens as 9 minus the photos already chosen, e.g. 4 chosen
     * gives a limit of 5.
     */
    private int maxSelectCount = 9;
    private UploadHelper imageUploader;
    /**
     * Read from the bundle key "id"; Bundle.getInt yields 0 when the key is missing.
     */
    private int meetingId;
    /**
     * Null until the detail request succeeds; submitFeedback refuses to run while it is still
     * null.
     */
    private MeetingReport meetingReport;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_feedback;
    }

    @Override
    protected void initViews() {
        // Injection is done here because api is used by the request that initData starts.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe((next) -> exit());
        // Three columns of photo thumbnails.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new MediaGridAdapter(this, adapterCallback);
        imageAdapter.setMedia(selectedMedia);
        recyclerView.setAdapter(imageAdapter);
        imageUploader = new UploadHelper(this);
        // The id must be read before loadMeetingDetail, which sends it in the request.
        meetingId = getBundle().getInt("id");
        loadMeetingDetail();
        throttleClicks(tv_confirm).subscribe((next) -> submitFeedback());
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colors the status bar with the same bg_color that initToolbar gives the header, so the
        // two match.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    /**
     * Checks the required fields in a fixed order and stops at the first gap with a toast: guest,
     * attendance, interested count, deals, photos, then the loaded report; the remark is optional.
     */
    private void submitFeedback() {
        // Resets the helper's count of finished uploads to zero so each submission starts its own
        // count, including a retry after onError.
        imageUploader.setUploadedCount(0);
        String guestName = et_guest_name.getText().toString().trim();
        String realNum = et_real_num.getText().toString().trim();
        String intentNum = et_intent_num.getText().toString().trim();
        String orderNum = et_order_num.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        if (TextUtils.isEmpty(guestName)) {
            showToast("请填写分享嘉宾");
            return;
        }
        if (TextUtils.isEmpty(realNum)) {
            showToast("请填写实际到场人数");
            return;
        }
        if (TextUtils.isEmpty(intentNum)) {
            showToast("请填写意向人数");
            return;
        }
        if (TextUtils.isEmpty(orderNum)) {
            showToast("请填写成交数量");
            return;
        }
        if (selectedMedia.isEmpty()) {
            showToast("请上传会议照片");
            return;
        }
        if (meetingReport == null) {
            showToast("会议信息未加载，请稍后重试");
            return;
        }


        meetingReport.setGuestNames(guestName);
        // The three counts go through Integer.parseInt, so these inputs are expected to hold whole
        // numbers.
        meetingReport.setRealPeopleCount(Integer.parseInt(realNum));
        meetingReport.setCustomerCount(Integer.parseInt(intentNum));
        meetingReport.setOrderCount(Integer.parseInt(orderNum));
        meetingReport.setRemark(remark);
        // Saving happens later, in onSuccess, once every upload has reported back.
        uploadImages();
    }

    /**
     * Starts one upload per selected photo, each given the total count and the same StringBuffer;
     * completion arrives later via onSuccess or onError.
     */
    private void uploadImages() {
        // The dialog stays up across all uploads. It is dismissed in onError or in the save
        // callbacks.
        loadingDialog.show();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia localMedia = selectedMedia.get(i);
            File file = null;
            if (localMedia.isCompressed()) {
                // When the picker compressed the image, its compressed copy is the file sent.
                file = new File(localMedia.getCompressPath());
            } else {
                file = new File(localMedia.getPath());
            }
            // The index suffix keeps names distinct when the loop runs within one millisecond,
            // e.g. time 1000 with i = 2 gives "YJR_1000p2".
            String fileName = "YJR_" + System.currentTimeMillis() + "p" + i;
            imageUploader.upload(file, fileName, selectedMedia.size(), buffer);
        }
    }

    /**
     * Shows the dialog, requests the meeting, and on success stores the report and fills the
     * header fields; on failure it dismisses the dialog and shows the server message.
     */
    private void loadMeetingDetail() {
        loadingDialog.show();
        subscription = api.getMeetingDetail(meetingId, new HttpOnNextListener2() {
            public void onMeetingLoaded(MeetingReport meetingReport) {
                loadingDialog.dismiss();
                MeetingFeedbackActivity.this.meetingReport = meetingReport;
                showMeetingDetail();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }

            @Override
            public void onNext(Object o) {
                // onNext is the entry point; it casts the result and routes it to onMeetingLoaded,
                // which only this call reaches.
                onMeetingLoaded((MeetingReport) o);
            }
        });
    }

    private void showMeetingDetail() {
        tv_order_no.setText(meetingReport.getOrderNo());
        tv_meeting_type.setText(meetingReport.getMeetingType());
        tv_auth_name.setText(meetingReport.getAuthor());
        tv_meeting_time.setText(meetingReport.getMeetingTime());
        tv_meeting_city.setText(meetingReport.getCity());
        tv_meeting_address.setText(meetingReport.getAddress());
        // Prefixed with "" so setText receives a String; passing the raw int would make TextView
        // treat it as a string resource ID.
        tv_ass_num.setText("" + meetingReport.getAssumePeopleCount());
    }

    /**
     * Handles the grid's add and delete taps: add opens the picker, delete rewrites the counter
     * from the current list size, e.g. 3 photos shows "（3/9)".
     */
    private MediaGridAdapter.MediaActionListener adapterCallback = new MediaGridAdapter.MediaActionListener() {
        @Override
        public void onAddClick() {
            openImagePicker();
        }

        @Override
        public void onDeleteClick() {
            iv_count.setText("（" + selectedMedia.size() + "/9)");
        }
    };

    /**
     * Opens the gallery for images only, with compression, and allows at most the room left under
     * nine; the result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void openImagePicker() {
        maxSelectCount = 9 - selectedMedia.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(0, 0)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .videoMaxSecond(16)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("会议报备");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // Set as the action bar after styling, with the back icon on the left and the title
        // centered.
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds one MeetingImage per comma-separated piece of the upload result, e.g. "a.jpg,b.jpg"
     * gives two images, attaches them to the report and saves it.
     */
    @Override
    public void onSuccess(String data) {
        List<MeetingImage> meetingImages = new ArrayList<>();
        String[] split = data.split(",");
        for (String s : split) {
            MeetingImage meetingImage = new MeetingImage(s);
            meetingImages.add(meetingImage);
        }
        meetingReport.setImages(meetingImages);
        subscription = api.saveMeeting(meetingReport, new HttpOnNextListener2() {
            // On save, the dialog from uploadImages is dismissed, the success screen opens with
            // its tip text, and this screen closes.
            public void onSaveSuccess(BaseResponse baseResponse) {
                loadingDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("tip", "此次会议报备已完成");
                openActivity(SuccessActivity.class, bundle);
                exit();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
                showToast(baseResponse.getMsg());
            }

            @Override
            public void onNext(Object o) {
                onSaveSuccess((BaseResponse) o);
            }
        });
    }

    @Override
    public void onError() {
        loadingDialog.dismiss();
        showToast("图片上传失败，请重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancel leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                    imageAdapter.setMedia(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    iv_count.setText("（" + selectedMedia.size() + "/9)");
                    break;
            }
        }
    }
}
