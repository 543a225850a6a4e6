/*
 * Finds the four views ClassActivity uses inside the given root view and assigns them to its
 * fields, then nulls them again in unbind. Construction binds and unbind releases, and the stored
 * target records which of the two states the binding is in.
 */
package garsaro.family.family.ui.activity.classtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // target is set to null on the first unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin1 = null;
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.rv_category = null;
  }
}
