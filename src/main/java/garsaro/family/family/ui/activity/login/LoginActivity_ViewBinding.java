/*
 * Butter Knife binding for LoginActivity. The constructor looks up each annotated view in source
 * by its id and assigns it to the matching field of the activity. unbind nulls those same fields.
 * The two methods must be used in that order, and unbind works only once per binding.
 */
package garsaro.family.family.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks bindings that were already cleared.
   */
  private LoginActivity target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws if an id is missing from the layout or
   * has the wrong view type, and its message names the field, so the activity's layout must
   * contain all twelve views.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    target.iv_close_psw = Utils.findRequiredViewAsType(source, R.id.iv_close_psw, "field 'iv_close_psw'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", QMUISpanTouchFixTextView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so later calls see the cleared state even
    // though the local copy is still in use.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.et_phone = null;
    target.et_psw = null;
    target.tv_register = null;
    target.tv_forget_pwd = null;
    target.iv_close_psw = null;
    target.btn_login = null;
    target.tv_user_agreement = null;
    target.cb_agree = null;
  }
}
