/*
 * Binds the activity's seven view fields to views found by id under the given root, and unbind
 * clears them again. Construction must happen after the layout is in place so every id exists, and
 * unbind may be called only once.
 */
package garsaro.family.family.ui.activity.submittask;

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

import garsaro.family.R;

public class SubMitTaskActivity_ViewBinding implements Unbinder {
    private SubMitTaskActivity target;

    @UiThread
    public SubMitTaskActivity_ViewBinding(SubMitTaskActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name appears in that error message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.rv_publish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rv_publish'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubMitTaskActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer refers to the activity.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.tv_right = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.et_content = null;
        target.rv_publish = null;
    }
}
