/*
 * Looks up the seven views StyleActivity declares with @BindView and assigns them to its fields.
 * unbind nulls all seven. The constructor needs a source view that contains every id. unbind may
 * run only once; after it, the activity's view fields are null.
 */
package garsaro.family.family.ui.activity.style;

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

public class StyleActivity_ViewBinding implements Unbinder {
  private StyleActivity target;

  @UiThread
  public StyleActivity_ViewBinding(StyleActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the named class.
    // The message includes the quoted field name.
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
    StyleActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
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
