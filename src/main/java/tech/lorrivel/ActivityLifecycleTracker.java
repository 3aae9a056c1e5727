package tech.lorrivel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Times each screen: its resume starts a session and its pause ends it.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    final AnalyticsClient client;

    ActivityLifecycleTracker(AnalyticsClient client) {
        this.client = client;
    }

    /**
     * Resume and pause pair up per activity, so a session covers only the time that screen is in
     * front.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        client.startSession(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        client.endSession(activity);
    }

    /**
     * The other lifecycle steps are not timed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
