package tech.lorrivel;

import android.view.View;

/**
 * Closes the panel's ad when the cross button is tapped.
 */
class CloseClickListener2 implements View.OnClickListener {

    private final AdFeedbackPanel panel;

    CloseClickListener2(AdFeedbackPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.ad.close();
    }
}
