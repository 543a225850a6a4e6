/*
 * Binds the advanced-area screen's toolbar views, tab strip and pager into the activity's fields,
 * and clears them again in unbind. Each binding object can be unbound once.
 */
package garsaro.family.family.ui.activity.advance;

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

import com.flyco.tablayout.SlidingTabLayout;

import garsaro.family.R;

public class AdvanceAreaActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear, and nulled there so that a repeat call is
   * detected.
   */
  private AdvanceAreaActivity target;

  @UiThread
  public AdvanceAreaActivity_ViewBinding(AdvanceAreaActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tl_title = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tl_title'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceAreaActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tl_title = null;
    target.vp_content = null;
  }
}
