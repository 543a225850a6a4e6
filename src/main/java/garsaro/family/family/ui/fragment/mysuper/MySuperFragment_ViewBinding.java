/*
 * Binds MySuperFragment's three view fields from the inflated root by id and clears them on
 * unbind. findRequiredViewAsType throws when a view is missing or has the wrong class, so the
 * layout must contain all three ids. unbind may run only once; a second call finds target null and
 * throws IllegalStateException.
 */
package garsaro.family.family.ui.fragment.mysuper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MySuperFragment_ViewBinding implements Unbinder {
    private MySuperFragment target;

    @UiThread
    public MySuperFragment_ViewBinding(MySuperFragment target, View source) {
        this.target = target;

        target.rv_mysuper = Utils.findRequiredViewAsType(source, R.id.rv_mysuper, "field 'rv_mysuper'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_no_more_data = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'tv_no_more_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySuperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so any later unbind call trips the guard above.
        this.target = null;

        target.rv_mysuper = null;
        target.refreshLayout = null;
        target.tv_no_more_data = null;
    }
}
