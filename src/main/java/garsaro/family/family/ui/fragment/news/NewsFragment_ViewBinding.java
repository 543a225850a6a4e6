/*
 * Butter Knife binding for NewsFragment. The constructor looks up each annotated view by id in the
 * given root view and stores it in the matching fragment field, and unbind sets every one of those
 * fields back to null.
 */
package garsaro.family.family.ui.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.widget.textbanner.TextBanner;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view is not of the given class; the
    // quoted field name goes into the error message so the missing binding can be traced.
    target.rc_product_list = Utils.findRequiredViewAsType(source, R.id.rc_product_list, "field 'rc_product_list'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rc_article_list = Utils.findRequiredViewAsType(source, R.id.rc_article_list, "field 'rc_article_list'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.textBanner = Utils.findRequiredViewAsType(source, R.id.textBanner, "field 'textBanner'", TextBanner.class);
    target.iv_story = Utils.findRequiredViewAsType(source, R.id.iv_story, "field 'iv_story'", ImageView.class);
    // unread, iv_chat and view_text_banner are declared as plain View, so findRequiredView stores
    // them without any class check.
    target.unread = Utils.findRequiredView(source, R.id.unread, "field 'unread'");
    target.iv_chat = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat'");
    target.tv_features = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tv_features'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.view_text_banner = Utils.findRequiredView(source, R.id.view_text_banner, "field 'view_text_banner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so code that touches these views after
    // unbind reads null.
    target.rc_product_list = null;
    target.banner = null;
    target.rc_article_list = null;
    target.tv_more = null;
    target.refreshLayout = null;
    target.textBanner = null;
    target.iv_story = null;
    target.unread = null;
    target.iv_chat = null;
    target.tv_features = null;
    target.tv_product = null;
    target.view_text_banner = null;
  }
}
