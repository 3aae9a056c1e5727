package tech.lorrivel;

import android.os.Handler;
import android.os.Looper;

import com.norvetra.vpn.vpn.core.LocalVpnService;

import java.util.Locale;

/**
 * Samples the VPN service's byte counters once a second while it runs, into TrafficSamples.
 */
public class TrafficMonitor implements MainCallback, Runnable {

    /**
     * Posts run on the main thread, so one run() never overlaps another.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long lastBytes;

    /**
     * Formats a speed in bytes per second, e.g. 512 B/s, 1.5 KB/s or 2.0 MB/s.
     */
    public static String formatSpeed(long bytesPerSecond) {
        // 1023 gives "1023 B/s", 1024 gives "1.0 KB/s", 1048576 gives "1.0 MB/s".
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB/s", bytesPerSecond / (1024.0 * 1024.0));
    }

    @Override
    public void onEvent(String status, Boolean running) {
        // Removed first, so a second running event leaves one loop, not two.
        handler.removeCallbacks(this);
        // running is unboxed here, so a null throws NullPointerException.
        if (running) {
            // Baseline taken at start, so the first sample counts only bytes from this moment.
            lastBytes = LocalVpnService.z + LocalVpnService.v;
            handler.postDelayed(this, 1000L);
        }
    }

    @Override
    public void onEvent(String status) {
    }

    @Override
    public void run() {
        // Sums of 5000, then 7048 a second later, give a sample of 2048, shown as 2.0 KB/s.
        long bytes = LocalVpnService.z + LocalVpnService.v;
        TrafficSamples.samples.add(bytes - lastBytes);
        lastBytes = bytes;
        // The loop goes on only while LocalVpnService.G is true; a later running event restarts
        // it.
        if (LocalVpnService.G) {
            handler.postDelayed(this, 1000L);
        }
    }
}
