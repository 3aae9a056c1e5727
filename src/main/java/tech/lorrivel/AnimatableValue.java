package tech.lorrivel;

/**
 * A value of a transform or group that an animation can be made from; each animation starts at it.
 */
class AnimatableValue<T> {
	private final T value;

	AnimatableValue(T value) {
		this.value = value;
	}

	KeyframeAnimation<T> createAnimation() {
		// Each call gives a new animation, all of them starting at the same value.
		return new KeyframeAnimation<>(value);
	}

	/**
	 * The same animation, for callers that only need its value.
	 */
	BaseAnimation<?, T> createValueAnimation() {
		return createAnimation();
	}
}
