/*
 * Binds the fragment's view fields to their views by id and clears them again. The constructor
 * looks up each id in source and assigns the result to the matching field of the target. unbind
 * sets every one of those fields back to null.
 */
package garsaro.family.family.ui.fragment.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.widget.scrollable.ScrollableLayout;

public class WelfareCenterFragment_ViewBinding implements Unbinder {
  private WelfareCenterFragment target;

  @UiThread
  public WelfareCenterFragment_ViewBinding(WelfareCenterFragment target, View source) {
    this.target = target;

    target.view_consult = Utils.findRequiredView(source, R.id.view_consult, "field 'view_consult'");
    target.view_net_err = Utils.findRequiredViewAsType(source, R.id.view_net_err, "field 'view_net_err'", ViewStub.class);
    target.tv_unread_im = Utils.findRequiredViewAsType(source, R.id.tv_unread_im, "field 'tv_unread_im'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.sl_root = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'sl_root'", ScrollableLayout.class);
    target.vp_welfare = Utils.findRequiredViewAsType(source, R.id.vp_welfare, "field 'vp_welfare'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareCenterFragment target = this.target;
    // A second unbind throws, because the first call sets target to null before it resets the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_consult = null;
    target.view_net_err = null;
    target.tv_unread_im = null;
    target.banner = null;
    target.scrollIndicatorView = null;
    target.sl_root = null;
    target.vp_welfare = null;
  }
}
