/*
 * Click handler on the main screen. Only when the VIP flag is not active does it log the tap and
 * open the upgrade screen; for VIP users the click does nothing.
 */
package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.MainActivity;
import com.norvetra.vpn.activity.UpgradeToVipActivity;

public class UpgradeClickListener implements View.OnClickListener {

    final MainActivity activity;

    public UpgradeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppSettings.getInstance().isVipActive()) {
            MyApp.logEvent(EncodedConstants.textValue042);
            activity.startActivity(new Intent(activity, UpgradeToVipActivity.class));
        }
    }
}
