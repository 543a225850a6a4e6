/*
 * Binds each of ProductActivity2's annotated view fields to the view with the matching id under
 * the given source view, and unbind sets them all back to null. Construction fails if any required
 * view is missing or has another type. unbind works once and throws IllegalStateException on a
 * second call.
 */
package garsaro.family.family.ui.activity.product_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ProductActivity2_ViewBinding implements Unbinder {
  private ProductActivity2 target;

  @UiThread
  public ProductActivity2_ViewBinding(ProductActivity2 target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", ViewPager.class);
    // The error stub is bound like the other views; once inflated it is no longer in the
    // hierarchy, but this field still refers to it.
    target.err_stud = Utils.findRequiredViewAsType(source, R.id.err_stud, "field 'err_stud'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above reject any later unbind.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tab_layout = null;
    target.vp_product = null;
    target.err_stud = null;
  }
}
