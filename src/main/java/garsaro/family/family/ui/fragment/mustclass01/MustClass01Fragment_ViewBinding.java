/*
 * Binds MustClass01Fragment's refreshLayout and rv_course fields to views found by id in the
 * inflated layout, failing if either view is missing or has the wrong class. unbind nulls both
 * fields again, and clearing the stored fragment reference makes a second unbind throw
 * IllegalStateException.
 */
package garsaro.family.family.ui.fragment.mustclass01;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class MustClass01Fragment_ViewBinding implements Unbinder {
    private MustClass01Fragment fragment;

    @UiThread
    public MustClass01Fragment_ViewBinding(MustClass01Fragment fragment, View source) {
        this.fragment = fragment;
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MustClass01Fragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call is stopped by the check above.
        this.fragment = null;

        fragment.refreshLayout = null;
        fragment.rv_course = null;
    }
}
