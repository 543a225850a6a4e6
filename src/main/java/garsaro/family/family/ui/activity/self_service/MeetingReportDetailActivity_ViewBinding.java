/*
 * Connects MeetingReportDetailActivity's view fields to the views of an inflated layout and later
 * clears them again. The constructor looks up each id under the given root view and writes the
 * result straight into the activity's fields, so those fields cannot be private and must be
 * visible from this package. unbind() sets every one of those fields back to null and drops the
 * target, so it can succeed only once per binding.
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

public class MeetingReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound and becomes null after unbind; a repeated unbind is detected by
   * this being null.
   */
  private MeetingReportDetailActivity target;

  @UiThread
  public MeetingReportDetailActivity_ViewBinding(MeetingReportDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_meeting_type = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tv_meeting_type'", TextView.class);
    target.tv_auth_name = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    target.tv_meeting_time = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tv_meeting_time'", TextView.class);
    target.tv_meeting_city = Utils.findRequiredViewAsType(source, R.id.tv_meeting_city, "field 'tv_meeting_city'", TextView.class);
    target.tv_meeting_address = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tv_meeting_address'", TextView.class);
    target.tv_ass_num = Utils.findRequiredViewAsType(source, R.id.tv_ass_num, "field 'tv_ass_num'", TextView.class);
    target.tv_guest_name = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tv_guest_name'", TextView.class);
    target.tv_real_num = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'tv_real_num'", TextView.class);
    target.tv_intent_num = Utils.findRequiredViewAsType(source, R.id.tv_intent_num, "field 'tv_intent_num'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.rc_images = Utils.findRequiredViewAsType(source, R.id.rc_images, "field 'rc_images'", RecyclerView.class);
    // ll_feedback is taken as a plain View with no type check, so any kind of view under that id
    // is accepted.
    target.ll_feedback = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingReportDetailActivity target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, and any later
    // call hits the check above.
    this.target = null;

    // Nulling each field lets the views and their layout be collected even while the activity
    // object itself is still referenced.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.tv_right = null;
    target.tv_order_no = null;
    target.tv_meeting_type = null;
    target.tv_auth_name = null;
    target.tv_meeting_time = null;
    target.tv_meeting_city = null;
    target.tv_meeting_address = null;
    target.tv_ass_num = null;
    target.tv_guest_name = null;
    target.tv_real_num = null;
    target.tv_intent_num = null;
    target.tv_order_num = null;
    target.tv_remark = null;
    target.rc_images = null;
    target.ll_feedback = null;
  }
}
