/*
 * Binds ActNewsActivity's view fields to views found by id in an inflated layout, and clears them
 * again on unbind. The constructor assigns all seven fields at once; unbind nulls the same seven
 * and can succeed only once per binding.
 */
package garsaro.family.family.ui.activity.actnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class ActNewsActivity_ViewBinding implements Unbinder {
    private ActNewsActivity target;

    @UiThread
    public ActNewsActivity_ViewBinding(ActNewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has a different type, and
        // the quoted field name appears in that error message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        target.ll_nothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'll_nothing'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActNewsActivity target = this.target;
        // A second unbind throws IllegalStateException because target was nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the field clears below happen only once and drops this
        // binding's reference to the activity.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.refreshLayout = null;
        target.rv_news = null;
        target.ll_nothing = null;
    }
}
