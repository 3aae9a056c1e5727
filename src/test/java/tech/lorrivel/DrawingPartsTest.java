package tech.lorrivel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingPartsTest {

    private static Path line() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        return path;
    }

    @Test
    public void trimKeepsTheAskedPartAndWrapsPastTheEnd() {
        Path path = line();
        // Trimming from 0.2 to 0.6 of the 100-long line keeps 20..60, which is 40 long.
        PathUtils.applyTrimPath(path, 0.2f, 0.6f, 0f);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(40f, new PathMeasure(path, false).getLength(), 0.5f);
        assertEquals(20f, bounds.left, 0.5f);

        // Shifted by half the length, 70..110 is drawn as 70..100 plus 0..10.
        Path wrapped = line();
        PathUtils.applyTrimPath(wrapped, 0.2f, 0.6f, 0.5f);
        wrapped.computeBounds(bounds, true);
        PathMeasure measure = new PathMeasure(wrapped, false);
        float length = measure.getLength();
        // The wrapped trim is two contours, 30 and 10 long, so their lengths are added.
        measure.nextContour();
        assertEquals(40f, length + measure.getLength(), 0.5f);
        assertEquals(0f, bounds.left, 0.5f);
        assertEquals(100f, bounds.right, 0.5f);
    }

    @Test
    public void versionIsComparedPartByPart() {
        // A minor version of 1 beats 0 before the patch number is compared, so 2.1.0 counts even
        // though 0 < 5.
        assertTrue(PathUtils.isVersionAtLeast(new Version(2, 1, 0), 2, 0, 5));
        assertFalse(PathUtils.isVersionAtLeast(new Version(2, 0, 4), 2, 0, 5));
    }

    @Test
    public void matrixMapsAPointToAnchorPlusRotatedScaledOffset() {
        TransformAnimator animator = new TransformAnimator(new AnimatableTransform(
                new AnimatableValue<>(new PointF(5, 5)), new AnimatableValue<>(new PointF(10, 0)),
                new AnimatableValue<>(new ScaleValue(2, 3)), new AnimatableValue<>(90f),
                new AnimatableValue<>(100), null, null));
        float[] point = {11, 1};
        // Turning by 90 degrees maps (x, y) to (-y, x), so (2, 3) becomes (-3, 2).
        animator.getMatrix().mapPoints(point);
        // p - position = (1, 1), scaled (2, 3), turned 90 degrees (-3, 2), plus anchor (2, 7).
        assertArrayEquals(new float[] {2, 7}, point, 0.001f);
    }
}
