// Stand-in for the ad service's SDK type AdBaseView (the view an ad's feedback panel builds on).
package tech.lorrivel;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AdBaseView extends LinearLayout {

    final AdData ad;
    final AdInfo adInfo;

    public AdBaseView(Context context, AdData ad, String adId) {
        super(context);
        this.ad = ad;
        this.adInfo = new AdInfo(adId);
    }

    abstract void showMenu();

    abstract void showChoice(AdInfo adInfo, FeedbackType type);

    abstract void showDetail(AdInfo adInfo, FeedbackType type);

    abstract void reset();

    abstract boolean canGoBack();
}
