/*
 * Draws a loading animation by handing all drawing to a LoadingDots renderer. The constructors
 * build a filled, anti-aliased paint in a fixed color and give the renderer this view. onMeasure
 * asks for 45 dp on each side within the parent's limits. The animation starts on the first layout
 * and stops when the view is detached.
 */
package com.norvetra.vpn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import tech.lorrivel.AnimatedDrawable;
import tech.lorrivel.AppContext;
import tech.lorrivel.LoadingDots;

public class LoadingIndicator extends View {
    /**
     * Parsed by Color.parseColor each time a view builds its paint.
     */
    private static String indicatorColor = "#60B3FA";

    AnimatedDrawable renderer;
    Paint paint;
    private boolean laidOut;

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0);
    }

    public LoadingIndicator(Context context) {
        super(context);
        initPaint(null, 0);
    }

    /**
     * The attributes and style arguments are accepted but not read, so XML attributes do not
     * change the paint.
     */
    private void initPaint(AttributeSet attrs, int defStyle) {

        paint = new Paint();
        paint.setColor(Color.parseColor(indicatorColor));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        initRenderer();
    }

    private void initRenderer() {

        renderer = new LoadingDots();
        renderer.setView(this);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // At a density of 2 each side asks for 90 px before the parent's measure spec is applied.
        int desiredWidth = dpToPx(45);
        int desiredHeight = dpToPx(45);
        int width = measureSize(desiredWidth, widthMeasureSpec);
        int height = measureSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY uses the spec size, AT_MOST takes the smaller value and UNSPECIFIED keeps the
     * desired size; with a desired size of 90, AT_MOST 60 gives 60 and EXACTLY 200 gives 200.
     */
    private int measureSize(final int desiredSize, final int measureSpec) {
        int result = desiredSize;
        final int mode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onLayout(final boolean changed, final int left,
                            final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The animation starts on the first layout, when the view has been sized; later layouts
        // do not restart it until the view is detached.
        if (!laidOut) {
            laidOut = true;
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The endless dots are stopped so they no longer hold this view; a later layout starts
        // them again.
        renderer.stop();
        laidOut = false;
    }

    void drawIndicator(Canvas canvas) {
        renderer.draw(canvas, paint);
    }

    void startAnimation() {
        renderer.start();
    }

    /**
     * The product is truncated, so 45 dp at a density of 2.625 gives 118.125 and then 118. The
     * density comes from the AppContext context, not from this view's context.
     */
    private int dpToPx(int dp) {
        return (int) (dp * AppContext.getContext().getResources().getDisplayMetrics().density);
    }
}
