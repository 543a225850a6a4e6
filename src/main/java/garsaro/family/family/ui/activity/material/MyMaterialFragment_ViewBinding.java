/*
 * Binds MyMaterialFragment's refresh layout and material RecyclerView from its inflated view, and
 * clears both in unbind.
 */
package garsaro.family.family.ui.activity.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MyMaterialFragment_ViewBinding implements Unbinder {
    private MyMaterialFragment target;

    /**
     * Throws at once if either id is missing or has another type, so the fragment layout must
     * contain both views.
     */
    @UiThread
    public MyMaterialFragment_ViewBinding(MyMaterialFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rc_material_list = Utils.findRequiredViewAsType(source, R.id.rc_material_list, "field 'rc_material_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of nulling fields on a
        // fragment that is no longer bound.
        this.target = null;

        target.refreshLayout = null;
        target.rc_material_list = null;
    }
}
