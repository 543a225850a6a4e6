/*
 * Connects TaskDetailActivity's ten view fields to views found in a source view, and later clears
 * them. The constructor resolves each id with a type check and assigns the matching field. unbind
 * nulls the same ten fields and drops the target reference, after which any further unbind call
 * fails.
 */
package garsaro.family.family.ui.activity.taskdetail;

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

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  /**
   * Marked to run on the UI thread. Each lookup throws if the id is absent from source or the view
   * is not of the requested class, and the message names the field.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_task_detail = Utils.findRequiredViewAsType(source, R.id.tv_task_detail, "field 'tv_task_detail'", TextView.class);
    target.tv_dynamic_content = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tv_dynamic_content'", TextView.class);
    // rl_dynamic is looked up as a RelativeLayout and tv_dynamic as a TextView, so a layout change
    // to either class makes binding throw.
    target.rl_dynamic = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rl_dynamic'", RelativeLayout.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Blocks double unbinding: after the first call target is null, and this line throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that touches these fields sees null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_task_detail = null;
    target.tv_dynamic_content = null;
    target.rl_dynamic = null;
    target.tv_dynamic = null;
    target.tv_comment = null;
  }
}
