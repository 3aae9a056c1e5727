package tech.lorrivel;

import android.content.Context;

/**
 * Runnable wrapper that runs the store cleanup for one key off the caller's thread.
 */
final class StoreCleanupWorker implements Runnable {
  final Context context;
  final String key;

  StoreCleanupWorker(Context context, String key) {
    this.context = context;
    this.key = key;
  }

  @Override
  public void run() {
    SettingsStore.syncAll(context, key);
  }

}
