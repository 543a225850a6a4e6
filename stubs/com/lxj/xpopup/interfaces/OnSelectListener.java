// Stands in for XPopup 1.9 (com.lxj.xpopup): told which item of a popup was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
