package tech.lorrivel;

/**
 * A major.minor.patch version.
 */
class Version {
	private final int major;
	private final int minor;
	private final int patch;

	/**
	 * Parts are stored as given, with no range check.
	 */
	Version(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	int getMajor() {
		return major;
	}

	int getMinor() {
		return minor;
	}

	int getPatch() {
		return patch;
	}
}
