/*
 * Click handler for the upgrade button on UpgradeToVipActivity. It logs an event with label "0",
 * then starts the purchase flow through the activity's billing helper for the product in
 * textValue077. The activity's activityCallback receives the outcome.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.UpgradeToVipActivity;

public class UpgradeButtonListener implements View.OnClickListener {
    final UpgradeToVipActivity activity;

    public UpgradeButtonListener(UpgradeToVipActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        MyApp.logEventWithLabel(EncodedConstants.textValue057, "0");
        // 8888 is the request code passed to launchPurchaseFlow alongside the activity and its
        // callback.
        UpgradeToVipActivity.getBillingHelper(activity).launchPurchaseFlow(
                activity, EncodedConstants.textValue077, 8888,
                activity.activityCallback);
    }
}
