/*
 * Looks up seven views in an inflated MyHomeWorkFragment layout, stores them in the fragment's
 * fields, and clears those fields again on unbind. All lookups happen in the constructor, so every
 * id must be present in the source view or binding fails at once. Each binding can be unbound only
 * once.
 */
package garsaro.family.family.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyHomeWorkFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. It is nulled on unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MyHomeWorkFragment target;

  @UiThread
  public MyHomeWorkFragment_ViewBinding(MyHomeWorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tv_suitang = Utils.findRequiredViewAsType(source, R.id.tv_suitang, "field 'tv_suitang'", TextView.class);
    // The view_ fields are bound as plain View, so no class check is made for them.
    target.view_suitang = Utils.findRequiredView(source, R.id.view_suitang, "field 'view_suitang'");
    target.rl_suitang = Utils.findRequiredViewAsType(source, R.id.rl_suitang, "field 'rl_suitang'", RelativeLayout.class);
    target.tv_jieye = Utils.findRequiredViewAsType(source, R.id.tv_jieye, "field 'tv_jieye'", TextView.class);
    target.view_jieye = Utils.findRequiredView(source, R.id.view_jieye, "field 'view_jieye'");
    target.rl_jieye = Utils.findRequiredViewAsType(source, R.id.rl_jieye, "field 'rl_jieye'", RelativeLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeWorkFragment target = this.target;
    // A null target means unbind already ran, so a double unbind ends in an exception instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_suitang = null;
    target.view_suitang = null;
    target.rl_suitang = null;
    target.tv_jieye = null;
    target.view_jieye = null;
    target.rl_jieye = null;
    target.fl_content = null;
  }
}
