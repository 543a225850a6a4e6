/*
 * Attaches the view fields of a SearchActivity to views found in a layout, and detaches them again
 * on unbind. The constructor resolves each field by resource id within the source view and writes
 * it into the activity. unbind nulls every one of those fields. A binding is meant to be used
 * once: construct it, then unbind once.
 */
package garsaro.family.family.ui.activity.learning_situation;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The EditText with id et_search is stored in the field et_toolbar_center_title; the field
    // name and the id differ here.
    target.et_toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_toolbar_center_title'", EditText.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // search_view is looked up as a plain View with no type check. Every other field is checked
    // against its declared class.
    target.search_view = Utils.findRequiredView(source, R.id.search_view, "field 'search_view'");
  }

  /**
   * The target reference is cleared before the fields, so a repeated call throws
   * IllegalStateException. Nulling the fields releases the activity's hold on the layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_center_title = null;
    target.iv_left = null;
    target.tv_right = null;
    target.et_toolbar_center_title = null;
    target.my_toolbar = null;
    target.lin1 = null;
    target.rv_search = null;
    target.refreshLayout = null;
    target.tv_cancel = null;
    target.iv_clear = null;
    target.search_view = null;
  }
}
