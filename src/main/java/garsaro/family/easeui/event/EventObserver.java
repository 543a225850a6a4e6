/*
 * Callback for EventDispatcher.notifyListeners, which passes an action name and a payload.
 */
package garsaro.family.easeui.event;

public interface EventObserver {
    void onEvent(String eventAction, Object data);
}
