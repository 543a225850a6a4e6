/*
 * Binds the six views that TrainExamResultActivity marks with BindView to their layout ids, and
 * nulls them again on unbind. The constructor must run on the UI thread, and a second unbind
 * throws rather than clearing twice.
 */
package garsaro.family.family.ui.activity.train_exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class TrainExamResultActivity_ViewBinding implements Unbinder {
  private TrainExamResultActivity activity;

  @UiThread
  public TrainExamResultActivity_ViewBinding(TrainExamResultActivity activity, View view) {
    this.activity = activity;

    // Each lookup fails fast with the field name if the layout lacks the id or the view has
    // another type.
    activity.iv_pass = Utils.findRequiredViewAsType(view, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    activity.tv_pass = Utils.findRequiredViewAsType(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    activity.tv_total_score = Utils.findRequiredViewAsType(view, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    activity.tv_score = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tv_score'", TextView.class);
    activity.rc_answer = Utils.findRequiredViewAsType(view, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    activity.icon_back = Utils.findRequiredViewAsType(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the activity reference first marks the binding as used, so a repeated call hits the
    // IllegalStateException below.
    TrainExamResultActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.iv_pass = null;
    activity.tv_pass = null;
    activity.tv_total_score = null;
    activity.tv_score = null;
    activity.rc_answer = null;
    activity.icon_back = null;
  }
}
