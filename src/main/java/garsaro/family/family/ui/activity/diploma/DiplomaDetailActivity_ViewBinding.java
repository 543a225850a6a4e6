/*
 * Connects DiplomaDetailActivity's eight view fields to the views under a root view, and unbind
 * sets them to null. Each lookup fails if its id is missing. Typed lookups also fail on a wrong
 * view class.
 */
package garsaro.family.family.ui.activity.diploma;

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

public class DiplomaDetailActivity_ViewBinding implements Unbinder {
  private DiplomaDetailActivity target;

  @UiThread
  public DiplomaDetailActivity_ViewBinding(DiplomaDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // view_paper and view_save_btn are declared as plain View, so findRequiredView is used with no
    // type check.
    target.view_paper = Utils.findRequiredView(source, R.id.view_paper, "field 'view_paper'");
    target.view_save_btn = Utils.findRequiredView(source, R.id.view_save_btn, "field 'view_save_btn'");
    // The field iv_paper is bound to the id paper. The quoted name reports the field, not the id,
    // if the lookup fails.
    target.iv_paper = Utils.findRequiredViewAsType(source, R.id.paper, "field 'iv_paper'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiplomaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_name = null;
    target.view_paper = null;
    target.view_save_btn = null;
    target.iv_paper = null;
  }
}
