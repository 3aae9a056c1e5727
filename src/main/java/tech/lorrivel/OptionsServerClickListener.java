package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;
import com.norvetra.vpn.activity.ServerLocationActivity;

/**
 * Opens the server list.
 */
public class OptionsServerClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsServerClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started without a request code, so no chosen country comes back to this screen.
        activity.startActivity(new Intent(activity, ServerLocationActivity.class));
    }
}
