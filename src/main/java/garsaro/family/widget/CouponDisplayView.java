/*
 * Mirrors the coupon notch view on the right edge: white circles centred at x = width run down the
 * side. onSizeChanged sets their count and the leftover height, and onDraw splits that leftover
 * between top and bottom.
 */
package garsaro.family.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponDisplayView extends LinearLayout {


    private Paint paint;

    private float edgeMargin = 8;
    private float radius = 10;

    private float extraSpace;

    private int circleCount;


    public CouponDisplayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < circleCount; i++) {
            // Example: height 200 leaves 192, so 6 circles with 24 px spare. The first centre sits
            // at 8 + 10 + 12 = 30, then the centres follow every 28 px.
            float centerY = edgeMargin + radius + extraSpace/2 + (edgeMargin + 2 * radius) * i;
            canvas.drawCircle(getWidth(), centerY, radius, paint);
        }

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        if(extraSpace == 0){
            extraSpace = (int) (h - edgeMargin) % (2 * radius + edgeMargin);
        }


        circleCount = (int) ((h - edgeMargin) / ((2 * radius + edgeMargin)));
    }

}
