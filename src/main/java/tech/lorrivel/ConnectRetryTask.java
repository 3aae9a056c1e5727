package tech.lorrivel;

import com.norvetra.vpn.activity.MainActivity;

/**
 * Retries the main screen's connect to the node when posted.
 */
public class ConnectRetryTask implements Runnable {

    final MainActivity activity;

    public ConnectRetryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run makes a single attempt; a retry only happens by posting this task again.
        MainActivity.runConnectToNode(activity);
    }
}
