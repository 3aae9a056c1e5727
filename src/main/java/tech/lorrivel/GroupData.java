package tech.lorrivel;

/**
 * A group's name, mode and trim values: start and end in percent of the path length, offset in
 * degrees.
 */
class GroupData {
	private final String name;
	private final MergeMode mode;
	private final AnimatableValue<Float> start;
	private final AnimatableValue<Float> end;
	private final AnimatableValue<Float> offset;

	GroupData(String name, MergeMode mode, AnimatableValue<Float> start,
			AnimatableValue<Float> end, AnimatableValue<Float> offset) {
		this.name = name;
		this.mode = mode;
		this.start = start;
		this.end = end;
		this.offset = offset;
	}

	String getName() {
		return name;
	}

	MergeMode getMode() {
		return mode;
	}

	AnimatableValue<Float> getStart() {
		return start;
	}

	AnimatableValue<Float> getEnd() {
		return end;
	}

	AnimatableValue<Float> getOffset() {
		return offset;
	}
}
