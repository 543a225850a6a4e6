/*
 * Connects each annotated view field of TrainOrderDetailActivity to the view with the matching id,
 * and later releases those references. The constructor looks up every id inside the given source
 * view and assigns the result to the target activity's field. unbind clears the same fields and
 * drops the target, so the activity must not touch these views afterwards. An instance can be
 * unbound only once; a second call throws.
 */
package garsaro.family.family.ui.activity.train_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class TrainOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TrainOrderDetailActivity target;

  @UiThread
  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target, View source) {
    this.target = target;

    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_pay_seq = Utils.findRequiredViewAsType(source, R.id.tv_pay_seq, "field 'tv_pay_seq'", TextView.class);
    target.tv_train_title = Utils.findRequiredViewAsType(source, R.id.tv_train_title, "field 'tv_train_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_student_account = Utils.findRequiredViewAsType(source, R.id.tv_student_account, "field 'tv_student_account'", TextView.class);
    target.tv_student_level = Utils.findRequiredViewAsType(source, R.id.tv_student_level, "field 'tv_student_level'", TextView.class);
    target.tv_wx_name = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tv_wx_name'", TextView.class);
    target.tv_student_job_type = Utils.findRequiredViewAsType(source, R.id.tv_student_job_type, "field 'tv_student_job_type'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    // Plain View fields use findRequiredView, which checks only that the view is present and does
    // no cast. The activity only toggles the visibility of these views.
    target.pay_view = Utils.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
    target.view_amount = Utils.findRequiredView(source, R.id.view_amount, "field 'view_amount'");
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.view_pay_cancel = Utils.findRequiredView(source, R.id.view_pay_cancel, "field 'view_pay_cancel'");
    target.view_cancel_time = Utils.findRequiredView(source, R.id.view_cancel_time, "field 'view_cancel_time'");
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.view_actual = Utils.findRequiredView(source, R.id.view_actual, "field 'view_actual'");
    target.tv_actual_amount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tv_actual_amount'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.view_graduation = Utils.findRequiredView(source, R.id.view_graduation, "field 'view_graduation'");
    target.tv_view_graduation = Utils.findRequiredViewAsType(source, R.id.tv_view_graduation, "field 'tv_view_graduation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderDetailActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Code that reaches
    // these views afterwards gets a NullPointerException.
    target.icon_back = null;
    target.tv_status = null;
    target.tv_reason = null;
    target.tv_pay_seq = null;
    target.tv_train_title = null;
    target.tv_tag = null;
    target.tv_time = null;
    target.tv_student_name = null;
    target.tv_student_account = null;
    target.tv_student_level = null;
    target.tv_wx_name = null;
    target.tv_student_job_type = null;
    target.tv_order_time = null;
    target.tv_pay_time = null;
    target.tv_order_amount = null;
    target.pay_view = null;
    target.view_amount = null;
    target.tv_cancel = null;
    target.tv_pay = null;
    target.view_pay_cancel = null;
    target.view_cancel_time = null;
    target.tv_cancel_time = null;
    target.view_actual = null;
    target.tv_actual_amount = null;
    target.tv_amount = null;
    target.view_graduation = null;
    target.tv_view_graduation = null;
  }
}
