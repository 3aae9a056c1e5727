/*
 * Runnable posted by AnalyticsClient that asks SettingsStore for an immediate sync tagged as a
 * flush.
 */
package tech.lorrivel;

class FlushTask implements Runnable {

	final AnalyticsClient client;

	FlushTask(AnalyticsClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		SettingsStore.sendTask(client.appContext, EncodedStrings.SENDER_FLUSH);
	}

}
