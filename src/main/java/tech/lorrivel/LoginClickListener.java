/*
 * Click handler on the auth screen. It calls setAutoConnect, logs the tap, and then starts the
 * auth helper's purchase flow with request code 8888, which reports back to the activity's
 * authCallback.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.AuthActivity;

public class LoginClickListener implements View.OnClickListener {

    final AuthActivity activity;

    public LoginClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().setAutoConnect();
        MyApp.logEvent(EncodedConstants.textValue032);

        String url = EncodedConstants.textValue077;

        AuthActivity.getAuthHelper(activity).launchPurchaseFlow(activity, url, 8888, activity.authCallback);
    }
}
