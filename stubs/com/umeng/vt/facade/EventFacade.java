// Stands in for Umeng visual tracking's failure report (com.umeng.vt), used by EventBindingManager; logs only.
package com.umeng.vt.facade;

import android.content.Context;
import android.util.Log;

/**
 * Reports a failure inside visual tracking: which step (code), on which page, for which event.
 */
public class EventFacade {
    public static void monitor(Context context, String eventId, String page, String code, Throwable e) {
        Log.e("EventFacade", code + " page=" + page + " event=" + eventId, e);
    }
}
