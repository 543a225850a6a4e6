/*
 * An animator TypeEvaluator that moves a float from start to end on a back-ease-out curve,
 * overshooting the end value before settling on it.
 */
package garsaro.family.util;

import android.animation.TypeEvaluator;

public class BackEaseOutEvaluator implements TypeEvaluator {

    private final float overshootTension = 1.70158f;
    float progress = 0;

    public Float easeOutBack(float t, float b, float c, float d) {
        float s = 1.70158f;
        // t becomes t/d - 1, so at t = d the bracket is 1 and the result is exactly b + c.
        return c * ((t = t / d - 1) * t * ((s + 1) * t + s) + 1) + b;
    }

    public Float interpolate(float t, Float b, Float c) {
        // t: current time, b: begInnIng value, c: change In value, d: duration
        return easeOutBack(progress * t, b, c - b, progress);
    }


    /**
     * Used as the duration d, so progress * t / progress reduces to the fraction t only when
     * progress is nonzero.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public Object evaluate(float t, Object b, Object c) {
        return interpolate(t, (Float)b, (Float)c);
    }


}
