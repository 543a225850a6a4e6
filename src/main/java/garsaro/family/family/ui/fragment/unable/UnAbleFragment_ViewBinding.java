/*
 * Binds the refresh layout and the coupon RecyclerView from the inflated view into the fragment's
 * fields, and unbind sets them back to null. The fragment's listeners and callbacks rely on these
 * two fields.
 */
package garsaro.family.family.ui.fragment.unable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class UnAbleFragment_ViewBinding implements Unbinder {
    private UnAbleFragment target;

    @UiThread
    public UnAbleFragment_ViewBinding(UnAbleFragment target, View source) {
        this.target = target;

        // Both ids are required bindings: the layout must contain them as a SmartRefreshLayout and
        // a RecyclerView.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnAbleFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw IllegalStateException
        // instead of touching the fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.rv_coupon = null;
    }
}
