/*
 * Connects each MallFragment view field to its view in the inflated layout by resource id, and
 * clears every one of those fields on unbind. The constructor must run on the UI thread after the
 * layout is inflated into source. From then until unbind, the fragment's toolbar, tabs, banner,
 * refresh layout and grid references point into that layout.
 */
package garsaro.family.family.ui.fragment.mall;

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
import com.youth.banner.Banner;

import garsaro.family.R;

/**
 * 益商城
 */
public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or the view is not of the
    // expected class. A layout without one of these views therefore fails at bind time.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_rank_renqi = Utils.findRequiredViewAsType(source, R.id.rl_rank_renqi, "field 'rl_rank_renqi'", RelativeLayout.class);
    target.rl_rank_jiage = Utils.findRequiredViewAsType(source, R.id.rl_rank_jiage, "field 'rl_rank_jiage'", RelativeLayout.class);
    target.rl_screen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rl_screen'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_mall = Utils.findRequiredViewAsType(source, R.id.rv_mall, "field 'rv_mall'", RecyclerView.class);
    target.tv_rank_renqi = Utils.findRequiredViewAsType(source, R.id.tv_rank_renqi, "field 'tv_rank_renqi'", TextView.class);
    // The three tab indicators are plain Views, so they are looked up without a type check.
    target.view_rank_renqi = Utils.findRequiredView(source, R.id.view_rank_renqi, "field 'view_rank_renqi'");
    target.tv_rank_jiage = Utils.findRequiredViewAsType(source, R.id.tv_rank_jiage, "field 'tv_rank_jiage'", TextView.class);
    target.view_rank_jiage = Utils.findRequiredView(source, R.id.view_rank_jiage, "field 'view_rank_jiage'");
    target.tv_rank_screen = Utils.findRequiredViewAsType(source, R.id.tv_rank_screen, "field 'tv_rank_screen'", TextView.class);
    target.view_screen = Utils.findRequiredView(source, R.id.view_screen, "field 'view_screen'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null leaves the fragment holding no views from the old layout. Any
    // use of these fields after unbind finds null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rl_rank_renqi = null;
    target.rl_rank_jiage = null;
    target.rl_screen = null;
    target.banner = null;
    target.rv_mall = null;
    target.tv_rank_renqi = null;
    target.view_rank_renqi = null;
    target.tv_rank_jiage = null;
    target.view_rank_jiage = null;
    target.tv_rank_screen = null;
    target.view_screen = null;
  }
}
