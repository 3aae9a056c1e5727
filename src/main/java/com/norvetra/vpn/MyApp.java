package com.norvetra.vpn;

import android.app.Application;

import com.mopub.common.MoPub;

import java.util.Map;

import tech.lorrivel.AnalyticsClient;
import tech.lorrivel.AppContext;
import tech.lorrivel.ConfigBuilder;
import tech.lorrivel.DefaultListLoader;
import tech.lorrivel.EventTracker;
import tech.lorrivel.SdkInitListener;

/**
 * The application: starts analytics, the ad SDK and the bundled node list, and logs the app's
 * events under one category.
 */
public class MyApp extends Application {

    /**
     * Every event from logEvent, logEventWithLabel and logEventWithParams is tracked under this
     * one category.
     */
    static final String EVENT_CATEGORY = "app";

    /** Set once the splash has run in this process. */
    public static boolean initialized;

    /** When the process started; the splash logs the time since, then clears it. */
    public static long startTime = System.currentTimeMillis();

    private static boolean analyticsStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since AppSettings.getInstance and anything else reading AppContext needs the
        // context in place.
        AppContext.setContext(this);
        // Analytics starts at most once per process, with the package name as its api key.
        if (!analyticsStarted) {
            analyticsStarted = true;
            AnalyticsClient.getInstance(this).init(new ConfigBuilder().setApiKey(getPackageName()).build());
        }
        MoPub.initializeSdk(this, "xxx", new SdkInitListener(this));
        new DefaultListLoader(this).run();
    }

    public static void logEvent(String event) {
        // The slots this variant does not fill are passed as null.
        EventTracker.track(EVENT_CATEGORY, event, null, null, null);
    }

    public static void logEventWithLabel(String event, String label) {
        EventTracker.track(EVENT_CATEGORY, event, label, null, null);
    }

    public static void logEventWithParams(String event, Map<String, Object> params) {
        EventTracker.track(EVENT_CATEGORY, event, null, null, params);
    }
}
