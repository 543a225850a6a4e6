/*
 * Connects WebSourceActivity's annotated fields to views in a layout. The constructor looks up
 * every view by id and assigns it to the matching field on the target, and unbind clears those
 * fields. Each lookup is "required", so a missing id or a view of the wrong class fails at binding
 * time, and the field name passed in goes into that error. The target reference is the only state,
 * and unbind drops it, so the binding can be cleared only once.
 */
package garsaro.family.family.ui.activity;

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

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import garsaro.family.R;

public class WebSourceActivity_ViewBinding implements Unbinder {
  private WebSourceActivity target;

  @UiThread
  public WebSourceActivity_ViewBinding(WebSourceActivity target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoPlayerView.class);
    // The plain View fields (view_video, view_cover, bottom) need no class check, so they use
    // findRequiredView without a type.
    target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSourceActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partial clear cannot be
    // repeated.
    this.target = null;

    target.web_view = null;
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.video_view = null;
    target.view_video = null;
    target.iv_cover = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_avatar = null;
    target.video_title = null;
    target.view_cover = null;
    target.bottom = null;
  }
}
