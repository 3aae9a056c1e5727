package tech.lorrivel;

import java.util.UUID;

/**
 * The id of this run of the app, made on first use; every event of the run carries it.
 */
public class SessionIds {

    /**
     * Made once, when the class is first loaded. Every caller in this process gets the same id,
     * and a new process gets a new one.
     */
    private static final String CURRENT = UUID.randomUUID().toString();

    public static String current() {
        return CURRENT;
    }
}
