package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.AccountActivity;
import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Opens the account screen.
 */
public class OptionsStatusClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsStatusClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A plain start with no request code. The account screen returns no result here.
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }
}
