package tech.lorrivel;

/**
 * A trim path's name, type and trim values: start and end in percent of the path length, offset in
 * degrees.
 */
class TrimPathData {
	private final String name;
	/**
	 * TrimType declares no constants, so null is the only value this field can hold.
	 */
	private final TrimType type;
	private final AnimatableValue<Float> start;
	private final AnimatableValue<Float> end;
	private final AnimatableValue<Float> offset;

	/**
	 * Values are kept as given; TrimPathContent creates a fresh animation from each.
	 */
	TrimPathData(String name, TrimType type, AnimatableValue<Float> start,
			AnimatableValue<Float> end, AnimatableValue<Float> offset) {
		this.name = name;
		this.type = type;
		this.start = start;
		this.end = end;
		this.offset = offset;
	}

	String getName() {
		return name;
	}

	TrimType getType() {
		return type;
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
