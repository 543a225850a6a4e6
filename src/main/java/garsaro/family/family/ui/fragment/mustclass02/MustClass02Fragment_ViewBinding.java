/*
 * Binds MustClass02Fragment's rv_course field to the RecyclerView with id rv_course in the
 * inflated view, and clears the field on unbind. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.mustclass02;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MustClass02Fragment_ViewBinding implements Unbinder {
  private MustClass02Fragment target;

  @UiThread
  public MustClass02Fragment_ViewBinding(MustClass02Fragment target, View source) {
    this.target = target;

    // Throws if no view has that id or if the view is not a RecyclerView, and the quoted field
    // name appears in that error.
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MustClass02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course = null;
  }
}
