/*
 * Click listener on the auth screen that opens the privacy policy page through an ACTION_VIEW
 * intent.
 */
package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetra.vpn.activity.AuthActivity;

public class PrivacyClickListener implements View.OnClickListener {

    final AuthActivity activity;

    public PrivacyClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any error, such as no app able to handle the intent, is swallowed, and the tap then does
        // nothing.
        try {
            Uri uri = Uri.parse("https://legal.vpnapp.example/privacy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Throwable ignore) {
        }
    }
}
