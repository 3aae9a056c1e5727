/*
 * Click listener on the main screen that opens the options screen. The main activity is not
 * finished, so Back returns to it.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.activity.OptionsActivity;

public class OptionsClickListener implements View.OnClickListener {

    final MainActivity activity;

    public OptionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OptionsActivity.class));
    }
}
