/*
 * Click listener that closes the FAQ screen by finishing its activity.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.FaqActivity;

public class FaqCloseListener implements View.OnClickListener {

    final FaqActivity activity;

    public FaqCloseListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
