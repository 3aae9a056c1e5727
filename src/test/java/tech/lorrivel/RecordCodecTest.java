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

    /**
     * Parses a JSON object into the record type through its UTF-8 bytes.
     */
    private static <T extends BinaryRecord> T read(JSONObject json, Class<T> clazz) throws Exception {
        return JsonUtils.fromBytes(json.toString().getBytes(StandardCharsets.UTF_8), clazz);
    }

    private static JSONObject node(String name, int age) throws Exception {
        // The keys come from the field descriptors, so the JSON follows any renamed key.
        return new JSONObject().put(NodeInfo.NAME_FIELD.getName(), name)
                .put(NodeInfo.ADDRESS_FIELD.getName(), name + ".example")
                .put(NodeInfo.AGE_FIELD.getName(), age);
    }

    @Test
    public void nodeResponseWithNodesSurvivesJsonRoundTrip() throws Exception {
        JSONObject items = new JSONObject().put(ItemList.ITEMS_DESC.getName(),
                new JSONArray().put(node("us-1", 10)).put(node("de-2", 20)));
        // An answer with code 3 and a detail listing two nodes.
        NodeResponse info = read(new JSONObject().put(NodeResponse.CODE_FIELD.getName(), 3)
                .put(NodeResponse.DETAIL_FIELD.getName(), items), NodeResponse.class);

        NodeResponse copy = JsonUtils.fromBytes(JsonUtils.toBytes(info), NodeResponse.class);

        // Equality compares the nested items too, so the two nodes must survive in order.
        assertEquals(info, copy);
        assertEquals(2, copy.getDetail().getItems().size());
        // The items come back untyped, hence the cast.
        assertEquals("de-2", ((NodeInfo) copy.getDetail().getItems().get(1)).getName());
        assertEquals(20, ((NodeInfo) copy.getDetail().getItems().get(1)).getAge());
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
        // The entries go in as a raw Vector holding one record parsed from JSON.
        java.util.Vector entries = new java.util.Vector();
        entries.add(read(entry, IdentityRecord.class));
        batch.setEntries(entries);

        EntryBatch copy = JsonUtils.fromBytes(JsonUtils.toBytes(batch), EntryBatch.class);

        assertEquals(batch, copy);
        // A filled batch must differ from an empty one, so equals does not hold for every pair.
        assertFalse(copy.equals(new EntryBatch()));
    }

    @Test
    public void missingKeysLeaveFieldsAbsent() throws Exception {
        IdentityRecord record = read(new JSONObject().put(IdentityRecord.USER_ID_FIELD.getName(), "u1"), IdentityRecord.class);
        // Keys missing from the JSON leave their fields unset, and has gives false for them.
        assertTrue(record.hasUserId());
        assertFalse(record.hasDeviceId());
        assertFalse(record.hasSessionId());

        NodeResponse info = read(new JSONObject().put(NodeResponse.CODE_FIELD.getName(), 1), NodeResponse.class);
        assertNull(info.getDetail());
        JSONObject written = JsonUtils.toJsonObject(info);
        // An absent detail is left out when written, not written as null.
        assertFalse(written.has(NodeResponse.DETAIL_FIELD.getName()));
    }
}
