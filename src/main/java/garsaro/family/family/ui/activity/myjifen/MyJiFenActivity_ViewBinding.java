/*
 * Binds ten view fields of a MyJiFenActivity to views found under a source view, and clears them
 * again in unbind. The constructor is marked for the UI thread and must run once the layout
 * holding these ids is inflated. It keeps the target so unbind knows which object to clear.
 */
package garsaro.family.family.ui.activity.myjifen;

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

public class MyJiFenActivity_ViewBinding implements Unbinder {
  private MyJiFenActivity target;

  @UiThread
  public MyJiFenActivity_ViewBinding(MyJiFenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_my_jifen = Utils.findRequiredViewAsType(source, R.id.rv_my_jifen, "field 'rv_my_jifen'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_my_jifen = Utils.findRequiredViewAsType(source, R.id.tv_my_jifen, "field 'tv_my_jifen'", TextView.class);
    target.tv_more_jifen = Utils.findRequiredViewAsType(source, R.id.tv_more_jifen, "field 'tv_more_jifen'", TextView.class);
    target.tv_jifen_rank = Utils.findRequiredViewAsType(source, R.id.tv_jifen_rank, "field 'tv_jifen_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiFenActivity target = this.target;
    // unbind works only once: it releases the target reference before clearing, so a second call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields hold null, so the views can be released while the
    // activity object lives on, and any later read of them gets null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_my_jifen = null;
    target.refreshLayout = null;
    target.tv_my_jifen = null;
    target.tv_more_jifen = null;
    target.tv_jifen_rank = null;
  }
}
