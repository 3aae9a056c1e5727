/*
 * Runnable posted by DelayedHideListener that hides the main screen's slide icon. It reaches the
 * activity through its owner.
 */
package tech.lorrivel;

import android.view.View;

import com.norvetra.vpn.activity.MainActivity;

class HideViewTask implements Runnable {

    final DelayedHideListener owner;

    HideViewTask(DelayedHideListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MainActivity.getSlideIcon(owner.activity).setVisibility(View.GONE);
    }
}
