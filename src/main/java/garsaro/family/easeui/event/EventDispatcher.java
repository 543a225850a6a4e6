/*
 * Sends string-named events with any payload to every registered observer, all held in one lazily
 * created shared dispatcher.
 */
package garsaro.family.easeui.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {

    public static EventDispatcher instance;
    /**
     * A copy-on-write list lets observers register or unregister while notifyListeners is looping,
     * with no ConcurrentModificationException, because each loop walks a snapshot.
     */
    private List<EventObserver> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        if (instance == null)
            instance = new EventDispatcher();

        return instance;
    }

    public void addListener(EventObserver observer) {
        listeners.add(observer);
    }

    public void removeListener(EventObserver observer) {
        listeners.remove(observer);
    }

    /**
     * Observers run in registration order on the caller's thread, and an exception from one
     * observer stops the rest from being called.
     */
    public void notifyListeners(String eventAction, Object data) {
        for (EventObserver observer : listeners) {
            observer.onEvent(eventAction, data);
        }
    }
}
