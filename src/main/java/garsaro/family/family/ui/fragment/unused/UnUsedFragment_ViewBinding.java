/*
 * Finds the refresh layout and list views by id inside a given view and stores them in the
 * fragment's fields. unbind clears those fields, and each binding supports one bind and one
 * unbind.
 */
package garsaro.family.family.ui.fragment.unused;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class UnUsedFragment_ViewBinding implements Unbinder {

    private UnUsedFragment target;

    @UiThread
    public UnUsedFragment_ViewBinding(UnUsedFragment target, View source) {
        this.target = target;

        // Throws if no view has this id or the view is not of the requested type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its views can still be
        // cleared. A second unbind throws IllegalStateException.
        UnUsedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.refreshLayout = null;
        target.rv_coupon = null;

    }

}
