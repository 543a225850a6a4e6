/*
 * Binds the activity's view fields to views found by id in a root view, and clears them again on
 * unbind. The constructor fills each field through ButterKnife's required lookup. Unbind nulls the
 * same fields, so the activity no longer holds those views.
 */
package garsaro.family.family.ui.activity.business_rules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import garsaro.family.R;

public class BusinessRulesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null marks the bindings as cleared.
   */
  private BusinessRulesActivity target;

  @UiThread
  public BusinessRulesActivity_ViewBinding(BusinessRulesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // message uses the quoted field name.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.web_shouzhe = Utils.findRequiredViewAsType(source, R.id.web_shouzhe, "field 'web_shouzhe'", WebView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", QMUISpanTouchFixTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRulesActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the eight fields bound in the constructor.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.web_shouzhe = null;
    target.cb_agree = null;
    target.tv_confirm = null;
    target.tv_user_agreement = null;
  }
}
