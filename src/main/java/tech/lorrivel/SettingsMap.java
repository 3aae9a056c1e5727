package tech.lorrivel;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's properties, key to value.
 */
public class SettingsMap {

    private final Map<String, String> entries;

    public SettingsMap() {
        entries = new HashMap<>();
    }

    public SettingsMap(SettingsMap other) {
        // The copy has its own map, so puts on either side do not reach the other.
        entries = new HashMap<>(other.entries);
    }

    public void put(String key, String value) {
        entries.put(key, value);
    }

    public Map<String, String> getEntries() {
        // This is the live map; changes made through it change this object.
        return entries;
    }

    public boolean matches(SettingsMap other) {
        // Compares keys and values, regardless of order. A null argument never matches.
        return other != null && entries.equals(other.entries);
    }
}
