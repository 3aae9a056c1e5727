package tech.lorrivel;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * The device facts a sync request carries: its model and its memory.
 */
public class SystemInfo {

    private static String machineName;

    private static long totalMemory;

    /**
     * Reads the facts that do not change while the app runs.
     */
    public static void init(Context context) {
        // This joins the manufacturer and model, for example "Acme" and "X1" give "Acme X1".
        machineName = Build.MANUFACTURER + " " + Build.MODEL;
        // Until init runs, getMachineName returns null and getTotalMemory returns 0.
        totalMemory = memoryInfo(context).totalMem;
    }

    public static String getMachineName(Context context) {
        return machineName;
    }

    public static long getFreeMemory(Context context) {
        // Free memory is read again on every call because it changes.
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory(Context context) {
        return totalMemory;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
