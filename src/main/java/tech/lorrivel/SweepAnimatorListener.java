package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * At the end of a sweep round: a cancelled round puts the arc back at its start; in status 3
 * the view's handler starts the next round; in status 4 the check mark is drawn in.
 */
public class SweepAnimatorListener extends AnimatorListenerAdapter {

    final CircleLoadingView view;

    public SweepAnimatorListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Android calls onAnimationEnd right after onAnimationCancel. This flag lets that end step
        // reset the arc instead of going on to the next round.
        CircleLoadingView.setCancelling(view, true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (CircleLoadingView.isCancelling(view)) {
            // The flag is cleared so the next normal end proceeds.
            CircleLoadingView.setCancelling(view, false);
            CircleLoadingView.setSweepOffset(view, 0);
        } else if (CircleLoadingView.getCurrentStatus(view) == 3) {
            // Status 3 hands the next round to the view's handler as message 3.
            view.handler.sendEmptyMessage(3);
        } else if (CircleLoadingView.getCurrentStatus(view) == 4) {
            CircleLoadingView.startCheckMark(view);
        }
        // Redraws after every end, including a cancel.
        view.invalidate();
    }
}
