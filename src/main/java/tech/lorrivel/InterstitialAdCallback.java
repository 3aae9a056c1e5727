/*
 * MoPub interstitial listener for the main screen. It shows the ad as soon as it loads and logs
 * load, show, failure and click events, each tagged with the placement given at construction.
 * Shown and dismissed events do nothing.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialAdCallback implements MoPubInterstitial.InterstitialAdListener {

    final MainActivity activity;
    final String placement;

    public InterstitialAdCallback(MainActivity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        MyApp.logEvent(EncodedConstants.textValue009 + placement + EncodedConstants.textValue015);

        // Because the show call sits in the load callback, loading with this listener needs no
        // separate show call.
        interstitial.show();

        MyApp.logEvent(EncodedConstants.textValue009 + placement + EncodedConstants.textValue016);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        MyApp.logEvent(EncodedConstants.textValue009 + placement + EncodedConstants.textValue017);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        MyApp.logEvent(EncodedConstants.textValue009 + placement + EncodedConstants.textValue018);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }
}
