/*
 * Shows one message fetched by its id. initViews injects the presenter and registers this activity
 * as its callback. initData reads the "id" extra and starts the request with the current user
 * token, keeping the result in the inherited subscription field. onMessageLoaded then makes the
 * content area visible and fills the title, time, optional picture and body. onDestroy detaches
 * this activity from the presenter.
 */
package garsaro.family.family.ui.activity.messagedetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageInfoBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;


public class MessageDetailActivity extends BaseActivity implements MessageDetailContract.Callback2 {

	@BindView(R.id.toolbar_center_title)
	TextView toolbar_center_title;

	@BindView(R.id.iv_left)
	ImageView iv_left;

	@BindView(R.id.my_toolbar)
	Toolbar my_toolbar;

	@BindView(R.id.lin1)
	RelativeLayout lin1;

	@BindView(R.id.nv_content)
	NestedScrollView nv_content;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.tv_time)
	TextView tv_time;

	@BindView(R.id.iv_picture)
	ImageView iv_picture;

	@BindView(R.id.tv_content)
	TextView tv_content;

	/**
	 * Taken from the "id" intent extra; it is null if the extra is absent and is passed on
	 * unchanged.
	 */
	private String messageId;

	/**
	 * Assigned by getComponent().inject(this) in initViews and still null before that call, so
	 * nothing may use it earlier.
	 */
	MessageDetailPresenter presenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_message_detail;
	}

	@Override
	protected void initViews() {
		getComponent().inject(this);
		// Must follow the injection above, because presenter is unset until then.
		presenter.setCallback(this);
	}

	@Override
	protected void initData() {
		setupToolbar();
		messageId = getIntent().getStringExtra("id");
		throttleClicks(iv_left).subscribe(v -> exit());

		subscription = presenter.loadMessageInfo(messageId, ApiFactory.createUserApi().getToken());
	}

	private void setupToolbar() {
		lin1.setVisibility(View.VISIBLE);
		StatusBarUtils2.applyStatusBarPadding(this, lin1);
		toolbar_center_title.setText("消息详情");
		iv_left.setVisibility(View.VISIBLE);
		iv_left.setImageResource(R.mipmap.nav_icon_back_green);
		setSupportActionBar(my_toolbar);
	}

	@Override
	public void onMessageLoaded(MessageInfoBean bean) {
		nv_content.setVisibility(View.VISIBLE);
		tv_title.setText(bean.getTitle());
		// createTime is parsed with Long.valueOf, so a non-numeric value throws
		// NumberFormatException after the title is set. The number is shown as year-month-day
		// hours:minutes.
		tv_time.setText(DateUtils.formatDate(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm"));
		// A null or empty picture hides the image. Otherwise Glide starts the load and the view is
		// shown straight away, before the image arrives.
		if(!TextUtils.isEmpty(bean.getPicture())){
			Glide.with(this).load(bean.getPicture()).into(iv_picture);
			iv_picture.setVisibility(View.VISIBLE);
		} else {
			iv_picture.setVisibility(View.GONE);
		}
		tv_content.setText(bean.getContent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the presenter's reference to this destroyed activity so it is not kept through the
		// callback field.
		presenter.clearCallback();
	}
}
