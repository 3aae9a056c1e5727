/*
 * Splash screen that starts the first load. The first instance in the process sets
 * MyApp.initialized, logs the time since MyApp.startTime, schedules OpenAuthTask after 10 seconds
 * and, when the network is up, InitCheckTask after 2 seconds while VpnManager loads and fetches
 * nodes with readyCallback as its done listener. Any later instance forwards straight to
 * AuthActivity. startedAt, timedOut and initDone are shared with those tasks and the callback
 * through the static accessors, and onDestroy cancels whatever is still pending.
 */
package com.norvetra.vpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norvetra.vpn.MyApp;
import com.marsvpn.unlimit.security.R;

import tech.lorrivel.BaseActivity;
import tech.lorrivel.EncodedConstants;
import tech.lorrivel.InitCheckTask;
import tech.lorrivel.InitReadyCallback;
import tech.lorrivel.NetworkErrorDialog;
import tech.lorrivel.NetworkUtils;
import tech.lorrivel.OpenAuthTask;
import tech.lorrivel.VpnManager;

public class InitActivity extends BaseActivity {
    /**
     * new Handler() binds to the looper of the thread that constructs the activity, which is the
     * main thread.
     */
    private Handler handler = new Handler();
    private long startedAt;
    private boolean timedOut;
    private boolean initDone;
    private final InitReadyCallback readyCallback = new InitReadyCallback(this);

    // Accessors used by the tasks and callbacks in tech.lorrivel
    public static long getStartedAt(InitActivity activity) {
        return activity.startedAt;
    }

    public static boolean setInitDone(InitActivity activity, boolean value) {
        activity.initDone = value;
        return value;
    }

    public static Handler getHandler(InitActivity activity) {
        return activity.handler;
    }

    public static boolean isTimedOut(InitActivity activity) {
        return activity.timedOut;
    }

    public static boolean setTimedOut(InitActivity activity, boolean value) {
        activity.timedOut = value;
        return value;
    }

    public static boolean isInitDone(InitActivity activity) {
        return activity.initDone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApp.initialized is static, so only the first splash in the process does the load;
        // overridePendingTransition(0, 0) makes the jump without animation.
        if (MyApp.initialized) {
            startActivity(new Intent(this, AuthActivity.class));
            overridePendingTransition(0, 0);
            // Drops only this instance's completion callback; a first instance still waiting keeps
            // its own.
            VpnManager.getInstance().removeDoneListener(readyCallback);
            finish();
            return;
        }
        MyApp.initialized = true;
        setContentView(R.layout.a8);
        // startTime is reset to 0 after logging, so the elapsed time is reported once; a start
        // 1500 ms earlier logs "1500".
        if (MyApp.startTime > 0) {
            MyApp.logEventWithLabel(EncodedConstants.textValue025, (System.currentTimeMillis() - MyApp.startTime) + "");
            MyApp.startTime = 0;
        }
        MyApp.logEvent(EncodedConstants.textValue026);
        startedAt = System.currentTimeMillis();
        // Posted before the network check, so this 10-second task runs in both branches unless
        // onDestroy removes it.
        handler.postDelayed(new OpenAuthTask(this), 10000L);
        if (!NetworkUtils.isNetworkConnected()) {
            new NetworkErrorDialog().show(getFragmentManager(), "");
            MyApp.logEvent(EncodedConstants.textValue028);
        } else {
            handler.postDelayed(new InitCheckTask(this), 2000L);
            // The done listener is set before load and fetchNodes are called, so it is already in
            // place when either call starts.
            VpnManager.getInstance().setDoneListener(readyCallback);
            VpnManager.getInstance().load();
            VpnManager.getInstance().fetchNodes();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed splash screen neither waits for the load nor opens the auth screen later.
        handler.removeCallbacksAndMessages(null);
        VpnManager.getInstance().removeDoneListener(readyCallback);
    }
}
