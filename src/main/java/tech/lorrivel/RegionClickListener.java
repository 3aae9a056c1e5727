package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Opens the server list; the chosen country comes back as result 2345.
 */
public class RegionClickListener implements View.OnClickListener {

    /**
     * The screen that opens the list and receives the result.
     */
    final MainActivity activity;

    public RegionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Results come back tagged with this request code, 2345, so the screen's result handling
        // must check the same number.
        activity.startActivityForResult(new Intent(activity, ServerLocationActivity.class), 2345);
    }
}
