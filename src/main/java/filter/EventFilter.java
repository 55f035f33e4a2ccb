package filter;

import java.util.Map;

/**
 * Decides which analytics events are sent. No rules are given to it, so every event passes.
 */
public class EventFilter {
    private static final EventFilter instance = new EventFilter();

    public static EventFilter getInstance() {
        return instance;
    }

    /**
     * Both checks ignore their arguments and pass everything, null data included.
     */
    public boolean isMapEventAllowed(String eventType, Map<String, Object> eventData) {
        return true;
    }

    public boolean isPairEventAllowed(String eventType, String eventData) {
        return true;
    }
}
