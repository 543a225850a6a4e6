/*
 * Presents a menu of self-service entries, each of which opens its own screen. initHeader shows
 * the toolbar with a fixed title and a right-hand text link. initData then subscribes to throttled
 * clicks: the back icon exits, tv_right opens MyApplyActivity, and the seven entry views each open
 * one activity. Nothing is fetched or stored, so the screen only navigates.
 */
package garsaro.family.family.ui.activity.self_service;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

import rx.functions.Action1;

public class ServiceCenterActivity extends BaseActivity {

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
	/**
	 * Entry rows are bound as plain View because only their clicks are used.
	 */
	@BindView(R.id.invoice)
	View invoice;
	@BindView(R.id.bill)
	View bill;
	@BindView(R.id.paper)
	View paper;
	@BindView(R.id.cert)
	View cert;
	@BindView(R.id.card)
	View card;
	@BindView(R.id.meeting)
	View meeting;
	@BindView(R.id.ground)
	View ground;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_service_center;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData() {
		initHeader();
		throttleClicks(iv_left).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				exit();
			}
		});
		// Each entry wraps its view with BaseActivity's throttleClicks and subscribes one action
		// that calls openActivity.
		throttleClicks(invoice).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(InvoiceActivity.class);
			}
		});
		throttleClicks(bill).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(BillActivity.class);
			}
		});
		throttleClicks(tv_right).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(MyApplyActivity.class);
			}
		});
		// paper opens CertificatesActivity and cert opens AuthorizeActivity; the ids do not mirror
		// the screen names, so check the layout before rewiring them.
		throttleClicks(paper).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(CertificatesActivity.class);
			}
		});
		throttleClicks(cert).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(AuthorizeActivity.class);
			}
		});
		throttleClicks(meeting).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(MeetingReportActivity.class);
			}
		});
		throttleClicks(ground).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(PromotionReportActivity.class);
			}
		});
		throttleClicks(card).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				openActivity(WorkCardActivity.class);
			}
		});
	}

	
	/**
	 * The toolbar keeps its layout background here. tv_right is made visible with opaque dark grey
	 * text as the only right-side action.
	 */
	private void initHeader() {
		lin1.setVisibility(View.VISIBLE);
		toolbar_center_title.setText("自助服务");
		iv_left.setVisibility(View.VISIBLE);
		iv_left.setImageResource(R.mipmap.nav_icon_back_green);
		tv_right.setText("申请记录");
		tv_right.setTextColor(Color.parseColor("#FF333333"));
		tv_right.setVisibility(View.VISIBLE);
		setSupportActionBar(my_toolbar);
	}
}
