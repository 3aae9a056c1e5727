package tech.lorrivel;

/**
 * A scale factor on each axis; 1 leaves that axis as it is.
 */
class ScaleValue {
	/**
	 * Both factors are fixed at construction.
	 */
	private final float scaleX;
	private final float scaleY;

	ScaleValue(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	float getScaleX() {
		return scaleX;
	}

	float getScaleY() {
		return scaleY;
	}
}
