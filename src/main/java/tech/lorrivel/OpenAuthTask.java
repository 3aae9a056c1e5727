/*
 * Runnable that moves from the init screen to the auth screen without any check. It starts the
 * auth screen with no transition animation, drops the VPN manager's done listener, logs the time
 * since init started and finishes.
 */
package tech.lorrivel;

import android.content.Intent;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.AuthActivity;
import com.norvetra.vpn.activity.InitActivity;

public class OpenAuthTask implements Runnable {

    final InitActivity activity;

    public OpenAuthTask(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, AuthActivity.class));
        activity.overridePendingTransition(0, 0);
        VpnManager.getInstance().setDoneListener(null);

        MyApp.logEventWithLabel(EncodedConstants.textValue027, "" + (System.currentTimeMillis() - InitActivity.getStartedAt(activity)));
        activity.finish();
    }
}
