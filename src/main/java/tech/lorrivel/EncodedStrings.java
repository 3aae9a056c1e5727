package tech.lorrivel;

/**
 * The analytics SDK's constant texts. Their values were hidden; each stands here under its own
 * name, except the values that must work: the charset, the preferences name and the collector's
 * endpoint paths.
 */
public class EncodedStrings {

    /**
     * Text is encoded and decoded with this charset; both sides must use the same one.
     */
    public static final String CHARSET_NAME = "UTF-8";

    /**
     * A new name opens a different preferences file, so values saved under the old name would no
     * longer be read.
     */
    public static final String PREFS_NAME = "analytics";

    /**
     * Each endpoint path keeps its leading slash.
     */
    public static final String ENDPOINT_SETTINGS = "/settings";

    public static final String ENDPOINT_SESSIONS = "/sessions";

    public static final String ENDPOINT_EVENTS = "/events";

    public static final String ENDPOINT_ERRORS = "/errors";

    public static final String KEY_CATEGORY = "KEY_CATEGORY";

    public static final String KEY_EVENT = "KEY_EVENT";

    public static final String KEY_VALUE = "KEY_VALUE";

    public static final String ERROR_INVALID_EVENT_NAME = "ERROR_INVALID_EVENT_NAME";

    public static final String ERROR_INVALID_CATEGORY = "ERROR_INVALID_CATEGORY";

    public static final String ERROR_INVALID_PROPERTY_KEY = "ERROR_INVALID_PROPERTY_KEY";

    public static final String LOGGER_TAG = "LOGGER_TAG";

    public static final String PREF_LAST_TIME = "PREF_LAST_TIME";

    public static final String PREF_LAST_SETTINGS = "PREF_LAST_SETTINGS";

    public static final String PREF_CONFIG = "PREF_CONFIG";

    public static final String STORE_SUFFIX = "STORE_SUFFIX";

    public static final String ACTION_SETTINGS_CHANGED = "ACTION_SETTINGS_CHANGED";

    public static final String SENDER_FLUSH = "SENDER_FLUSH";

    public static final String SENDER_PERIODIC = "SENDER_PERIODIC";

    public static final String SENDER_TRIM_MEMORY = "SENDER_TRIM_MEMORY";
}
