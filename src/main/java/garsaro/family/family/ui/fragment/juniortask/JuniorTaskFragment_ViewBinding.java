/*
 * Connects JuniorTaskFragment's RecyclerView field to the view with id rv_junior_task in the
 * inflated layout, and clears it again on unbind.
 */
package garsaro.family.family.ui.fragment.juniortask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

/**
 * 初级任务
 */
public class JuniorTaskFragment_ViewBinding implements Unbinder {
  private JuniorTaskFragment target;

  @UiThread
  public JuniorTaskFragment_ViewBinding(JuniorTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong type.
    target.rv_junior_task = Utils.findRequiredViewAsType(source, R.id.rv_junior_task, "field 'rv_junior_task'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorTaskFragment target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_junior_task = null;
  }
}
