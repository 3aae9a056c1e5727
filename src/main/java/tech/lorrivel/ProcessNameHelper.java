package tech.lorrivel;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Finds the name of the process this code runs in.
 */
public class ProcessNameHelper {

    /**
     * The name the activity manager lists for this process, or null when it lists none.
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Either null means there is no list to search.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // The entry for this process is the one whose pid matches.
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        // No listed process has this pid.
        return null;
    }
}
