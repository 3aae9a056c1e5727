/*
 * Stand-in for the app's VPN tunnel service. The tunnel is a device and its engine is not served
 * here, so this plain VpnService opens no interface and moves no traffic: starting it parses the
 * proxy URL in m, marks it running in G and tells the status listeners; stopping it tells them it
 * stopped. The byte counters z (sent) and v (received) stay where the app sets them.
 */
package com.norvetra.vpn.vpn.core;

import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import tech.lorrivel.MainCallback;

public class LocalVpnService extends VpnService {

    /** Whether the tunnel runs. */
    public static volatile boolean G;

    /** The proxy URL, ss://method:password@host:port. */
    public static volatile String m;

    /** Bytes sent and received. */
    public static volatile long z;

    public static volatile long v;

    private static final CopyOnWriteArrayList<MainCallback> listeners = new CopyOnWriteArrayList<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Adds a status listener. */
    public static void F(MainCallback listener) {
        listeners.addIfAbsent(listener);
    }

    /** Removes a status listener. */
    public static void m(MainCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri proxy = Uri.parse(m);
        G = true;
        tell("connected " + proxy.getHost() + ":" + proxy.getPort(), true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        G = false;
        tell("stopped", false);
        super.onDestroy();
    }

    private static void tell(String status, boolean running) {
        mainHandler.post(() -> {
            for (MainCallback listener : listeners) {
                listener.onEvent(status, running);
            }
        });
    }
}
