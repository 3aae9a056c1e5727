package tech.lorrivel;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.support.annotation.Nullable;

import java.io.Closeable;

/**
 * These static buffers are shared by every call, so the methods using them must not run
 * concurrently.
 */
final class PathUtils {
	private static final PathMeasure pathMeasure = new PathMeasure();
	private static final Path trimPath = new Path();
	private static final Path tempPath = new Path();
	private static final float[] points = new float[4];
	private static final float diagonal = (float) Math.sqrt(2);

	/**
	 * controlPoint1 is relative to moveTo and controlPoint2 is relative to cubicTo. If either is
	 * null, or both have zero length, the result is a straight line.
	 */
	static Path createPath(PointF moveTo, PointF cubicTo, PointF controlPoint1,
						   PointF controlPoint2) {
		Path path = new Path();
		path.moveTo(moveTo.x, moveTo.y);
		if (controlPoint2 == null || controlPoint1 == null ||
				(controlPoint2.length() == 0 && controlPoint1.length() == 0)) {
			path.lineTo(cubicTo.x, cubicTo.y);
		} else {
			path.cubicTo(
					moveTo.x + controlPoint1.x, moveTo.y + controlPoint1.y,
					cubicTo.x + controlPoint2.x, cubicTo.y + controlPoint2.y,
					cubicTo.x, cubicTo.y);
		}

		return path;
	}

	/**
	 * Only checked exceptions from close are swallowed; runtime exceptions still propagate.
	 */
	static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}

		try {
			closeable.close();
		} catch (RuntimeException rethrown) {
			throw rethrown;
		} catch (Exception ignored) {
		}
	}

	/**
	 * Returns how much the matrix scales a unit length.
	 */
	static float getScale(final Matrix matrix) {
		points[0] = 0;
		points[1] = 0;
		// The vector (√2, √2) has length 2, so halving its mapped length gives the scale of a unit
		// length. A uniform scale of 3 maps it to length 6, which gives 3.
		points[2] = diagonal;
		points[3] = diagonal;
		matrix.mapPoints(points);
		return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / 2f;
	}

	static void applyTrimPath(Path path, @Nullable TrimPathContent trimPathContent) {
		if (trimPathContent == null) {
			return;
		}
		// Percentages become fractions, and degrees become fractions of a full turn of the path.
		applyTrimPath(path,
				trimPathContent.getStartAnimation().getValue() / 100f,
				trimPathContent.getEndAnimation().getValue() / 100f,
				trimPathContent.getOffsetAnimation().getValue() / 360f);
	}

	/**
	 * Trims 'path' to the part between start and end, shifted by offset, all given as fractions
	 * of the path length.
	 */
	static void applyTrimPath(Path path, float start, float end, float offset) {
		// Every return path must end this trace section under the same name.
		Trace.beginSection("applyTrimPathIfNeeded");
		pathMeasure.setPath(path, false);
		float pathLength = pathMeasure.getLength();

		if ((start == 1f && end == 0f) || pathLength < 1f || Math.abs(end - start - 1) < 0.01) {
			// If the trim covers the whole path or if the path length
			// is essentially zero, don't do anything.
			Trace.endSection("applyTrimPathIfNeeded");
			return;
		}

		// Example with length 100, start 0.2, end 0.6 and offset 0.5: the span becomes 70..110. It
		// is drawn as 70..100 plus the wrapped part 0..10.
		start = pathLength * start;
		end = pathLength * end;
		float newStart = Math.min(start, end);
		float newEnd = Math.max(start, end);

		float offsetLength = pathLength * offset;
		newStart += offsetLength;
		newEnd += offsetLength;

		// If the trim path has rotated around the path, we need to shift it back.
		if (newStart >= pathLength && newEnd >= pathLength) {
			newStart = MathUtils.floorMod(newStart, pathLength);
			newEnd = MathUtils.floorMod(newEnd, pathLength);
		}

		// A negative offset can push only the start below zero. With offset -0.3 on 10..90, the
		// start becomes 80 while the end stays 60.
		if (newStart < 0) {
			newStart = MathUtils.floorMod(newStart, pathLength);
		}
		if (newEnd < 0) {
			newEnd = MathUtils.floorMod(newEnd, pathLength);
		}

		// Nothing is left when start and end meet.
		if (newStart == newEnd) {
			path.reset();
			Trace.endSection("applyTrimPathIfNeeded");
			return;
		}
		// A start past the end means the span wraps. Moving the start below zero lets the second
		// branch add the tail, so 80..60 becomes -20..60, drawn as 0..60 plus 80..100.
		if (newStart >= newEnd) {
			newStart -= pathLength;
		}
		trimPath.reset();
		pathMeasure.getSegment(newStart, newEnd, trimPath, true);

		// If the trim path has wrapped around, we need to combine the results.
		if (newEnd > pathLength) {
			tempPath.reset();
			pathMeasure.getSegment(0, newEnd % pathLength, tempPath, true);
			trimPath.addPath(tempPath);
		} else if (newStart < 0) {
			tempPath.reset();
			pathMeasure.getSegment(newStart + pathLength, pathLength, tempPath, true);
			trimPath.addPath(tempPath);
		}

		path.set(trimPath);
		Trace.endSection("applyTrimPathIfNeeded");
	}

	/**
	 * Compares major, then minor, then patch, and the first part that differs decides. For
	 * example, 2.1.0 meets (2, 0, 5) but 2.0.4 does not.
	 */
	static boolean isVersionAtLeast(Version version, int major, int minor, int patch) {
		if (version.getMajor() < major) {
			return false;
		} else if (version.getMajor() > major) {
			return true;
		}

		// Major is equal.
		if (version.getMinor() < minor) {
			return false;
		} else if (version.getMinor() > minor) {
			return true;
		}

		// Minor is equal.
		if (version.getPatch() < patch) {
			return false;
		}

		// Version is equal or newer.
		return true;
	}

	/**
	 * Zero components leave the hash unchanged, and each step truncates the product to an int.
	 */
	static int hashFloats(float first, float second, float third, float fourth) {
		int hash = 17;
		if (first != 0.0f) {
			hash = (int) (hash * 31 * first);
		}
		if (second != 0.0f) {
			hash = (int) (hash * 31 * second);
		}
		if (third != 0.0f) {
			hash = (int) (hash * 31 * third);
		}
		if (fourth != 0.0f) {
			hash = (int) (hash * 31 * fourth);
		}
		return hash;
	}
}
