/*
 * Binds the eleven views AddAddressActivity uses: the constructor finds each one in source by its
 * id and assigns it to the matching field, and unbind sets every one of those fields back to null.
 * Each lookup is required, so a layout lacking one of these ids, or holding a view of another type
 * under it, fails during binding rather than later in initData.
 */
package garsaro.family.family.ui.activity.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    // rb_check is bound as a plain View with no cast, since the activity only attaches a click
    // handler to it.
    target.rb_check = Utils.findRequiredView(source, R.id.rb_check, "field 'rb_check'");
    target.cb_default_address = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cb_default_address'", CheckBox.class);
    target.et_receiver_area = Utils.findRequiredViewAsType(source, R.id.et_receiver_area, "field 'et_receiver_area'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_receiver_name = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'et_receiver_name'", EditText.class);
    target.et_receiver_phone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'et_receiver_phone'", EditText.class);
    target.et_receiver_detail_address = Utils.findRequiredViewAsType(source, R.id.et_receiver_detail_address, "field 'et_receiver_detail_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rb_check = null;
    target.cb_default_address = null;
    target.et_receiver_area = null;
    target.tv_save = null;
    target.et_receiver_name = null;
    target.et_receiver_phone = null;
    target.et_receiver_detail_address = null;
  }
}
