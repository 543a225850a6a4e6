/*
 * Butter Knife binding: the constructor finds each bound view by id in `source` and stores it in
 * the matching activity field, and `unbind` sets those fields back to null.
 */
package garsaro.family.family.ui.activity.goodscreen;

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

public class GoodScreenActivity_ViewBinding implements Unbinder {
    private GoodScreenActivity target;

    @UiThread
    public GoodScreenActivity_ViewBinding(GoodScreenActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_screen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'rv_screen'", RecyclerView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodScreenActivity target = this.target;
        // A second `unbind` throws, because the first call already cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding no longer holds the
        // activity afterwards.
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.iv_right = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.refreshLayout = null;
        target.rv_screen = null;
        target.tv_reset = null;
        target.tv_sure = null;
    }
}
