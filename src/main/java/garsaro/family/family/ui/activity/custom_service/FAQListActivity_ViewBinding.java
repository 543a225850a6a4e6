/*
 * ButterKnife binding for FAQListActivity. The constructor looks up each view by resource id under
 * the given root view and writes it into the activity's matching field, and unbind sets those
 * fields back to null. The constructor is marked to run on the UI thread, and unbind may succeed
 * only once for each binding.
 */
package garsaro.family.family.ui.activity.custom_service;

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

import com.shizhefei.view.indicator.ScrollIndicatorView;

import garsaro.family.R;

public class FAQListActivity_ViewBinding implements Unbinder {
  private FAQListActivity target;

  @UiThread public FAQListActivity_ViewBinding(FAQListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.vp_faq_list = Utils.findRequiredViewAsType(source, R.id.vp_faq_list, "field 'vp_faq_list'", ViewPager.class);
    // view_search is fetched as a plain View, so only its presence is checked, not its type.
    target.view_search = Utils.findRequiredView(source, R.id.view_search, "field 'view_search'");
  }

  @Override @CallSuper public void unbind() {
    FAQListActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity once unbind returns.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.scrollIndicatorView = null;
    target.vp_faq_list = null;
    target.view_search = null;
  }
}
