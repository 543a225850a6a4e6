/*
 * Connects CourseListFragment's two view fields to the views with matching ids in an inflated
 * layout, and clears them on unbind. Binding happens once in the constructor, and unbind may be
 * called only once.
 */
package garsaro.family.family.ui.fragment.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class CourseListFragment_ViewBinding implements Unbinder {
    private CourseListFragment target;

    @UiThread
    public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given type, naming the field in
        // the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind hits the check above and throws.
        this.target = null;

        target.refreshLayout = null;
        target.rc_course_list = null;
    }
}
