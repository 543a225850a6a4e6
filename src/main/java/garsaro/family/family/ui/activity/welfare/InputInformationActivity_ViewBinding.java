/*
 * Connects InputInformationActivity's view fields to the views in its inflated layout and clears
 * them again. The constructor looks up the toolbar, the order summary text views, the form list
 * and the next button under the given root view. unbind nulls each of those fields, and it can be
 * run only once per binding.
 */
package garsaro.family.family.ui.activity.welfare;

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

import garsaro.family.R;

public class InputInformationActivity_ViewBinding implements Unbinder {
  private InputInformationActivity target;

  @UiThread
  public InputInformationActivity_ViewBinding(InputInformationActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_information_tip = Utils.findRequiredViewAsType(source, R.id.tv_information_tip, "field 'tv_information_tip'", TextView.class);
    target.rc_form_list = Utils.findRequiredViewAsType(source, R.id.rc_form_list, "field 'rc_form_list'", RecyclerView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can be cleared after this.target is set to null, which
    // marks the binding as already used.
    InputInformationActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so these two lists must change
    // together whenever a bound view is added or removed.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_information_tip = null;
    target.rc_form_list = null;
    target.tv_next = null;
    target.tv_order_name = null;
    target.tv_tag = null;
    target.tv_count = null;
    target.tv_order_amount = null;
    target.tv_order_total = null;
  }
}
