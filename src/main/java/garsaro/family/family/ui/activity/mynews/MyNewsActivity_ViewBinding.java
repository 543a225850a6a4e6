package garsaro.family.family.ui.activity.mynews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MyNewsActivity_ViewBinding implements Unbinder {
  private MyNewsActivity target;

  @UiThread
  public MyNewsActivity_ViewBinding(MyNewsActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rl_act_news = Utils.findRequiredViewAsType(source, R.id.rl_act_news, "field 'rl_act_news'", RelativeLayout.class);
    target.tv_act_count = Utils.findRequiredViewAsType(source, R.id.tv_act_count, "field 'tv_act_count'", TextView.class);
    target.rl_ser_news = Utils.findRequiredViewAsType(source, R.id.rl_ser_news, "field 'rl_ser_news'", RelativeLayout.class);
    target.tv_ser_count = Utils.findRequiredViewAsType(source, R.id.tv_ser_count, "field 'tv_ser_count'", TextView.class);
    target.rl_sys_news = Utils.findRequiredViewAsType(source, R.id.rl_sys_news, "field 'rl_sys_news'", RelativeLayout.class);
    target.tv_sys_count = Utils.findRequiredViewAsType(source, R.id.tv_sys_count, "field 'tv_sys_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rl_act_news = null;
    target.tv_act_count = null;
    target.rl_ser_news = null;
    target.tv_ser_count = null;
    target.rl_sys_news = null;
    target.tv_sys_count = null;
  }
}
