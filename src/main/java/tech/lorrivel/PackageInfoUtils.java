package tech.lorrivel;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
public class PackageInfoUtils {

    /**
     * The app's version code, or 0 when the package manager does not know the package.
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 ask for no extra package details; only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Reported as 0 so callers always get a number.
            return 0;
        }
    }
}
