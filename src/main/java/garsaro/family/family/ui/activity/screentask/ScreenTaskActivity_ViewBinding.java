/*
 * Binds the ten @BindView fields of ScreenTaskActivity to views found under source, and clears
 * them again. The constructor looks up each id and casts the view to the field's type; a missing
 * view or a view of the wrong type makes the lookup fail. Lookup order does not matter, because
 * each field depends only on its own id. unbind nulls the same ten fields, so the activity cannot
 * reach the views afterwards.
 */
package garsaro.family.family.ui.activity.screentask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ScreenTaskActivity_ViewBinding implements Unbinder {
    private ScreenTaskActivity target;

    @UiThread
    public ScreenTaskActivity_ViewBinding(ScreenTaskActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.rl_start_time = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.rl_end_time = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenTaskActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above rather
        // than running twice.
        this.target = null;

        target.toolbar_center_title = null;
        target.tv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.tv_start_time = null;
        target.rl_start_time = null;
        target.tv_end_time = null;
        target.rl_end_time = null;
        target.tv_reset = null;
        target.tv_sure = null;
    }
}
