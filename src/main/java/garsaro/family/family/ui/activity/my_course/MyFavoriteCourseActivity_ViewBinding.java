/*
 * ButterKnife binding for MyFavoriteCourseActivity: the constructor finds eight views in the root
 * view by id and stores them in the activity's fields. Typed fields go through
 * findRequiredViewAsType, which checks the view's class. stub_empty is declared as a plain View,
 * so findRequiredView only checks that it exists. err_stud is bound as the ViewStub itself, which
 * lets the activity inflate it later. unbind nulls all eight fields and the target.
 */
package garsaro.family.family.ui.activity.my_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.widget.SlideRecyclerView;

public class MyFavoriteCourseActivity_ViewBinding implements Unbinder {
  private MyFavoriteCourseActivity target;

  @UiThread
  public MyFavoriteCourseActivity_ViewBinding(MyFavoriteCourseActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rc_course_list = Utils.findRequiredViewAsType(source, R.id.rc_course_list, "field 'rc_course_list'", SlideRecyclerView.class);
    target.stub_empty = Utils.findRequiredView(source, R.id.stub_empty, "field 'stub_empty'");
    target.err_stud = Utils.findRequiredViewAsType(source, R.id.err_stud, "field 'err_stud'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteCourseActivity target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rc_course_list = null;
    target.stub_empty = null;
    target.err_stud = null;
    target.refreshLayout = null;
  }
}
