/*
 * Fills AfterSaleActivity's eleven view fields from the inflated layout and empties them again.
 * The constructor resolves each id under source, and unbind drops the target and nulls every field
 * it set. The fields handled here must match the activity's @BindView fields; otherwise a field
 * stays null or a lookup fails.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private AfterSaleActivity target;

  /**
   * Must run on the UI thread. Each lookup throws, with the quoted field name in its message, when
   * the id is absent under source, and typed lookups also throw when the view's class does not
   * match.
   */
  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_after_sale_apply = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_apply, "field 'tv_after_sale_apply'", TextView.class);
    // The two indicator fields are plain View, so they use the untyped lookup and any view class
    // fits.
    target.view_after_sale_apply = Utils.findRequiredView(source, R.id.view_after_sale_apply, "field 'view_after_sale_apply'");
    target.rl_after_sale_apply = Utils.findRequiredViewAsType(source, R.id.rl_after_sale_apply, "field 'rl_after_sale_apply'", RelativeLayout.class);
    target.tv_after_sale_record = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_record, "field 'tv_after_sale_record'", TextView.class);
    target.view_after_sale_record = Utils.findRequiredView(source, R.id.view_after_sale_record, "field 'view_after_sale_record'");
    target.rl_after_sale_record = Utils.findRequiredViewAsType(source, R.id.rl_after_sale_record, "field 'rl_after_sale_record'", RelativeLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity target = this.target;
    // Guards against a second unbind. The target is read into a local first so the fields can
    // still be cleared after this.target becomes null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_after_sale_apply = null;
    target.view_after_sale_apply = null;
    target.rl_after_sale_apply = null;
    target.tv_after_sale_record = null;
    target.view_after_sale_record = null;
    target.rl_after_sale_record = null;
    target.vp_content = null;
  }
}
