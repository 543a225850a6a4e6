/*
 * Finds the video screen's four views in the given root and assigns them to the activity's bound
 * fields. unbind clears those fields and can run only once.
 */
package garsaro.family.family.ui.activity.full_screen_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;
import garsaro.family.widget.JzvdStdSpeed;

public class JZVDActivity_ViewBinding implements Unbinder {
  private JZVDActivity target;

  @UiThread
  public JZVDActivity_ViewBinding(JZVDActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all four ids.
    target.jzvdStdSpeed = Utils.findRequiredViewAsType(source, R.id.jz_video_player_speed, "field 'jzvdStdSpeed'", JzvdStdSpeed.class);
    target.top_bar = Utils.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed_text, "field 'tv_speed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JZVDActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStdSpeed = null;
    target.top_bar = null;
    target.iv_back = null;
    target.tv_speed = null;
  }
}
