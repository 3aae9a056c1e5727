package tech.lorrivel;

/**
 * Told the current node's latency, in milliseconds.
 */
public interface PingListener {

    /**
     * Latency is in milliseconds.
     */
    void onLatency(int latency);
}
