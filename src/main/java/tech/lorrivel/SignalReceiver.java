/*
 * An Android BroadcastReceiver that passes each received broadcast to the SignalListener given at
 * construction.
 */
package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SignalReceiver extends BroadcastReceiver {

    private final SignalListener listener;

    public SignalReceiver(SignalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener makes broadcasts no-ops instead of throwing.
        if (listener != null) {
            listener.notifyEvent();
        }
    }
}
