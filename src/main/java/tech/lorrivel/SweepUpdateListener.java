package tech.lorrivel;

import android.animation.ValueAnimator;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * Moves the loading view's sweeping arc to each animated angle and redraws it.
 */
public class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CircleLoadingView view;

    public SweepUpdateListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float animator.
        CircleLoadingView.setSweepOffset(view, (float) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
