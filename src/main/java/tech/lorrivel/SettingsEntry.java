package tech.lorrivel;

/**
 * One property change: a key and its new value; a null value removes the key.
 */
public class SettingsEntry {

    /**
     * This is a null value's key to remove.
     */
    private final String key;

    private final String value;

    public SettingsEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
