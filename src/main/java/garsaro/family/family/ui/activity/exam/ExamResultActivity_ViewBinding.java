/*
 * Connects ExamResultActivity's six view fields to views found by id under a root view, and clears
 * them again. Each lookup fails if the view is missing or of a different type. unbind nulls every
 * field and throws IllegalStateException if it is called a second time.
 */
package garsaro.family.family.ui.activity.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target, View source) {
    this.target = target;

    target.iv_pass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'iv_pass'", ImageView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rc_answer = Utils.findRequiredViewAsType(source, R.id.rc_answer, "field 'rc_answer'", RecyclerView.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, which is what the null check
    // above detects on a repeat call.
    this.target = null;

    target.iv_pass = null;
    target.tv_pass = null;
    target.tv_total_score = null;
    target.tv_score = null;
    target.rc_answer = null;
    target.icon_back = null;
  }
}
