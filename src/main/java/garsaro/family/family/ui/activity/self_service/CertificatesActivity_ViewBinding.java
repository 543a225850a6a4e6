/*
 * Binds the views of a CertificatesActivity layout to that activity's fields and later releases
 * them. The constructor looks up each required view by resource id under a given root view and
 * writes it into the matching field of the target, and unbind() nulls those same fields. The only
 * state between the two calls is the binding's own reference to the target, so construction comes
 * first and unbind() succeeds only once.
 */
package garsaro.family.family.ui.activity.self_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class CertificatesActivity_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and cleared by unbind(); a null value marks the binding as already
    * released, which unbind() checks.
    */
   private CertificatesActivity target;

   /**
    * Must run on the main thread. Each lookup searches source for the id and casts the result to
    * the named class; in ButterKnife a missing view or a wrong type throws IllegalStateException
    * with the quoted field text in its message, and fields assigned before the failure stay set.
    */
   @UiThread
   public CertificatesActivity_ViewBinding(CertificatesActivity target, View source) {
      this.target = target;

      target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
      target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
      target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
      target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
      target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
      target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
      target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
      target.iv_id_front = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'iv_id_front'", ImageView.class);
      target.iv_id_back = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'iv_id_back'", ImageView.class);
      target.et_org_name = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'et_org_name'", EditText.class);
      target.et_use_to = Utils.findRequiredViewAsType(source, R.id.et_use_to, "field 'et_use_to'", EditText.class);
      // This id is requested as an EditText, so the layout element must be an EditText or a
      // subclass, and the target field must accept that type.
      target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", EditText.class);
      target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", EditText.class);
      target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
      target.rc_selected_list = Utils.findRequiredViewAsType(source, R.id.rc_selected_list, "field 'rc_selected_list'", RecyclerView.class);
      target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
      target.iv_delete_front = Utils.findRequiredViewAsType(source, R.id.iv_delete_front, "field 'iv_delete_front'", ImageView.class);
      target.iv_delete_back = Utils.findRequiredViewAsType(source, R.id.iv_delete_back, "field 'iv_delete_back'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CertificatesActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is cleared before the fields, so any later unbind() hits the null check
         // and the binding no longer holds the activity.
         this.target = null;

         // Nulling every field bound in the constructor stops the activity from referencing these
         // views; activity code that reads them after this sees null.
         target.toolbar_center_title = null;
         target.iv_left = null;
         target.my_toolbar = null;
         target.lin1 = null;
         target.iv_right = null;
         target.tv_right = null;
         target.tv_file = null;
         target.et_id = null;
         target.iv_id_front = null;
         target.iv_id_back = null;
         target.et_org_name = null;
         target.et_use_to = null;
         target.tv_receiver_phone = null;
         target.tv_receiver_name = null;
         target.tv_address = null;
         target.tv_address_detail = null;
         target.rc_selected_list = null;
         target.tv_next = null;
         target.iv_delete_front = null;
         target.iv_delete_back = null;
      }
   }
}
