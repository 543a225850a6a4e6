/*
 * Converts between dp and px with a static density factor that stays 1 until something assigns it.
 */
package garsaro.family.util;

public class DensityUtils {

    public static float density = 1;

    /**
     * 根据手机分辨率从dp转成px
     *
     * @param dpValue
     * @return
     */
    public static int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds positive values; e.g. 3 dp at density 1.5 gives
        // (int)(4.5 + 0.5) = 5.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 根据手机分辨率从px转成dp
     *
     * @param pxValue
     * @return
     */
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }
}
