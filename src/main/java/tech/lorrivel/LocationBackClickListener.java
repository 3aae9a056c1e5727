package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Closes the server list.
 */
public class LocationBackClickListener implements View.OnClickListener {

    final ServerLocationActivity activity;

    public LocationBackClickListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finishes the screen; a pending LocationHandler message then sees isFinishing and
        // stops.
        activity.finish();
    }
}
