package tech.lorrivel;

import android.view.MotionEvent;
import android.view.View;

import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Keeps touches from reaching the list under the loading overlay.
 */
public class LocationTouchListener implements View.OnTouchListener {

    final ServerLocationActivity activity;

    public LocationTouchListener(ServerLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch, so none of them reaches the list underneath.
        return true;
    }
}
