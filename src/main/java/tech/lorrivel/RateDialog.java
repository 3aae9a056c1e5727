package tech.lorrivel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.marsvpn.unlimit.security.R;

/**
 * Asks the user to rate the app in the store.
 */
public class RateDialog extends DialogFragment {

    /** The connection after which the dialog shows, once. */
    static final int SHOW_AT_CONNECTION = 3;

    public static boolean shouldShow() {
        // True only when the launch count is exactly 3, so the dialog is offered on that one
        // launch and never after.
        return AppSettings.getInstance().getLaunchCount() == SHOW_AT_CONNECTION;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null negative listener only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getActivity().getPackageName()))))
                .setNegativeButton(R.string.later, null)
                .create();
    }
}
