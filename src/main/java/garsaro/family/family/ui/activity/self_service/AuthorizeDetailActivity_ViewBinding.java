/*
 * Connects the views of an AuthorizeDetailActivity to its annotated fields, and later releases
 * them. The constructor looks up each id in the given root view and assigns the result to the
 * matching field. unbind sets every one of those fields back to null, and it may run only once per
 * binding object.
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

public class AuthorizeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. It is null afterwards, which marks this binding as cleared.
   */
  private AuthorizeDetailActivity target;

  @UiThread
  public AuthorizeDetailActivity_ViewBinding(AuthorizeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // source or the view has a different type. A layout that lacks any of these ids therefore
    // fails here instead of leaving a null field behind.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_wx_id = Utils.findRequiredViewAsType(source, R.id.tv_wx_id, "field 'tv_wx_id'", TextView.class);
    target.tv_wx_nick = Utils.findRequiredViewAsType(source, R.id.tv_wx_nick, "field 'tv_wx_nick'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
    target.tv_receiver_area = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tv_receiver_area'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_seq = Utils.findRequiredViewAsType(source, R.id.tv_pay_seq, "field 'tv_pay_seq'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // These two fields are declared as plain View, so findRequiredView is used with no type check
    // or cast.
    target.ll_status = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    target.ll_pay_info = Utils.findRequiredView(source, R.id.ll_pay_info, "field 'll_pay_info'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are nulled. A
    // second call therefore sees null and throws instead of running again.
    AuthorizeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of the bound layout. After
    // this point the activity must not use any of them.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.tv_right = null;
    target.tv_no = null;
    target.tv_name = null;
    target.tv_wx_id = null;
    target.tv_wx_nick = null;
    target.iv_add = null;
    target.tv_remark = null;
    target.tv_receiver_name = null;
    target.tv_receiver_phone = null;
    target.tv_receiver_area = null;
    target.tv_receiver_address = null;
    target.tv_pay_amount = null;
    target.tv_pay_way = null;
    target.tv_pay_seq = null;
    target.iv_status = null;
    target.tv_status = null;
    target.ll_status = null;
    target.ll_pay_info = null;
  }
}
