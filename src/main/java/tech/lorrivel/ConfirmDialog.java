package tech.lorrivel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.marsvpn.unlimit.security.R;

/**
 * Tells the outcome of a purchase: type 1 paid, type 2 declined. Its button runs the callback,
 * if there is one.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Any type other than 2, including an unset 0, shows the paid message. Type and callback are
     * plain fields, so a recreated dialog starts with type 0 and no callback.
     */
    private int type;

    private ConfirmCallback callback;

    public void setType(int type) {
        this.type = type;
    }

    void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so the back key and outside taps do nothing and the button is the only
        // way out.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setMessage(type == 2 ? R.string.purchase_declined : R.string.purchase_paid)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .create();
    }
}
