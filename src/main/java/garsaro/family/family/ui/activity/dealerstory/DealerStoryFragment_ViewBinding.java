/*
 * Connects DealerStoryFragment's list and refresh layout fields to the views of its inflated
 * layout, and clears them in unbind(), which throws if called a second time. Both lookups throw if
 * the id is missing or the view has another class, so the layout must contain both views.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class DealerStoryFragment_ViewBinding implements Unbinder {
  private DealerStoryFragment target;

  @UiThread
  public DealerStoryFragment_ViewBinding(DealerStoryFragment target, View source) {
    this.target = target;

    target.rc_story = Utils.findRequiredViewAsType(source, R.id.rc_story, "field 'rc_story'", RecyclerView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_story = null;
    target.refreshLayout = null;
  }
}
