package tech.lorrivel;

/**
 * Told once the settings are loaded and the node list fetched.
 */
public interface DoneListener {

    /**
     * Carries no result; the listener reads the loaded state itself.
     */
    void onDone();
}
