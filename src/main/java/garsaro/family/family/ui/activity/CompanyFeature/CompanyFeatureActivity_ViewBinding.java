/*
 * Binds the ButterKnife views of CompanyFeatureActivity. The constructor looks up each bound id in
 * the given source view and assigns it, cast to the field's type, to the matching activity field;
 * unbind sets those fields back to null. The binding can be released only once, and a second
 * unbind throws.
 */
package garsaro.family.family.ui.activity.CompanyFeature;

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

public class CompanyFeatureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private CompanyFeatureActivity target;

  @UiThread
  public CompanyFeatureActivity_ViewBinding(CompanyFeatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from
    // source or the view has a different type, so every id here must exist in the layout passed
    // in.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vp_article = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'vp_article'", ViewPager.class);
    target.err_stud = Utils.findRequiredViewAsType(source, R.id.err_stud, "field 'err_stud'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFeatureActivity target = this.target;
    // Guards against a double release; the target is first copied to a local so the field can be
    // cleared before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tab_layout = null;
    target.vp_article = null;
    target.err_stud = null;
  }
}
