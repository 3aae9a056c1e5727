/*
 * Confirm callback for a declined auth result. It clears the VIP flag, opens the main screen and
 * finishes the auth screen.
 */
package tech.lorrivel;

import android.content.Intent;

import com.norvetra.vpn.activity.MainActivity;

class DeclineHandler implements ConfirmCallback {

    final AuthCallbackImpl owner;

    DeclineHandler(AuthCallbackImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        AppSettings.getInstance().setVipActive(false);

        owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
        owner.activity.finish();
    }
}
