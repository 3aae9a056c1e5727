package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Opens the app's page in the store to rate it.
 */
public class OptionsRateClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsRateClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The market scheme needs a store app to handle it. With none, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
