package tech.lorrivel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.marsvpn.unlimit.security.R;

/**
 * Tells the user that there is no network.
 */
public class NetworkErrorDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The only button is OK with a null listener, so pressing it just closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_network)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
