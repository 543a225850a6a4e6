/*
 * Shows a non-cancelable agreement dialog with text from the caller and a link view that opens a
 * screen chosen by type, then closes. setup must run before show or dismiss because both use the
 * dialog it creates. Only isShowing tolerates an unbuilt dialog.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.ui.activity.Authentication.AuthenticationActivity;
import garsaro.family.family.ui.activity.business_rules.BusinessRulesActivity;
import garsaro.family.util.DensityUtil;

public class ProtocolDialog implements View.OnClickListener {
	private Context context;
	private Dialog dialog;
	private Display display;
	private TextView contentView, linkView;
	private String content;
	/**
	 * Selects the link target in onClick. 0 opens AuthenticationActivity; 1 and 10 open
	 * BusinessRulesActivity with different title and url extras; any other value only dismisses.
	 */
	private int type = 0;// 0认证协议， 1营业守则， 10经销商协议

	public ProtocolDialog(Context context, String content, int type) {
		this.context = context;
		this.content = content;
		this.type = type;
	}

	public ProtocolDialog setup() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_protocol, null);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		// Neither the back key nor outside taps close the dialog, so for the user the link view is
		// the only way out.
		dialog.setCancelable(false);
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		// Minimum width is the display width minus DensityUtil.dp2px(100), which leaves a fixed
		// margin around the dialog.
		view.setMinimumWidth(display.getWidth() - DensityUtil.dp2px(100));
		view.setMinimumHeight(view.getHeight());

		contentView = (TextView) view.findViewById(R.id.tv_content);
		linkView = (TextView) view.findViewById(R.id.tv_look);
		linkView.setOnClickListener(this::onClick);

		contentView.setText(content);

		// Only type 0 relabels the link view; other types keep the label from the layout.
		if (type == 0) {
			linkView.setText("去认证");
		}

		return this;
	}

	public void show() {
		if (!dialog.isShowing())
			dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public boolean isShowing() {
		if (dialog == null)
			return false;
		return dialog.isShowing();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_look:
				Intent intent;
				Bundle bundle;
				switch (type) {
					case 1:
						intent = new Intent(context, BusinessRulesActivity.class);
						bundle = new Bundle();
						bundle.putString("title", "示例经销商营业守则");
						bundle.putString("url", "http://terms.example/user-rules.html");
						// Title and url travel inside a nested Bundle under the key "bundle", so
						// the receiving activity must read them from there and not from top-level
						// extras.
						intent.putExtra("bundle", bundle);
						context.startActivity(intent);
						break;
					case 0:
						intent = new Intent(context, AuthenticationActivity.class);
						context.startActivity(intent);
						break;
					case 10:
						intent = new Intent(context, BusinessRulesActivity.class);
						bundle = new Bundle();
						bundle.putString("title", "示例经销商协议");
						bundle.putString("url", "http://terms.example/user-terms.html");
						intent.putExtra("bundle", bundle);
						context.startActivity(intent);
						break;
					default:
						break;
				}


				// Runs after any activity start, and also for an unmatched type.
				dismiss();
				break;


			default:
				break;

		}
	}

}
