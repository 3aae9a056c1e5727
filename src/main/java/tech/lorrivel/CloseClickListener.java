/*
 * Click listener that closes the account screen by finishing the activity it was built with.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.AccountActivity;

public class CloseClickListener implements View.OnClickListener {

    final AccountActivity activity;

    public CloseClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
