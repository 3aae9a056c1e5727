package tech.lorrivel;

import com.norvetra.vpn.activity.MainActivity;

/**
 * Runs the main screen's refresh when posted.
 */
public class RefreshTask implements Runnable {

    final MainActivity activity;

    public RefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.runConnectToNode(activity);
    }
}
