// Stands in for CameraView (com.cjt2325.cameralibrary.JCameraView). A camera is a device, not
// rebuilt here: the view says "No camera", reports it through the error listener when resumed, and
// its left button still works.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private final TextView left;
    private ErrorListener errorListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView text = new TextView(context);
        text.setText("No camera");
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        left = new TextView(context);
        left.setText("\u2039");
        left.setTextColor(Color.WHITE);
        left.setTextSize(40);
        left.setPadding(60, 0, 60, 60);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
    }

    // Where, what and how well to record: nothing is recorded without a camera.
    public void setSaveVideoPath(String path) {}
    public void setFeatures(int state) {}
    public void setMediaQuality(int quality) {}
    public void setJCameraLisenter(JCameraListener listener) {}
    public void setRightClickListener(ClickListener listener) {}

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        left.setOnClickListener(v -> listener.onClick());
    }

    public void onResume() {
        if (errorListener != null) errorListener.onError();
    }

    public void onPause() {
    }
}
