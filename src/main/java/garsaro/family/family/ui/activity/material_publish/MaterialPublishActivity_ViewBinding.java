/*
 * Looks up each view of a MaterialPublishActivity in the given root view by resource id and stores
 * it in the matching activity field, then clears all those fields on unbind. The constructor has
 * to run on the UI thread once the layout holding every listed id is in place. unbind may run only
 * once: it nulls its own target reference, so a second call finds it null and throws
 * IllegalStateException.
 */
package garsaro.family.family.ui.activity.material_publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

import garsaro.family.R;

public class MaterialPublishActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the marker that unbind checks before clearing anything.
   */
  private MaterialPublishActivity target;

  @UiThread
  public MaterialPublishActivity_ViewBinding(MaterialPublishActivity target, View view) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the tree or the view is not
    // of the given class; the quoted text names the field in that error.
    target.toolbar_center_title = Utils.findRequiredViewAsType(view, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(view, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(view, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    // The field recyclerView is paired with the id R.id.recycler, not an id of the same name, so a
    // rename on either side has to keep this pairing.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", RecyclerView.class);

    // select_view and video_view use findRequiredView, which checks only that the view is present,
    // so these fields stay plain View.
    target.select_view = Utils.findRequiredView(view, R.id.select_view, "field 'select_view'");
    target.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
    target.video_cover = Utils.findRequiredViewAsType(view, R.id.video_cover, "field 'video_cover'", ImageView.class);
    target.video_view = Utils.findRequiredView(view, R.id.video_view, "field 'video_view'");
    target.icon_play = Utils.findRequiredViewAsType(view, R.id.icon_play, "field 'icon_play'", ImageView.class);
    target.ic_delete = Utils.findRequiredViewAsType(view, R.id.ic_delete, "field 'ic_delete'", ImageView.class);
    // labelsView is likewise paired with the differently named id R.id.labels.
    target.labelsView = Utils.findRequiredViewAsType(view, R.id.labels, "field 'labelsView'", LabelsView.class);

    target.tv_chose_category = Utils.findRequiredViewAsType(view, R.id.tv_chose_category, "field 'tv_chose_category'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after the member reference is
    // nulled.
    MaterialPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing means a repeated unbind throws instead of running the work
    // twice.
    this.target = null;

    // Clears every one of the fifteen fields set in the constructor, so the activity keeps no view
    // references after unbind.
    target.toolbar_center_title = null;
    target.tv_right = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.recyclerView = null;
    target.select_view = null;

    target.et_content = null;
    target.video_cover = null;
    target.video_view = null;
    target.icon_play = null;
    target.ic_delete = null;

    target.labelsView = null;
    target.tv_chose_category = null;
    target.tv_tip = null;

  }
}
