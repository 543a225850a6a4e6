/*
 * Connects JieYeDetailActivity's view fields to views inside a given layout root and later clears
 * them. The constructor resolves each field by resource id and expected class. unbind nulls the
 * same fields and drops the activity, and it can run only once.
 */
package garsaro.family.family.ui.activity.jieyedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class JieYeDetailActivity_ViewBinding implements Unbinder {
  private JieYeDetailActivity target;

  /**
   * Must run on the UI thread. A lookup throws if source lacks the id or the view has another
   * class, and the quoted text names the field in that message.
   */
  @UiThread
  public JieYeDetailActivity_ViewBinding(JieYeDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_jieye_detail = Utils.findRequiredViewAsType(source, R.id.rv_jieye_detail, "field 'rv_jieye_detail'", RecyclerView.class);
    target.ll_jieyedetail_top = Utils.findRequiredViewAsType(source, R.id.ll_jieyedetail_top, "field 'll_jieyedetail_top'", LinearLayout.class);
    target.ll_jieyedetail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_jieyedetail_bottom, "field 'll_jieyedetail_bottom'", LinearLayout.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieYeDetailActivity target = this.target;
    // Checking a local copy first makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared.
    this.target = null;

    // Every field bound in the constructor is nulled here; adding a view means adding a line in
    // both places.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_jieye_detail = null;
    target.ll_jieyedetail_top = null;
    target.ll_jieyedetail_bottom = null;
    target.iv_state = null;
    target.tv_evaluate = null;
    target.tv_state = null;
    target.tv_mark = null;
    target.tv_submit_time = null;
  }
}
