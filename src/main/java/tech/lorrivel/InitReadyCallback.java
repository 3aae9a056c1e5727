/*
 * Done listener for init. It records that init has finished. If the timed check has already run,
 * it makes the same move to the auth screen as InitCheckTask; otherwise that later check does it.
 */
package tech.lorrivel;

import android.content.Intent;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.AuthActivity;
import com.norvetra.vpn.activity.InitActivity;

public class InitReadyCallback implements DoneListener {

    final InitActivity activity;

    public InitReadyCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // The done flag is set first, so a check that runs afterwards sees it and moves on by
        // itself.
        InitActivity.setInitDone(activity, true);

        if (InitActivity.isTimedOut(activity)) {
            activity.startActivity(new Intent(activity, AuthActivity.class));
            activity.overridePendingTransition(0, 0);
            VpnManager.getInstance().setDoneListener(null);

            MyApp.logEventWithLabel(EncodedConstants.textValue027, "" + (System.currentTimeMillis() - InitActivity.getStartedAt(activity)));
            activity.finish();
            InitActivity.getHandler(activity).removeCallbacksAndMessages(null);
        }
    }
}
