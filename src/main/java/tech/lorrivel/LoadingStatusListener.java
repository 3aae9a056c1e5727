package tech.lorrivel;

/**
 * Told by CircleLoadingView each time its status (1-4) changes.
 */
public interface LoadingStatusListener {

    /**
     * status is one of 1 to 4 and is the view's new status.
     */
    void onStatusChanged(int status);
}
