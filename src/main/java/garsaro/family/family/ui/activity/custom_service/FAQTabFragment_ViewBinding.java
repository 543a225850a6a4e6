/*
 * ButterKnife binding for FAQTabFragment. The constructor resolves the question RecyclerView and
 * the SmartRefreshLayout by id under the given root view, and unbind clears both fields.
 */
package garsaro.family.family.ui.activity.custom_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class FAQTabFragment_ViewBinding implements Unbinder {
  private FAQTabFragment target;

  @UiThread public FAQTabFragment_ViewBinding(FAQTabFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view is not a RecyclerView.
    target.rc_question_list = Utils.findRequiredViewAsType(source, R.id.rc_question_list, "field 'rc_question_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override @CallSuper public void unbind() {
    FAQTabFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_question_list = null;
    target.refreshLayout = null;
  }
}
