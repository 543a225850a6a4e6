/*
 * Connects MeetingFeedbackActivity's view fields to views found by ID in a source view and sets
 * them back to null on unbind. The constructor stores the activity and fills each field with a
 * typed lookup; unbind drops the stored activity first, then clears each field. A second unbind
 * throws IllegalStateException because the stored activity is already gone.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MeetingFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the fields were already cleared.
   */
  private MeetingFeedbackActivity target;

  /**
   * Must run on the main thread; every lookup fails with an exception naming the quoted field when
   * the ID is missing from source or the view there is not of the requested class.
   */
  @UiThread
  public MeetingFeedbackActivity_ViewBinding(MeetingFeedbackActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The field name differs from its layout ID, recycler; the description string carries the
    // field name so a failure points at the activity field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_meeting_type = Utils.findRequiredViewAsType(source, R.id.tv_meeting_type, "field 'tv_meeting_type'", TextView.class);
    target.tv_auth_name = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    target.tv_meeting_time = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tv_meeting_time'", TextView.class);
    target.tv_meeting_city = Utils.findRequiredViewAsType(source, R.id.tv_meeting_city, "field 'tv_meeting_city'", TextView.class);
    target.tv_meeting_address = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tv_meeting_address'", TextView.class);
    target.tv_ass_num = Utils.findRequiredViewAsType(source, R.id.tv_ass_num, "field 'tv_ass_num'", TextView.class);
    target.et_guest_name = Utils.findRequiredViewAsType(source, R.id.et_guest_name, "field 'et_guest_name'", EditText.class);
    target.et_real_num = Utils.findRequiredViewAsType(source, R.id.et_real_num, "field 'et_real_num'", EditText.class);
    target.et_intent_num = Utils.findRequiredViewAsType(source, R.id.et_intent_num, "field 'et_intent_num'", EditText.class);
    target.et_order_num = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'et_order_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_count = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'iv_count'", TextView.class);
  }

  /**
   * Reads and checks the stored activity before doing anything, so a repeated call throws instead
   * of clearing twice; subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the null check.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.tv_right = null;
    target.recyclerView = null;
    target.tv_order_no = null;
    target.tv_meeting_type = null;
    target.tv_auth_name = null;
    target.tv_meeting_time = null;
    target.tv_meeting_city = null;
    target.tv_meeting_address = null;
    target.tv_ass_num = null;
    target.et_guest_name = null;
    target.et_real_num = null;
    target.et_intent_num = null;
    target.et_order_num = null;
    target.et_remark = null;
    target.tv_confirm = null;
    target.iv_count = null;
  }
}
