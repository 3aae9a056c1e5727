package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Hides the hint and opens the options screen.
 */
public class SettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getHintIcon(activity).setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, OptionsActivity.class));
    }
}
