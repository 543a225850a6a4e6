/*
 * Connects DealerStoryActivity's view fields to the views of its layout: the toolbar parts, tab
 * strip, pager, error stub and two plain views. unbind() clears them again. It can run only once,
 * because the activity reference is dropped first and a second call throws.
 */
package garsaro.family.family.ui.activity.dealerstory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class DealerStoryActivity_ViewBinding implements Unbinder {
  private DealerStoryActivity target;

  @UiThread
  public DealerStoryActivity_ViewBinding(DealerStoryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the typed variant also
    // throws if the view has another class; the quoted field name goes into that error.
    target.toolbar_center_title =
        Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vp_story = Utils.findRequiredViewAsType(source, R.id.vp_story, "field 'vp_story'", ViewPager.class);
    // These two fields are declared as plain View, so the untyped lookup is enough and no cast is
    // checked.
    target.view_category = Utils.findRequiredView(source, R.id.view_category, "field 'view_category'");
    target.view_tab = Utils.findRequiredView(source, R.id.view_tab, "field 'view_tab'");
    target.err_stud = Utils.findRequiredViewAsType(source, R.id.err_stud, "field 'err_stud'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object is still
    // referenced.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.tab_layout = null;
    target.vp_story = null;
    target.view_category = null;
    target.view_tab = null;
    target.err_stud = null;
  }
}
