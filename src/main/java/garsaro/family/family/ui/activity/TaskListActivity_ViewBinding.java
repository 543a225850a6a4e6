/*
 * Connects TaskListActivity's tab, pager and toolbar fields to views under a given root view and
 * clears them on unbind. Typed lookups throw if the view is missing or of the wrong class; the two
 * indicator views use untyped lookups because their fields are plain Views. unbind nulls every
 * field and throws if the binding was already cleared.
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

public class TaskListActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind sets it to null to mark the binding as cleared.
     */
    private TaskListActivity target;

    @UiThread
    public TaskListActivity_ViewBinding(TaskListActivity target, View source)
    {
        this.target = target;
        target.tv_my_task = Utils.findRequiredViewAsType(source, R.id.tv_my_task, "field 'tv_my_task'", TextView.class);
        // Untyped lookup, matching the View declaration of the indicator field.
        target.view_my_task = Utils.findRequiredView(source, R.id.view_my_task, "field 'view_my_task'");
        target.rl_my_task = Utils.findRequiredViewAsType(source, R.id.rl_my_task, "field 'rl_my_task'", RelativeLayout.class);
        target.tv_junior_task = Utils.findRequiredViewAsType(source, R.id.tv_junior_task, "field 'tv_junior_task'", TextView.class);
        target.view_junior_task = Utils.findRequiredView(source, R.id.view_junior_task, "field 'view_junior_task'");
        target.rl_junior_task = Utils.findRequiredViewAsType(source, R.id.rl_junior_task, "field 'rl_junior_task'", RelativeLayout.class);
        target.vp_task_content = Utils.findRequiredViewAsType(source, R.id.vp_task_content, "field 'vp_task_content'", ViewPager.class);
        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        TaskListActivity target = this.target;
        // Guards against a second unbind; each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the binding reads as unbound from this point on.
        this.target = null;
        target.tv_my_task = null;
        target.view_my_task = null;
        target.rl_my_task = null;
        target.tv_junior_task = null;
        target.view_junior_task = null;
        target.rl_junior_task = null;
        target.vp_task_content = null;
        target.toolbar_center_title=null;
        target.iv_left=null;
        target.iv_right=null;
        target.my_toolbar=null;
        target.lin1=null;
    }
}
