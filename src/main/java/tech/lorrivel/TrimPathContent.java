/*
 * Holds the start, end and offset animations of a trim, registers them with the animation host and
 * listens to all three itself, relaying each change to its own listeners. PathUtils.applyTrimPath
 * reads start and end divided by 100 and offset divided by 360, so they act as percentages and
 * degrees.
 */
package tech.lorrivel;

import java.util.ArrayList;
import java.util.List;

class TrimPathContent implements ValueChangeListener, Content {
	private final List<ValueChangeListener> listeners = new ArrayList<>();

	private final BaseAnimation<?, Float> startAnimation;
	private final BaseAnimation<?, Float> endAnimation;
	private final BaseAnimation<?, Float> offsetAnimation;
	private final TrimType type;
	private String name;

	TrimPathContent(AnimationHost animationHost, TrimPathData data) {
		this.name = data.getName();
		this.type = data.getType();
		this.startAnimation = data.getStart().createAnimation();
		this.endAnimation = data.getEnd().createAnimation();
		this.offsetAnimation = data.getOffset().createAnimation();
		animationHost.addAnimation(startAnimation);
		animationHost.addAnimation(endAnimation);
		animationHost.addAnimation(offsetAnimation);
		// Registering this object is what lets onValueChanged forward updates; listeners added
		// later through addListener still receive them.
		startAnimation.addUpdateListener(this);
		endAnimation.addUpdateListener(this);
		offsetAnimation.addUpdateListener(this);
	}

	@Override
	public void onValueChanged() {
		// Listeners are called in the order they were added.
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onValueChanged();
		}
	}

	@Override
	public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
		// Do nothing
	}

	@Override
	public String getName() {
		return name;
	}

	void addListener(ValueChangeListener listener) {
		listeners.add(listener);
	}

	TrimType getType() {
		return type;
	}

	public BaseAnimation<?, Float> getStartAnimation() {
		return startAnimation;
	}

	public BaseAnimation<?, Float> getEndAnimation() {
		return endAnimation;
	}

	public BaseAnimation<?, Float> getOffsetAnimation() {
		return offsetAnimation;
	}
}
