package tech.lorrivel;

/**
 * Listens to the VPN service's status: whether the tunnel runs, and plain status texts.
 */
public interface MainCallback {

    /**
     * running is a boxed Boolean, so a caller may pass null.
     */
    void onEvent(String status, Boolean running);

    void onEvent(String status);
}
