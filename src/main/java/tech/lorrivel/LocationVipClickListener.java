package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Starts the purchase flow from the VIP banner; the result arrives in the screen's callback.
 */
public class LocationVipClickListener implements View.OnClickListener {

    final ServerLocationActivity activity;

    public LocationVipClickListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The purchase result goes to activity.activityCallback, not to this listener.
        ServerLocationActivity.getBillingHelper(activity).launchPurchaseFlow(
                activity, EncodedConstants.textValue077, 8888, activity.activityCallback);
    }
}
