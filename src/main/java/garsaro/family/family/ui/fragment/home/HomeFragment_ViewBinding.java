/*
 * Binds the views of the home layout to HomeFragment's fields and releases them again. The
 * constructor looks up each id inside the given root view and assigns the cast result to the
 * matching field. unbind nulls those same fields and the stored target, so the fragment stops
 * holding view references. Construction must happen after the layout is inflated. unbind may run
 * only once per binding, since a second call finds target already cleared and throws.
 */
package garsaro.family.family.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks this binding as already
   * released.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.tv_news_tip = Utils.findRequiredViewAsType(source, R.id.tv_news_tip, "field 'tv_news_tip'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each lookup is independent of the others, so the order of these assignments carries no
    // dependency.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_company_style = Utils.findRequiredViewAsType(source, R.id.ll_company_style, "field 'll_company_style'", LinearLayout.class);
    target.ll_product_center = Utils.findRequiredViewAsType(source, R.id.ll_product_center, "field 'll_product_center'", LinearLayout.class);
    target.ll_material_center = Utils.findRequiredViewAsType(source, R.id.ll_material_center, "field 'll_material_center'", LinearLayout.class);
    target.ll_shengyibao = Utils.findRequiredViewAsType(source, R.id.ll_shengyibao, "field 'll_shengyibao'", LinearLayout.class);
    target.iv_content_number1 = Utils.findRequiredViewAsType(source, R.id.iv_content_number1, "field 'iv_content_number1'", ImageView.class);
    target.ll_video_center = Utils.findRequiredViewAsType(source, R.id.ll_video_center, "field 'll_video_center'", LinearLayout.class);
    target.ll_china_medicine = Utils.findRequiredViewAsType(source, R.id.ll_china_medicine, "field 'll_china_medicine'", LinearLayout.class);
    target.tv_toutiao_newst = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_newst, "field 'tv_toutiao_newst'", TextView.class);
    target.tv_toutiao_host = Utils.findRequiredViewAsType(source, R.id.tv_toutiao_host, "field 'tv_toutiao_host'", TextView.class);
    target.rv_task_list = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rv_task_list'", RecyclerView.class);
    target.rv_sucai = Utils.findRequiredViewAsType(source, R.id.rv_sucai, "field 'rv_sucai'", RecyclerView.class);
    target.rv_shipin = Utils.findRequiredViewAsType(source, R.id.rv_shipin, "field 'rv_shipin'", RecyclerView.class);
    target.rv_fengcai = Utils.findRequiredViewAsType(source, R.id.rv_fengcai, "field 'rv_fengcai'", RecyclerView.class);
    target.ll_more_sucai = Utils.findRequiredViewAsType(source, R.id.ll_more_sucai, "field 'll_more_sucai'", LinearLayout.class);
    target.ll_more_shipin = Utils.findRequiredViewAsType(source, R.id.ll_more_shipin, "field 'll_more_shipin'", LinearLayout.class);
    target.ll_more_fengcai = Utils.findRequiredViewAsType(source, R.id.ll_more_fengcai, "field 'll_more_fengcai'", LinearLayout.class);
    // These two are taken as plain View, so only their presence is checked and no cast is applied.
    target.view_ranking = Utils.findRequiredView(source, R.id.view_ranking, "field 'view_ranking'");
    target.view_task = Utils.findRequiredView(source, R.id.view_task, "field 'view_task'");
    target.rl_task_remind = Utils.findRequiredViewAsType(source, R.id.rl_task_remind, "field 'rl_task_remind'", RelativeLayout.class);
    target.rl_ranking_list = Utils.findRequiredViewAsType(source, R.id.rl_ranking_list, "field 'rl_ranking_list'", RelativeLayout.class);
    // Field names here differ from the id names: tvNumber reads R.id.tv_number and tvDay reads
    // R.id.tv_day.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to still run this body, which clears the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the member lets the fields below be nulled while
    // this binding already reports itself as released.
    HomeFragment target = this.target;
    // A repeated unbind fails here instead of doing nothing, so a double release is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected once the fragment's view is gone, even
    // while the fragment itself lives on; any later read of these fields sees null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.tv_news_tip = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.banner = null;
    target.ll_company_style = null;
    target.ll_product_center = null;
    target.ll_material_center = null;
    target.ll_shengyibao = null;
    target.iv_content_number1 = null;
    target.ll_video_center = null;
    target.ll_china_medicine = null;
    target.tv_toutiao_newst = null;
    target.tv_toutiao_host = null;
    target.rv_task_list = null;
    target.rv_sucai = null;
    target.rv_shipin = null;
    target.rv_fengcai = null;
    target.ll_more_sucai = null;
    target.ll_more_shipin = null;
    target.ll_more_fengcai = null;
    target.view_ranking = null;
    target.view_task = null;
    target.rl_task_remind = null;
    target.rl_ranking_list = null;
    target.tvNumber = null;
    target.tvDay = null;
  }
}
