/*
 * Timed check on the init screen. If init is done, it opens the auth screen without a transition,
 * drops the done listener, logs the elapsed time and finishes. Otherwise it sets the timed-out
 * flag, so that InitReadyCallback moves on once init completes.
 */
package tech.lorrivel;

import android.content.Intent;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.AuthActivity;
import com.norvetra.vpn.activity.InitActivity;

public class InitCheckTask implements Runnable {

    final InitActivity activity;

    public InitCheckTask(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (InitActivity.isInitDone(activity)) {
            activity.startActivity(new Intent(activity, AuthActivity.class));
            activity.overridePendingTransition(0, 0);
            VpnManager.getInstance().setDoneListener(null);

            MyApp.logEventWithLabel(EncodedConstants.textValue027, "" + (System.currentTimeMillis() - InitActivity.getStartedAt(activity)));
            activity.finish();
            // Removing all callbacks and messages keeps any other task queued on this handler from
            // running after the screen is finished.
            InitActivity.getHandler(activity).removeCallbacksAndMessages(null);
        } else {
            // Init still running; the done callback moves on once it finishes
            InitActivity.setTimedOut(activity, true);
        }
    }
}
