/*
 * Draws a round control: a gradient ring, a filled disc and one of four icons picked by
 * currentStatus. Status 1 is a short vertical line over an open arc, status 2 is two vertical
 * bars, status 3 is the status-1 icon plus a progress arc on the ring driven by sweepOffset, and
 * status 4 is a check mark drawn in proportion to progressFraction. initPaints creates three
 * ValueAnimators (rotate, sweep, check mark), and each has listener objects built with this view
 * that can reach its private fields through the static accessors. setStatus changes the status,
 * requests a redraw and notifies the listener, which must be set first. Touches outside the disc
 * are not handled.
 */
package com.norvetra.vpn.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.marsvpn.unlimit.security.R;

import tech.lorrivel.AppUtils;
import tech.lorrivel.CheckMarkAnimatorListener;
import tech.lorrivel.CheckMarkUpdateListener;
import tech.lorrivel.LoadingHandler;
import tech.lorrivel.LoadingStatusListener;
import tech.lorrivel.RotateAnimatorListener;
import tech.lorrivel.RotateUpdateListener;
import tech.lorrivel.SweepAnimatorListener;
import tech.lorrivel.SweepUpdateListener;

public class CircleLoadingView extends View {
    /**
     * Ring width in pixels; the ring padding and the half-width icon strokes are derived from it.
     */
    private int strokeWidth = AppUtils.dpToPx(10.0F);
    /**
     * In Canvas angles 0 is three o'clock and angles grow clockwise, so -90 is the top of the
     * ring.
     */
    private float startAngle = -90;
    /**
     * End value of both the rotate and the sweep animators.
     */
    private float sweepAngle = 360;
    /**
     * 100 until the first onSizeChanged replaces it with a quarter of the view width.
     */
    private int radius = 100;
    private int primaryColor = getContext().getResources().getColor(
            R.color.a4);

    private int accentColor = getContext().getResources().getColor(
            R.color.a5);

    private int gradientEndColor = getContext().getResources().getColor(
            R.color.a7);
    private int fillColor = getContext().getResources().getColor(
            R.color.a6);
    private RectF innerArcRect;
    private Paint arcPaint;
    private Paint outerPaint;
    private Paint fillPaint;
    private Paint iconPaint;
    private Path drawnCheckPath;
    /**
     * True until the first onDraw; onSizeChanged only recomputes the geometry while it is true, so
     * a resize after the first draw keeps the earlier geometry.
     */
    private boolean firstLayout;
    private RectF outerArcRect;
    private int viewWidth;
    private int viewHeight;
    private int centerX;
    private int centerY;
    private LinearGradient outerGradient;
    private LinearGradient innerGradient;
    /**
     * Each view keeps its own status; initPaints starts it at 1.
     */
    private int currentStatus;
    private boolean running;
    private ValueAnimator rotateAnimator;
    private ValueAnimator sweepAnimator;

    private ValueAnimator checkMarkAnimator;

    /**
     * Starts false in initPaints and is changed only through setCancelling.
     */
    private boolean cancelling;
    private PathMeasure pathMeasure;
    /**
     * The fields from here to checkEndY describe the check mark: its three corner points and the
     * spans used to place them.
     */
    private float baseRadius;
    private float checkSpan;
    private float halfRadius;
    private float halfSpan;
    private float checkStartX;
    private float checkStartY;
    private float checkBottomX;
    private float checkBottomY;
    private float checkEndX;
    private float checkEndY;
    /**
     * Fraction from 0 to 1 of the check-mark path drawn in status 4; it is set through
     * setProgressFraction.
     */
    private float progressFraction;
    /**
     * Used in status 3 as both the start offset from the top and the length of the progress arc.
     */
    private float sweepOffset;
    private Path checkMarkPath;
    /**
     * Built with this view, so messages handled there can act on it.
     */
    public Handler handler = new LoadingHandler(this);

    private LoadingStatusListener statusListener;

    /**
     * The static setters return the value they stored, so a caller can assign a value and use it
     * in one expression.
     */
    public static float setProgressFraction(CircleLoadingView view, float fraction) {
        view.progressFraction = fraction;
        return fraction;
    }

    public static int getCurrentStatus(CircleLoadingView view) {
        return view.currentStatus;
    }

    public static int setCurrentStatus(CircleLoadingView view, int status) {
        view.currentStatus = status;
        return status;
    }

    public static LoadingStatusListener getStatusListener(CircleLoadingView view) {
        return view.statusListener;
    }

    public static boolean setCancelling(CircleLoadingView view, boolean cancelling) {
        view.cancelling = cancelling;
        return cancelling;
    }

    public static float getSweepOffset(CircleLoadingView view) {
        return view.sweepOffset;
    }

    public static boolean isRunning(CircleLoadingView view) {
        return view.running;
    }

    public static void startCheckMark(CircleLoadingView view) {
        view.startCheckMarkAnimator();
    }

    public static float getSweepAngle(CircleLoadingView view) {
        return view.sweepAngle;
    }

    public static float setSweepOffset(CircleLoadingView view, float offset) {
        view.sweepOffset = offset;
        return offset;
    }

    public static void startSweep(CircleLoadingView view) {
        view.startSweepAnimator();
    }

    public static boolean isCancelling(CircleLoadingView view) {
        return view.cancelling;
    }

    public CircleLoadingView(Context context) {
        super(context);
        initPaints();
    }

    public CircleLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public void setStatusChangeListener(LoadingStatusListener statusChangeListener) {
        this.statusListener = statusChangeListener;
    }

    /**
     * Both constructors call this, so every view starts at status 1 with its paints, paths and
     * animators ready before the first layout.
     */
    private void initPaints() {
        firstLayout = true;
        currentStatus = 1;
        cancelling = false;
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(primaryColor);
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        outerPaint.setStrokeWidth(strokeWidth);
        outerPaint.setColor(gradientEndColor);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        // strokeWidth is an int, so halving it truncates; for example, 25 px gives 12.
        iconPaint.setStrokeWidth(strokeWidth / 2);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setColor(accentColor);

        checkMarkPath = new Path();
        drawnCheckPath = new Path();
        pathMeasure = new PathMeasure();
        // These derived sizes start from the initial radius of 100 (checkSpan about 66.7,
        // halfRadius 50, halfSpan about 33.3); onSizeChanged recomputes them from the new radius.
        baseRadius = radius;
        checkSpan = baseRadius / 1.5f;
        halfRadius = baseRadius / 2;
        halfSpan = checkSpan / 2;

        // Runs from 0 to 360 over 1500 ms and repeats without end, easing in and out on each pass.
        rotateAnimator = ValueAnimator.ofFloat(0, sweepAngle);
        rotateAnimator.setDuration(1500);
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // The same 0 to 360 range, played once; it is started through startSweep.
        sweepAnimator = ValueAnimator.ofFloat(0, sweepAngle);
        sweepAnimator.setDuration(1500);
        sweepAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Runs linearly from 0 to 1 over one second, which matches the range of progressFraction.
        checkMarkAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        checkMarkAnimator.setDuration(1000);
        checkMarkAnimator.setInterpolator(new LinearInterpolator());

        rotateAnimator.addUpdateListener(new RotateUpdateListener(this));
        rotateAnimator.addListener(new RotateAnimatorListener(this));
        sweepAnimator.addUpdateListener(new SweepUpdateListener(this));
        sweepAnimator.addListener(new SweepAnimatorListener(this));
        checkMarkAnimator.addUpdateListener(new CheckMarkUpdateListener(this));
        checkMarkAnimator.addListener(new CheckMarkAnimatorListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!firstLayout) {
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 400 by 300 view: radius 100, checkSpan about 66.7, halfRadius 50, halfSpan about
        // 33.3 and center (200, 150), giving check points (150, 150), (183.3, 183.3) and (250,
        // 116.7). A 401-wide view gives the same radius because of integer division.
        if (firstLayout) {
            viewWidth = w;
            viewHeight = h;
            radius = viewWidth / 4;
            baseRadius = radius;
            checkSpan = baseRadius / 1.5f;
            halfRadius = baseRadius / 2;
            halfSpan = checkSpan / 2;
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
            checkStartX = centerX - halfRadius;
            checkStartY = centerY;
            checkBottomX = centerX - halfRadius + halfSpan;
            checkBottomY = centerY + halfSpan;
            checkEndX = centerX + halfRadius;
            checkEndY = centerY - halfSpan;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // From here on, onSizeChanged no longer updates the geometry.
        firstLayout = false;
        drawStatus(currentStatus);
        // The rectangles, and the gradients below, are created only once, so they keep the size
        // from the first draw. The outer rectangle reaches radius plus half the stroke; for radius
        // 100 and stroke 30 its half-size is 115, so a 30-pixel stroke centered there covers 100
        // to 130.
        if (outerArcRect == null) {
            outerArcRect = new RectF(
                    viewWidth / 2 - radius - strokeWidth / 2,
                    viewHeight / 2 - radius - strokeWidth / 2,
                    viewWidth / 2 + radius + strokeWidth / 2,
                    viewHeight / 2 + radius + strokeWidth / 2);
        }
        // The inner rectangle uses radius / 3 in integer math, so radius 100 gives a half-size of
        // 33.
        if (innerArcRect == null) {
            innerArcRect = new RectF(
                    centerX - radius / 3,
                    centerY - radius / 3,
                    centerX + radius / 3,
                    centerY + radius / 3);
        }
        // The ring gradient runs top to bottom from one color to the other, and the disc gradient
        // below runs the opposite way, so the two shade in opposite directions.
        if (outerGradient == null) {
            outerGradient = new LinearGradient(
                    centerX, centerY - radius - strokeWidth, //Start Point
                    centerX, centerY + radius + strokeWidth, //End Point
                    getResources().getColor(R.color.ci),
                    getResources().getColor(R.color.ch),
                    Shader.TileMode.CLAMP);
            outerPaint.setShader(outerGradient);
        }
        if (innerGradient == null) {
            innerGradient = new LinearGradient(
                    centerX, centerY - radius,//Start Point
                    centerX, centerY + radius, //End Point
                    getResources().getColor(R.color.ch),
                    getResources().getColor(R.color.ci),
                    Shader.TileMode.CLAMP);
            fillPaint.setShader(innerGradient);
        }
        // A 360 degree arc drawn with FILL_AND_STROKE covers the whole oval plus the stroke band,
        // and the disc is then drawn over the middle, so only the outer band of the ring gradient
        // stays visible.
        canvas.drawArc(outerArcRect, 0, 360, false, outerPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, fillPaint);

        switch (currentStatus) {
            // For radius 100: iconRadius 33, so the line runs from 11 above the center to 37 above
            // it. The arc runs from -50 to 230 degrees, which leaves an 80 degree gap centered on
            // the top.
            case 1:
                // Scales from the current radius.
                int iconRadius = radius / 3;
                // The stroke width is set in each case because case 3 leaves arcPaint at the full
                // width.
                arcPaint.setStrokeWidth(strokeWidth / 2);
                canvas.drawLine(centerX, centerY - iconRadius / 3, centerX, centerY - iconRadius - iconRadius / 8, arcPaint);
                canvas.drawArc(innerArcRect, -50, 280, false, arcPaint);
                break;
            case 2:
                // The local halfRadius hides the field of the same name and is radius / 2 as an
                // int. For radius 100 the bars sit 22 pixels either side of the center and run
                // from 25 above it to 25 below it.
                int thirdRadius = radius / 3;
                int halfRadius = radius / 2;
                arcPaint.setStrokeWidth(strokeWidth / 2);
                canvas.drawLine(centerX - thirdRadius / 1.5f, centerY - halfRadius / 2, centerX - thirdRadius / 1.5f, centerY + halfRadius / 2, arcPaint);
                canvas.drawLine(centerX + thirdRadius / 1.5f, centerY - halfRadius / 2, centerX + thirdRadius / 1.5f, centerY + halfRadius / 2, arcPaint);
                break;
            case 3:
                // The icon uses iconPaint, then the progress arc uses the full width. With
                // sweepOffset 90 the arc starts at 0 degrees and spans 90; with 180 it starts at
                // 90 and spans 180; with 360 it closes the whole ring.
                int tikLength = radius / 3;
                canvas.drawLine(centerX, centerY - tikLength / 3, centerX, centerY - tikLength - tikLength / 8, iconPaint);
                canvas.drawArc(innerArcRect, -50, 280, false, iconPaint);
                arcPaint.setStrokeWidth(strokeWidth);
                canvas.drawArc(outerArcRect, startAngle + sweepOffset, sweepOffset, false, arcPaint);
                break;
            case 4:
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, fillPaint);
                // The path is built only while empty, so it keeps the check points from the first
                // status-4 draw.
                if (checkMarkPath.isEmpty()) {
                    checkMarkPath.moveTo(checkStartX, checkStartY);
                    checkMarkPath.lineTo(checkBottomX, checkBottomY);
                    checkMarkPath.lineTo(checkEndX, checkEndY);
                }

                pathMeasure.setPath(checkMarkPath, false);
                // draw only the part of the check mark given by the progress fraction
                float physicalLength = pathMeasure.getLength() * progressFraction;
                // The destination path is reset because getSegment appends to it. With halfSpan
                // 33.3, the first leg is about 47.1 and the second about 94.3, 141.4 in all, so a
                // fraction of 0.5 draws about 70.7: the whole first leg and part of the second.
                drawnCheckPath.reset();
                pathMeasure.getSegment(0, physicalLength, drawnCheckPath, true);
                drawnCheckPath.rLineTo(0, 0);
                arcPaint.setStrokeWidth(strokeWidth / 2);

                canvas.drawPath(drawnCheckPath, arcPaint);

                break;
        }
    }

    private void drawStatus(int status) {
        switch (status) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
        }
    }

    /**
     * Nothing happens if the status is unchanged. Without a listener, the new status is still
     * stored and a redraw requested before the NullPointerException is thrown, so the listener
     * must be set before the first change.
     */
    public void setStatus(int status) {
        if (currentStatus != status) {
            currentStatus = status;
            invalidate();
            if (statusListener != null) {
                statusListener.onStatusChanged(status);
            } else {
                throw new NullPointerException("The call back statusChangeListener of CircleLoadingView has not init!");
            }
        }
    }

    public int getStatus() {
        return currentStatus;
    }

    /**
     * The animators are created in initPaints, so this null check only matters if a field is
     * cleared later.
     */
    private void startSweepAnimator() {
        if (sweepAnimator != null) {
            sweepAnimator.start();
        }
    }

    private void startCheckMarkAnimator() {
        if (checkMarkAnimator != null) {
            checkMarkAnimator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        // touches outside the inner circle are ignored
        double distanceSquared = Math.pow((x - centerX), 2) + Math.pow((y - centerY), 2);
        // Squared distances are compared, so no square root is needed. For radius 100, an offset
        // of (60, 80) gives 10000 and is handled, while (70, 80) gives 11300 and is refused.
        // Returning false leaves the event unconsumed, so touches on the ring never reach click
        // handling.
        boolean disableTouch = distanceSquared > radius * radius;
        if (disableTouch) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }
}
