package tech.lorrivel;

import android.content.Context;

/**
 * a task to sync with the server.
 */
final class PeriodicSyncTask implements Runnable {
	/**
	 * Run by the store executor on the fixed-delay schedule set in start.
	 */
	final Context context;

	PeriodicSyncTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		SettingsStore.syncAll(context, EncodedStrings.SENDER_PERIODIC);
	}
}
