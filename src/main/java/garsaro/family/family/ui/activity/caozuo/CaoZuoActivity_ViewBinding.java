/*
 * Binds the five view fields of CaoZuoActivity by id from a root view, and nulls them again on
 * unbind.
 */
package garsaro.family.family.ui.activity.caozuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class CaoZuoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards signals that the bindings were cleared.
   */
  private CaoZuoActivity target;

  @UiThread
  public CaoZuoActivity_ViewBinding(CaoZuoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type, and names the
    // field in the message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaoZuoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the same five views that the constructor set.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.web_content = null;
  }
}
