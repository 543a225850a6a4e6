/*
 * Shows a bottom sheet that lists Option items above a cancel row. create() inflates the layout,
 * binds the options to a vertical list, and builds the Dialog pinned to the bottom-left. show()
 * and dismiss() use that Dialog, so create() must come first. Tapping an option reports its
 * position and text to the optional OnSelectListener and then closes the sheet.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

import garsaro.family.R;
import garsaro.family.family.bean.Option;
import garsaro.family.family.ui.adapter.BottomListAdapter;

import java.util.List;

public class BottomOptionDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private BottomListAdapter adapter;
    private OnSelectListener listener;
    /**
     * The same list feeds the adapter and the text lookup in the item click, so the positions line
     * up.
     */
    private List<Option> options;

    public BottomOptionDialog(Context context, List<Option> options) {
        super();
        this.context = context;
        this.options = options;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public BottomOptionDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_story_option, null);
        // The minimum width equals the display width, so the sheet spans the screen.
        view.setMinimumWidth(display.getWidth());

        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(this::onClick);
        recyclerView = (RecyclerView) view.findViewById(R.id.rc_option);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomListAdapter(options);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            // The listener may be null; the sheet still dismisses on any item tap.
            if (null != listener)
                listener.onSelect(position, options.get(position).getText());
            dismiss();
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom-left gravity with x and y offsets of zero places the sheet flush against the
        // bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        window.setAttributes(layoutParams);
        return this;
    }

    /**
     * This can be called before or after create(), since the item handler reads the field at click
     * time.
     */
    public BottomOptionDialog setOnOptionSelectedListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }
}
