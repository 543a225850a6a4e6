/*
 * A ViewFlipper that makes one child view for each text in a SimpleTextAdapter and, once start is
 * called, moves to the next child every 3000 ms. setAdapter stops flipping, so start must be
 * called again after it.
 */
package garsaro.family.widget.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import garsaro.family.widget.textbanner.adapter.SimpleTextAdapter;

/**
 * Shows its adapter's lines one at a time, moving on every three seconds.
 */
public class TextBanner extends ViewFlipper {

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(SimpleTextAdapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }

    public void start() {
        // With zero or one child there is nothing to flip to, so flipping is not started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
