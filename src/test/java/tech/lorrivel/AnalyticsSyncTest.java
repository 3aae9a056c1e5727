package tech.lorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsSyncTest {

    private Application app;

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * The SDK keeps its client and store in statics: each test starts from none. Syncs scheduled
     * by earlier inits may still run; the checks below hold with them.
     */
    @Before
    public void setUp() throws Exception {
        field(AnalyticsClient.class, "instance").set(null, null);
        AnalyticsDatabase store = (AnalyticsDatabase) field(SettingsStore.class, "eventStore").get(null);
        if (store != null) {
            // The old store is closed before its static is cleared, since nothing holds it after
            // that.
            store.close();
        }
        for (String name : new String[] {"eventStore", "clientConfig", "lastProperties"}) {
            field(SettingsStore.class, name).set(null, null);
        }
        // A second start does nothing. Clear empties the received bodies and sets status back to
        // 0.
        BackendServer.start();
        BackendServer.clear();
        app = RuntimeEnvironment.getApplication();
    }

    private AnalyticsClient init() {
        return AnalyticsClient.getInstance(app).init(new ConfigBuilder().setApiKey("key").setApiSecret("secret")
                .setChannel("test").setUserId("user").build());
    }

    /** Waits until the store thread has run everything queued so far. */
    private void drain() throws Exception {
        ExecutorService executor = (ExecutorService) field(SettingsStore.class, "executor").get(null);
        // The empty task ends only after everything queued before it, as the store runs its work
        // on one thread. The 20 s limit stops a hang.
        executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
    }

    private void sync() throws Exception {
        SettingsStore.sendTask(app, "test");
        drain();
    }

    private List<DetailedRecord> storedEvents() throws Exception {
        return SettingsStore.getEventStore(app).loadEvents(50, new ArrayList<>());
    }

    private static JSONObject lastUpload(String path) throws Exception {
        List<String> bodies = BackendServer.received(path);
        // Takes the newest body and throws if none arrived.
        return new JSONObject(bodies.get(bodies.size() - 1));
    }

    @Test
    public void trackedEventAndScreenSessionAreUploadedThenRemoved() throws Exception {
        init();
        EventTracker.track("vpn", "connect", "us-1", 3L, null);
        // Pausing the activity ends its screen session, so there is a session to upload.
        Robolectric.buildActivity(Activity.class).setup().pause();
        sync();

        JSONObject event = lastUpload(EncodedStrings.ENDPOINT_EVENTS)
                .getJSONArray(ContactRecord.itemsKey.getName()).getJSONObject(0);
        assertEquals("connect", event.getString("eventName"));
        assertEquals("vpn", event.getString("category"));
        assertEquals("us-1", event.getString("label"));
        assertEquals("3", event.getString("value"));
        JSONObject session = lastUpload(EncodedStrings.ENDPOINT_SESSIONS)
                .getJSONArray(EntryBatch.ENTRIES_FIELD.getName()).getJSONObject(0);
        assertEquals(Activity.class.getName(), session.getString("name"));
        assertTrue(session.getLong("endTime") >= session.getLong("startTime"));
        assertTrue(storedEvents().isEmpty());
        assertTrue(SettingsStore.getEventStore(app).loadSessions(10, new ArrayList<>()).isEmpty());
    }

    @Test
    public void trackedEventIsFlushedTwoSecondsLater() throws Exception {
        init();
        EventTracker.track("vpn", "connect", null, null, null);
        drain();
        // The flush waits on the main looper, so 2 s of it must run. The drain before lets the
        // event be stored, and the drain after lets the upload finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        drain();
        assertEquals(1, BackendServer.received(EncodedStrings.ENDPOINT_EVENTS).size());
        assertTrue(storedEvents().isEmpty());
    }

    @Test
    public void rejectedAnswerKeepsEventsForTheNextRun() throws Exception {
        init();
        // Every endpoint answers 1 here. The server keeps every body it gets, so the empty list
        // means the events were never sent.
        BackendServer.status = 1;
        EventTracker.track("vpn", "connect", null, null, null);
        sync();
        assertEquals(1, storedEvents().size());
        assertTrue(BackendServer.received(EncodedStrings.ENDPOINT_EVENTS).isEmpty());

        BackendServer.status = 0;
        sync();
        assertEquals(1, BackendServer.received(EncodedStrings.ENDPOINT_EVENTS).size());
        assertTrue(storedEvents().isEmpty());
    }

    /**
     * Returns -1 when the key has no row.
     */
    private long rowOf(String key) {
        try (Cursor cursor = SettingsStore.getEventStore(app).getReadableDatabase()
                .rawQuery("SELECT _id FROM properties WHERE key = ?", new String[] {key})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    @Test
    public void propertiesMergeAndAreSavedOnlyWhenChanged() throws Exception {
        // Properties are tracked without calling init first.
        AnalyticsClient client = AnalyticsClient.getInstance(app);
        client.trackProperties(Map.of("plan", "free", "country", "us"));
        Map<String, String> update = new HashMap<>();
        // A null value removes the key from the saved properties.
        update.put("plan", null);
        update.put("vip", "yes");
        client.trackProperties(update);
        drain();
        Map<String, String> saved = SettingsStore.getEventStore(app).getSettings().getEntries();
        assertEquals("us", saved.get("country"));
        assertEquals("yes", saved.get("vip"));
        assertFalse(saved.containsKey("plan"));

        // The same row id after saving the same value means an unchanged value is not written
        // again.
        long row = rowOf("country");
        client.trackProperties(Map.of("country", "us"));
        drain();
        assertEquals(row, rowOf("country"));
    }

    @Test(expected = IllegalStateException.class)
    public void secondInitThrows() {
        // A second init throws even with a different config.
        init().init(new ConfigBuilder().setApiKey("key").build());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyPropertyKeyThrows() {
        AnalyticsClient.getInstance(app).trackProperties(Map.of("", "x"));
    }
}
