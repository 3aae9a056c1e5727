package tech.lorrivel;

import android.content.Context;
import android.provider.Settings;

/**
 * The id that tags this device's sessions.
 */
public class AdIdHelper {

    public static String getAdId(Context context) {
        // The same value for every session on this device; it may be null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
