package tech.lorrivel;

import android.app.Activity;

/**
 * Times the screen in front through the analytics client: its resume starts its session and its
 * pause ends it.
 */
public class PageTracker {

    /**
     * Call this from each screen's onResume. Without the matching onPause call, the session is
     * never ended.
     */
    public static void onResume(Activity activity) {
        AnalyticsClient.getInstance(activity).startSession(activity);
    }

    /**
     * Ends the session that onResume started for the same screen.
     */
    public static void onPause(Activity activity) {
        AnalyticsClient.getInstance(activity).endSession(activity);
    }
}
