/*
 * Component callbacks that ignore configuration and low-memory notices and react only to the
 * UI-hidden trim level.
 */
package tech.lorrivel;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

class MemoryTrimCallbacks implements ComponentCallbacks2 {

	final AnalyticsClient client;

	MemoryTrimCallbacks(AnalyticsClient client) {
		this.client = client;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Ignore
	}

	@Override
	public void onLowMemory() {
		// Ignore
	}

	@Override
	public void onTrimMemory(int level) {
		// When the app's UI leaves view, a sync is queued to run 2000 ms later.
		if (level == TRIM_MEMORY_UI_HIDDEN) {

			SettingsStore.sendTaskDelayed(client.appContext, EncodedStrings.SENDER_TRIM_MEMORY, 2000);
		}
	}
}
