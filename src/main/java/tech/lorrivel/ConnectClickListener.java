package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.vpn.core.LocalVpnService;

/**
 * Connects, or disconnects a running connection. Taps while the spinner runs are ignored; without VPN consent, connecting asks for it first.
 */
public class ConnectClickListener implements View.OnClickListener {

    final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while the animation runs, so a second start or stop cannot begin on top
        // of the first.
        if (MainActivity.isAnimationRunning(activity)) {
            return;
        }
        if (LocalVpnService.G) {
            MainActivity.runStopConnect(activity);
        } else if (MainActivity.isVpnReady(activity)) {
            // Consent is already given on this path, so the animation starts right here, before
            // the connect.
            MainActivity.runStartConnectAnimation(activity);
            MainActivity.runStartConnect(activity);
        } else {
            // The consent result starts the animation and the connection.
            MainActivity.runStartConnect(activity);
        }
    }
}
