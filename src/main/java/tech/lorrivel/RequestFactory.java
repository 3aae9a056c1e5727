package tech.lorrivel;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the records a sync sends from the values passed and the device. A ContactRecord carries
 * the SyncRecord's fields under the same keys (its field N+100 is the SyncRecord's field N), so
 * each value goes to the matching field of both.
 */
public class RequestFactory {

    /**
     * Package name, version code and SDK level are read here. The other five values are passed in.
     */
    public static SyncRecord createSyncRecord(Context context, String userId, String channel, String machineName, long free, long total) {
        SyncRecord record = new SyncRecord();
        record.setCacheKey(context.getPackageName());
        record.setOwner(userId);
        record.setRegion(channel);
        // This is 0 when the package manager does not know the package.
        record.setRevision(PackageInfoUtils.getVersionCode(context));
        record.setLabel(machineName);
        // The priority field carries the platform's SDK level.
        record.setPriority(Build.VERSION.SDK_INT);
        record.setSequence(free);
        record.setOffset(total);
        return record;
    }

    /**
     * Sets the same values as createSyncRecord into the ContactRecord's matching fields. Keep the
     * two methods in step.
     */
    public static ContactRecord createContactRecord(Context context, String userId, String channel, String machineName, long free, long total) {
        ContactRecord record = new ContactRecord();
        record.setName(context.getPackageName());
        record.setTitle(userId);
        record.setSummary(channel);
        record.setCount(PackageInfoUtils.getVersionCode(context));
        record.setAddress(machineName);
        record.setLevel(Build.VERSION.SDK_INT);
        record.setStartTime(free);
        record.setEndTime(total);
        return record;
    }

    /**
     * The device and app facts sent as the user's properties.
     */
    public static EventRecord createEventRecord(Context context, String channel) {
        // The app version goes out as text, for example "42", or "0" when the package is not
        // found.
        EventRecord record = new EventRecord();
        record.setDeviceModel(Build.MODEL);
        record.setOsVersion(Build.VERSION.RELEASE);
        record.setAppVersion(String.valueOf(PackageInfoUtils.getVersionCode(context)));
        // This is the locale's underscore form, for example "en_US".
        record.setLocale(Locale.getDefault().toString());
        record.setReferrer(channel);
        return record;
    }

    /**
     * Each key of the object to its value as text.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects and arrays become their JSON text.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
