/*
 * Wires DetailSuCaiActivity's seven view fields to views found under a root view, and clears them
 * again on unbind. Each lookup is typed and required, and the results go straight into the
 * activity's package-private fields. unbind nulls those fields and drops its own target, so the
 * binding stops holding the activity and its views.
 */
package garsaro.family.family.ui.activity.detailsucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class DetailSuCaiActivity_ViewBinding implements Unbinder {
    /**
     * Set while bindings are live; null means unbind has already run.
     */
    private DetailSuCaiActivity target;

    @UiThread
    public DetailSuCaiActivity_ViewBinding(DetailSuCaiActivity target, View view) {
        this.target = target;
        // Throws when the id is missing or the view is not of the expected type, naming the quoted
        // field in the message.
        target.toolbar_center_title = Utils.findRequiredViewAsType(view, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(view, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(view, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.rv_photo_list = Utils.findRequiredViewAsType(view, R.id.rv_photo_list, "field 'rv_photo_list'", RecyclerView.class);
        target.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailSuCaiActivity target = this.target;
        // Calling unbind twice throws here rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.view_pager = null;
        target.rv_photo_list = null;
        target.tv_content = null;
    }
}
