package tech.lorrivel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeNetwork();
        // An active network that is not yet connected counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * The active network's type name, such as WIFI or MOBILE, or "none" when offline.
     */
    public static String getNetworkState() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() ? info.getTypeName() : "none";
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active. Both callers test for that.
        return cm.getActiveNetworkInfo();
    }
}
