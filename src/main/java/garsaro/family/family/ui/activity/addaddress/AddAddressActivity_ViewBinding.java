/*
 * Binds the add-address screen's toolbar, form inputs and save button into the activity's fields,
 * and later clears them. The constructor looks up each view by resource id under the given root
 * view. unbind nulls the same fields so the activity no longer holds the views, and it may run
 * only once per binding object.
 */
package garsaro.family.family.ui.activity.addaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity's fields to clear; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not of the stated class, and the quoted field name goes into that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.et_receiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'et_receiver'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_youbian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'et_youbian'", EditText.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.tv_default_address = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tv_default_address'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields set here match the ones assigned in the constructor one for one, so adding a
    // bound view means adding it in both places.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.et_receiver = null;
    target.et_phone = null;
    target.et_youbian = null;
    target.tv_area = null;
    target.et_detail_address = null;
    target.tv_default_address = null;
    target.tv_save = null;
  }
}
