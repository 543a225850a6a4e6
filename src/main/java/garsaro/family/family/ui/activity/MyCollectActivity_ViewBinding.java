/*
 * Fills each view field of a MyCollectActivity from a root view when constructed and nulls the
 * same fields in unbind. The tab containers, their text and indicator views and the pager must all
 * be present under source, since each lookup is required.
 */
package garsaro.family.family.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        // Indicator views are bound as plain View, so the only check they get is that the ID is
        // found.
        target.view_video = Utils.findRequiredView(source, R.id.view_video, "field 'view_video'");
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.tv_sucai = Utils.findRequiredViewAsType(source, R.id.tv_sucai, "field 'tv_sucai'", TextView.class);
        target.view_sucai = Utils.findRequiredView(source, R.id.view_sucai, "field 'view_sucai'");
        target.rl_sucai = Utils.findRequiredViewAsType(source, R.id.rl_sucai, "field 'rl_sucai'", RelativeLayout.class);
        // Throws if vp_content is missing or is not a ViewPager, before the activity tries to
        // attach its adapter.
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        // A repeated unbind fails here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_video = null;
        target.view_video = null;
        target.rl_video = null;
        target.tv_sucai = null;
        target.view_sucai = null;
        target.rl_sucai = null;
        target.vp_content = null;
    }
}
