/*
 * Links the fragment's view fields to the inflated layout. The constructor looks up each id in the
 * source view and stores the match in the same-named field of the target. unbind sets every one of
 * those fields back to null.
 */
package garsaro.family.family.ui.fragment.college2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.widget.FocusTextView;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  /**
   * Each lookup is required: Utils reports the quoted field name if an id is missing from the
   * layout. Typed lookups also check the class, for example RecyclerView for the course grids.
   */
  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // Order does not matter here. Every field is assigned before initViews reads any of them.
    target.rc_new_course = Utils.findRequiredViewAsType(source, R.id.rc_new_course, "field 'rc_new_course'", RecyclerView.class);
    target.rc_train_course = Utils.findRequiredViewAsType(source, R.id.rc_train_course, "field 'rc_train_course'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // toolbar, tv_line, the view_ entries, view_super and the section containers are looked up
    // without a type, so only their presence is checked.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredView(source, R.id.tv_line, "field 'tv_line'");
    target.tv_my_study = Utils.findRequiredViewAsType(source, R.id.tv_my_study, "field 'tv_my_study'", TextView.class);
    target.tv_study_task = Utils.findRequiredViewAsType(source, R.id.tv_study_task, "field 'tv_study_task'", FocusTextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view_super = Utils.findRequiredView(source, R.id.view_super, "field 'view_super'");
    target.tv_product_more = Utils.findRequiredViewAsType(source, R.id.tv_product_more, "field 'tv_product_more'", TextView.class);
    target.rc_product_course = Utils.findRequiredViewAsType(source, R.id.rc_product_course, "field 'rc_product_course'", RecyclerView.class);
    target.view_product_course = Utils.findRequiredView(source, R.id.view_product_course, "field 'view_product_course'");
    target.view_daka_course = Utils.findRequiredView(source, R.id.view_daka_course, "field 'view_daka_course'");
    target.rc_cyz_course = Utils.findRequiredViewAsType(source, R.id.rc_cyz_course, "field 'rc_cyz_course'", RecyclerView.class);
    target.tv_cyz_more = Utils.findRequiredViewAsType(source, R.id.tv_cyz_more, "field 'tv_cyz_more'", TextView.class);
    target.view_cyz_course = Utils.findRequiredView(source, R.id.view_cyz_course, "field 'view_cyz_course'");
    target.view_5 = Utils.findRequiredView(source, R.id.view_5, "field 'view_5'");
  }

  /**
   * Releases the fragment's references to the layout, so the views can be collected while the
   * fragment object stays alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure while nulling fields cannot lead to a
    // repeated unbind.
    this.target = null;

    target.rc_new_course = null;
    target.rc_train_course = null;
    target.banner = null;
    target.toolbar = null;
    target.scrollView = null;
    target.tv_title = null;
    target.tv_line = null;
    target.tv_my_study = null;
    target.tv_study_task = null;
    target.view_1 = null;
    target.tv_more = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.refreshLayout = null;
    target.view_super = null;
    target.tv_product_more = null;
    target.rc_product_course = null;
    target.view_product_course = null;
    target.view_daka_course = null;
    target.rc_cyz_course = null;
    target.tv_cyz_more = null;
    target.view_cyz_course = null;
    target.view_5 = null;
  }
}
