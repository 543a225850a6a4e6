/*
 * Shows one saved meeting report as read-only text, with its photos in a grid. initData reads the
 * meeting id from the launch bundle and calls loadDetail. loadDetail fetches the report from the
 * server and stores it in report, and bindReport then fills every field from that stored report.
 * Tapping a photo opens a full-screen viewer over imageUrls, which holds the URLs in the same
 * order as the grid.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;


import garsaro.family.R;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MeetingImage;
import garsaro.family.family.bean.MeetingReport;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.MeetingImageAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import java.util.ArrayList;


public class MeetingReportDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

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

    @BindView(R.id.ll_feedback)
    View ll_feedback;
    @BindView(R.id.tv_guest_name)
    TextView tv_guest_name;

    @BindView(R.id.tv_real_num)
    TextView tv_real_num;
    @BindView(R.id.tv_intent_num)
    TextView tv_intent_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.rc_images)
    RecyclerView rc_images;


    private MeetingImageAdapter imageAdapter;

    /**
     * URLs in the same order as report.getImages(), so an adapter position is also an index into
     * this list for the viewer.
     */
    private ArrayList<Object> imageUrls = new ArrayList<>();
    Api api;
    /**
     * Read from the launch bundle's "id"; Bundle.getInt gives 0 when the key is absent.
     */
    private int meetingId;
    private MeetingReport report;

    /**
     * Requests the report for meetingId. The loading dialog is dismissed on success, on a failed
     * response (which also shows its message) and on an error.
     */
    private void loadDetail() {
        loadingDialog.show();
        subscription = api.getMeetingDetail(meetingId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onSuccess((MeetingReport) o);
            }

            public void onSuccess(MeetingReport result) {
                loadingDialog.dismiss();
                // report must be assigned before bindReport, which reads the field rather than a
                // parameter.
                report = result;
                bindReport();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
                showToast(response.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    private void bindReport() {
        tv_order_no.setText(report.getOrderNo());
        tv_meeting_type.setText(report.getMeetingType());
        tv_auth_name.setText(report.getAuthor());
        tv_meeting_time.setText(report.getMeetingTime());
        tv_meeting_city.setText(report.getCity());
        tv_meeting_address.setText(report.getAddress());
        // Adding "" makes a String, so setText never receives a bare int, which TextView would
        // take as a string resource id.
        tv_ass_num.setText(report.getAssumePeopleCount() + "");
        // Status 1 hides the feedback block; any other status leaves it as the layout declares it,
        // while its fields are still filled below.
        if (report.getStatus() == 1) {
            ll_feedback.setVisibility(View.GONE);
        }
        tv_guest_name.setText(report.getGuestNames());
        tv_real_num.setText(report.getRealPeopleCount() + "");

        tv_intent_num.setText(report.getCustomerCount() + "");
        tv_order_num.setText(report.getOrderCount() + "");
        tv_remark.setText(report.getRemark());
        imageAdapter = new MeetingImageAdapter(report.getImages());
        // Three columns; each photo cell has an iv_image that the click handler and the viewer
        // callback look up.
        rc_images.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rc_images.setAdapter(imageAdapter);
        // Appends to imageUrls rather than replacing it, so each bind adds the report's URLs after
        // any already there.
        for (MeetingImage image : report.getImages()) {
            imageUrls.add(image.getUrl());
        }
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asImageViewer(imageView, position, imageUrls, (popupView, pos) -> {
                        try {
                            popupView.updateSrcView((ImageView) rc_images.getChildAt(pos).findViewById(R.id.iv_image));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, new PopupImageLoaderExt())
                    .show();
        });

    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("会议报备详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_report_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }


    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // The id must be read before loadDetail, which sends it with the request.
        meetingId = getBundle().getInt("id");
        loadDetail();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}
