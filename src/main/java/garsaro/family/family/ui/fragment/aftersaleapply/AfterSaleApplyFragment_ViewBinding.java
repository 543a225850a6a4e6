/*
 * Assigns AfterSaleApplyFragment's list, empty-state layout and refresh layout from an inflated
 * view by id, and sets them back to null on unbind.
 */
package garsaro.family.family.ui.fragment.aftersaleapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;

public class AfterSaleApplyFragment_ViewBinding implements Unbinder {
	private AfterSaleApplyFragment target;

	@UiThread
	public AfterSaleApplyFragment_ViewBinding(AfterSaleApplyFragment target, View source) {
		this.target = target;

		target.rv_apply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rv_apply'", RecyclerView.class);
		target.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AfterSaleApplyFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_apply = null;
		target.ll_no_order = null;
		target.refreshLayout = null;
	}
}
