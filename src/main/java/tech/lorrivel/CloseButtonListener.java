/*
 * Click handler for a close control on UpgradeToVipActivity: it logs an analytics event, then
 * finishes that activity.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.UpgradeToVipActivity;

public class CloseButtonListener implements View.OnClickListener {
    final UpgradeToVipActivity activity;

    public CloseButtonListener(UpgradeToVipActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        MyApp.logEvent(EncodedConstants.textValue060);
        activity.finish();
    }
}
