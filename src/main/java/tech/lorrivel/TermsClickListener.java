/*
 * Click listener on the auth screen that opens the terms and conditions page through an
 * ACTION_VIEW intent.
 */
package tech.lorrivel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetra.vpn.activity.AuthActivity;

public class TermsClickListener implements View.OnClickListener {

    final AuthActivity activity;

    public TermsClickListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Failures such as no app to handle the intent are swallowed, and the tap then does
        // nothing.
        try {
            Uri uri = Uri.parse("https://legal.vpnapp.example/terms-and-conditions.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Throwable ignore) {
        }
    }
}
