package tech.lorrivel;

import com.norvetra.vpn.activity.MainActivity;

/**
 * Shows the node again when the VPN manager's node info or list changes.
 */
public class StateChangeListener implements StateListener {

    final MainActivity activity;

    public StateChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged() {
        // Refreshes the node shown on this screen.
        MainActivity.runUpdateNodeInfo(activity);
    }
}
