package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Shares the app's store page.
 */
public class OptionsShareClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsShareClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The link is built from the running package name, so each build shares its own page.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser has a null title and lets the user pick the sharing app each time.
        activity.startActivity(Intent.createChooser(share, null));
    }
}
