/*
 * Butter Knife binder for InMailActivity. The constructor looks up each of the activity's six
 * bound views in source by id, casts it, and assigns it to the matching field; unbind sets those
 * fields back to null. findRequiredViewAsType throws if an id is missing or the view has another
 * type, so the layout must contain all six.
 */
package garsaro.family.family.ui.activity;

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

public class InMailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private InMailActivity target;

  @UiThread
  public InMailActivity_ViewBinding(InMailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_event_list = Utils.findRequiredViewAsType(source, R.id.rc_event_list, "field 'rc_event_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InMailActivity target = this.target;
    // A second unbind throws rather than doing nothing. The target field is cleared before the
    // views, so the binder stays marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbind.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rc_event_list = null;
  }
}
