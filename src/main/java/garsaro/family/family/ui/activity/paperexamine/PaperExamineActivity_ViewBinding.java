/*
 * Binds and clears the six ButterKnife-annotated views of PaperExamineActivity. The constructor
 * looks each id up in the source view and casts it to the field's type, and unbind nulls those
 * same fields. The target reference is the only state and marks whether the bindings are live, so
 * unbind works once.
 */
package garsaro.family.family.ui.activity.paperexamine;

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

public class PaperExamineActivity_ViewBinding implements Unbinder {
  private PaperExamineActivity target;

  @UiThread
  public PaperExamineActivity_ViewBinding(PaperExamineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_examine = Utils.findRequiredViewAsType(source, R.id.rv_examine, "field 'rv_examine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperExamineActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder no longer holds the activity.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.rv_examine = null;
  }
}
