package tech.lorrivel;

import android.content.Context;

/**
 * The application context, kept for code that has none at hand. MyApp sets it at start.
 */
public class AppContext {

    private static Context context;

    public static void setContext(Context appContext) {
        // Keeps the application context rather than the one passed in, so no activity is held past
        // its life.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The address of the app's backend and analytics collector: the setting "backend.url", on
     * this machine unless it says otherwise.
     */
    public static String getServerUrl() {
        // A JVM system property, not an Android setting; when it is unset, the local default is
        // used.
        return System.getProperty("backend.url", "http://localhost:8765");
    }
}
