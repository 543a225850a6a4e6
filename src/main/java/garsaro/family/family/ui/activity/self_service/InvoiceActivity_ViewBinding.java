/*
 * Connects an InvoiceActivity to the views of its layout and disconnects them again. The
 * constructor fetches each required view from a root view by resource id and stores it in the
 * activity's field of the same name, covering toolbar parts, check boxes, row containers, text
 * views and edit fields; unbind() sets exactly those fields back to null. The only state is the
 * target reference held between the two calls: binding must come before unbinding, and unbind()
 * works once.
 */
package garsaro.family.family.ui.activity.self_service;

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

public class InvoiceActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind() and null afterwards, which is how unbind() detects
    * a repeated call.
    */
   private InvoiceActivity target;

   /**
    * Must be called on the main thread with a source view whose hierarchy contains every id used
    * below. In ButterKnife, a lookup that finds no view, or finds a view not of the requested
    * class, throws IllegalStateException naming the given field text; fields assigned before the
    * failing lookup stay set, and target is already stored.
    */
   @UiThread
   public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
      this.target = target;

      target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
      target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
      target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
      target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
      target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
      // The six check boxes only have their references stored; no listeners or checked states are
      // set here.
      target.cb_type_normal = Utils.findRequiredViewAsType(source, R.id.cb_type_normal, "field 'cb_type_normal'", CheckBox.class);
      target.cb_type_special = Utils.findRequiredViewAsType(source, R.id.cb_type_special, "field 'cb_type_special'", CheckBox.class);
      target.cb_type_paper = Utils.findRequiredViewAsType(source, R.id.cb_type_paper, "field 'cb_type_paper'", CheckBox.class);
      target.cb_type_electronic = Utils.findRequiredViewAsType(source, R.id.cb_type_electronic, "field 'cb_type_electronic'", CheckBox.class);
      target.cb_title_firm = Utils.findRequiredViewAsType(source, R.id.cb_title_firm, "field 'cb_title_firm'", CheckBox.class);
      target.cb_title_personal = Utils.findRequiredViewAsType(source, R.id.cb_title_personal, "field 'cb_title_personal'", CheckBox.class);
      // The rl_ rows use findRequiredView, which returns a plain View with no cast, so these
      // fields only need to accept View and the layout may use any view type for them; a missing
      // id still throws.
      target.rl_receiver_mail = Utils.findRequiredView(source, R.id.rl_receiver_mail, "field 'rl_receiver_mail'");
      target.rl_receiver_name = Utils.findRequiredView(source, R.id.rl_receiver_name, "field 'rl_receiver_name'");
      target.rl_receiver_phone = Utils.findRequiredView(source, R.id.rl_receiver_phone, "field 'rl_receiver_phone'");
      target.rl_receiver_area = Utils.findRequiredView(source, R.id.rl_receiver_area, "field 'rl_receiver_area'");
      target.rl_receiver_address = Utils.findRequiredView(source, R.id.rl_receiver_address, "field 'rl_receiver_address'");
      target.rl_invoice_title = Utils.findRequiredView(source, R.id.rl_invoice_title, "field 'rl_invoice_title'");
      target.rl_invoice_id = Utils.findRequiredView(source, R.id.rl_invoice_id, "field 'rl_invoice_id'");
      target.rl_invoice_tax = Utils.findRequiredView(source, R.id.rl_invoice_tax, "field 'rl_invoice_tax'");
      target.rl_invoice_bank_name = Utils.findRequiredView(source, R.id.rl_invoice_bank_name, "field 'rl_invoice_bank_name'");
      target.rl_invoice_bank_card = Utils.findRequiredView(source, R.id.rl_invoice_bank_card, "field 'rl_invoice_bank_card'");
      target.rl_invoice_bank_address = Utils.findRequiredView(source, R.id.rl_invoice_bank_address, "field 'rl_invoice_bank_address'");
      // Typed lookups resume here. Several ids with a tv_ prefix, such as tv_title_name and
      // tv_product_num, are requested as EditText, so the layout must supply editable fields for
      // them.
      target.tv_title_zhizhao = Utils.findRequiredViewAsType(source, R.id.tv_title_zhizhao, "field 'tv_title_zhizhao'", TextView.class);
      target.tv_title_zhizhao_remark = Utils.findRequiredViewAsType(source, R.id.tv_title_zhizhao_remark, "field 'tv_title_zhizhao_remark'", TextView.class);
      target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
      target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
      target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", EditText.class);
      target.tv_id_num = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tv_id_num'", EditText.class);
      target.tv_title_tax_num = Utils.findRequiredViewAsType(source, R.id.tv_title_tax_num, "field 'tv_title_tax_num'", EditText.class);
      target.tv_invoice_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bank_name, "field 'tv_invoice_bank_name'", EditText.class);
      target.tv_invoice_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bank_card, "field 'tv_invoice_bank_card'", EditText.class);
      target.tv_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tv_bank_address'", EditText.class);
      target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
      target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", EditText.class);
      target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", EditText.class);
      // Bound as TextView, while the neighbouring product count and price are EditText; the layout
      // must match each requested class or the cast fails.
      target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
      target.tv_tax_price = Utils.findRequiredViewAsType(source, R.id.tv_tax_price, "field 'tv_tax_price'", TextView.class);
      target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", EditText.class);
      target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", EditText.class);
      target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", EditText.class);
      target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
      target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
      target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
      // The three tv_must_ views are bound like any other TextView; nothing here sets their text
      // or visibility.
      target.tv_must_1 = Utils.findRequiredViewAsType(source, R.id.tv_must_1, "field 'tv_must_1'", TextView.class);
      target.tv_must_2 = Utils.findRequiredViewAsType(source, R.id.tv_must_2, "field 'tv_must_2'", TextView.class);
      target.tv_must_3 = Utils.findRequiredViewAsType(source, R.id.tv_must_3, "field 'tv_must_3'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      InvoiceActivity target = this.target;
      if(target == null) {
         // Thrown on any second call, because the first call left target null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the activity's fields, so the binding stops referencing the activity
         // while it finishes releasing the views.
         this.target = null;

         // Each field set in the constructor is reset to null in the same order, so the activity
         // no longer holds its views; activity code that reads them after this point gets null.
         target.toolbar_center_title = null;
         target.iv_left = null;
         target.my_toolbar = null;
         target.lin1 = null;
         target.iv_right = null;
         target.tv_right = null;
         target.cb_type_normal = null;
         target.cb_type_special = null;
         target.cb_type_paper = null;
         target.cb_type_electronic = null;
         target.cb_title_firm = null;
         target.cb_title_personal = null;
         target.rl_receiver_mail = null;
         target.rl_receiver_name = null;
         target.rl_receiver_phone = null;
         target.rl_receiver_area = null;
         target.rl_receiver_address = null;
         target.rl_invoice_title = null;
         target.rl_invoice_id = null;
         target.rl_invoice_tax = null;
         target.rl_invoice_bank_name = null;
         target.rl_invoice_bank_card = null;
         target.rl_invoice_bank_address = null;
         target.tv_title_zhizhao = null;
         target.tv_title_zhizhao_remark = null;
         target.iv_photo = null;
         target.tv_next = null;
         target.tv_title_name = null;
         target.tv_id_num = null;
         target.tv_title_tax_num = null;
         target.tv_invoice_bank_name = null;
         target.tv_invoice_bank_card = null;
         target.tv_bank_address = null;
         target.tv_product = null;
         target.tv_product_num = null;
         target.tv_product_price = null;
         target.tv_total_price = null;
         target.tv_tax_price = null;
         target.tv_email = null;
         target.tv_user_name = null;
         target.tv_user_phone = null;
         target.tv_address = null;
         target.tv_address_detail = null;
         target.iv_delete = null;
         target.tv_postage = null;
         target.tv_must_1 = null;
         target.tv_must_2 = null;
         target.tv_must_3 = null;
      }
   }
}
