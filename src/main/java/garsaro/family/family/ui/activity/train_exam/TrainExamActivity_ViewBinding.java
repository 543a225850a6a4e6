/*
 * Binds the five views that TrainExamActivity marks with BindView to their layout ids, and nulls
 * them again on unbind. The constructor fills the fields, and unbind may run only once.
 */
package garsaro.family.family.ui.activity.train_exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class TrainExamActivity_ViewBinding implements Unbinder {
  private TrainExamActivity activity;

  @UiThread
  public TrainExamActivity_ViewBinding(TrainExamActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in its message.
    activity.vp_question = Utils.findRequiredViewAsType(view, R.id.vp_question, "field 'vp_question'", ViewPager.class);
    activity.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    activity.tv_question_type = Utils.findRequiredViewAsType(view, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    activity.btn_submit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    activity.icon_back = Utils.findRequiredViewAsType(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity reference is cleared before the views, so a second unbind finds null and throws
    // IllegalStateException instead of running again.
    TrainExamActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.vp_question = null;
    activity.tv_num = null;
    activity.tv_question_type = null;
    activity.btn_submit = null;
    activity.icon_back = null;
  }
}
