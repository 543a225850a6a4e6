/*
 * Binds the activity's Butter Knife fields to views found in the given source view, and clears
 * them again on unbind. The constructor looks up each of the 21 ids with findRequiredViewAsType.
 * That call fails with an exception naming the field when a view is absent or of another class, so
 * the layout must hold every id with a matching type. After unbind the fields are null, and a
 * second unbind throws.
 */
package garsaro.family.family.ui.activity.shenpidetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ShenPiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null here to detect a repeated call.
   */
  private ShenPiDetailActivity target;

  @UiThread
  public ShenPiDetailActivity_ViewBinding(ShenPiDetailActivity target, View source) {
    this.target = target;

    // Fields are assigned directly, so they must not be private in the activity, and each
    // requested class must match the view class in the bound layout or the lookup throws.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.tv_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tv_submit_time'", TextView.class);
    target.rv_position = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rv_position'", RecyclerView.class);
    target.tv_state_title = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tv_state_title'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_unpass = Utils.findRequiredViewAsType(source, R.id.tv_unpass, "field 'tv_unpass'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.et_evaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'et_evaluate'", EditText.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.ll_jieyedetail_top = Utils.findRequiredViewAsType(source, R.id.ll_jieyedetail_top, "field 'll_jieyedetail_top'", LinearLayout.class);
    target.ll_jieyedetail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_jieyedetail_bottom, "field 'll_jieyedetail_bottom'", LinearLayout.class);
    target.ll_fen = Utils.findRequiredViewAsType(source, R.id.ll_fen, "field 'll_fen'", RelativeLayout.class);
    target.et_fen = Utils.findRequiredViewAsType(source, R.id.et_fen, "field 'et_fen'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenPiDetailActivity target = this.target;
    // target is read and cleared before any field is nulled, so a second unbind throws
    // IllegalStateException instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the view references; after this the activity must not touch
    // these fields.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rl_select = null;
    target.tv_answer = null;
    target.tv_mark = null;
    target.tv_submit_time = null;
    target.rv_position = null;
    target.tv_state_title = null;
    target.tv_pass = null;
    target.tv_unpass = null;
    target.tv_state = null;
    target.et_evaluate = null;
    target.iv_state = null;
    target.tv_evaluate = null;
    target.ll_jieyedetail_top = null;
    target.ll_jieyedetail_bottom = null;
    target.ll_fen = null;
    target.et_fen = null;
  }
}
