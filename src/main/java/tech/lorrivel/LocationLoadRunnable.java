package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Runs when the pings are done: hides the overlay and spinner and shows the new latencies.
 */
public class LocationLoadRunnable implements Runnable {

    final ServerLocationActivity activity;

    public LocationLoadRunnable(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing the flag lets the refresh button start a new ping.
        ServerLocationActivity.setLoading(activity, false);
        ServerLocationActivity.getLoadingOverlay(activity).setVisibility(View.GONE);
        ServerLocationActivity.getSpinnerDrawable(activity).stop();
        // The rows are redrawn so they show the new latencies.
        ServerLocationActivity.getServerAdapter(activity).notifyDataSetChanged();
    }
}
