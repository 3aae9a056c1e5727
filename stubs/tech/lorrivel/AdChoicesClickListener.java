// Stand-in for the ad service's SDK type AdChoicesClickListener: the ad service's own page is not
// reachable here, so a tap does nothing.
package tech.lorrivel;

import android.view.View;

public class AdChoicesClickListener implements View.OnClickListener {

    public AdChoicesClickListener(AdBaseView view, ChoiceView choice) {
    }

    @Override
    public void onClick(View v) {
    }
}
