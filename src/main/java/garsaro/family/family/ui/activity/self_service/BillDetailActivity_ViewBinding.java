/*
 * Connects BillDetailActivity's @BindView fields to the views of an inflated layout and releases
 * them again. The constructor looks up each id under source and assigns it to the matching field,
 * and unbind nulls those same fields. ButterKnife's Utils throws an IllegalStateException naming
 * the field when a required view is missing or has the wrong type. This list must match the
 * annotated fields in the activity, so adding or removing a @BindView there needs the same change
 * in both methods here.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class BillDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private BillDetailActivity target;

    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
        this.target = target;
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_product_batch = Utils.findRequiredViewAsType(source, R.id.tv_product_batch, "field 'tv_product_batch'", TextView.class);
        target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
        target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
        target.tv_receiver_area = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tv_receiver_area'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // ll_status is declared as a plain View, so it is looked up without any type check or
        // cast.
        target.ll_status = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local and cleared before the fields are nulled, so a repeated call throws
        // instead of running twice. @CallSuper requires any subclass that overrides this method to
        // call it.
        BillDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the activity no longer holds on to the layout after
        // unbinding; any later use of these fields in the activity sees null.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.iv_right = null;
        target.tv_right = null;
        target.tv_no = null;
        target.tv_org_name = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_product_name = null;
        target.tv_product_count = null;
        target.tv_product_price = null;
        target.tv_total_price = null;
        target.tv_product_batch = null;
        target.tv_receiver_name = null;
        target.tv_receiver_phone = null;
        target.tv_receiver_area = null;
        target.tv_receiver_address = null;
        target.iv_status = null;
        target.tv_status = null;
        target.ll_status = null;
    }
}
