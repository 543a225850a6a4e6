/*
 * Binds the story detail screen's views into fields of a StoryDetailActivity and later clears
 * them. The constructor looks up each view by resource id inside the given root view and writes it
 * into the target's matching field. unbind sets the same fields back to null and drops the target,
 * so a binding can be cleared only once.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

import garsaro.family.R;

public class StoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private StoryDetailActivity target;

  @UiThread
  public StoryDetailActivity_ViewBinding(StoryDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from source or the
    // view is not of the given class, and the quoted field name goes into that failure message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rc_story = Utils.findRequiredViewAsType(source, R.id.rc_story, "field 'rc_story'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.err_stud = Utils.findRequiredViewAsType(source, R.id.err_stud, "field 'err_stud'", ViewStub.class);
    // audit_fail is looked up with findRequiredView, which checks only that the view exists and
    // does no class check.
    target.audit_fail = Utils.findRequiredView(source, R.id.audit_fail, "field 'audit_fail'");
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryDetailActivity target = this.target;
    // A second unbind call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a call that fails part way marks the
    // binding as used.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rc_story = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_avatar = null;
    target.scroll_view = null;
    target.err_stud = null;
    target.audit_fail = null;
    target.labels = null;
  }
}
