/*
 * Draws a row of white circles centred on the bottom edge of this layout, so each shows as a
 * half-round notch. onSizeChanged works out how many circles fit and the leftover width. onDraw
 * then spreads the circles with that leftover split evenly at both ends.
 */
package garsaro.family.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CouponDetailDisplayView extends RelativeLayout {

    private Paint paint;

    private float edgeMargin = 8;
    private float radius = 10;


    private float extraSpace;

    private int circleCount;


    public CouponDetailDisplayView(Context context, @Nullable AttributeSet attrs) {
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
            canvas.drawCircle(edgeMargin + radius + extraSpace/2 + (edgeMargin + 2 * radius) * i, getHeight(), radius, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


        if(extraSpace == 0){
            // Example: w 300 leaves 292, which holds 10 circles of pitch 28 with 12 px left over.
            // That leftover is kept from the first size unless it came out 0.
            extraSpace = (int) (w - edgeMargin) % (2 * radius + edgeMargin);
        }

        circleCount = (int) ((w - edgeMargin) / ((2 * radius + edgeMargin)));
    }

}
