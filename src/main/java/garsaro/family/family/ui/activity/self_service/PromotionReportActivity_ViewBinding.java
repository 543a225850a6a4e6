/*
 * Connects the activity's view fields to the views in its layout, and later clears them. The
 * constructor looks up each required view by id and casts it to the field's type. unbind drops the
 * target and sets every one of those fields back to null.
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

public class PromotionReportActivity_ViewBinding implements Unbinder {
  private PromotionReportActivity target;

  /**
   * findRequiredViewAsType fails when a view id is missing from source or has another type. The
   * description string names the field in that failure.
   */
  @UiThread
  public PromotionReportActivity_ViewBinding(PromotionReportActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_member_name = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'et_member_name'", EditText.class);
    target.et_ask_num = Utils.findRequiredViewAsType(source, R.id.et_ask_num, "field 'et_ask_num'", EditText.class);
    target.et_new_friend = Utils.findRequiredViewAsType(source, R.id.et_new_friend, "field 'et_new_friend'", EditText.class);
    target.et_new_intent = Utils.findRequiredViewAsType(source, R.id.et_new_intent, "field 'et_new_intent'", EditText.class);
    target.et_sales_num = Utils.findRequiredViewAsType(source, R.id.et_sales_num, "field 'et_sales_num'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.iv_count = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'iv_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionReportActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.tv_right = null;
    target.tv_time = null;
    target.tv_city = null;
    target.et_address = null;
    target.et_member_name = null;
    target.et_ask_num = null;
    target.et_new_friend = null;
    target.et_new_intent = null;
    target.et_sales_num = null;
    target.et_remark = null;
    target.iv_count = null;
    target.recyclerView = null;
    target.tv_confirm = null;
  }
}
