/*
 * Butterknife binding for PublishCourseActivity. The constructor looks up each listed view in
 * source by id and stores it in the matching activity field, and unbind clears those fields again.
 * The activity's view fields, such as tv_right or rv_course, hold views only between binding and
 * unbind.
 */
package garsaro.family.family.ui.activity.publishcourse;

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

public class PublishCourseActivity_ViewBinding implements Unbinder {
  private PublishCourseActivity target;

  @UiThread
  public PublishCourseActivity_ViewBinding(PublishCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when a view id is
    // absent from source or the view has another type, so a layout missing any of these views
    // cannot bind.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
    target.iv_jianjie = Utils.findRequiredViewAsType(source, R.id.iv_jianjie, "field 'iv_jianjie'", ImageView.class);
    target.et_jianjie = Utils.findRequiredViewAsType(source, R.id.et_jianjie, "field 'et_jianjie'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.tv_open_course_time = Utils.findRequiredViewAsType(source, R.id.tv_open_course_time, "field 'tv_open_course_time'", TextView.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCourseActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout even if the activity object
    // lives on.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.et_course_name = null;
    target.iv_jianjie = null;
    target.et_jianjie = null;
    target.et_price = null;
    target.iv_fengmian = null;
    target.tv_open_course_time = null;
    target.rv_course = null;
  }
}
