/*
 * Binds JCameraActivity's jCameraView from R.id.jcameraview. Construction fails if the view is
 * absent or is not a JCameraView. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;

import garsaro.family.R;

public class JCameraActivity_ViewBinding implements Unbinder {
  private JCameraActivity target;

  @UiThread
  public JCameraActivity_ViewBinding(JCameraActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
