/*
 * Turns the animated position, anchor, scale, rotation and opacity of a transform into keyframe
 * animations, registers them with a host and a change listener, and builds a matrix from their
 * current values. The optional start and end opacity animations exist only when the transform
 * supplies them and are skipped wherever they are null. getMatrix and getMatrixForProgress both
 * reset and return the same Matrix instance, so a matrix returned by one call changes on the next
 * call.
 */
package tech.lorrivel;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.annotation.Nullable;

/**
 * Builds a transform matrix from animated position, anchor, scale and rotation values.
 */
class TransformAnimator {

	private final KeyframeAnimation<PointF> position;
	private final BaseAnimation<?, PointF> anchor;
	private final KeyframeAnimation<ScaleValue> scale;
	private final KeyframeAnimation<Float> rotation;
	private final KeyframeAnimation<Integer> opacity;
	/**
	 * Null when the transform has no start opacity; addAnimationsTo and addListener skip it then,
	 * and the same holds for endOpacity.
	 */
	@Nullable
	private final BaseAnimation<?, Float> startOpacity;
	@Nullable
	private final BaseAnimation<?, Float> endOpacity;

	private final Matrix matrix = new Matrix();

	TransformAnimator(AnimatableTransform transform) {
		position = transform.getPosition().createAnimation();
		anchor = transform.getAnchor().createValueAnimation();
		scale = transform.getScale().createAnimation();
		rotation = transform.getRotation().createAnimation();
		opacity = transform.getOpacity().createAnimation();

		if (transform.getStartOpacity() != null) {
			startOpacity = transform.getStartOpacity().createAnimation();
		} else {
			startOpacity = null;
		}

		if (transform.getEndOpacity() != null) {
			endOpacity = transform.getEndOpacity().createAnimation();
		} else {
			endOpacity = null;
		}

	}

	void addAnimationsTo(AnimationHost host) {
		host.addAnimation(position);
		host.addAnimation(anchor);
		host.addAnimation(scale);
		host.addAnimation(rotation);
		host.addAnimation(opacity);
		if (startOpacity != null) {
			host.addAnimation(startOpacity);
		}
		if (endOpacity != null) {
			host.addAnimation(endOpacity);
		}
	}

	void addListener(ValueChangeListener listener) {
		position.addUpdateListener(listener);
		anchor.addUpdateListener(listener);
		scale.addUpdateListener(listener);
		rotation.addUpdateListener(listener);
		opacity.addUpdateListener(listener);

		if (startOpacity != null) {
			startOpacity.addUpdateListener(listener);
		}

		if (endOpacity != null) {
			endOpacity.addUpdateListener(listener);
		}
	}

	BaseAnimation<?, Integer> getOpacity() {
		return opacity;
	}

	@Nullable
	public BaseAnimation<?, Float> getStartOpacity() {
		return startOpacity;
	}

	@Nullable
	public BaseAnimation<?, Float> getEndOpacity() {
		return endOpacity;
	}

	Matrix getMatrix() {
		// Operations should be read bottom to top since setting a matrix does
		// pre operations.
		matrix.reset();

		// translate(anchor)
		PointF anchor = this.anchor.getValue();
		// Read bottom to top, a point p maps to anchor + rotate(scale(p - position)); for example
		// position (10, 0), scale 2 and no rotation or anchor send (15, 0) to (10, 0). Steps that
		// would be identities are skipped.
		if (anchor.x != 0 || anchor.y != 0) {
			matrix.preTranslate(anchor.x, anchor.y);
		}

		// rotate(rotation)
		float rotation = this.rotation.getValue();
		if (rotation != 0) {
			matrix.preRotate(rotation);
		}

		// scale to (scale)
		ScaleValue scale = this.scale.getValue();
		if (scale.getScaleX() != 1 || scale.getScaleY() != 1) {
			matrix.preScale(scale.getScaleX(), scale.getScaleY());
		}

		// translate(-position[0], -position[1])
		PointF position = this.position.getValue();
		if (position.x != 0 || position.y != 0) {
			matrix.preTranslate(-position.x, -position.y);
		}

		return matrix;
	}

	/**
	 * Every step is weighted by progress: at 0 the matrix is the identity and at 1 it uses the
	 * full values; for example a scale of 4 at progress 0.5 gives 4^0.5 = 2.
	 */
	Matrix getMatrixForProgress(float progress) {
		PointF anchor = this.anchor.getValue();
		PointF position = this.position.getValue();
		ScaleValue scale = this.scale.getValue();
		float rotation = this.rotation.getValue();

		// translate(anchor * progress)
		matrix.reset();
		// Read bottom to top, points are rotated about position, then scaled, then moved by the
		// scaled anchor.
		matrix.preTranslate(anchor.x * progress, anchor.y * progress);

		// scale to [scale[0]^progress, scale[1]^progress]
		float sx = (float) Math.pow(scale.getScaleX(), progress);
		float sy = (float) Math.pow(scale.getScaleY(), progress);
		matrix.preScale(sx, sy);

		// rotate(rotation * progress) around position
		matrix.preRotate(rotation * progress, position.x, position.y);

		return matrix;
	}

}
