package tech.lorrivel;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Opens the system's VPN settings.
 */
public class OptionsSettingsClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsSettingsClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A system screen. Nothing comes back to this activity when the user returns.
        activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
    }
}
