package tech.lorrivel;

import android.content.Context;

/**
 * Runnable wrapper that runs the sync for one sender off the caller's thread.
 */
final class SyncTask implements Runnable {
  final Context context;
  final String sender;

  SyncTask(Context context, String sender) {
    this.context = context;
    this.sender = sender;
  }

  @Override
  public void run() {
    // Runs on whatever thread executes this task.
    SettingsStore.syncAll(context, sender);
  }

}
