/*
 * Binds the refresh layout and the material list from the inflated fragment view into
 * MyPublishMaterialFragment's fields, and clears them again on unbind. findRequiredViewAsType
 * fails when a view id is missing or has another type, with the quoted field name in its message.
 */
package garsaro.family.family.ui.activity.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyPublishMaterialFragment_ViewBinding implements Unbinder {
  private MyPublishMaterialFragment target;

  @UiThread
  public MyPublishMaterialFragment_ViewBinding(MyPublishMaterialFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_material_list = Utils.findRequiredViewAsType(source, R.id.rc_material_list, "field 'rc_material_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    MyPublishMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rc_material_list = null;
  }
}
