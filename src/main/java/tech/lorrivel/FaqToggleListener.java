/*
 * Accordion click handler for the FAQ screen. The clicked item, found by its tag index, toggles
 * open or closed, and every other item is collapsed, so at most one stays expanded. Each view in
 * itemViews must carry a FaqItemTag.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.FaqActivity;
import com.marsvpn.unlimit.security.R;

public class FaqToggleListener implements View.OnClickListener {

    final FaqActivity activity;

    public FaqToggleListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < activity.itemViews.length; i++) {
            View currentView = activity.itemViews[i];
            if (i == ((FaqItemTag) v.getTag()).index) {
                // Expanding shows g1, g2 and g3, but collapsing hides only g2 and g3. Once g1 has
                // been shown, it stays visible.
                if (((FaqItemTag) currentView.getTag()).expanded) {
                    currentView.findViewById(R.id.g2).setVisibility(View.GONE);
                    currentView.findViewById(R.id.g3).setVisibility(View.GONE);
                    ((FaqItemTag) currentView.getTag()).expanded = false;
                } else {

                    currentView.findViewById(R.id.g1).setVisibility(View.VISIBLE);
                    currentView.findViewById(R.id.g3).setVisibility(View.VISIBLE);
                    currentView.findViewById(R.id.g2).setVisibility(View.VISIBLE);
                    ((FaqItemTag) currentView.getTag()).expanded = true;
                }
            } else {
                // Any view whose index differs is collapsed whatever its state. For example,
                // tapping item 2 while item 0 is open closes item 0 and opens item 2.
                currentView.findViewById(R.id.g2).setVisibility(View.GONE);
                currentView.findViewById(R.id.g3).setVisibility(View.GONE);
                ((FaqItemTag) currentView.getTag()).expanded = false;
            }
        }
    }
}
