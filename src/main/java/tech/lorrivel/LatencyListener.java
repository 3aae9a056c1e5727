package tech.lorrivel;

import com.norvetra.vpn.activity.AccountActivity;

/**
 * Receives latency values and passes them to the activity's handler.
 */
public class LatencyListener implements PingListener {

    final AccountActivity activity;

    public LatencyListener(AccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Each value posts its own updater, so several can queue up and the last one to run is what
     * shows.
     */
    @Override
    public void onLatency(int latency) {
        // The latency view is updated from the handler, not from the calling thread.
        AccountActivity.getHandler(activity).post(new LatencyUpdater(this, latency));
    }
}
