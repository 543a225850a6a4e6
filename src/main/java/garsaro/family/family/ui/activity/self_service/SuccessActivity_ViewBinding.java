/*
 * Connects SuccessActivity's view fields to its layout and releases them. The constructor looks up
 * and casts the toolbar views and the three screen views, and fails if any is missing. unbind
 * nulls every field and may run only once, because the cleared target is what marks it as done.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class SuccessActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the activity until unbind, which sets it to null.
	 */
	private SuccessActivity target;

	/**
	 * Runs on the UI thread, with source as the root view searched for each id.
	 */
	@UiThread
	public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
		this.target = target;

		target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
		target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
		target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
		target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
		// The three screen-specific views. tv_tip and tv_success must exist in the layout, or
		// construction throws before initData reads them.
		target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
		target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
		target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SuccessActivity target = this.target;
		// A second call throws because target was already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the references lets the views be collected once the screen is gone.
		target.toolbar_center_title = null;
		target.iv_left = null;
		target.my_toolbar = null;
		target.lin1 = null;
		target.iv_right = null;
		target.tv_right = null;
		target.tv_confirm = null;
		target.tv_tip = null;
		target.tv_success = null;
	}
}
