package tech.lorrivel;

import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen sizes, unit conversion and device checks for the screens.
 */
public class AppUtils {

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * metrics().density + 0.5F);
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = AppContext.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimension.
        return id > 0 ? AppContext.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the Play Store app is installed on this device.
     */
    public static boolean isStoreInstalled() {
        try {
            // Flag 0 asks for no extra package details; only whether the package exists matters.
            AppContext.getContext().getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The day the paid plan ends: a month after its purchase, or N/A without one.
     */
    public static String getExpiryDate() {
        if (SessionInfo2.session == null) {
            return "N/A";
        }
        // 30 days in ms is 30 × 86,400,000 = 2,592,000,000, which exceeds int, hence the long
        // literal. The date is formatted in the device's time zone.
        long expiry = SessionInfo2.session.purchaseTime + 30L * 24 * 60 * 60 * 1000;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(expiry));
    }

    private static DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }
}
