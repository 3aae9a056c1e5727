package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * Once the check mark is drawn, the loading view moves on to status 2 and tells its listener.
 */
public class CheckMarkAnimatorListener extends AnimatorListenerAdapter {

    final CircleLoadingView view;

    public CheckMarkAnimatorListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The status is set before the listener is told, so a listener that reads it sees 2.
        CircleLoadingView.setCurrentStatus(view, 2);
        CircleLoadingView.getStatusListener(view).onStatusChanged(2);
        // The redraw comes last so the view shows the final status.
        view.invalidate();
    }
}
