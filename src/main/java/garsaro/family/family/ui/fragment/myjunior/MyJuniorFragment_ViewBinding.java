/*
 * Butter Knife binding for MyJuniorFragment: the constructor finds the feed RecyclerView, the
 * refresh layout and the end-of-feed TextView in the inflated view and stores them in the
 * fragment's fields. It fails if an id is missing or holds a different view type. unbind sets all
 * three fields to null and drops the target, so calling it twice throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.myjunior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyJuniorFragment_ViewBinding implements Unbinder {
  private MyJuniorFragment target;

  @UiThread
  public MyJuniorFragment_ViewBinding(MyJuniorFragment target, View source) {
    this.target = target;

    target.rv_myjunior = Utils.findRequiredViewAsType(source, R.id.rv_myjunior, "field 'rv_myjunior'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_more_data = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'tv_no_more_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJuniorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_myjunior = null;
    target.refreshLayout = null;
    target.tv_no_more_data = null;
  }
}
