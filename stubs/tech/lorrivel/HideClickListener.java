// Stand-in for the ad service's SDK type HideClickListener: the menu's hide choice opens its form.
package tech.lorrivel;

import android.view.View;

public class HideClickListener implements View.OnClickListener {

    private final AdBaseView view;

    public HideClickListener(AdBaseView view, ChoiceView choice) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showChoice(view.adInfo, FeedbackType.HIDE);
    }
}
