package tech.lorrivel;

import com.norvetra.vpn.activity.AccountActivity;

/**
 * Writes one latency value into the account screen's counter view.
 */
class CounterUpdater implements Runnable {

    final CounterListener owner;
    final int value;

    CounterUpdater(CounterListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // Concatenating with an empty string turns the int into its decimal text.
        AccountActivity.getCountText(owner.activity).setText("" + value);
    }
}
