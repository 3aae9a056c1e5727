package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.vpn.core.LocalVpnService;

/**
 * On end, marks the slide as done and schedules a refresh. On each repeat, hides the banner while
 * the VPN service is running.
 */
public class BannerAnimationListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    public BannerAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The flag is set before scheduling, so the refresh sees it.
        MainActivity.setPendingRefresh(activity, true);
        MainActivity.runUpdateConnectUi(activity);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        if (LocalVpnService.G)
            MainActivity.runStopAnimation(activity);
    }
}
