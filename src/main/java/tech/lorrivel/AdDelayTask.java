package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.vpn.core.LocalVpnService;

/**
 * Shows the hint icon, unless a connection is starting or running.
 */
public class AdDelayTask implements Runnable {

    final MainActivity activity;

    public AdDelayTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked when the task runs, not when it was posted, so a change in the meantime still
        // keeps the icon hidden.
        if (!MainActivity.isAnimationRunning(activity) && !LocalVpnService.G) {
            MainActivity.getHintIcon(activity).setVisibility(View.VISIBLE);
        }
    }
}
