/*
 * Connects the view fields of InvoiceDetailActivity to views found by resource ID inside a given
 * source view, and later clears them. The constructor stores the activity and assigns every field
 * in turn; unbind releases the activity reference and sets each of those fields back to null. The
 * two are meant to be used as a pair, construct once and unbind once, because a second unbind
 * finds no stored activity and throws IllegalStateException.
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

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and null here is the signal
   * that the bindings were already cleared.
   */
  private InvoiceDetailActivity target;

  /**
   * Must run on the main thread; each lookup uses the butterknife Utils helpers, which fail with
   * an exception naming the quoted field description when the ID is absent from source, so a
   * layout lacking any of these IDs cannot be bound.
   */
  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    // The AsType lookups also cast the found view to the given class, so a layout view of another
    // type for the same ID fails here rather than at first use.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The rl_ rows use the untyped lookup and receive a plain View, which is all the activity
    // needs to show or hide a row; the matching tv_ fields below hold the text inside them.
    target.rl_id_num = Utils.findRequiredView(source, R.id.rl_id_num, "field 'rl_id_num'");
    target.rl_tax_num = Utils.findRequiredView(source, R.id.rl_tax_num, "field 'rl_tax_num'");
    target.rl_bank_name = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name'");
    target.rl_bank_card = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'rl_bank_card'");
    target.rl_bank_address = Utils.findRequiredView(source, R.id.rl_bank_address, "field 'rl_bank_address'");
    target.rl_receiver_email = Utils.findRequiredView(source, R.id.rl_receiver_email, "field 'rl_receiver_email'");
    target.rl_receiver_name = Utils.findRequiredView(source, R.id.rl_receiver_name, "field 'rl_receiver_name'");
    target.rl_receiver_phone = Utils.findRequiredView(source, R.id.rl_receiver_phone, "field 'rl_receiver_phone'");
    target.rl_receiver_area = Utils.findRequiredView(source, R.id.rl_receiver_area, "field 'rl_receiver_area'");
    target.rl_receiver_address = Utils.findRequiredView(source, R.id.rl_receiver_address, "field 'rl_receiver_address'");
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_invoice_way = Utils.findRequiredViewAsType(source, R.id.tv_invoice_way, "field 'tv_invoice_way'", TextView.class);
    target.tv_invoice_title_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_type, "field 'tv_invoice_title_type'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_id_num = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tv_id_num'", TextView.class);
    target.tv_tax_num = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tv_tax_num'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tv_bank_address'", TextView.class);
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
    target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
    target.tv_receiver_area = Utils.findRequiredViewAsType(source, R.id.tv_receiver_area, "field 'tv_receiver_area'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
    // The status container is bound as a plain View like the rows, while its icon and text are
    // typed so the activity can set an image and a string on them.
    target.ll_status = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rl_order_info = Utils.findRequiredView(source, R.id.rl_order_info, "field 'rl_order_info'");
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_pay_no = Utils.findRequiredViewAsType(source, R.id.tv_pay_no, "field 'tv_pay_no'", TextView.class);
    target.rl_pay_info = Utils.findRequiredView(source, R.id.rl_pay_info, "field 'rl_pay_info'");
  }

  /**
   * Copies the target to a local, rejects a repeated call, then clears every field so the activity
   * no longer holds any view of the torn-down layout; subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind hits the null check and throws
    // instead of clearing the fields a second time.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.rl_id_num = null;
    target.rl_tax_num = null;
    target.rl_bank_name = null;
    target.rl_bank_card = null;
    target.rl_bank_address = null;
    target.rl_receiver_email = null;
    target.rl_receiver_name = null;
    target.rl_receiver_phone = null;
    target.rl_receiver_area = null;
    target.rl_receiver_address = null;
    target.tv_pay = null;
    target.tv_invoice_type = null;
    target.tv_invoice_way = null;
    target.tv_invoice_title_type = null;
    target.tv_invoice_title = null;
    target.tv_id_num = null;
    target.tv_tax_num = null;
    target.tv_bank_name = null;
    target.tv_bank_card = null;
    target.tv_bank_address = null;
    target.tv_photo_title = null;
    target.iv_photo = null;
    target.tv_product_name = null;
    target.tv_product_count = null;
    target.tv_product_price = null;
    target.tv_total_price = null;
    target.tv_email = null;
    target.tv_receiver_name = null;
    target.tv_receiver_phone = null;
    target.tv_receiver_area = null;
    target.tv_receiver_address = null;
    target.tv_tax = null;
    target.ll_status = null;
    target.iv_status = null;
    target.tv_status = null;
    target.rl_order_info = null;
    target.tv_order_no = null;
    target.tv_pay_amount = null;
    target.tv_pay_way = null;
    target.tv_pay_no = null;
    target.rl_pay_info = null;
  }
}
