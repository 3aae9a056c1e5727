package tech.lorrivel;

import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;

/**
 * Measures the servers' latency.
 */
public class PingUtil {

    /** The latency given to a server that does not answer. */
    static final int UNREACHABLE = 9999;

    /**
     * Measures each server's latency into its age on a background thread, then runs the callback
     * on the main thread.
     */
    public static void pingAll(Runnable callback) {
        // Lookups and reachability checks block, so they run off the main thread.
        new Thread(() -> {
            // Servers are pinged one after another. Each unanswering server can cost about a
            // second, so the callback waits for the slowest sum.
            for (NodeInfo server : NodeManager.getInstance().getServers()) {
                server.setAge(ping(server.getAddress()));
            }
            // Posted only after every server has an age, so the callback always sees the full set.
            new Handler(Looper.getMainLooper()).post(callback);
        }).start();
    }

    /**
     * The time in milliseconds, at least 1, that the host takes to answer.
     */
    static int ping(String host) {
        try {
            long start = System.nanoTime();
            // The 1000 ms is the timeout. A host that answers later counts as unreachable.
            if (InetAddress.getByName(host).isReachable(1000)) {
                // Nanoseconds become whole milliseconds, floored to 1. For example, 400000 ns
                // gives 0 ms, which is raised to 1, and 2700000 ns gives 2.
                return (int) Math.max(1, (System.nanoTime() - start) / 1000000L);
            }
        } catch (Exception e) {
        }
        // Reached on a timeout and on any failure, including a name that does not resolve.
        return UNREACHABLE;
    }
}
