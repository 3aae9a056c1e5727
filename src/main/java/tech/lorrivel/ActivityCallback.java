package tech.lorrivel;

/**
 * Told the outcome of a purchase flow that AuthHelper ran.
 */
public interface ActivityCallback {

    /**
     * Called at most once per flow; the request carries the product that was asked for.
     */
    void onAuthResult(AuthState state, AuthRequest request);
}
