package tech.lorrivel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The per-process analytics store, one SQLite database: queued events, sessions and errors (each
 * row a record's JSON text; its row id is the handle the delete calls take), the last accepted
 * sync record and the user's properties.
 */
public class AnalyticsDatabase extends SQLiteOpenHelper {

    private static final String EVENTS = "events";

    private static final String SESSIONS = "sessions";

    private static final String ERRORS = "errors";

    private static final String SYNC = "sync";

    private static final String PROPERTIES = "properties";

    public AnalyticsDatabase(Context context, String name) {
        // Schema version 1. onUpgrade does nothing, so raising this leaves the existing tables
        // unchanged.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Events, sessions, errors and sync share one shape: an autoincrement row id and the
        // record's JSON text.
        for (String table : new String[] {EVENTS, SESSIONS, ERRORS, SYNC}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL)");
        }
        // Properties keep key and value in separate columns, and value may be null.
        db.execSQL("CREATE TABLE " + PROPERTIES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addEvent(DetailedRecord record) throws CodecException {
        add(EVENTS, record);
    }

    /**
     * The loaded rows' ids are appended to handles in the same order, for a later deleteEvents.
     */
    public List<DetailedRecord> loadEvents(int limit, List<Long> handles) throws CodecException {
        return load(EVENTS, limit, handles, DetailedRecord.class);
    }

    public void deleteEvents(List<Long> handles) {
        delete(EVENTS, handles);
    }

    public void addSession(TimeInterval record) throws CodecException {
        add(SESSIONS, record);
    }

    public List<TimeInterval> loadSessions(int limit, List<Long> handles) throws CodecException {
        return load(SESSIONS, limit, handles, TimeInterval.class);
    }

    public void deleteSessions(List<Long> handles) {
        delete(SESSIONS, handles);
    }

    /**
     * The stored error reports, each the text it was stored as.
     */
    public List<String> loadErrors(int limit, List<Long> handles) {
        return loadTexts(ERRORS, limit, handles);
    }

    public void deleteErrors(List<Long> handles) {
        delete(ERRORS, handles);
    }

    /**
     * The last sync record the collector accepted, or null before the first.
     */
    public SyncRecord getLastSyncRecord() throws CodecException {
        // saveSyncRecord always writes row id 1, so the table holds at most one row and reading
        // one is enough. The handles are not needed here.
        List<SyncRecord> last = load(SYNC, 1, new ArrayList<Long>(), SyncRecord.class);
        return last.isEmpty() ? null : last.get(0);
    }

    public void saveSyncRecord(SyncRecord record) throws CodecException {
        ContentValues values = new ContentValues();
        // A fixed row id with CONFLICT_REPLACE overwrites the previous record instead of adding a
        // second one.
        values.put("_id", 1);
        values.put("data", JsonUtils.toJsonObject(record).toString());
        getWritableDatabase().insertWithOnConflict(SYNC, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public SettingsMap getSettings() {
        SettingsMap settings = new SettingsMap();
        // Rows come back in insertion order.
        try (Cursor cursor = getReadableDatabase().query(PROPERTIES, new String[] {"key", "value"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                settings.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return settings;
    }

    /**
     * Replaces the stored properties with the given ones.
     */
    public void save(SettingsMap settings) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction, so a failure part way leaves the old
        // properties in place.
        db.beginTransaction();
        try {
            db.delete(PROPERTIES, null, null);
            for (java.util.Map.Entry<String, String> entry : settings.getEntries().entrySet()) {
                ContentValues values = new ContentValues();
                values.put("key", entry.getKey());
                values.put("value", entry.getValue());
                db.insert(PROPERTIES, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void add(String table, BinaryRecord record) throws CodecException {
        ContentValues values = new ContentValues();
        // Stored as the JSON object's text; load reads it back from the text's UTF-8 bytes.
        values.put("data", JsonUtils.toJsonObject(record).toString());
        getWritableDatabase().insert(table, null, values);
    }

    private <T extends BinaryRecord> List<T> load(String table, int limit, List<Long> handles, Class<T> clazz) throws CodecException {
        List<T> records = new ArrayList<>();
        for (String text : loadTexts(table, limit, handles)) {
            // By now handles already hold every loaded row id, so a row that fails to decode
            // throws after they were added.
            records.add(JsonUtils.fromBytes(text.getBytes(StandardCharsets.UTF_8), clazz));
        }
        return records;
    }

    /**
     * The oldest rows first, at most limit of them; their row ids are added to handles.
     */
    private List<String> loadTexts(String table, int limit, List<Long> handles) {
        List<String> texts = new ArrayList<>();
        // Ascending row ids with a LIMIT give the oldest rows first. In SQLite a limit of 0
        // returns no rows and a negative one returns all.
        try (Cursor cursor = getReadableDatabase().query(table, new String[] {"_id", "data"}, null, null, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                handles.add(cursor.getLong(0));
                texts.add(cursor.getString(1));
            }
        }
        return texts;
    }

    private void delete(String table, List<Long> handles) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Long handle : handles) {
                // One delete per handle inside one transaction, so all take effect or none do; an
                // unknown handle deletes nothing.
                db.delete(table, "_id = ?", new String[] {String.valueOf(handle)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
