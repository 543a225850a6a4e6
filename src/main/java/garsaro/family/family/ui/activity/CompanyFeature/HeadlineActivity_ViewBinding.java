/*
 * Binds the ButterKnife views of HeadlineActivity. The constructor finds each bound id in the
 * source view and stores it, typed, in the activity's field; unbind nulls those fields and can run
 * only once.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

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

public class HeadlineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private HeadlineActivity target;

  @UiThread
  public HeadlineActivity_ViewBinding(HeadlineActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rc_article = Utils.findRequiredViewAsType(source, R.id.rc_article, "field 'rc_article'", RecyclerView.class);
    // The field name differs from its id, and the message names the field refreshLayout, so a
    // missing or mistyped view is reported under that name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rc_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlineActivity target = this.target;
    // Throws if unbind runs twice; the target is copied to a local before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rc_article = null;
    target.refreshLayout = null;
  }
}
