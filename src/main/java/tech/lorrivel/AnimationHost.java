package tech.lorrivel;

/**
 * Owns the animations added to it.
 */
interface AnimationHost {

	void addAnimation(BaseAnimation<?, ?> animation);
}
