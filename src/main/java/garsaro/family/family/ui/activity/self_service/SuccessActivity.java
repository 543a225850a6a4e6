/*
 * Confirmation screen shown after a submission. The tip text comes from the launch bundle and is
 * displayed, and both the back icon and the confirm button just close the screen. initHeader sets
 * the default title first. initData can then replace that title and the success line when the tip
 * contains a particular phrase, so the order of these calls matters.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;

import rx.functions.Action1;

public class SuccessActivity extends BaseActivity {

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
	@BindView(R.id.tv_confirm)
	TextView tv_confirm;
	@BindView(R.id.tv_tip)
	TextView tv_tip;
	@BindView(R.id.tv_success)
	TextView tv_success;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_service_success;
	}
	
	@Override
	protected void setStatusBar() {
		super.setStatusBar();
		// Tinted with bg_color, the same colour initHeader gives the toolbar, so the two appear as
		// one band.
		StatusBarUtil.setColor(SuccessActivity.this, getResources().getColor(R.color.bg_color), 0);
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
		throttleClicks(tv_confirm).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				exit();
			}
		});
		// Read from the bundle key "tip". The caller must supply it, because contains is called on
		// it directly.
		String tip = getBundle().getString("tip");
		tv_tip.setText(tip);
		// Matches a substring of the tip. When it is present, tv_success and the toolbar title get
		// alternate fixed texts in place of the defaults from initHeader and the layout.
		if (tip.contains("请下载图片后自行印刷制作")) {
			tv_success.setText("工作牌已保存到手机相册");
			toolbar_center_title.setText("保存成功");
		}
	}

	/**
	 * The title set here is only the default, since initData may overwrite it after this runs.
	 */
	private void initHeader() {
		lin1.setVisibility(View.VISIBLE);
		toolbar_center_title.setText("提交成功");
		lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
		my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
		iv_left.setVisibility(View.VISIBLE);
		iv_left.setImageResource(R.mipmap.nav_icon_back_green);
		setSupportActionBar(my_toolbar);
	}
	
}
