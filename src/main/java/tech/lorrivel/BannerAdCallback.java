/*
 * MoPub banner listener for the main screen. It logs load, failure and click events and, on load,
 * places the activity's banner view in its banner container. Expand and collapse do nothing.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class BannerAdCallback implements MoPubView.BannerAdListener {

    final MainActivity activity;

    public BannerAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        MyApp.logEvent(EncodedConstants.textValue009 + EncodedConstants.textValue113 + EncodedConstants.textValue010);

        // Clearing the container first keeps a single banner in it across repeated loads. It also
        // detaches the banner if it is already there, since addView throws for a view that still
        // has a parent.
        MainActivity.getBannerContainer(activity).removeAllViews();
        MainActivity.getBannerContainer(activity).addView(activity.bannerAd);

        // The first log entry marks the load and this one marks that the view was placed.
        MyApp.logEvent(EncodedConstants.textValue009 + EncodedConstants.textValue113 + EncodedConstants.textValue011);
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        MyApp.logEvent(EncodedConstants.textValue009 + EncodedConstants.textValue113 + EncodedConstants.textValue012);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        MyApp.logEvent(EncodedConstants.textValue009 + EncodedConstants.textValue113 + EncodedConstants.textValue013);
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {

    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
    }
}
