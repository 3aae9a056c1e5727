package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Closes the options screen.
 */
public class OptionsBackClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsBackClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns the user to whatever screen started this one.
        activity.finish();
    }
}
