/*
 * Binds the six view fields of JiFenRankActivity to views found by id under a source View, and
 * nulls them again in unbind. Utils.findRequiredViewAsType looks up each id and casts the view to
 * the given class. If the view is missing, it fails with an error naming the quoted field.
 */
package garsaro.family.family.ui.activity.jifenrank;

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

public class JiFenRankActivity_ViewBinding implements Unbinder {
  private JiFenRankActivity target;

  @UiThread
  public JiFenRankActivity_ViewBinding(JiFenRankActivity target, View source) {
    // Keeping target lets unbind reach the activity later and marks this binding as still live.
    this.target = target;

    // The lookups are independent, so their order has no effect; every one of these ids must exist
    // in the source layout.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_jifen_rank = Utils.findRequiredViewAsType(source, R.id.rv_jifen_rank, "field 'rv_jifen_rank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenRankActivity target = this.target;
    // unbind works once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity is null, so later use of these views there
    // sees null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rv_jifen_rank = null;
  }
}
