/*
 * Binds the eleven view fields of FAQDetailActivity from its layout and clears them again; unbind
 * works once per binding and then throws.
 */
package garsaro.family.family.ui.activity.custom_service;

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

public class FAQDetailActivity_ViewBinding implements Unbinder {
  private FAQDetailActivity target;

  @UiThread
  public FAQDetailActivity_ViewBinding(FAQDetailActivity target, View source) {
    // Each id must exist under source and, for the AsType lookups, match the stated class, or
    // Utils throws and names the field in quotes.
    this.target = target;

    // The activity's @BindView fields are package-private, so these direct assignments compile.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
    target.rc_detail = Utils.findRequiredViewAsType(source, R.id.rc_detail, "field 'rc_detail'", RecyclerView.class);
    // view_solved and view_unsolved are bound as a plain View, matching their declared type.
    target.view_solved = Utils.findRequiredView(source, R.id.view_solved, "field 'view_solved'");
    target.view_unsolved = Utils.findRequiredView(source, R.id.view_unsolved, "field 'view_unsolved'");
    target.tv_solved = Utils.findRequiredViewAsType(source, R.id.tv_solved, "field 'tv_solved'", TextView.class);
    target.tv_unsolved = Utils.findRequiredViewAsType(source, R.id.tv_unsolved, "field 'tv_unsolved'", TextView.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and the field is nulled first, so a repeated unbind finds null and
    // throws IllegalStateException.
    FAQDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_question_title = null;
    target.rc_detail = null;
    target.view_solved = null;
    target.view_unsolved = null;
    target.tv_solved = null;
    target.tv_unsolved = null;
    target.tv_custom = null;
  }
}
