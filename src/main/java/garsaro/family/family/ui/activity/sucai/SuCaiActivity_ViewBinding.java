/*
 * Connects a SuCaiActivity's view fields to views found by id under a source view, and later
 * clears them. The constructor fills eight fields in one pass. unbind nulls the same eight fields
 * and drops its own reference, so each binding can be unbound only once.
 */
package garsaro.family.family.ui.activity.sucai;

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

public class SuCaiActivity_ViewBinding implements Unbinder {
  private SuCaiActivity target;

  @UiThread
  public SuCaiActivity_ViewBinding(SuCaiActivity target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper, which throws if the id is missing or
    // the view has another type. The quoted string names the field in that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_sucai_video_style = Utils.findRequiredViewAsType(source, R.id.rv_sucai_video_style, "field 'rv_sucai_video_style'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuCaiActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even though the clearing happens on the local copy.
    this.target = null;

    // After this point the activity's view fields are null, so any code that still touches them
    // after unbind will fail.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_category = null;
    target.refreshLayout = null;
    target.rv_sucai_video_style = null;
  }
}
