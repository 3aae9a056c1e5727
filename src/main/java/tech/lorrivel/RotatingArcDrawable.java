package tech.lorrivel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinner: an arc in its colour that turns while started. Its view is redrawn each frame.
 */
public class RotatingArcDrawable extends Drawable {

    /**
     * Redrawn with this drawable, so the spin shows even where the view does not redraw on its
     * own.
     */
    private final View view;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * One turn, 0 to 360 degrees, lasts one second. The speed is linear and it repeats until
     * stopped.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    private float size;

    private float angle;

    public RotatingArcDrawable(Context context, View view) {
        this.view = view;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the angle, then redraws both this drawable and its view.
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidateSelf();
            view.invalidate();
        });
    }

    /**
     * The spinner's size: 0 keeps the size that setDimensions gives.
     */
    public void setSize(int size) {
        // A zero or negative size leaves the current size unchanged.
        if (size > 0) {
            this.size = size;
        }
    }

    public void setColors(int[] colors) {
        // Only the first colour is used. An empty array throws.
        paint.setColor(colors[0]);
    }

    public void setDimensions(float size, float strokeWidth) {
        this.size = size;
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * The guard keeps a second start from restarting the turn at 0 degrees.
     */
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public int getIntrinsicWidth() {
        // The size is truncated; for example, 24.7 gives 24.
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }

    @Override
    public void draw(Canvas canvas) {
        // A stopped spinner draws nothing.
        if (!animator.isStarted()) {
            return;
        }
        // The oval is pulled in by half the stroke so the stroke stays inside the bounds. For
        // example, an 8 px stroke gives a 4 px inset.
        float inset = paint.getStrokeWidth() / 2;
        RectF oval = new RectF(getBounds());
        oval.inset(inset, inset);
        // The arc spans 270 degrees from the current angle, leaving a 90-degree gap that turns
        // with it.
        canvas.drawArc(oval, angle, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
