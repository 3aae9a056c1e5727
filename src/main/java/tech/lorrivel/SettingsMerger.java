/*
 * Runnable that merges a SettingsUpdate into the stored SettingsMap. Entries with a value are put,
 * entries with a null value remove their key, and entries with a null key are ignored. The result
 * is saved only when it no longer matches the loaded settings, and every exception is swallowed,
 * so failures stay silent.
 */
package tech.lorrivel;

import android.content.Context;


final class SettingsMerger implements Runnable {
  final SettingsUpdate update;
  final Context context;

  SettingsMerger(SettingsUpdate update, Context context) {
    this.update = update;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      if (update != null) {
        AnalyticsDatabase store = SettingsStore.getEventStore(context);
        SettingsMap settings = store.getSettings();
        // No stored settings is treated as an empty SettingsMap.
        if (settings == null) {
          settings = new SettingsMap();
        }
        SettingsMap newSettings = new SettingsMap(settings);
        if (update.getEntries() != null && update.getCount() > 0) {
          for (SettingsEntry entry: update.getEntries()) {
            if (entry.getKey() != null) {
              if (entry.getValue() != null) {
                newSettings.put(entry.getKey(), entry.getValue());
              } else {
                // an entry without a value removes the key
                if (newSettings.getEntries() != null) {
                  newSettings.getEntries().remove(entry.getKey());
                }
              }
            }
          }
        }
        if (!newSettings.matches(settings)) {
          store.save(newSettings);
        }
      }
    } catch (Exception ignore) {}
  }

}
