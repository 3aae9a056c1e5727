package tech.lorrivel;

import android.animation.ValueAnimator;

import com.norvetra.vpn.view.CircleLoadingView;

/**
 * Draws the loading view's check mark up to each animated fraction.
 */
public class CheckMarkUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CircleLoadingView view;

    public CheckMarkUpdateListener(CircleLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects a float animator such as ValueAnimator.ofFloat; any other value type fails this
        // cast.
        CircleLoadingView.setProgressFraction(view, (float) valueAnimator.getAnimatedValue());
        view.invalidate();
    }
}
