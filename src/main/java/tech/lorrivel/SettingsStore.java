/*
 * Keeps the client configuration and a per-process event store, and moves queued data to the
 * server on one background thread. AnalyticsClient hands events, sessions and property updates to
 * the enqueue methods, which submit store tasks to the single-thread executor so writes and syncs
 * never overlap. start must run first: it caches and saves the configuration and schedules the
 * periodic sync, and syncAll does nothing until a configuration can be found. A sync first checks
 * settings with the server; only when that succeeds are sessions, events, properties and errors
 * sent, each in batches deleted locally only after the server accepts them.
 */
package tech.lorrivel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings Store class
 */
public class SettingsStore {

	private static final Logger logger = LoggerFactory.getLogger(EncodedStrings.LOGGER_TAG);

	/**
	 * key/value data store for caching some data locally.
	 */
	private static final String prefsName = EncodedStrings.PREFS_NAME;
	/**
	 * Preference keys for the last server timestamp, the last settings string and the saved
	 * configuration, all kept in the prefsName file.
	 */
	private static final String keyLastTime = EncodedStrings.PREF_LAST_TIME;
	private static final String keyLastSettings = EncodedStrings.PREF_LAST_SETTINGS;
	private static final String keyConfig = EncodedStrings.PREF_CONFIG;
	/**
	 * Appended after an underscore to the process name to form the event store name in
	 * getEventStore.
	 */
	private static final String processSuffix = EncodedStrings.STORE_SUFFIX;

	/**
	 * A single thread runs queued events, sessions, properties and syncs one at a
	 * time, in submission order.
	 */
	private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	// local cache
	private static RequestSerializer encoder;
	/**
	 * Created lazily by getEventStore and then reused for the life of the process, whatever
	 * context later calls pass.
	 */
	private static AnalyticsDatabase eventStore;

	/**
	 * In-memory copy of the configuration, set by start or reloaded from preferences by getConfig.
	 */
	private static StringBundle clientConfig;
	/**
	 * Last property snapshot sent by trackPropertiesIfChanged; null until the first sync in this
	 * process.
	 */
	private static EventRecord lastProperties = null;

	/**
	 * Stores the configuration and schedules the periodic sync.
	 *
	 * @param context Android application context
	 * @param value   Configuration object
	 */
	static void start(Context context, StringBundle config) {
		// A null configuration is rejected before anything is cached or scheduled.
		if (config == null) {
			throw new IllegalArgumentException();
		}

		clientConfig = config;
		// Saving to preferences lets getConfig recover the configuration when the static copy is
		// empty.
		saveObject(context, keyConfig, config);

		// The first sync runs 5000 ms after start, then 120000 ms after each run ends; each call
		// to start schedules another such task.
		executor.scheduleWithFixedDelay(
				new PeriodicSyncTask(context),
				5000,
				120000,
				TimeUnit.MILLISECONDS);
	}

	/**
	 * Store tasks run on the executor thread in submission order, so an event queued before a
	 * flush is stored before that flush's sync reads the store.
	 */
	static void enqueueEvent(Context context, DetailedRecord record) {
		executor.submit(new EventStoreTask(record, context));
	}

	static void enqueueSession(Context context, TimeInterval record) {
		executor.submit(new SessionStoreTask(record, context));
	}

	static void enqueueProperties(Context context, SettingsUpdate properties) {
		executor.submit(new SettingsMerger(properties, context));
	}

	public static void sendTaskDelayed(final Context context, final String sender, long interval) {
		// A zero or negative interval runs SyncTask at once; otherwise DelayedSyncTask
		// runs after the delay.
		if (interval <= 0) {
			// With interval 0, as from sendTask, the sync joins the queue behind work already
			// submitted.
			executor.submit(new SyncTask(context, sender));
		} else {
			// The trim-memory callback passes 2000, so its DelayedSyncTask runs about two seconds
			// later on the same thread.
			executor.schedule(new DelayedSyncTask(context, sender), interval, TimeUnit.MILLISECONDS);
		}
	}

	public static void sendTask(Context context, String sender) {
		sendTaskDelayed(context, sender, 0);
	}

	/**
	 * Synchronize settings and records with the server
	 *
	 * @param context Android application context
	 * @param sender  Task entrance name
	 */
	static void syncAll(Context context, String sender) {
		// Without a configuration, cached or saved by start, the API key every request needs is
		// missing, so the sync is skipped.
		StringBundle config = getConfig(context);
		if (config == null) {
			return;
		}
		try {
			// Data is sent only after settings are accepted or unchanged; a false from one send
			// step does not stop the later steps, but any exception ends the sync silently and
			// leaves unsent rows for the next run.
			if (syncSettings(context)) {
				sendSessions(context);
				sendEvents(context);

				trackPropertiesIfChanged(context);
				sendErrors(context);
			}
		} catch (Exception exc) {

		}
	}

	/**
	 * Returns the cached configuration, else the one saved in preferences, caching it; null when
	 * neither exists.
	 */
	private static StringBundle getConfig(Context context) {
		StringBundle result = null;
		if (clientConfig != null) {
			result = clientConfig;
		} else {
			result = loadObject(context, keyConfig, StringBundle.class);
			if (result != null) {
				clientConfig = result;
			}
		}
		return result;
	}

	/**
	 * Gets the store file
	 *
	 * @param context Android application context
	 * @return A store file object
	 */
	static AnalyticsDatabase getEventStore(Context context) {
		if (eventStore != null) {
			return eventStore;
		}

		// Each process gets its own store named after the process, with the package name as
		// fallback when the process name is null or empty.
		String name = ProcessNameHelper.getProcessName(context);
		if (name == null || name.isEmpty()) {
			name = context.getPackageName();
		}

		eventStore = new AnalyticsDatabase(context, name + "_" + processSuffix);
		return eventStore;
	}

	private static RequestSerializer getEncoder(Context context) {
		if (encoder != null) {
			return encoder;
		}

		encoder = new RequestSerializer();
		return encoder;
	}

	/**
	 * A stored 0 means no server timestamp has been recorded; applySettings never stores 0.
	 */
	private static long getLastTime(Context context) {
		SharedPreferences sp = getPrefs(context);
		return sp.getLong(keyLastTime, 0);
	}

	/**
	 * Defaults to an empty string, so a non-empty settings string from the server counts as
	 * changed on the first sync.
	 */
	private static String getLastSettings(Context context) {
		SharedPreferences sp = getPrefs(context);
		return sp.getString(keyLastSettings, "");
	}

	/**
	 * Applies the given settings.
	 *
	 * @param context  Android application context
	 * @param settings Server information
	 * @return true if settings were given and their status is zero
	 */
	private static boolean applySettings(Context context, ServerSettings settings) {
		boolean result = false;

		if (settings != null) {
			boolean saved = false;
			final String packageName = context.getPackageName();

			SharedPreferences sp = getPrefs(context);
			SharedPreferences.Editor editor = sp.edit();

			// A zero timestamp is ignored and an unchanged one is not rewritten.
			if (settings.getTimestamp() != 0 && settings.getTimestamp() != getLastTime(context)) {
				editor.putLong(keyLastTime, settings.getTimestamp());
				saved = true;
			}

			// Only a changed settings string is stored and announced, by a broadcast limited to
			// this app's package with an action built from the package name.
			if (settings.getSettings() != null && !settings.getSettings().equals(getLastSettings(context))) {
				editor.putString(keyLastSettings, settings.getSettings());
				saved = true;

				// Send configuration broadcast
				Intent intent = new Intent(packageName + EncodedStrings.ACTION_SETTINGS_CHANGED);
				intent.setPackage(packageName);
				context.sendBroadcast(intent);
			}

			// The editor is applied only when at least one value changed.
			if (saved) {
				editor.apply();
			}

			// Status 0 means acceptance; a null response returns false, which makes callers keep
			// their data.
			result = settings.getStatus() == 0;
		}
		return result;
	}

	/**
	 * Builds the sync header from user, channel, machine name and current free and total memory;
	 * syncSettings and the session and error senders all use it.
	 */
	private static SyncRecord buildRequest(Context context, StringBundle config) {
		String machineName = SystemInfo.getMachineName(context);
		long free = SystemInfo.getFreeMemory(context);
		long total = SystemInfo.getTotalMemory(context);

		return RequestFactory.createSyncRecord(
				context,
				config.getUserId(),
				config.getChannel(),
				machineName,
				free,
				total);
	}

	private static boolean syncSettings(Context context) throws UnsupportedEncodingException, CodecException {

		// Load user config
		StringBundle config = getConfig(context);
		if (config == null) {
			return false;
		}

		// Load Store file
		AnalyticsDatabase store = getEventStore(context);
		SyncRecord lastSyncRecord = store.getLastSyncRecord();

		// Build request
		SyncRecord syncRecord = buildRequest(context, config);
		// If nothing in the header changed since the last accepted sync, no request is made and
		// the sync counts as successful.
		if (syncRecord.isEqualTo(lastSyncRecord)) {
			return true;
		}

		// Send request
		RequestSerializer encoder = getEncoder(context);
		CollectorRequest request = new CollectorRequest(context, config.getApiKey(), EncodedStrings.ENDPOINT_SETTINGS);
		ServerSettings settings = request.send(encoder.toBytes(syncRecord));

		if (applySettings(context, settings)) {
			// Saving only after acceptance means a rejected header is sent again on the next sync.
			store.saveSyncRecord(syncRecord);
			return true;
		}

		return false;
	}

	private static void trackPropertiesIfChanged(Context context) throws CodecException {
		StringBundle config = getConfig(context);

		// Snapshot of device properties for the configured channel, or for a null channel when no
		// configuration exists.
		EventRecord record = RequestFactory.createEventRecord(
				context,
				config != null ? config.getChannel() : null);

		// lastProperties lives only in memory, so the first sync after process start always sends
		// properties.
		if (lastProperties == null || !lastProperties.matchesEvent(record)) {
			// Changed properties go through trackProperties, which queues them on this same
			// executor behind the current sync and schedules a flush, so they are stored only
			// after this sync finishes.
			JSONObject json = JsonUtils.toJsonObject(record);
			AnalyticsClient.getInstance(context).trackProperties(RequestFactory.toStringMap(json));
			// Remembered only after the call, so if it throws, lastProperties is unchanged and the
			// next sync tries again.
			lastProperties = record;
		}
	}

	private static boolean sendEvents(Context context) throws UnsupportedEncodingException, JSONException, CodecException {

		StringBundle config = getConfig(context);
		if (config == null) {
			return false;
		}

		AnalyticsDatabase store = getEventStore(context);

		RequestSerializer encoder = getEncoder(context);

		CollectorRequest request = new CollectorRequest(context, config.getApiKey(), EncodedStrings.ENDPOINT_EVENTS);
		String machineName = SystemInfo.getMachineName(context);
		long free = SystemInfo.getFreeMemory(context);
		long total = SystemInfo.getTotalMemory(context);

		ContactRecord eventBatch = RequestFactory.createContactRecord(
				context,
				config.getUserId(),
				config.getChannel(),
				machineName,
				free,
				total
		);

		// The batch carries the last server timestamp stored by applySettings as its revision.
		eventBatch.setRevision(getLastTime(context));

		do {
			ArrayList<Long> handles = new ArrayList<>();
			// Loads up to 50 events and fills handles with theirs, for deletion after acceptance.
			List<DetailedRecord> list = store.loadEvents(50, handles);

			// An empty store ends the loop; this is the normal exit.
			if (list == null || list.size() <= 0) {
				break;
			}

			Vector<DetailedRecord> events = new Vector<>(list);
			if (events == null || events.size() <= 0) {
				break;
			}

			eventBatch.setItems(events);
			ServerSettings settings = request.send(encoder.toBytes(eventBatch));
			// A rejected or failed batch stops sending and keeps its events for the next sync.
			if (!applySettings(context, settings)) {
				return false;
			}

			// Deleting only after acceptance means each pass takes the next unsent batch; for
			// example 120 stored events go out as 50, 50 and 20.
			store.deleteEvents(handles);
		} while (true);

		return true;
	}

	private static boolean sendSessions(Context context) throws UnsupportedEncodingException, JSONException, CodecException {
		StringBundle config = getConfig(context);
		if (config == null) {
			return false;
		}

		AnalyticsDatabase store = getEventStore(context);

		RequestSerializer encoder = getEncoder(context);
		CollectorRequest request = new CollectorRequest(context, config.getApiKey(), EncodedStrings.ENDPOINT_SESSIONS);

		EntryBatch sessionBatch = new EntryBatch();
		// All session batches share one header built once before the loop.
		sessionBatch.setHeader(buildRequest(context, config));

		do {
			ArrayList<Long> handles = new ArrayList<>();
			// Sessions go in batches of up to 10, so 25 stored sessions take three requests of 10,
			// 10 and 5.
			List<TimeInterval> list = store.loadSessions(10, handles);

			if (list == null || list.size() <= 0) {
				break;
			}

			Vector<TimeInterval> sessions = new Vector<>(list);
			if (sessions == null || sessions.size() <= 0) {
				break;
			}

			sessionBatch.setEntries(sessions);
			ServerSettings settings = request.send(encoder.toBytes(sessionBatch));
			// As with events, rejection keeps the loaded sessions for a later sync.
			if (!applySettings(context, settings)) {
				return false;
			}

			store.deleteSessions(handles);
		} while (true);

		return true;
	}

	private static boolean sendErrors(Context context) throws UnsupportedEncodingException, JSONException, CodecException {

		StringBundle config = getConfig(context);
		if (config == null) {
			return false;
		}

		AnalyticsDatabase store = getEventStore(context);

		RequestSerializer encoder = getEncoder(context);
		CollectorRequest request = new CollectorRequest(context, config.getApiKey(), EncodedStrings.ENDPOINT_ERRORS);

		ErrorBatch errorBatch = new ErrorBatch();
		errorBatch.setSyncRecord(buildRequest(context, config));

		do {
			ArrayList<Long> handles = new ArrayList<>();
			// Errors go in batches of up to 50 under the same delete-after-acceptance rule.
			List list = store.loadErrors(50, handles);

			if (list == null || list.size() <= 0) {
				break;
			}

			Vector errors = new Vector(list);

			errorBatch.setErrors(errors);
			ServerSettings settings = request.send(encoder.toBytes(errorBatch));
			if (!applySettings(context, settings)) {
				return false;
			}

			store.deleteErrors(handles);
		} while (true);

		return true;
	}

	/**
	 * Load preference with the given name.
	 *
	 * @param context Android application context
	 * @return A preference with the given name
	 */
	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	// save object to shared preferences
	static <T extends BinaryRecord> void saveObject(Context context, String tag, T obj) {
		// A null object leaves any stored value unchanged.
		if (obj == null) {
			return;
		}

		try {
			SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			if (sp != null) {
				// The object is stored as its JSON bytes decoded as UTF-8; any failure is
				// swallowed and nothing is written.
				String json = new String(JsonUtils.toBytes(obj), "utf-8");

				SharedPreferences.Editor editor = sp.edit();
				editor.putString(tag, json);
				editor.apply();
			}
		} catch (Throwable exc) {

		}
	}

	// load an object from shared preferences
	static <T extends BinaryRecord> T loadObject(Context context, String tag, Class<T> clazz) {
		T result = null;

		try {
			SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			if (sp != null) {
				String json = sp.getString(tag, null);

				// A missing or empty entry, or a failure while reading or parsing, yields null.
				if (!StringUtils.isEmpty(json)) {
					result = JsonUtils.fromBytes(json.getBytes("utf-8"), clazz);
				}
			}
		} catch (Throwable exc) {

		}
		return result;
	}
}
