// Stands in for Umeng visual tracking's exposure counter (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.exposure;

import com.umeng.vt.vismode.event.BoundEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Counts each exposure event once per page visit; when the page goes away the next visit counts
 * again.
 */
public class ExposureEventEngine {
    private static final ExposureEventEngine INSTANCE = new ExposureEventEngine();

    private final Set<String> exposed = Collections.synchronizedSet(new HashSet<String>());

    public static ExposureEventEngine getInstance() {
        return INSTANCE;
    }

    public void onExposed(BoundEvent event) {
        if (exposed.add(event.eventId)) {
            event.fire();
        }
    }

    public void onPageDisAppear() {
        exposed.clear();
    }
}
