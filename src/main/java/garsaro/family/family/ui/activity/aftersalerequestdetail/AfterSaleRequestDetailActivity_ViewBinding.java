/*
 * Connects the activity's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each id under source and assigns the result to the matching field.
 * TextView, ImageView, Toolbar and RelativeLayout fields are fetched together with their class, so
 * a wrong view type fails at bind time. The plain View fields use an untyped lookup. unbind nulls
 * every field the constructor set, and it may run only once per binding.
 */
package garsaro.family.family.ui.activity.aftersalerequestdetail;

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

public class AfterSaleRequestDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a later unbind call
   * knows the bindings are already cleared.
   */
  private AfterSaleRequestDetailActivity target;

  /**
   * Must be called on the main thread with a layout already inflated under source, because every
   * lookup is required and throws when the id is absent.
   */
  @UiThread
  public AfterSaleRequestDetailActivity_ViewBinding(AfterSaleRequestDetailActivity target,
                                                    View source) {
    this.target = target;

    // The quoted description names the field in the exception message raised when the view is
    // missing or has the wrong type.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_service_num = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tv_service_num'", TextView.class);
    target.tv_request_time = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tv_request_time'", TextView.class);
    target.tv_problem_disc = Utils.findRequiredViewAsType(source, R.id.tv_problem_disc, "field 'tv_problem_disc'", TextView.class);
    target.tv_review_disc = Utils.findRequiredViewAsType(source, R.id.tv_review_disc, "field 'tv_review_disc'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_link_name = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tv_link_name'", TextView.class);
    target.tv_postcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tv_postcode'", TextView.class);
    target.tv_status01 = Utils.findRequiredViewAsType(source, R.id.tv_status01, "field 'tv_status01'", TextView.class);
    target.tv_status02 = Utils.findRequiredViewAsType(source, R.id.tv_status02, "field 'tv_status02'", TextView.class);
    target.tv_status03 = Utils.findRequiredViewAsType(source, R.id.tv_status03, "field 'tv_status03'", TextView.class);
    target.tv_status04 = Utils.findRequiredViewAsType(source, R.id.tv_status04, "field 'tv_status04'", TextView.class);
    target.tv_status05 = Utils.findRequiredViewAsType(source, R.id.tv_status05, "field 'tv_status05'", TextView.class);
    // view_choose and view_line fields are declared as plain View, so any view type with the id is
    // accepted.
    target.view_choose01 = Utils.findRequiredView(source, R.id.view_choose01, "field 'view_choose01'");
    target.view_choose02 = Utils.findRequiredView(source, R.id.view_choose02, "field 'view_choose02'");
    target.view_choose03 = Utils.findRequiredView(source, R.id.view_choose03, "field 'view_choose03'");
    target.view_choose04 = Utils.findRequiredView(source, R.id.view_choose04, "field 'view_choose04'");
    target.view_choose05 = Utils.findRequiredView(source, R.id.view_choose05, "field 'view_choose05'");
    // The four connector lines are bound and cleared here like the other fields.
    target.view_line01 = Utils.findRequiredView(source, R.id.view_line01, "field 'view_line01'");
    target.view_line02 = Utils.findRequiredView(source, R.id.view_line02, "field 'view_line02'");
    target.view_line03 = Utils.findRequiredView(source, R.id.view_line03, "field 'view_line03'");
    target.view_line04 = Utils.findRequiredView(source, R.id.view_line04, "field 'view_line04'");
    target.tv_status_disc01 = Utils.findRequiredViewAsType(source, R.id.tv_status_disc01, "field 'tv_status_disc01'", TextView.class);
    target.tv_status_disc02 = Utils.findRequiredViewAsType(source, R.id.tv_status_disc02, "field 'tv_status_disc02'", TextView.class);
    target.tv_status_disc03 = Utils.findRequiredViewAsType(source, R.id.tv_status_disc03, "field 'tv_status_disc03'", TextView.class);
    target.tv_status_disc04 = Utils.findRequiredViewAsType(source, R.id.tv_status_disc04, "field 'tv_status_disc04'", TextView.class);
    target.tv_status_disc05 = Utils.findRequiredViewAsType(source, R.id.tv_status_disc05, "field 'tv_status_disc05'", TextView.class);
    target.tv_progress_time01 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time01, "field 'tv_progress_time01'", TextView.class);
    target.tv_progress_time02 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time02, "field 'tv_progress_time02'", TextView.class);
    target.tv_progress_time03 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time03, "field 'tv_progress_time03'", TextView.class);
    target.tv_progress_time04 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time04, "field 'tv_progress_time04'", TextView.class);
    target.tv_progress_time05 = Utils.findRequiredViewAsType(source, R.id.tv_progress_time05, "field 'tv_progress_time05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleRequestDetailActivity target = this.target;
    // A second unbind call lands here: the first call nulled target, so the repeat throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as spent as soon as this check
    // passes.
    this.target = null;

    // Nulling the fields releases the activity's references to the views, so it no longer holds
    // the view hierarchy after unbinding.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_service_num = null;
    target.tv_request_time = null;
    target.tv_problem_disc = null;
    target.tv_review_disc = null;
    target.tv_address = null;
    target.tv_link_name = null;
    target.tv_postcode = null;
    target.tv_status01 = null;
    target.tv_status02 = null;
    target.tv_status03 = null;
    target.tv_status04 = null;
    target.tv_status05 = null;
    target.view_choose01 = null;
    target.view_choose02 = null;
    target.view_choose03 = null;
    target.view_choose04 = null;
    target.view_choose05 = null;
    target.view_line01 = null;
    target.view_line02 = null;
    target.view_line03 = null;
    target.view_line04 = null;
    target.tv_status_disc01 = null;
    target.tv_status_disc02 = null;
    target.tv_status_disc03 = null;
    target.tv_status_disc04 = null;
    target.tv_status_disc05 = null;
    target.tv_progress_time01 = null;
    target.tv_progress_time02 = null;
    target.tv_progress_time03 = null;
    target.tv_progress_time04 = null;
    target.tv_progress_time05 = null;
  }
}
