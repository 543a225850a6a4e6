/*
 * Links mExoPlayContextId to the exo_player view as a VideoPlayerView and clears it on unbind. A
 * missing id or wrong view type throws while binding; a second unbind call throws because target
 * is already null.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import garsaro.family.R;

public class ExoPlayerActivity_ViewBinding implements Unbinder {
  private ExoPlayerActivity target;

  @UiThread
  public ExoPlayerActivity_ViewBinding(ExoPlayerActivity target, View source) {
    this.target = target;

    target.mExoPlayContextId = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'mExoPlayContextId'", VideoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExoPlayContextId = null;
  }
}
