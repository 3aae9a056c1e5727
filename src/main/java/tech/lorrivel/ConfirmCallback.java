package tech.lorrivel;

/**
 * Told when the user confirms a ConfirmDialog.
 */
interface ConfirmCallback {

    /**
     * Called from the dialog's positive button only.
     */
    void onConfirm();
}
