/*
 * Wires MyApplyActivity's seven bound view fields to views under a root view and clears them again
 * on unbind, which can succeed only once.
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

public class MyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; the check in unbind relies on this.
   */
  private MyApplyActivity target;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rc_apply = Utils.findRequiredViewAsType(source, R.id.rc_apply, "field 'rc_apply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above instead of running
    // again.
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rc_apply = null;
  }
}
