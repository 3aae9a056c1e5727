package tech.lorrivel;

import android.graphics.PointF;
import android.support.annotation.Nullable;

/**
 * The animatable parts of a transform. Start and end opacity may be absent.
 */
class AnimatableTransform {
	private final AnimatableValue<PointF> anchor;
	private final AnimatableValue<PointF> position;
	private final AnimatableValue<ScaleValue> scale;
	private final AnimatableValue<Float> rotation;
	private final AnimatableValue<Integer> opacity;
	@Nullable
	private final AnimatableValue<Float> startOpacity;
	@Nullable
	private final AnimatableValue<Float> endOpacity;

	/**
	 * Only startOpacity and endOpacity may be null; callers must check them before making
	 * animations from them.
	 */
	AnimatableTransform(AnimatableValue<PointF> anchor, AnimatableValue<PointF> position,
			AnimatableValue<ScaleValue> scale, AnimatableValue<Float> rotation,
			AnimatableValue<Integer> opacity, @Nullable AnimatableValue<Float> startOpacity,
			@Nullable AnimatableValue<Float> endOpacity) {
		this.anchor = anchor;
		this.position = position;
		this.scale = scale;
		this.rotation = rotation;
		this.opacity = opacity;
		this.startOpacity = startOpacity;
		this.endOpacity = endOpacity;
	}

	AnimatableValue<PointF> getAnchor() {
		return anchor;
	}

	AnimatableValue<PointF> getPosition() {
		return position;
	}

	AnimatableValue<ScaleValue> getScale() {
		return scale;
	}

	AnimatableValue<Float> getRotation() {
		return rotation;
	}

	AnimatableValue<Integer> getOpacity() {
		return opacity;
	}

	/**
	 * Null when the transform has no start opacity.
	 */
	@Nullable
	AnimatableValue<Float> getStartOpacity() {
		return startOpacity;
	}

	@Nullable
	AnimatableValue<Float> getEndOpacity() {
		return endOpacity;
	}
}
