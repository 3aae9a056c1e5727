package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import com.norvetra.vpn.activity.FaqActivity;
import com.norvetra.vpn.activity.OptionsActivity;

/**
 * Opens the questions and answers.
 */
public class OptionsSupportClickListener implements View.OnClickListener {

    final OptionsActivity activity;

    public OptionsSupportClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A plain start with no request code. The questions screen returns no result here.
        activity.startActivity(new Intent(activity, FaqActivity.class));
    }
}
