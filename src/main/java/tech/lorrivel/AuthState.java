package tech.lorrivel;

/**
 * The outcome of a purchase flow: paid, or declined by the user or the store.
 */
public class AuthState {

    private final boolean success;

    public AuthState(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Every outcome that is not a success counts as declined; there is no third state.
     */
    public boolean isDeclined() {
        return !success;
    }
}
