package tech.lorrivel;

/**
 * Told each time an animation's value changes.
 */
interface ValueChangeListener {

	/**
	 * Carries no value; the listener reads the new state from its source.
	 */
	void onValueChanged();
}
