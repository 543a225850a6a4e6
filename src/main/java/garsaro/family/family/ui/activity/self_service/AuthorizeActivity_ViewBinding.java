/*
 * Connects each annotated view field of AuthorizeActivity to its view in the layout, and clears
 * them again on unbind. The constructor looks up every ID in source and casts it to the field's
 * type. unbind nulls the same fields and forgets the target, so it can succeed only once per
 * binding.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AuthorizeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, so a second unbind can be detected.
   */
  private AuthorizeActivity target;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an ID is missing or has the
    // wrong type, so layout mismatches show up at bind time.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_wx_id = Utils.findRequiredViewAsType(source, R.id.et_wx_id, "field 'et_wx_id'", EditText.class);
    target.et_wx_name = Utils.findRequiredViewAsType(source, R.id.et_wx_name, "field 'et_wx_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", EditText.class);
    target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // rl_pay_info is declared as a plain View, so no cast is needed.
    target.rl_pay_info = Utils.findRequiredView(source, R.id.rl_pay_info, "field 'rl_pay_info'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is torn down.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.iv_add = null;
    target.et_name = null;
    target.et_wx_id = null;
    target.et_wx_name = null;
    target.et_remark = null;
    target.tv_receiver_name = null;
    target.tv_receiver_phone = null;
    target.tv_address = null;
    target.tv_address_detail = null;
    target.tv_confirm = null;
    target.tv_payment = null;
    target.iv_delete = null;
    target.rl_pay_info = null;
  }
}
