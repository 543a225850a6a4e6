/*
 * Connects IntoCourseActivity's view fields to views inside a given layout root and later
 * disconnects them. The constructor resolves each field by resource id and expected class. unbind
 * nulls the same fields and drops the activity, so each binding is used once: construct, then
 * unbind.
 */
package garsaro.family.family.ui.activity.intocourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class IntoCourseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what makes a second unbind fail.
   */
  private IntoCourseActivity target;

  /**
   * Must run on the UI thread. Each lookup throws if source holds no view with that id or the view
   * is not of the given class; the quoted text names the field in that message.
   */
  @UiThread
  public IntoCourseActivity_ViewBinding(IntoCourseActivity target, View source) {
    this.target = target;

    // Only references are assigned here; no listeners or view state are set. Each lookup is
    // independent, so adding a view means one line here and a matching null in unbind.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.tv_study_num = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tv_study_num'", TextView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.pb_course = Utils.findRequiredViewAsType(source, R.id.pb_course, "field 'pb_course'", ProgressBar.class);
    target.tv_pb_left = Utils.findRequiredViewAsType(source, R.id.tv_pb_left, "field 'tv_pb_left'", TextView.class);
    target.tv_pb_right = Utils.findRequiredViewAsType(source, R.id.tv_pb_right, "field 'tv_pb_right'", TextView.class);
    target.iv_last = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'iv_last'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.tv_class_present = Utils.findRequiredViewAsType(source, R.id.tv_class_present, "field 'tv_class_present'", TextView.class);
    // Bound as a bare RecyclerView; this class sets neither its layout manager nor its adapter.
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.et_to_discuss = Utils.findRequiredViewAsType(source, R.id.et_to_discuss, "field 'et_to_discuss'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_question_title = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tv_question_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoCourseActivity target = this.target;
    // Checking a local copy first makes unbind one-shot: a second call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops holding the
    // activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding; both lists must stay in step.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_course = null;
    target.tv_study_num = null;
    target.tv_course_title = null;
    target.tv_teacher = null;
    target.pb_course = null;
    target.tv_pb_left = null;
    target.tv_pb_right = null;
    target.iv_last = null;
    target.iv_play = null;
    target.iv_next = null;
    target.tv_class_present = null;
    target.rv_question = null;
    target.ll_web = null;
    target.ll_play = null;
    target.et_to_discuss = null;
    target.tv_submit = null;
    target.tv_detail = null;
    target.tv_question_title = null;
  }
}
