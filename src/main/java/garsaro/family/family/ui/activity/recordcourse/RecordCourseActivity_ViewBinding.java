/*
 * ButterKnife binding that looks up the eight views of RecordCourseActivity by id in the source
 * view and assigns them to the activity's fields. A missing id or a view of the wrong type fails
 * at lookup. unbind() nulls the same fields and the stored target, and it must be called at most
 * once.
 */
package garsaro.family.family.ui.activity.recordcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class RecordCourseActivity_ViewBinding implements Unbinder {
  private RecordCourseActivity target;

  @UiThread
  public RecordCourseActivity_ViewBinding(RecordCourseActivity target, View source) {
    this.target = target;

    // The field description is passed only for the error message when this required view can't be
    // found or cast.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", Chronometer.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.iv_stop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'iv_stop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCourseActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tvTime = null;
    target.iv_start = null;
    target.iv_stop = null;
  }
}
