package tech.lorrivel;

import android.content.Context;

import java.util.Map;

/**
 * EventTracker's bridge to the analytics client: the action is the event's name, and the label and
 * value travel in the attributes under the keys that AnalyticsClient.track reads.
 */
public class EventReporter {

    public static final String LABEL_KEY = AnalyticsClient.LABEL_KEY;

    public static final String VALUE_KEY = AnalyticsClient.VALUE_KEY;

    private final AnalyticsClient client;

    /**
     * No reporter is cached; each getInstance call wraps the client that
     * AnalyticsClient.getInstance returns.
     */
    private EventReporter(AnalyticsClient client) {
        this.client = client;
    }

    public static EventReporter getInstance(Context context) {
        return new EventReporter(AnalyticsClient.getInstance(context));
    }

    public void report(String category, String action, Map<String, Object> params) {
        // The order changes here, because track takes the action first and then the category.
        client.track(action, category, params);
    }
}
