/*
 * Assigns AfterSaleRecordFragment's record list and empty-state layout from an inflated view by
 * id, and clears them on unbind.
 */
package garsaro.family.family.ui.fragment.aftersalerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class AfterSaleRecordFragment_ViewBinding implements Unbinder {
	private AfterSaleRecordFragment target;

	@UiThread
	public AfterSaleRecordFragment_ViewBinding(AfterSaleRecordFragment target, View source) {
		this.target = target;

		target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
		target.ll_no_order = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'll_no_order'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AfterSaleRecordFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_service = null;
		target.ll_no_order = null;
	}
}
