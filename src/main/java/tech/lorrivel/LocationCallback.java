package tech.lorrivel;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * A paid purchase from the server list turns VIP on, unlocks the rows and reconnects.
 */
public class LocationCallback implements ActivityCallback {

    final ServerLocationActivity activity;

    public LocationCallback(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthResult(AuthState state, AuthRequest request) {
        // Any result other than success leaves VIP, the rows and the connection unchanged.
        if (state.isSuccess()) {
            AppSettings.getInstance().setVipActive(true);
            ServerLocationActivity.getServerAdapter(activity).notifyDataSetChanged();
            // VIP is already set when the reconnect starts.
            VpnManager.getInstance().reconnect();
        }
    }
}
