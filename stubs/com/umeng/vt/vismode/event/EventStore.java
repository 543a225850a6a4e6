// Stands in for Umeng visual tracking's event record (com.umeng.vt), used by EventBindingManager; kept in memory, not sent.
package com.umeng.vt.vismode.event;

import com.umeng.vt.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The events recorded so far, in the order they happened.
 */
public class EventStore {
    private final List<String> events = new CopyOnWriteArrayList<>();

    public void add(String eventId) {
        events.add(eventId);
        LogUtil.i("EventStore", "event " + eventId);
    }

    public List<String> getEvents() {
        return events;
    }
}
