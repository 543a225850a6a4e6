/*
 * Butter Knife binding that looks up every @BindView field of SubMitOrderActivity under a root
 * view when it is constructed, and nulls each of them again on unbind. Every lookup is required,
 * so a layout that lacks one of these ids, or holds a view of another type, fails at binding time
 * with a message naming the field. unbind may be called only once, because the target reference is
 * cleared first and a second call throws IllegalStateException.
 */
package garsaro.family.family.ui.activity.submitorder;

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

public class SubMitOrderActivity_ViewBinding implements Unbinder {
    private SubMitOrderActivity target;

    /**
     * source is the root view searched for the ids; the results go straight into the activity's
     * fields, so those fields must not be private.
     */
    @UiThread
    public SubMitOrderActivity_ViewBinding(SubMitOrderActivity target, View source) {
        this.target = target;

        // Each call finds the id under source and casts it to the given class; the quoted field
        // name appears only in the error raised when the view is absent or of the wrong type.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.rv_submit_order = Utils.findRequiredViewAsType(source, R.id.rv_submit_order, "field 'rv_submit_order'", RecyclerView.class);
        target.tv_add_receiver = Utils.findRequiredViewAsType(source, R.id.tv_add_receiver, "field 'tv_add_receiver'", TextView.class);
        target.rl_receiver = Utils.findRequiredViewAsType(source, R.id.rl_receiver, "field 'rl_receiver'", RelativeLayout.class);
        target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
        target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
        target.tv_couponable_count = Utils.findRequiredViewAsType(source, R.id.tv_couponable_count, "field 'tv_couponable_count'", TextView.class);
        target.tv_integral_tips = Utils.findRequiredViewAsType(source, R.id.tv_integral_tips, "field 'tv_integral_tips'", TextView.class);
        target.iv_integral_switch = Utils.findRequiredViewAsType(source, R.id.iv_integral_switch, "field 'iv_integral_switch'", ImageView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_price_boggom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_boggom, "field 'tv_total_price_boggom'", TextView.class);
        target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
        target.tv_integral_price = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tv_integral_price'", TextView.class);
        target.tv_submit_order = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    }

    /**
     * Releases the view references so the activity no longer holds them; its other fields, such as
     * the presenter and the popup, are left alone.
     */
    @Override
    @CallSuper
    public void unbind() {
        SubMitOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The order matches the constructor, and any field bound there must also be cleared here.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.rv_submit_order = null;
        target.tv_add_receiver = null;
        target.rl_receiver = null;
        target.tv_receiver = null;
        target.tv_receiver_phone = null;
        target.tv_address = null;
        target.tv_tag = null;
        target.rl_coupon = null;
        target.tv_couponable_count = null;
        target.tv_integral_tips = null;
        target.iv_integral_switch = null;
        target.tv_total_price = null;
        target.tv_total_price_boggom = null;
        target.tv_coupon_price = null;
        target.tv_integral_price = null;
        target.tv_submit_order = null;
    }
}
