package tech.lorrivel;

/**
 * Set while the user switches to another server.
 */
public class NodeSwitchState {

    /**
     * A plain static, not volatile. A write is only sure to be seen on the thread that made it.
     */
    public static boolean running;
}
