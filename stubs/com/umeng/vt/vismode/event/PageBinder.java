// Stands in for Umeng visual tracking's page binder (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.event;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.umeng.vt.vismode.exposure.ExposureEventEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which events each page (canonical class name) has, and the hooks on the views of the page on
 * screen: a click is caught through the view's accessibility delegate (performClick sends
 * TYPE_VIEW_CLICKED there), so the view's own click listener stays as it is; an exposure is counted
 * once the view is shown.
 */
public class PageBinder {
    private final Map<String, List<BoundEvent>> pages = new HashMap<>();

    public void bindEvents(Map<String, List<BoundEvent>> pageEvents) {
        pages.putAll(pageEvents);
    }

    public boolean contains(String className) {
        return pages.containsKey(className);
    }

    public void clear() {
        pages.clear();
    }

    public void attach(Activity activity) {
        List<BoundEvent> events = pages.get(activity.getClass().getCanonicalName());
        if (events == null) {
            return;
        }
        for (final BoundEvent event : events) {
            final View view = activity.findViewById(event.viewId);
            if (view == null) {
                continue;
            }
            if ("exposure".equals(event.type)) {
                // Runs once the view is attached to the window.
                view.post(() -> {
                    if (view.isShown()) {
                        ExposureEventEngine.getInstance().onExposed(event);
                    }
                });
            } else {
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void sendAccessibilityEvent(View host, int eventType) {
                        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                            event.fire();
                        }
                        super.sendAccessibilityEvent(host, eventType);
                    }
                });
            }
        }
    }

    public void detach(Activity activity) {
        List<BoundEvent> events = pages.get(activity.getClass().getCanonicalName());
        if (events == null) {
            return;
        }
        for (BoundEvent event : events) {
            View view = activity.findViewById(event.viewId);
            if (view != null && !"exposure".equals(event.type)) {
                view.setAccessibilityDelegate(null);
            }
        }
    }
}
