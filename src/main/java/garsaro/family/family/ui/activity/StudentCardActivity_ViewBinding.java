/*
 * Assigns StudentCardActivity's nine bound views from the source layout and sets them back to null
 * on unbind. card_view and toolbar use plain findRequiredView because their fields are typed View,
 * while the rest are cast to their field types.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class StudentCardActivity_ViewBinding implements Unbinder {
  private StudentCardActivity target;

  @UiThread
  public StudentCardActivity_ViewBinding(StudentCardActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at binding time with the field named in the
    // message.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.card_view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view'");
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.study_time = Utils.findRequiredViewAsType(source, R.id.study_time, "field 'study_time'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCardActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so the activity can no longer use these views.
    target.btn_save = null;
    target.card_view = null;
    target.toolbar = null;
    target.icon_back = null;
    target.tv_id = null;
    target.tv_nickname = null;
    target.tv_level = null;
    target.study_time = null;
    target.iv_avatar = null;
  }
}
