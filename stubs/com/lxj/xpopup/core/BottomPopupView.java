// Stands in for XPopup 1.9 (com.lxj.xpopup): a popup along the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content) {
        content.width = LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.BOTTOM;
    }
}
