/*
 * Connects the fragment's rv_course and refreshLayout fields to views found in an inflated layout,
 * and clears them again on unbind. The constructor runs on the UI thread with the layout's root
 * view, and unbind may succeed only once.
 */
package garsaro.family.family.ui.fragment.juniorjinjie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class JuniorJinJieFragment_ViewBinding implements Unbinder {
  private JuniorJinJieFragment target;

  @UiThread
  public JuniorJinJieFragment_ViewBinding(JuniorJinJieFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in its message.
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorJinJieFragment target = this.target;
    // A second unbind is rejected, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course = null;
    target.refreshLayout = null;
  }
}
