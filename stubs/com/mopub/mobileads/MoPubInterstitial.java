/*
 * Stand-in for the MoPub ad SDK's interstitial (an ad service, not served here): a load answers
 * loaded on the main thread, and showing it only tells the listener; nothing is fetched.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

    public interface InterstitialAdListener {

        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;

    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialLoaded(this);
            }
        });
    }

    /**
     * This stub shows an ad without any prior load, while the SDK returns false until an ad is
     * ready.
     */
    public boolean show() {
        if (destroyed || listener == null) {
            return false;
        }
        listener.onInterstitialShown(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
