/*
 * Click handler that closes the ad held by the given feedback panel; showMenu attaches it to the
 * cross icon.
 */
package tech.lorrivel;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {

    private final AdFeedbackPanel panel;

    AdCloseClickListener(AdFeedbackPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.ad.close();
    }
}
