package garsaro.family.family.ui.activity.leave_message;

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

import garsaro.family.R;

/**
 * Binds each field of LeaveMessageDetailActivity to its view by id. Every lookup is required, so a
 * missing id or a view of the wrong type fails at bind time.
 */
public class LeaveMessageDetailActivity_ViewBinding implements Unbinder {
  private LeaveMessageDetailActivity target;

  @UiThread
  public LeaveMessageDetailActivity_ViewBinding(LeaveMessageDetailActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rc_comment_list = Utils.findRequiredViewAsType(source, R.id.rc_comment_list, "field 'rc_comment_list'", RecyclerView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    // comment_view is declared as a plain View, so it needs no type argument or cast.
    target.comment_view = Utils.findRequiredView(source, R.id.comment_view, "field 'comment_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
    LeaveMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views.
    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rc_comment_list = null;
    target.et_comment = null;
    target.tv_send = null;
    target.comment_view = null;
  }
}
