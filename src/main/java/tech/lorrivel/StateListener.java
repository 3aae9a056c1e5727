package tech.lorrivel;

/**
 * Told when the node info of the chosen country, or the node list, has changed.
 */
public interface StateListener {

    /**
     * Told when the node info of the chosen country, or the node list, changes.
     */
    void onStateChanged();
}
