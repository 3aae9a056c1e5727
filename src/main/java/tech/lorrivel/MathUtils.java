package tech.lorrivel;

/**
 * Math helpers for floats.
 */
final class MathUtils {

	/**
	 * The remainder of x / y with the sign of y, so the result lies in [0, y) for a positive y:
	 * floorMod(-20, 100) is 80.
	 */
	static float floorMod(float x, float y) {
		// For a negative y the result lies in (y, 0]. A zero y gives NaN.
		return x - y * (float) Math.floor(x / y);
	}
}
