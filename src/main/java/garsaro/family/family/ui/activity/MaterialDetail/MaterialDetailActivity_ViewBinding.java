/*
 * Looks up every annotated view by id in the source view and assigns it to the matching field of
 * the activity, and clears all of those fields again on unbind. Each lookup is a required lookup:
 * a missing id or a view of another class fails the binding at once with an error that names the
 * field. Most fields are checked against their declared class; the five declared as plain View are
 * fetched without a type check. The activity must not touch these views after unbind, since they
 * are all null by then.
 */
package garsaro.family.family.ui.activity.MaterialDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

import garsaro.family.R;
import garsaro.family.widget.ninegridview.LGNineGridView;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
  private MaterialDetailActivity target;

  /**
   * Keeps the activity so that unbind can later clear the same fields; must be called on the UI
   * thread.
   */
  @UiThread
  public MaterialDetailActivity_ViewBinding(MaterialDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LGNineGridView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", ImageView.class);
    target.icon_favorite = Utils.findRequiredViewAsType(source, R.id.icon_favorite, "field 'icon_favorite'", ImageView.class);
    // Fetched as a plain View, matching the field's declared type, so no class check is needed.
    target.vew_video = Utils.findRequiredView(source, R.id.vew_video, "field 'vew_video'");
    target.icon_play = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'icon_play'", ImageView.class);
    target.video_cover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'video_cover'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.view_delete = Utils.findRequiredView(source, R.id.view_delete, "field 'view_delete'");
    target.view_save = Utils.findRequiredView(source, R.id.view_save, "field 'view_save'");
    target.view_copy = Utils.findRequiredView(source, R.id.view_copy, "field 'view_copy'");
    target.view_fav = Utils.findRequiredView(source, R.id.view_fav, "field 'view_fav'");
  }

  /**
   * Releases the activity and every bound view, so that a view can no longer be reached through
   * its field.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaterialDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.iv_right = null;
    target.gridView = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_content = null;
    target.icon_share = null;
    target.icon_favorite = null;
    target.vew_video = null;
    target.icon_play = null;
    target.video_cover = null;
    target.iv_delete = null;
    target.tv_time = null;
    target.labelsView = null;
    target.view_delete = null;
    target.view_save = null;
    target.view_copy = null;
    target.view_fav = null;
  }
}
