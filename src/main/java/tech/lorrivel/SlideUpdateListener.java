/*
 * Update listener that moves the main screen's slide icon vertically, copying each animated value
 * to the icon's Y position.
 */
package tech.lorrivel;

import android.animation.ValueAnimator;

import com.norvetra.vpn.activity.MainActivity;

public class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainActivity activity;

    public SlideUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs the animator to produce Float values, as ValueAnimator.ofFloat does.
        float slideY = (float) valueAnimator.getAnimatedValue();
        MainActivity.getSlideIcon(activity).setY(slideY);
    }
}
