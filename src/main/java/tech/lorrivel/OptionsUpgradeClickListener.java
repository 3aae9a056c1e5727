package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Starts the purchase flow; the result arrives in the screen's callback.
 */
public class OptionsUpgradeClickListener implements View.OnClickListener {

    /**
     * The screen whose billing helper starts the flow and whose callback receives the result.
     */
    final OptionsActivity activity;

    public OptionsUpgradeClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 8888 is the request code the purchase result comes back with, and the result goes to the
        // screen's activityCallback.
        OptionsActivity.getBillingHelper(activity).launchPurchaseFlow(
                activity, EncodedConstants.textValue077, 8888, activity.activityCallback);
    }
}
