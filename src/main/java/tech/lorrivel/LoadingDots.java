package tech.lorrivel;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Three dots in a row that bounce up one after another, for ever; each step redraws the view.
 */
public class LoadingDots extends AnimatedDrawable {

    // How far each dot is lifted, as a part of the view's height.
    private final float[] lifts = new float[3];

    private final ValueAnimator[] animators = new ValueAnimator[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float width = view.getWidth();
        float height = view.getHeight();
        float radius = width / 8;
        for (int i = 0; i < lifts.length; i++) {
            // Centres sit at 1/6, 3/6 and 5/6 of the width; for a width of 120 they fall at 20, 60
            // and 100, with radius 15.
            canvas.drawCircle(width * (2 * i + 1) / 6, height / 2 - lifts[i] * height, radius, paint);
        }
    }

    @Override
    public void start() {
        for (int i = 0; i < lifts.length; i++) {
            final int dot = i;
            // A dot rises to a quarter of the height and back in 600 ms; delays of 0, 120 and 240
            // ms make the dots move in turn.
            ValueAnimator animator = animators[i] = ValueAnimator.ofFloat(0, 0.25f, 0);
            animator.setDuration(600);
            animator.setStartDelay(120 * i);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> {
                lifts[dot] = (float) animation.getAnimatedValue();
                view.invalidate();
            });
            animator.start();
        }
    }

    @Override
    public void stop() {
        for (ValueAnimator animator : animators) {
            // An animator is null until start has run, so stop is safe to call first.
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
