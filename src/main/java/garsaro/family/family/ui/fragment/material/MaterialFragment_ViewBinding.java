package garsaro.family.family.ui.fragment.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  @UiThread
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vp_material = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vp_material'", ViewPager.class);
    target.view_category = Utils.findRequiredView(source, R.id.view_category, "field 'view_category'");
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
    target.view_search = Utils.findRequiredView(source, R.id.view_search, "field 'view_search'");
    target.unread = Utils.findRequiredView(source, R.id.unread, "field 'unread'");
    target.view_message = Utils.findRequiredView(source, R.id.view_message, "field 'view_message'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.vp_material = null;
    target.view_category = null;
    target.iv_publish = null;
    target.view_search = null;
    target.unread = null;
    target.view_message = null;
  }
}
