/*
 * Connects DiplomaListActivity's toolbar, header, refresh layout and list fields to views under a
 * root view. unbind sets them all to null. Each lookup uses findRequiredViewAsType, so a missing
 * id or a wrong view class fails at bind time. This is before initData touches the views.
 */
package garsaro.family.family.ui.activity.diploma;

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

public class DiplomaListActivity_ViewBinding implements Unbinder {
  private DiplomaListActivity target;

  @UiThread
  public DiplomaListActivity_ViewBinding(DiplomaListActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The RecyclerView lookup must succeed before initData can set its layout manager and adapter.
    target.rc_paper_list = Utils.findRequiredViewAsType(source, R.id.rc_paper_list, "field 'rc_paper_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiplomaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw IllegalStateException,
    // not repeat the work.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rc_paper_list = null;
  }
}
