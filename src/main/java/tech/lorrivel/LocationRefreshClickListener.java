package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Pings the servers again, unless a ping is already running.
 */
public class LocationRefreshClickListener implements View.OnClickListener {

    final ServerLocationActivity activity;

    public LocationRefreshClickListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap during a ping is ignored, so this button never starts a second, overlapping ping.
        if (!ServerLocationActivity.isLoading(activity)) {
            ServerLocationActivity.triggerLoading(activity);
        }
    }
}
