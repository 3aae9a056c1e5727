/*
 * Animator listener on the main screen. When the animation ends, it posts HideViewTask on the
 * shared main handler, which hides the slide icon 3000 ms later.
 */
package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetra.vpn.activity.MainActivity;

public class DelayedHideListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    public DelayedHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        MainActivity.getHandler().postDelayed(new HideViewTask(this), 3000);
    }
}
