/*
 * Wraps a plain Dialog that lists CourseChain items in a vertical RecyclerView and has one close
 * button. buildWithCourses creates everything and must run before show, which otherwise finds a
 * null dialog.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.bean.CourseChain;
import garsaro.family.family.ui.adapter.PreClassAdapter;

import java.util.List;

public class PreClassDialog {
	private Context context;
	private Dialog dialog;
	private TextView confirmView;
	private RecyclerView recyclerView;
	private PreClassAdapter adapter;

	public PreClassDialog(Context context) {
		this.context = context;
	}

	public PreClassDialog buildWithCourses(List<CourseChain> data) {

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_pre_class, null);

		confirmView = (TextView) view.findViewById(R.id.tv_confirm);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		// Taps outside do not close the dialog. The confirm view closes it, and the back key still
		// works because cancelable keeps the Dialog default.
		dialog.setCanceledOnTouchOutside(false);
		confirmView = (TextView) view.findViewById(R.id.tv_confirm);
		confirmView.setOnClickListener(v -> dialog.dismiss());
		recyclerView = (RecyclerView) view.findViewById(R.id.rc_pre_class);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Each call to buildWithCourses replaces the dialog and adapter, so show only displays the
		// most recently built one.
		adapter = new PreClassAdapter(data);
		recyclerView.setAdapter(adapter);
		return this;
	}



	public void show() {
		dialog.show();
	}


}
