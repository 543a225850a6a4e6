/*
 * Bottom picker showing Tab items on a wheel with a title, a cancel button and a confirm button.
 * Confirm hands the wheel's selected Tab to the listener given at construction. buildWithTabs
 * fills the wheel and creates the dialog, so it must precede show, and calling it again replaces
 * both.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zyyoona7.wheel.WheelView;

import garsaro.family.R;
import garsaro.family.family.bean.Tab;

import java.util.List;

public class TabPickerDialog implements View.OnClickListener {
	private Context context;
	private Dialog dialog;
	private Display display;
	private WheelView<Tab> wheelView;
	private TextView cancelView,confirmView,titleView;
	private TabSelectListener listener;
	/**
	 * The display is fetched here so buildWithTabs can size the content to the full screen width.
	 */
	public TabPickerDialog(Context context,TabSelectListener listener) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		this.listener = listener;
	}

	public TabPickerDialog buildWithTabs(List<Tab> data,String title) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_picker, null);

		view.setMinimumWidth(display.getWidth());

		cancelView = (TextView) view.findViewById(R.id.txt_cancel);
		cancelView.setOnClickListener(this::onClick);
		confirmView = (TextView) view.findViewById(R.id.txt_confirm);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		confirmView.setOnClickListener(this::onClick);
		titleView.setText(title);
		// Unchecked cast: the layout's wheel is treated as holding Tab items, matching the list
		// passed to setData.
		wheelView = (WheelView<Tab>) view.findViewById(R.id.wheelview);
		wheelView.setData(data);
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		return this;
	}


	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// Confirm has no break and falls through to the cancel case, so confirming reports the
			// selection and then dismisses. Cancel only dismisses, and other ids do nothing.
			case R.id.txt_confirm:
				listener.onSelected(wheelView.getSelectedItemData());
			case R.id.txt_cancel:
				dialog.dismiss();
			default:
				break;

		}

	}

	public interface TabSelectListener{
		public void onSelected(Tab tab);
	}

}
