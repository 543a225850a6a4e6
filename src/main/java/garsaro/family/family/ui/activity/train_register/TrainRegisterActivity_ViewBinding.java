/*
 * Links the layout views of a TrainRegisterActivity to its fields and later clears them. The
 * constructor looks up each id under the given source view and assigns the result to the matching
 * field, with a type check where the field has a concrete widget class. unbind sets all of those
 * fields back to null. It must come after construction and may run only once, because it drops its
 * own target reference first and any second call throws.
 */
package garsaro.family.family.ui.activity.train_register;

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

public class TrainRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TrainRegisterActivity target;

  @UiThread
  public TrainRegisterActivity_ViewBinding(TrainRegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // class, and the quoted field name goes into that error.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // These fields are declared as plain View in the activity, so findRequiredView makes no class
    // check.
    target.view_chose_junior = Utils.findRequiredView(source, R.id.view_chose_junior, "field 'view_chose_junior'");
    target.junior_view = Utils.findRequiredView(source, R.id.junior_view, "field 'junior_view'");
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_student_account = Utils.findRequiredViewAsType(source, R.id.tv_student_account, "field 'tv_student_account'", TextView.class);
    target.tv_student_level = Utils.findRequiredViewAsType(source, R.id.tv_student_level, "field 'tv_student_level'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.view_job_type = Utils.findRequiredView(source, R.id.view_job_type, "field 'view_job_type'");
    target.tv_job_value = Utils.findRequiredViewAsType(source, R.id.tv_job_value, "field 'tv_job_value'", TextView.class);
    target.view_graduate = Utils.findRequiredView(source, R.id.view_graduate, "field 'view_graduate'");
    target.et_wx_name = Utils.findRequiredViewAsType(source, R.id.et_wx_name, "field 'et_wx_name'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_graduatedNo = Utils.findRequiredViewAsType(source, R.id.tv_graduatedNo, "field 'tv_graduatedNo'", TextView.class);
    target.view_junior = Utils.findRequiredView(source, R.id.view_junior, "field 'view_junior'");
    target.pay_view = Utils.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.view_chose_junior = null;
    target.junior_view = null;
    target.tv_student_name = null;
    target.tv_student_account = null;
    target.tv_student_level = null;
    target.tv_confirm = null;
    target.view_job_type = null;
    target.tv_job_value = null;
    target.view_graduate = null;
    target.et_wx_name = null;
    target.tv_amount = null;
    target.tv_graduatedNo = null;
    target.view_junior = null;
    target.pay_view = null;
  }
}
