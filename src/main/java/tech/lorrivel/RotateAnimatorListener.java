package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * On each repeat, stops the rotation once the loading view is no longer running.
 */
public class RotateAnimatorListener extends AnimatorListenerAdapter {

    /**
     * The loading view whose running state is checked on each repeat.
     */
    final CircleLoadingView view;

    public RotateAnimatorListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // Checked only on repeat, so a turn in progress finishes before the rotation stops.
        if (!CircleLoadingView.isRunning(view)) {
            animation.cancel();
        }
    }
}
