/*
 * Binds the story publish screen's views into fields of a StoryPublishActivity and later clears
 * them. The constructor looks up each view by resource id inside the given root view and assigns
 * it to the target's matching field. unbind sets those fields back to null and forgets the target,
 * so it can run only once per binding.
 */
package garsaro.family.family.ui.activity.dealerstory;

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

public class StoryPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding has already been
   * released.
   */
  private StoryPublishActivity target;

  @UiThread
  public StoryPublishActivity_ViewBinding(StoryPublishActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked. A missing id or a view of another class makes the
    // call fail, and the message uses the quoted field name.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rc_edit = Utils.findRequiredViewAsType(source, R.id.rc_edit, "field 'rc_edit'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.tv_save_draft = Utils.findRequiredViewAsType(source, R.id.tv_save_draft, "field 'tv_save_draft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryPublishActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding is marked as used
    // even if a later step fails.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rc_edit = null;
    target.iv_image = null;
    target.iv_video = null;
    target.iv_tip = null;
    target.tv_preview = null;
    target.tv_save_draft = null;
  }
}
