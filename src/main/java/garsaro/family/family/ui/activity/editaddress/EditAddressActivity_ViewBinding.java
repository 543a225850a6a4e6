/*
 * Binds the twelve view fields of EditAddressActivity by id in the constructor and clears them in
 * unbind. Each lookup searches the given source view for the id, casts the result to the field's
 * type, and fails at once if the view is missing. The description string names the field in that
 * error. unbind sets target to null before clearing the fields, so a second call finds null and
 * throws IllegalStateException instead of touching the activity again.
 */
package garsaro.family.family.ui.activity.editaddress;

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

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        // The order of these lookups does not matter; each is independent and writes one field.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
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
        EditAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call hits the check above.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.tv_right = null;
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
