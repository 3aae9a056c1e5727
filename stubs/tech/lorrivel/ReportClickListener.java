// Stand-in for the ad service's SDK type ReportClickListener: the menu's report choice opens its form.
package tech.lorrivel;

import android.view.View;

public class ReportClickListener implements View.OnClickListener {

    private final AdBaseView view;

    public ReportClickListener(AdBaseView view, ChoiceView choice) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showChoice(view.adInfo, FeedbackType.REPORT);
    }
}
