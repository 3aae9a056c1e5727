package tech.lorrivel;

import java.util.Vector;

/**
 * A batch of property changes, applied in the order they were added.
 */
public class SettingsUpdate {

    /**
     * Vector keeps the order in which entries are added.
     */
    private final Vector<SettingsEntry> entries = new Vector<>();

    public void addEntry(SettingsEntry entry) {
        entries.addElement(entry);
    }

    public Vector<SettingsEntry> getEntries() {
        // This is the live list; changes made through it change this batch.
        return entries;
    }

    public int getCount() {
        return entries.size();
    }
}
