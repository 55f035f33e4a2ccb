/*
 * The callback EventBus calls with the target an object was dispatched to and that object.
 */
package events;

public interface Listener {
    void onEvent(Target target, Object o);
}
