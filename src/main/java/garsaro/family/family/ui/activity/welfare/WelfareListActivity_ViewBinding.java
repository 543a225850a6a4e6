/*
 * Connects WelfareListActivity's toolbar, list and refresh-layout fields to the views in an
 * inflated layout and clears them again on unbind. The constructor resolves each field by id from
 * source and checks its class, so initData can rely on the fields being set; after unbind they are
 * null.
 */
package garsaro.family.family.ui.activity.welfare;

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

public class WelfareListActivity_ViewBinding implements Unbinder {
    private WelfareListActivity target;

    /**
     * Every lookup is required and checked against the given class, so a missing view or one of
     * another type stops binding instead of leaving a field null.
     */
    @UiThread
    public WelfareListActivity_ViewBinding(WelfareListActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.rv_welfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rv_welfare'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Nulls target before clearing the fields, so calling unbind a second time throws
     * IllegalStateException instead of repeating the work.
     */
    @CallSuper
    @Override
    public void unbind() {
        WelfareListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.rv_welfare = null;
        target.refreshLayout = null;
    }
}
