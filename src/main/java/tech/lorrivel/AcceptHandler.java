/*
 * Confirm callback for an accepted auth result. It sets the VIP flag, opens the main screen and
 * finishes the auth screen.
 */
package tech.lorrivel;

import android.content.Intent;

import com.norvetra.vpn.activity.MainActivity;

class AcceptHandler implements ConfirmCallback {

    final AuthCallbackImpl owner;

    AcceptHandler(AuthCallbackImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        AppSettings.getInstance().setVipActive(true);

        owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
        // Finishing after the start takes the auth screen off the back stack.
        owner.activity.finish();
    }
}
