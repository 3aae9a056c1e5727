/*
 * Turns an auth result into a confirm dialog on the auth screen. A declined result shows type 2
 * with DeclineHandler, and any other result shows type 1 with AcceptHandler. Both handlers reach
 * the activity through this object's field.
 */
package tech.lorrivel;

import com.norvetra.vpn.MyApp;
import com.norvetra.vpn.activity.AuthActivity;

public class AuthCallbackImpl implements ActivityCallback {

    final AuthActivity activity;

    public AuthCallbackImpl(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthResult(AuthState authState, AuthRequest nextRequest) {
        ConfirmDialog dialog = new ConfirmDialog();
        if (authState.isDeclined()) {
            MyApp.logEvent(EncodedConstants.textValue034);

            dialog.setType(2);
            dialog.setCallback(new DeclineHandler(this));
            dialog.show(activity.getFragmentManager(), "");
        } else {
            MyApp.logEvent(EncodedConstants.textValue033);

            dialog.setType(1);
            dialog.setCallback(new AcceptHandler(this));
            dialog.show(activity.getFragmentManager(), "");

            // Reconnect runs right after the dialog is shown. It does not wait for the user to
            // confirm.
            VpnManager.getInstance().reconnect();
        }
    }
}
