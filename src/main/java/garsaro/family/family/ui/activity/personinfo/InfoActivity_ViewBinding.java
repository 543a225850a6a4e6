/*
 * Binds InfoActivity's view_avatar to the R.id.view_avatar view found under source and clears it
 * again in unbind, which throws if called a second time.
 */
package garsaro.family.family.ui.activity.personinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // Uses plain findRequiredView, so the field gets the view as a View with no cast.
    target.view_avatar = Utils.findRequiredView(source, R.id.view_avatar, "field 'view_avatar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_avatar = null;
  }
}
