/*
 * Shows one promotion report fetched by id. initData reads the id from the launch bundle,
 * loadReport calls api.getGround behind a loading dialog, and on success showReport fills the text
 * fields and a three-column image grid. The api field is injected in initViews and must be set
 * before initData runs, because loadReport uses it. Tapping a grid image opens an XPopup viewer
 * over imageUrls, which is filled in the same order as the adapter's images, so a grid position is
 * also the URL index. The back icon closes the screen.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MeetingImage;
import garsaro.family.family.bean.PromotionReport;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.MeetingImageAdapter;
import garsaro.family.widget.FullyGridLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action1;

public class PromotionReportDetailActivity extends BaseActivity {
	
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
	@BindView(R.id.tv_order_no)
	TextView tv_order_no;
	@BindView(R.id.tv_meeting_time)
	TextView tv_meeting_time;
	@BindView(R.id.tv_meeting_city)
	TextView tv_meeting_city;
	@BindView(R.id.tv_meeting_address)
	TextView tv_meeting_address;
	@BindView(R.id.tv_member_name)
	TextView tv_member_name;
	@BindView(R.id.tv_ask_num)
	TextView tv_ask_num;
	@BindView(R.id.tv_new_num)
	TextView tv_new_num;
	@BindView(R.id.tv_experience_num)
	TextView tv_experience_num;
	@BindView(R.id.tv_order_num)
	TextView tv_order_num;
	@BindView(R.id.tv_remark)
	TextView tv_remark;
	@BindView(R.id.rc_images)
	RecyclerView rc_images;
	
	@Inject
	Api api;

	/**
	 * Set once in initData from the bundle key "id" and sent to getGround as the report to fetch.
	 */
	private int reportId;

	/**
	 * Assigned only in onNext, so showReport may run only after a successful reply has stored it
	 * here.
	 */
	private PromotionReport report;

	private MeetingImageAdapter imageAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_promotion_report_detail;
	}

	@Override
	protected void setStatusBar(){
		super.setStatusBar();
		StatusBarUtil.setColor(PromotionReportDetailActivity.this, getResources().getColor(R.color.bg_color), 0);
	}

	@Override
	protected void initViews() {
		// Fills the injected api field; loadReport in initData depends on this having run first.
		getComponent().inject(this);
	}

	@Override
	protected void initData() {
		initToolbar();
		throttleClicks(iv_left).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				exit();
			}
		});
		reportId = getBundle().getInt("id");
		loadReport();
	}

	private void loadReport() {
		loadingDialog.show();
		// The request handle is kept in the subscription field from BaseActivity. Each callback
		// shown here dismisses the loading dialog before it does anything else.
		subscription = api.getGround(reportId, new HttpOnNextListener2<PromotionReport>() {
			@Override
			public void onNext(PromotionReport o) {
				loadingDialog.dismiss();
				report = o;
				showReport();
			}

			@Override
			public void onFail(BaseResponse response) {
				// On failure the server's message is shown as a toast, and the fields keep
				// whatever the layout gives them.
				super.onFail(response);
				loadingDialog.dismiss();
				showToast(response.getMsg());
			}
		});
	}

	private void showReport() {
		tv_order_no.setText(report.getOrderNo());
		tv_meeting_time.setText(report.getHappenTime());
		tv_meeting_city.setText(report.getCity());
		tv_meeting_address.setText(report.getAddress());
		// Numeric counts are joined with an empty string so that setText receives text.
		tv_ask_num.setText(report.getConsultPeopleCount()+"");
		tv_member_name.setText(report.getUserNames());
		tv_new_num.setText(report.getNewPeopleCount());
		tv_experience_num.setText(report.getUserCount() + "");
		tv_order_num.setText(report.getOrderCount() +"");
		tv_remark.setText(report.getRemark());
		imageAdapter = new MeetingImageAdapter(report.getImages());
		// A span of 3 lays the images out three per row; for example, 7 images give rows of 3, 3
		// and 1.
		rc_images.setLayoutManager(new FullyGridLayoutManager(this, 3));
		rc_images.setAdapter(imageAdapter);
		// URLs are appended in adapter order so that a tapped position points at the same index in
		// imageUrls.
		for (MeetingImage image : report.getImages()) {
			imageUrls.add(image.getUrl());
		}
		imageAdapter.setOnItemClickListener((adapter, view, position) -> {
			ImageView imageView = view.findViewById(R.id.iv_image);
			new XPopup.Builder(PromotionReportDetailActivity.this)
			.asImageViewer(imageView, position, imageUrls,
				(popupView, pos) -> {
					try {
						popupView.updateSrcView((ImageView) rc_images.getChildAt(pos).findViewById(R.id.iv_image));
					} catch (Exception e) {
						e.printStackTrace();
					}
				},
				new PopupImageLoaderExt())
			.show();
		});
	}

	/**
	 * URL list for the image viewer, filled in showReport. It is declared after the methods but is
	 * created when the activity is constructed.
	 */
	private ArrayList<Object> imageUrls = new ArrayList<>();
	
		/**
		 * Shows the toolbar row and tints both it and the toolbar with bg_color, matching the
		 * status bar set in setStatusBar. It then sets the fixed title and the green back icon,
		 * and registers my_toolbar as the action bar.
		 */
		private void initToolbar() {
			lin1.setVisibility(View.VISIBLE);
			lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
			my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
			toolbar_center_title.setText("地推报备详情");
			iv_left.setVisibility(View.VISIBLE);
			iv_left.setImageResource(R.mipmap.nav_icon_back_green);
			setSupportActionBar(my_toolbar);
		}
}
