package tech.lorrivel;

/**
 * Named trace sections, passed on to the system trace.
 */
final class Trace {

	/**
	 * Every begin needs a matching end on the same thread, since sections nest per thread.
	 */
	static void beginSection(String section) {
		android.os.Trace.beginSection(section);
	}

	/**
	 * Ends the innermost open section, which is the one the caller names.
	 */
	static void endSection(String section) {
		android.os.Trace.endSection();
	}
}
