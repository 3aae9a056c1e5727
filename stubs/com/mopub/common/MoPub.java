/*
 * Stand-in for the MoPub ad SDK (an ad service, not served here): initializing it answers
 * finished on the main thread; nothing is fetched.
 */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    public static void initializeSdk(Context context, String adUnitId, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
