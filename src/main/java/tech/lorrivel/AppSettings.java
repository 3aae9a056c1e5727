package tech.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in preferences: VIP, auto-connect, first run, ads, launches and
 * the chosen node region.
 */
public class AppSettings {

    private static AppSettings instance;

    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Reads AppContext, so this must not run before MyApp.onCreate sets it. It is synchronized so
     * that two threads get the same instance.
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AppContext.getContext());
        }
        return instance;
    }

    public boolean isVipActive() {
        return prefs.getBoolean("vip", false);
    }

    public void setVipActive(boolean vip) {
        // apply writes to disk in the background; the new value can be read from these preferences
        // at once.
        prefs.edit().putBoolean("vip", vip).apply();
    }

    public boolean isAutoConnect() {
        return prefs.getBoolean("auto_connect", false);
    }

    /**
     * Auto-connect can only be switched on here, never off.
     */
    public void setAutoConnect() {
        prefs.edit().putBoolean("auto_connect", true).apply();
    }

    public boolean isNotFirstRun() {
        return prefs.getBoolean("not_first_run", false);
    }

    public void markNotFirstRun() {
        prefs.edit().putBoolean("not_first_run", true).apply();
    }

    public boolean isAdShown() {
        return prefs.getBoolean("ad_shown", false);
    }

    public long getLastAdTime() {
        // 0 means no ad time has been recorded yet.
        return prefs.getLong("last_ad_time", 0L);
    }

    public void recordLastAdTime() {
        prefs.edit().putLong("last_ad_time", System.currentTimeMillis()).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("launch_count", 0);
    }

    public void incrementLaunchCount() {
        prefs.edit().putInt("launch_count", getLaunchCount() + 1).apply();
    }

    public String getNodeRegion() {
        // Null until a region has been chosen.
        return prefs.getString("node_region", null);
    }

    public void setNodeRegion(String region) {
        prefs.edit().putString("node_region", region).apply();
    }
}
