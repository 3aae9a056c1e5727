package tech.lorrivel;

import android.animation.ValueAnimator;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * Turns the loading view's arc to each animated angle and redraws it.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The loading view whose arc offset this listener moves.
     */
    final CircleLoadingView view;

    public RotateUpdateListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float animator; an int animator would throw here.
        CircleLoadingView.setSweepOffset(view, (float) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
