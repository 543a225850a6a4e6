/*
 * Binds the five toolbar views of a PublishSuccessActivity from the given root view by id and
 * clears them again on unbind. Each lookup throws if its id is missing or the view has another
 * type. unbind may run only once, since it nulls target and a second call throws
 * IllegalStateException.
 */
package garsaro.family.family.ui.activity.material_publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class PublishSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to detect a repeated call.
   */
  private PublishSuccessActivity target;

  @UiThread
  public PublishSuccessActivity_ViewBinding(PublishSuccessActivity target, View source) {
    this.target = target;

    // The quoted field names only appear in the exception thrown when a lookup fails.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after the member is set to null.
    PublishSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields assigned in the constructor.
    target.toolbar_center_title = null;
    target.tv_right = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
  }
}
