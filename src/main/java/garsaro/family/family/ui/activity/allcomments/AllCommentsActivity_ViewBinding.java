/*
 * Binds AllCommentsActivity's nine view fields by id from a source view, and releases them on
 * unbind. findRequiredViewAsType fails with the quoted field description if an id is missing or
 * has the wrong view type. unbind clears its target first, so it can succeed only once.
 */
package garsaro.family.family.ui.activity.allcomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class AllCommentsActivity_ViewBinding implements Unbinder {
  private AllCommentsActivity target;

  @UiThread
  public AllCommentsActivity_ViewBinding(AllCommentsActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    // The lin1 field takes the view with id layout_toolbar; because the field name and id differ,
    // renaming either one means editing this line.
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'lin1'", RelativeLayout.class);
    target.rv_all_comments = Utils.findRequiredViewAsType(source, R.id.rv_all_comments, "field 'rv_all_comments'", RecyclerView.class);
    target.et_to_discuss = Utils.findRequiredViewAsType(source, R.id.et_to_discuss, "field 'et_to_discuss'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_more_data = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'tv_no_more_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentsActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, so the activity must not touch its views after unbind.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_all_comments = null;
    target.et_to_discuss = null;
    target.tv_submit = null;
    target.refreshLayout = null;
    target.tv_no_more_data = null;
  }
}
