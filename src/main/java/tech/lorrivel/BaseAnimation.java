package tech.lorrivel;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value of type A, made from keyframes of type K. It holds its current value and tells
 * its listeners whenever that value is set.
 */
class BaseAnimation<K, A> {
	private final List<ValueChangeListener> listeners = new ArrayList<>();
	private A value;

	BaseAnimation(A value) {
		this.value = value;
	}

	void addUpdateListener(ValueChangeListener listener) {
		listeners.add(listener);
	}

	A getValue() {
		return value;
	}

	void setValue(A value) {
		// Listeners are told even when the new value equals the old one.
		this.value = value;
		// The indexed loop reads the live list, so a listener added during notification is also
		// told this time.
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onValueChanged();
		}
	}
}
