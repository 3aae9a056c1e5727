/*
 * A single no-argument callback that SignalReceiver invokes for each broadcast.
 */
package tech.lorrivel;

public interface SignalListener {

    void notifyEvent();
}
