package tech.lorrivel;

import android.content.Context;

/**
 * The application context, kept for code that has none at hand. MyApp sets it at start.
 */
public class AppContext {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
