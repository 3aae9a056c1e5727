package tech.lorrivel;

/**
 * The one tracker of the current session, made when first asked for. It holds no state of its
 * own, so saving it writes nothing.
 */
class SessionTracker {

    /**
     * Made on the first getInstance call.
     */
    private static SessionTracker instance;

    static SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    /**
     * Drops the tracker; the next getInstance makes a new one.
     */
    static void clear() {
        instance = null;
    }

    /**
     * There is no state, so saving does nothing.
     */
    void saveState() {
    }
}
