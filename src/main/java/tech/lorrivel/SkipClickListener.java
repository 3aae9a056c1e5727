/*
 * Click handler on the auth screen that skips auth. It calls setAutoConnect, opens the main screen
 * and finishes the auth screen, and leaves the VIP flag as it was.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.AuthActivity;
import com.norvetra.vpn.activity.MainActivity;

public class SkipClickListener implements View.OnClickListener {

    final AuthActivity activity;

    public SkipClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().setAutoConnect();

        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
