package tech.lorrivel;

import android.animation.ValueAnimator;

import com.norvetra.vpn.activity.MainActivity;

/**
 * Turns the connect icon to each animated angle.
 */
public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The screen whose connect icon turns.
     */
    final MainActivity activity;

    public RotationUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float animator.
        MainActivity.getConnectIcon(activity).setRotation((float) valueAnimator.getAnimatedValue());
    }
}
