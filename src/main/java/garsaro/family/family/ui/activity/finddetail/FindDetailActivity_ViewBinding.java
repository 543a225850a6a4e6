/*
 * Binds FindDetailActivity's view fields to the views in its inflated layout and clears them
 * again, in the form ButterKnife generates. The constructor looks up each id under source and
 * assigns the cast view to its field; unbind sets the same fields back to null. Both members must
 * cover the same field list, or a field stays bound after unbind.
 */
package garsaro.family.family.ui.activity.finddetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import garsaro.family.widget.Circle_ImageView;

public class FindDetailActivity_ViewBinding implements Unbinder {
  private FindDetailActivity target;

  @UiThread
  public FindDetailActivity_ViewBinding(FindDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, naming the field
    // through the given description.
    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_discuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_discuss'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivUser'", Circle_ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLooked = Utils.findRequiredViewAsType(source, R.id.tv_looked, "field 'tvLooked'", TextView.class);
    target.tvAdmire = Utils.findRequiredViewAsType(source, R.id.tv_admire, "field 'tvAdmire'", TextView.class);
    target.tvAllDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_all_discuss, "field 'tvAllDiscuss'", TextView.class);
    target.tvDiscussNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'tvDiscussNum'", TextView.class);
    target.tv_look_all_comment = Utils.findRequiredViewAsType(source, R.id.tv_look_all_comment, "field 'tv_look_all_comment'", TextView.class);
    target.et_to_discuss = Utils.findRequiredViewAsType(source, R.id.et_to_discuss, "field 'et_to_discuss'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDetailActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, then clears each field of the activity.
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_discuss = null;
    target.mViewPager = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.rvPhotoList = null;
    target.tvContent = null;
    target.tvLooked = null;
    target.tvAdmire = null;
    target.tvAllDiscuss = null;
    target.tvDiscussNum = null;
    target.tv_look_all_comment = null;
    target.et_to_discuss = null;
    target.tv_submit = null;
  }
}
