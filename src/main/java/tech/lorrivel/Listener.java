package tech.lorrivel;

/**
 * A listener kept in a ListenerRegistry. No caller calls it, so it declares nothing.
 */
interface Listener {
}
