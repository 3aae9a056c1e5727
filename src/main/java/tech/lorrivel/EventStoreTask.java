/*
 * Runnable that writes one event record into the event store; an exception while storing is
 * swallowed, dropping the record.
 */
package tech.lorrivel;

import android.content.Context;

final class EventStoreTask implements Runnable {
	final DetailedRecord record;
	final Context context;

	EventStoreTask(DetailedRecord record, Context context) {
		this.record = record;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			SettingsStore.getEventStore(context).addEvent(record);
		} catch (Exception exc) {

		}
	}
}
