package tech.lorrivel;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * A paid purchase from the options screen turns VIP on and reconnects.
 */
public class OptionsActivityCallback implements ActivityCallback {

    final OptionsActivity activity;

    public OptionsActivityCallback(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthResult(AuthState state, AuthRequest request) {
        // A failed purchase changes nothing. On success, VIP is stored before the reconnect
        // starts.
        if (state.isSuccess()) {
            AppSettings.getInstance().setVipActive(true);
            VpnManager.getInstance().reconnect();
        }
    }
}
