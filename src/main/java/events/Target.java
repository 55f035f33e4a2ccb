/*
 * The channels EventBus keys its listener lists by; a listener hears only the targets it
 * registered for.
 */
package events;

public enum Target {
    EVENT,
    MESSAGE,
    BILLING_EVENT,
    SYNC,
    ACTIVITY_RESUMED,
    ACTIVITY_PAUSED
}
