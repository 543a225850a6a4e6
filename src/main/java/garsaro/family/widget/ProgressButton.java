package garsaro.family.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A button that fills from the left with its progress (0-100). Once started, each tap pauses or
 * continues it; reaching 100 finishes it.
 */
public class ProgressButton extends AppCompatTextView {

    public interface OnStateChangeListener {
        void onFinish();

        void onPause();

        void onContinue();
    }

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean started;
    private boolean paused;
    private OnStateChangeListener listener;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.parseColor("#661E88E5"));
        setGravity(Gravity.CENTER);
    }

    public void setOnStateListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        paused = false;
    }

    public void reset() {
        started = false;
        paused = false;
        progress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (started) {
            setText(this.progress + "%");
        }
        invalidate();
        if (this.progress == 100 && started) {
            started = false;
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    @Override
    public boolean performClick() {
        if (started && listener != null) {
            paused = !paused;
            if (paused) {
                listener.onPause();
            } else {
                listener.onContinue();
            }
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fill);
        super.onDraw(canvas);
    }
}
