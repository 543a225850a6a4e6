/*
 * Looks up the activity's six @BindView views in a source View and assigns them to its fields,
 * then clears them all again on unbind.
 */
package garsaro.family.family.ui.activity.submitjob;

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

public class SubmitJobActivity_ViewBinding implements Unbinder {
  private SubmitJobActivity target;

  @UiThread
  public SubmitJobActivity_ViewBinding(SubmitJobActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_my_zuoye = Utils.findRequiredViewAsType(source, R.id.rv_my_zuoye, "field 'rv_my_zuoye'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitJobActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind call throw IllegalStateException
    // instead of running again.
    this.target = null;

    // After unbind the activity's view fields are null, so code running later must not touch them.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_my_zuoye = null;
  }
}
