// Stands in for Umeng visual tracking's config switches (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.constants;

/**
 * The switches of the visual-tracking config (1 = on): click events and exposure events. ConfigTools
 * sets them from the config; both stay 0, and nothing is bound, until a config turns them on.
 */
public class AppMetaConstants {
    public static int isClick;
    public static int isExposure;
}
