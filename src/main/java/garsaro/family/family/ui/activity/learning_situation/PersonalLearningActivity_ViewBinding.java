/*
 * Connects the view fields of a PersonalLearningActivity to the views in a layout and later
 * disconnects them. The constructor looks up each field's view by its resource id inside the given
 * source view and assigns it straight into the activity. unbind reverses this by nulling those
 * same fields. The two must be used in that order, and unbind works only once per binding, because
 * it also drops the stored target.
 */
package garsaro.family.family.ui.activity.learning_situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class PersonalLearningActivity_ViewBinding implements Unbinder {
  private PersonalLearningActivity target;

  /**
   * Each lookup passes a readable field name, so a missing id or a view of the wrong class fails
   * here with an exception naming the field instead of failing later at first use. The source is
   * normally the activity's content view, and the views must already be inflated.
   */
  @UiThread
  public PersonalLearningActivity_ViewBinding(PersonalLearningActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_collegeLevel = Utils.findRequiredViewAsType(source, R.id.tv_collegeLevel, "field 'tv_collegeLevel'", TextView.class);
    target.tv_last_login = Utils.findRequiredViewAsType(source, R.id.tv_last_login, "field 'tv_last_login'", TextView.class);
    target.complet = Utils.findRequiredViewAsType(source, R.id.complet, "field 'complet'", TextView.class);
  }

  /**
   * target is read into a local and the field cleared first. A second call then finds null and
   * throws IllegalStateException rather than silently doing nothing. Nulling each view field lets
   * the activity drop its references to the layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalLearningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.rc_course_list = null;
    target.tv_level = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_collegeLevel = null;
    target.tv_last_login = null;
    target.complet = null;
  }
}
