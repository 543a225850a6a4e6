/*
 * Connects CertificateDetailActivity's @BindView fields to the views of an inflated layout and
 * releases them again. The constructor resolves each id under source and assigns it, and unbind
 * clears the same fields to null. ButterKnife's Utils throws an IllegalStateException naming the
 * field when a required view is missing or has the wrong type. The fields listed here must track
 * the annotated fields in the activity, so any change there needs the same change in both methods.
 */
package garsaro.family.family.ui.activity.self_service;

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

public class CertificateDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which lets a second unbind call be detected.
     */
    private CertificateDetailActivity target;

    @UiThread
    public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        // The RecyclerView is bound here, but its layout manager and adapter are set later by the
        // activity's setupFileList.
        target.rc_file_type_list = Utils.findRequiredViewAsType(source, R.id.rc_file_type_list, "field 'rc_file_type_list'", RecyclerView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.iv_id_front = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'iv_id_front'", ImageView.class);
        target.iv_id_back = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'iv_id_back'", ImageView.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        target.tv_use_to = Utils.findRequiredViewAsType(source, R.id.tv_use_to, "field 'tv_use_to'", TextView.class);
        target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
        target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
        target.tv_receiver_area = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tv_receiver_area'", TextView.class);
        target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // ll_status is declared as a plain View, so it is looked up without a type check or cast.
        target.ll_status = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields are nulled, so calling unbind again throws instead
        // of repeating the work. @CallSuper obliges overriding subclasses to call this method.
        CertificateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no view references, and any later access to
        // these fields in it sees null.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.iv_right = null;
        target.tv_right = null;
        target.tv_order_no = null;
        target.rc_file_type_list = null;
        target.tv_id = null;
        target.iv_id_front = null;
        target.iv_id_back = null;
        target.tv_org_name = null;
        target.tv_use_to = null;
        target.tv_receiver_name = null;
        target.tv_receiver_phone = null;
        target.tv_receiver_area = null;
        target.tv_receiver_address = null;
        target.iv_status = null;
        target.tv_status = null;
        target.ll_status = null;
    }
}
