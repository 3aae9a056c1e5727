/*
 * Handles the result of the VIP purchase flow. On success it logs an event and shows a
 * ConfirmDialog of type 2. On failure it logs a different event, disconnects the VPN through
 * VpnManager and finishes UpgradeToVipActivity.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.UpgradeToVipActivity;

public class PurchaseResultListener implements ActivityCallback {
    final UpgradeToVipActivity activity;

    public PurchaseResultListener(UpgradeToVipActivity context) {
        this.activity = context;
    }

    @Override
    public void onAuthResult(AuthState state, AuthRequest request) {

        ConfirmDialog dialog = new ConfirmDialog();
        if (state.isSuccess()) {
            MyApp.logEvent(EncodedConstants.textValue059);
            dialog.setType(2);
            // The dialog is shown on the activity's fragment manager with an empty tag.
            dialog.show(activity.getFragmentManager(), "");
        } else {
            MyApp.logEvent(EncodedConstants.textValue058);
            VpnManager.getInstance().disconnect();
            activity.finish();
        }
    }
}
