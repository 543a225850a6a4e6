/*
 * Looks up each view the course detail screen uses in the inflated source hierarchy and stores it
 * in the matching CoClassDetailActivity field, and unbind later nulls those same fields. The
 * constructor runs on the UI thread once the layout exists, and the activity's view fields hold
 * views only between it and unbind.
 */
package garsaro.family.family.ui.activity.coclassdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class CoClassDetailActivity_ViewBinding implements Unbinder {
  private CoClassDetailActivity target;

  @UiThread
  public CoClassDetailActivity_ViewBinding(CoClassDetailActivity target, View source) {
    // target is kept only so unbind can reach the activity again later.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from
    // source or the view is not of the given class, so a layout that drops or retypes one of these
    // ids makes binding fail at once instead of at first use.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ns_body = Utils.findRequiredViewAsType(source, R.id.ns_body, "field 'ns_body'", NestedScrollView.class);
    target.iv_class = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'iv_class'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_class_depict = Utils.findRequiredViewAsType(source, R.id.tv_class_depict, "field 'tv_class_depict'", TextView.class);
    target.tv_class_present = Utils.findRequiredViewAsType(source, R.id.tv_class_present, "field 'tv_class_present'", TextView.class);
    target.rl_course_price = Utils.findRequiredViewAsType(source, R.id.rl_course_price, "field 'rl_course_price'", RelativeLayout.class);
    // The element behind rv_classdetail_lessons must be a RecyclerView, because it is checked
    // against that class here.
    target.rv_classdetail_lessons = Utils.findRequiredViewAsType(source, R.id.rv_classdetail_lessons, "field 'rv_classdetail_lessons'", RecyclerView.class);
    target.ll_co_class_detail = Utils.findRequiredViewAsType(source, R.id.ll_co_class_detail, "field 'll_co_class_detail'", LinearLayout.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind call hit the
    // IllegalStateException above instead of running again.
    CoClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree; each field
    // bound in the constructor needs a matching line here.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.refreshLayout = null;
    target.ns_body = null;
    target.iv_class = null;
    target.tv_price = null;
    target.tv_class_depict = null;
    target.tv_class_present = null;
    target.rl_course_price = null;
    target.rv_classdetail_lessons = null;
    target.ll_co_class_detail = null;
    target.ll_collect = null;
    target.ll_share = null;
    target.tv_join = null;
    target.tv_collect = null;
  }
}
