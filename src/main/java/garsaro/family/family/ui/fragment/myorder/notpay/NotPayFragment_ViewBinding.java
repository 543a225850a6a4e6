/*
 * Binds the three views of NotPayFragment's layout by id when constructed with the fragment and
 * its root view, and clears them in unbind. findRequiredViewAsType throws IllegalStateException,
 * naming the field, when an id is missing or has the wrong type. unbind may run only once: it
 * drops its fragment reference, and a second call throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.myorder.notpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class NotPayFragment_ViewBinding implements Unbinder {
  private NotPayFragment fragment;

  @UiThread
  public NotPayFragment_ViewBinding(NotPayFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    fragment.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPayFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rv_order = null;
    fragment.ll_no_order = null;
    fragment.refreshLayout = null;
  }
}
