/*
 * Connects PromotionReportDetailActivity's view fields to the views of its layout and later
 * releases them. The constructor looks up each id under source and casts the view to the field's
 * type, throwing if a view is missing or of another type. unbind nulls every field so the activity
 * no longer holds its views. One instance serves one activity, and unbind may run only once; a
 * second call throws.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class PromotionReportDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity. It is set in the constructor and cleared in unbind, and that null is how
	 * a repeated unbind is detected.
	 */
	private PromotionReportDetailActivity target;

	/**
	 * Must run on the UI thread. source is the root view whose descendants are searched, and each
	 * quoted string names the field in the error raised when its id is absent or has the wrong
	 * type.
	 */
	@UiThread
	public PromotionReportDetailActivity_ViewBinding(PromotionReportDetailActivity target, View source) {
		this.target = target;

		target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
		target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
		target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
		target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
		target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
		target.tv_meeting_time = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tv_meeting_time'", TextView.class);
		target.tv_meeting_city = Utils.findRequiredViewAsType(source, R.id.tv_meeting_city, "field 'tv_meeting_city'", TextView.class);
		target.tv_meeting_address = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tv_meeting_address'", TextView.class);
		target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
		target.tv_ask_num = Utils.findRequiredViewAsType(source, R.id.tv_ask_num, "field 'tv_ask_num'", TextView.class);
		target.tv_new_num = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tv_new_num'", TextView.class);
		target.tv_experience_num = Utils.findRequiredViewAsType(source, R.id.tv_experience_num, "field 'tv_experience_num'", TextView.class);
		target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
		target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
		// rc_images is cast to RecyclerView so that showReport can give it a layout manager and an
		// adapter directly.
		target.rc_images = Utils.findRequiredViewAsType(source, R.id.rc_images, "field 'rc_images'", RecyclerView.class);
	}

	/**
	 * CallSuper means a subclass that overrides unbind must still call this version, so these
	 * fields are cleared.
	 */
	@Override
	@CallSuper
	public void unbind() {
		PromotionReportDetailActivity target = this.target;
		// A second call finds target already null and fails loudly instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields so that the binding itself no longer keeps
		// the activity reachable.
		this.target = null;

		// Nulling each view reference lets the view tree be collected even if the activity object
		// lives on.
		target.toolbar_center_title = null;
		target.iv_left = null;
		target.my_toolbar = null;
		target.lin1 = null;
		target.iv_right = null;
		target.tv_right = null;
		target.tv_order_no = null;
		target.tv_meeting_time = null;
		target.tv_meeting_city = null;
		target.tv_meeting_address = null;
		target.tv_member_name = null;
		target.tv_ask_num = null;
		target.tv_new_num = null;
		target.tv_experience_num = null;
		target.tv_order_num = null;
		target.tv_remark = null;
		target.rc_images = null;
	}
}
