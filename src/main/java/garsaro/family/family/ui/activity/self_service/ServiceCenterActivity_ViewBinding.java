/*
 * Connects ServiceCenterActivity's view fields to its layout and releases them. The toolbar views
 * are looked up and cast to their declared types. The seven entry views are only looked up,
 * because their fields are plain View. unbind clears every field and may be called once; a repeat
 * throws.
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

public class ServiceCenterActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; it is nulled in unbind, and that null marks the binding as already
	 * cleared.
	 */
	private ServiceCenterActivity target;

	/**
	 * Runs on the UI thread. Any missing id raises an error that names the field in quotes, so a
	 * layout without an entry row fails when the binding is created.
	 */
	@UiThread
	public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
		this.target = target;

		target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
		target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
		target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
		target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
		// findRequiredView has no cast, matching the View type of the entry fields.
		target.invoice = Utils.findRequiredView(source, R.id.invoice, "field 'invoice'");
		target.bill = Utils.findRequiredView(source, R.id.bill, "field 'bill'");
		target.paper = Utils.findRequiredView(source, R.id.paper, "field 'paper'");
		target.cert = Utils.findRequiredView(source, R.id.cert, "field 'cert'");
		target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
		target.meeting = Utils.findRequiredView(source, R.id.meeting, "field 'meeting'");
		target.ground = Utils.findRequiredView(source, R.id.ground, "field 'ground'");
	}

	@Override
	@CallSuper
	public void unbind() {
		ServiceCenterActivity target = this.target;
		// A repeated unbind finds target null and throws rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field is nulled so the activity stops referencing views after unbinding.
		target.toolbar_center_title = null;
		target.iv_left = null;
		target.my_toolbar = null;
		target.lin1 = null;
		target.iv_right = null;
		target.tv_right = null;
		target.invoice = null;
		target.bill = null;
		target.paper = null;
		target.cert = null;
		target.card = null;
		target.meeting = null;
		target.ground = null;
	}
}
