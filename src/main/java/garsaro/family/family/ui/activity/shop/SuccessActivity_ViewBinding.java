/*
 * Links SuccessActivity's eight view fields to views found by resource id under a root View, and
 * releases them in unbind. The constructor has to run on the UI thread once the activity's layout
 * exists. Each lookup throws if its id is missing or the view has another class, and the error
 * names the field. unbind sets target to null before the fields, so a second call throws
 * IllegalStateException.
 */
package garsaro.family.family.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    // tv_text_1 and tv_text_2 are the two message lines that SuccessActivity.initData sets to
    // fixed text.
    target.tv_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'tv_text_1'", TextView.class);
    target.tv_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tv_text_2'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above catch a repeated unbind.
    this.target = null;

    target.toolbar_center_title = null;
    target.tv_right = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tv_text_1 = null;
    target.tv_text_2 = null;
    target.tv_ok = null;
  }
}
