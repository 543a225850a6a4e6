/*
 * Connects the fragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each id in source and assigns the matching fragment field. unbind sets the
 * same fields back to null and forgets the target. Because the fields are written directly, each
 * bound field in CollegeFragment must stay non-private, and a view added with a new id needs
 * matching lines in both methods.
 */
package garsaro.family.family.ui.fragment.college;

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
import com.youth.banner.Banner;

import garsaro.family.R;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout must hold all fifteen views.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_must = Utils.findRequiredViewAsType(source, R.id.rv_must, "field 'rv_must'", RecyclerView.class);
    target.rv_recent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rv_recent'", RecyclerView.class);
    target.ll_my_must_class = Utils.findRequiredViewAsType(source, R.id.ll_my_must_class, "field 'll_my_must_class'", LinearLayout.class);
    target.ll_advanced_area = Utils.findRequiredViewAsType(source, R.id.ll_advanced_area, "field 'll_advanced_area'", LinearLayout.class);
    target.ll_recent_courses = Utils.findRequiredViewAsType(source, R.id.ll_recent_courses, "field 'll_recent_courses'", LinearLayout.class);
    target.ll_task_list = Utils.findRequiredViewAsType(source, R.id.ll_task_list, "field 'll_task_list'", LinearLayout.class);
    target.ll_more_must = Utils.findRequiredViewAsType(source, R.id.ll_more_must, "field 'll_more_must'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the old views are no longer held by the fragment, and any later use of these
    // fields sees null.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.iv_right2 = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.banner = null;
    target.rv_must = null;
    target.rv_recent = null;
    target.ll_my_must_class = null;
    target.ll_advanced_area = null;
    target.ll_recent_courses = null;
    target.ll_task_list = null;
    target.ll_more_must = null;
  }
}
