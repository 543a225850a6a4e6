// Stands in for Umeng visual tracking's bound event (com.umeng.vt), used by EventBindingManager.
package com.umeng.vt.vismode.event;

/**
 * One configured event: the view (by id) of a page whose clicks ("click") or appearance
 * ("exposure") are recorded under eventId.
 */
public class BoundEvent {
    public final String eventId;
    public final String type;
    public final int viewId;
    private final EventStore store;

    public BoundEvent(String eventId, String type, int viewId, EventStore store) {
        this.eventId = eventId;
        this.type = type;
        this.viewId = viewId;
        this.store = store;
    }

    public void fire() {
        store.add(eventId);
    }
}
