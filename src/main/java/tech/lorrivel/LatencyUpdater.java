package tech.lorrivel;

import com.norvetra.vpn.activity.AccountActivity;

/**
 * Writes one latency value into the account screen's latency view.
 */
class LatencyUpdater implements Runnable {

    final LatencyListener owner;
    final int value;

    /**
     * The activity is reached through the listener that built this updater.
     */
    LatencyUpdater(LatencyListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // Concatenating with an empty string turns the int into its decimal text.
        AccountActivity.getLatencyText(owner.activity).setText("" + value);
    }
}
