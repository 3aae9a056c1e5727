package tech.lorrivel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * AnalyticsClient handles instance creation, event tracking and session tracking.
 */
public final class AnalyticsClient {

	/**
	 * Volatile so that the unlocked read in getInstance sees a fully built client.
	 */
	private static volatile AnalyticsClient instance = null;

	static final Logger logger = LoggerFactory.getLogger(AnalyticsClient.class);

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	final Runnable flushTask = new FlushTask(this);

	private final int versionCode;

	final private WeakHashMap<Object, TimeInterval> activeSessions = new WeakHashMap<>();
	final private HashMap<String, TimeInterval> sessionsByName = new HashMap<>();

	public static final String CATEGORY_KEY = EncodedStrings.KEY_CATEGORY;
	public static final String LABEL_KEY = EncodedStrings.KEY_EVENT;
	public static final String VALUE_KEY = EncodedStrings.KEY_VALUE;

	final Context appContext;
	private Config config;

	/**
	 * @param context Android application context
	 */
	private AnalyticsClient(Context context) {
		// Only the application context is held, so a passed Activity is not kept alive by this
		// singleton.
		appContext = context.getApplicationContext();

		versionCode = PackageInfoUtils.getVersionCode(appContext);
		EventTracker.init(appContext);
	}

	/**
	 * Returns the shared instance, creating it on first use.
	 *
	 * @param context Android context
	 */
	public static AnalyticsClient getInstance(Context context) {
		if (instance != null) {
			return instance;
		}
		synchronized (AnalyticsClient.class) {
			if (instance != null) {
				return instance;
			}
			instance = new AnalyticsClient(context);
			return instance;
		}
	}

	/**
	 * Initializes the client with the given configuration; may be called only once.
	 */
	public AnalyticsClient init(Config config) {
		System.currentTimeMillis();

		// A second call throws even when it passes the same config.
		if (this.config != null) {
			throw new IllegalStateException("initialized!");
		}
		if (config == null) {
			throw new IllegalArgumentException();
		}

		this.config = config;
		System.currentTimeMillis();
		StringBundle savedConfig = new StringBundle();

		savedConfig.setApiKey(config.apiKey);
		savedConfig.setApiSecret(config.apiSecret);
		savedConfig.setChannel(config.channel);
		savedConfig.setUserId(config.userId);

		SettingsStore.start(appContext, savedConfig);
		SystemInfo.init(appContext);

		// Relies on the application context being the Application object.
		Application application = (Application) appContext;
		application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
		application.registerComponentCallbacks(new MemoryTrimCallbacks(this));
		flushEnabled = true;

		return this;
	}

	/**
	 * Removing before reposting means a burst of calls yields one flush, 2000 ms after the last
	 * call. Nothing is posted before init, which sets flushEnabled.
	 */
	private void scheduleFlush() {
		if (flushEnabled) {
			mainHandler.removeCallbacks(flushTask);
			mainHandler.postDelayed(flushTask, 2000);
		}
	}

	private boolean flushEnabled = false;

	/**
	 * Before init any name passes, and while trackingEnabled is set an empty name passes too.
	 */
	boolean isEventNameValid(String eventName) {
		return config == null
				|| config.trackingEnabled
				|| !StringUtils.isEmpty(eventName);
	}

	/**
	 * Before init, or while debugMode is set, an empty category passes.
	 */
	boolean isCategoryValid(String category) {
		return config == null
				|| config.debugMode
				|| !StringUtils.isEmpty(category);
	}

	/**
	 * Queues an analytics event.
	 *
	 * @param eventName  Event name
	 * @param category   Event category
	 * @param attributes Extra attributes
	 */
	public void track(String eventName, String category, Map<String, Object> attributes) {

		if (!isEventNameValid(eventName)) {
			throw new IllegalArgumentException(EncodedStrings.ERROR_INVALID_EVENT_NAME);
		}
		if (!isCategoryValid(category)) {
			throw new IllegalArgumentException(EncodedStrings.ERROR_INVALID_CATEGORY);
		}

		// The LABEL_KEY attribute becomes the label and the VALUE_KEY attribute becomes the value.
		// Both are removed from a copy so they are not also sent as attributes, and the caller's
		// map stays unchanged.
		final String label = getLabel(attributes);
		final Object value = (attributes != null ? attributes.get(VALUE_KEY) : null);

		getNumericValue(attributes);

		// Failures inside this block are swallowed, so the event is dropped without an error.
		try {
			Map<String, Object> extraAttributes = null;

			if (attributes != null) {
				extraAttributes = new HashMap<String, Object>(attributes);
			}
			if (extraAttributes != null) {
				extraAttributes.remove(LABEL_KEY);
				extraAttributes.remove(VALUE_KEY);
			}

			DetailedRecord record = new DetailedRecord();
			record.setEventName(eventName);
			record.setCategory(category);
			record.setLabel(label);
			record.setValue(value != null ? StringUtils.stringify(value) : null);
			record.setAttributes(toJson(extraAttributes));

			record.setSessionId(SessionIds.current());
			record.setVersionCode(versionCode);

			record.setTimestamp(System.currentTimeMillis());

			SettingsStore.enqueueEvent(appContext, record);
			scheduleFlush();
		} catch (Exception exc) {

		}
	}

	/**
	 * Log the time users spend on the specific system
	 *
	 * @param source A page, a screen or a fragment, etc
	 * @param label  A label
	 */
	public void startSession(Object source, String label) {
		// Wall-clock time is recorded alongside elapsedRealtime, which does not jump when the
		// device clock is changed.
		final long time = System.currentTimeMillis();
		final long realtime = SystemClock.elapsedRealtime();
		final String name = source.getClass().getName();

		// Weak keys let the entry of a source that is collected without endSession disappear.
		// Starting again for the same source replaces its earlier interval.
		synchronized (activeSessions) {
			activeSessions.put(source, new TimeInterval(name, label, time, time, realtime, realtime));
		}
	}

	public void startSession(Object source) {
		startSession(source, null);
	}

	public void endSession(Object source) {
		final long time = System.currentTimeMillis();
		final long realtime = SystemClock.elapsedRealtime();
		final String name = source.getClass().getName();

		TimeInterval session;
		synchronized (activeSessions) {
			session = activeSessions.remove(source);
		}

		// Ending a source that was never started, or was already ended, enqueues nothing.
		if (session != null) {
			session.setEndTime(time);
			session.setEndRealtime(realtime);

			SettingsStore.enqueueSession(appContext, session);
			scheduleFlush();
		}
	}

	/**
	 * Attaches custom user properties.
	 *
	 * @param updates Map from String property keys to String values
	 * @throws IllegalArgumentException if the update map contains an empty or null key.
	 */

	public void trackProperties(Map<String, String> updates) {
		// A null or empty map does nothing. An empty key throws before anything is queued, even if
		// the other keys were valid.
		if (updates != null && updates.size() > 0) {
			SettingsUpdate props = new SettingsUpdate();

			for (String key : updates.keySet()) {
				if (StringUtils.isEmpty(key)) {
					throw new IllegalArgumentException(EncodedStrings.ERROR_INVALID_PROPERTY_KEY);
				}
				props.addEntry(new SettingsEntry(key, updates.get(key)));
			}

			SettingsStore.enqueueProperties(appContext, props);
			scheduleFlush();
		}
	}

	static String getLabel(Map<String, Object> attributes) {
		Object label = (attributes != null ? attributes.get(LABEL_KEY) : null);
		return label != null ? label.toString() : null;
	}

	/**
	 * Accepts any Number, truncated by longValue, or a decimal string; anything else yields null.
	 * For example, "42" gives 42 and 4.9 gives 4.
	 */
	static Long getNumericValue(Map<String, Object> attributes) {
		Object value = (attributes != null ? attributes.get(VALUE_KEY) : null);
		Long lvalue = null;

		if (value instanceof Number) {
			lvalue = ((Number) value).longValue();
		} else if (value instanceof String) {
			try {
				lvalue = Long.parseLong((String) value);
			} catch (Exception exc) {

			}
		}

		return lvalue;
	}

	/**
	 * Returns null for a null or empty map. A value that JSONObject rejects, such as NaN, is
	 * skipped instead of failing the whole object.
	 */
	static String toJson(Map<String, Object> attr) {
		String result = null;
		if (attr != null && attr.size() > 0) {
			JSONObject json = new JSONObject();

			for (String key : attr.keySet()) {
				try {
					json.put(key, attr.get(key));
				} catch (Exception exc) {

				}
			}

			result = json.toString();
		}
		return result;
	}
}
