// Stands in for XPopup 1.9 (com.lxj.xpopup): a drop-down under its atView, shading only the window
// below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content) {
        self.topMargin = atViewBottom();
        content.width = LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.TOP;
    }
}
