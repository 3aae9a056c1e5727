/*
 * Runnable that writes one finished session interval into the event store; any exception while
 * storing is swallowed and the interval dropped.
 */
package tech.lorrivel;

import android.content.Context;

final class SessionStoreTask implements Runnable {
	final TimeInterval record;
	final Context context;

	SessionStoreTask(TimeInterval record, Context context) {
		this.record = record;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			SettingsStore.getEventStore(context).addSession(record);
		} catch (Exception exc) {

		}
	}
}
