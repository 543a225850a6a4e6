/*
 * Connects LearningSituationActivity's view fields to the views in a root view and later releases
 * them. The constructor looks up each id in source and assigns it to the matching field;
 * ButterKnife's findRequiredView calls throw when a view is missing or has the wrong type. unbind
 * sets every field back to null, and the binding can be cleared only once.
 */
package garsaro.family.family.ui.activity.learning_situation;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class LearningSituationActivity_ViewBinding implements Unbinder {
  /**
   * This field holds the activity until unbind and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private LearningSituationActivity target;

  @UiThread
  public LearningSituationActivity_ViewBinding(LearningSituationActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rc_learn_situation = Utils.findRequiredViewAsType(source, R.id.rc_learn_situation, "field 'rc_learn_situation'", RecyclerView.class);
    // These two filter triggers are bound as plain View because the activity uses them only for
    // clicks and as the popup anchor.
    target.view_filter_status = Utils.findRequiredView(source, R.id.view_filter_status, "field 'view_filter_status'");
    target.view_filter_agent = Utils.findRequiredView(source, R.id.view_filter_agent, "field 'view_filter_agent'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_important = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tv_important'", TextView.class);
    target.tv_finished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tv_finished'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningSituationActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding stops referring to the
    // activity even though the local variable still does.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.rc_learn_situation = null;
    target.view_filter_status = null;
    target.view_filter_agent = null;
    target.refreshLayout = null;
    target.tv_important = null;
    target.tv_finished = null;
    target.tv_rate = null;
  }
}
