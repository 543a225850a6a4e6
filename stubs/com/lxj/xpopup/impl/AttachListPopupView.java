// Stands in for XPopup 1.9 (com.lxj.xpopup): a list under its atView; the chosen item is reported.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(40, 24, 40, 24);
            if (i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setOnClickListener(v -> {
                listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item);
        }
        container.addView(list);
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content) {
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        // Always placed below atView, whereas XPopup shows the list above it when the space below
        // is too small.
        content.gravity = Gravity.TOP | Gravity.START;
        content.leftMargin = location[0];
        content.topMargin = atViewBottom();
    }
}
