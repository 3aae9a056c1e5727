package tech.lorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordCodecTest {

    private static <T extends BinaryRecord> T read(JSONObject json, Class<T> clazz) throws Exception {
        return JsonUtils.fromBytes(json.toString().getBytes(StandardCharsets.UTF_8), clazz);
    }

    private static JSONObject node(String name, int age) throws Exception {
        return new JSONObject().put(AccountInfo.NAME_FIELD.getName(), name)
                .put(AccountInfo.ADDRESS_FIELD.getName(), name + ".example")
                .put(AccountInfo.AGE_FIELD.getName(), age);
    }

    @Test
    public void errorInfoWithNodesSurvivesJsonRoundTrip() throws Exception {
        JSONObject items = new JSONObject().put(ItemList.ITEMS_DESC.getName(),
                new JSONArray().put(node("us-1", 10)).put(node("de-2", 20)));
        ErrorInfo info = read(new JSONObject().put(ErrorInfo.CODE_FIELD.getName(), 3)
                .put(ErrorInfo.DETAIL_FIELD.getName(), items), ErrorInfo.class);

        ErrorInfo copy = JsonUtils.fromBytes(JsonUtils.toBytes(info), ErrorInfo.class);

        assertEquals(info, copy);
        assertEquals(2, copy.getDetail().getItems().size());
        assertEquals("de-2", ((AccountInfo) copy.getDetail().getItems().get(1)).getName());
        assertEquals(20, ((AccountInfo) copy.getDetail().getItems().get(1)).getAge());
    }

    @Test
    public void entryBatchSurvivesJsonRoundTrip() throws Exception {
        SyncRecord header = new SyncRecord();
        header.setOwner("owner");
        header.setRevision(7);
        header.setStartTime(1234L);
        JSONObject entry = new JSONObject().put(IdentityRecord.USER_ID_FIELD.getName(), "u1")
                .put(IdentityRecord.SESSION_ID_FIELD.getName(), "s1")
                .put(IdentityRecord.TIMESTAMP_FIELD.getName(), 99L);
        EntryBatch batch = new EntryBatch();
        batch.setHeader(header);
        java.util.Vector entries = new java.util.Vector();
        entries.add(read(entry, IdentityRecord.class));
        batch.setEntries(entries);

        EntryBatch copy = JsonUtils.fromBytes(JsonUtils.toBytes(batch), EntryBatch.class);

        assertEquals(batch, copy);
        assertFalse(copy.equals(new EntryBatch()));
    }

    @Test
    public void missingKeysLeaveFieldsAbsent() throws Exception {
        IdentityRecord record = read(new JSONObject().put(IdentityRecord.USER_ID_FIELD.getName(), "u1"), IdentityRecord.class);
        assertTrue(record.hasUserId());
        assertFalse(record.hasDeviceId());
        assertFalse(record.hasSessionId());

        ErrorInfo info = read(new JSONObject().put(ErrorInfo.CODE_FIELD.getName(), 1), ErrorInfo.class);
        assertNull(info.getDetail());
        JSONObject written = JsonUtils.toJsonObject(info);
        assertFalse(written.has(ErrorInfo.DETAIL_FIELD.getName()));
    }
}
