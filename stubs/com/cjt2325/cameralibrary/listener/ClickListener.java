// Stands in for CameraView (com.cjt2325.cameralibrary.listener.ClickListener).
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
