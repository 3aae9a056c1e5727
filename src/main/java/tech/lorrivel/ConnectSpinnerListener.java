package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.vpn.core.LocalVpnService;

/**
 * Listens to the connect spinner. On end, lets the connect UI refresh once more and refreshes it.
 * On each repeat, stops the spinner once the VPN service is running.
 */
public class ConnectSpinnerListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    public ConnectSpinnerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The flag is set before scheduling, so the refresh sees it.
        MainActivity.setPendingRefresh(activity, true);
        // Calls the refresh right after the flag is set, so the refresh runs with it already true.
        MainActivity.runUpdateConnectUi(activity);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // G is checked once per cycle, so the spinner runs on until the repeat after it becomes
        // set.
        if (LocalVpnService.G)
            MainActivity.runStopAnimation(activity);
    }
}
