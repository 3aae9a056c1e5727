// Stand-in for the ad service's SDK type BackClickListener: back from a sub view to the menu.
package tech.lorrivel;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    private final AdBaseView view;

    public BackClickListener(AdBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.canGoBack()) {
            view.showMenu();
        }
    }
}
