package tech.lorrivel;

/**
 * An animation whose keyframes have the same type as its value.
 */
class KeyframeAnimation<T> extends BaseAnimation<T, T> {

	/**
	 * The value is handed straight to BaseAnimation's constructor.
	 */
	KeyframeAnimation(T value) {
		super(value);
	}
}
