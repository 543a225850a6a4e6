// Stands in for MNImageBrowser (com.maning.imagebrowserlibrary) listeners.OnPageChangeListener.
package com.maning.imagebrowserlibrary.listeners;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
