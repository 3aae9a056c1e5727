/*
 * Lists seven kinds of session event, from NEW through UNKNOWN.
 */
package tech.lorrivel;

public enum SessionEvent {
    NEW,
    HEARTBEAT,
    EXPIRE,
    CANCEL,
    RESTORE,
    DUPLICATED,
    UNKNOWN
}
