/*
 * Finds the seven views of a ProductCenterActivity by id under the given root view and assigns
 * them to the activity's fields. These are the toolbar title, the back and search icons, the
 * toolbar and its container, the refresh layout and the list. Each lookup throws if the id is
 * missing or the view is not of the stated class, naming the field in the message. unbind sets
 * every one of those fields to null, so the activity no longer references the views.
 */
package garsaro.family.family.ui.activity.productcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class ProductCenterActivity_ViewBinding implements Unbinder {
  private ProductCenterActivity target;

  @UiThread
  public ProductCenterActivity_ViewBinding(ProductCenterActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_sucai_video_style = Utils.findRequiredViewAsType(source, R.id.rv_sucai_video_style, "field 'rv_sucai_video_style'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCenterActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rv_sucai_video_style = null;
  }
}
