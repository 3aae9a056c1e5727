package tech.lorrivel;

import org.json.JSONObject;

/**
 * One tracked event: its name, category, label, value and attributes (a JSON text), the session
 * and app version it came from, and when it happened. Absent strings are left out of both forms.
 */
public class DetailedRecord implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Ids 1 to 6 are the strings, in the same order as STRING_DESCS; readFrom relies on that
     * order.
     */
    public final static FieldDescriptor EVENT_NAME_DESC = new FieldDescriptor("eventName", (byte)11, (short)1, CipherConfig.getInstance());

    public final static FieldDescriptor CATEGORY_DESC = new FieldDescriptor("category", (byte)11, (short)2, CipherConfig.getInstance());

    public final static FieldDescriptor LABEL_DESC = new FieldDescriptor("label", (byte)11, (short)3, CipherConfig.getInstance());

    public final static FieldDescriptor VALUE_DESC = new FieldDescriptor("value", (byte)11, (short)4, CipherConfig.getInstance());

    public final static FieldDescriptor ATTRIBUTES_DESC = new FieldDescriptor("attributes", (byte)11, (short)5, CipherConfig.getInstance());

    public final static FieldDescriptor SESSION_ID_DESC = new FieldDescriptor("sessionId", (byte)11, (short)6, CipherConfig.getInstance());

    public final static FieldDescriptor VERSION_CODE_DESC = new FieldDescriptor("versionCode", (byte)8, (short)7, CipherConfig.getInstance());

    public final static FieldDescriptor TIMESTAMP_DESC = new FieldDescriptor("timestamp", (byte)10, (short)8, CipherConfig.getInstance());

    /**
     * readFrom maps field id n to strings[n - 1], so reordering this array or renumbering a string
     * id moves values into the wrong slot.
     */
    private static final FieldDescriptor[] STRING_DESCS = {EVENT_NAME_DESC, CATEGORY_DESC, LABEL_DESC, VALUE_DESC, ATTRIBUTES_DESC, SESSION_ID_DESC};

    /** The six strings, in the order of STRING_DESCS. */
    private final String[] strings = new String[STRING_DESCS.length];

    /**
     * Written on every write, so an unset value goes out as 0.
     */
    private int versionCode;

    private long timestamp;

    public String getEventName() { return strings[0]; }

    public void setEventName(String eventName) { strings[0] = eventName; }

    public String getCategory() { return strings[1]; }

    public void setCategory(String category) { strings[1] = category; }

    public String getLabel() { return strings[2]; }

    public void setLabel(String label) { strings[2] = label; }

    public String getValue() { return strings[3]; }

    public void setValue(String value) { strings[3] = value; }

    public String getAttributes() { return strings[4]; }

    public void setAttributes(String attributes) { strings[4] = attributes; }

    public String getSessionId() { return strings[5]; }

    public void setSessionId(String sessionId) { strings[5] = sessionId; }

    public int getVersionCode() { return versionCode; }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    @Override
    public boolean equals(Object other) {
        // A null other fails the instanceof test and gives false.
        if (!(other instanceof DetailedRecord)) {
            return false;
        }
        DetailedRecord that = (DetailedRecord) other;
        return java.util.Arrays.equals(strings, that.strings) && versionCode == that.versionCode && timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // versionCode is left out of the hash, but records that are equal still get equal hashes.
        return java.util.Arrays.hashCode(strings) ^ Long.hashCode(timestamp);
    }

    @Override
    public void readFrom(FieldCodec codec) throws CodecException {
        codec.readStructBegin();
        while (true) {
            FieldDescriptor field = codec.readFieldBegin();
            // A field of type 0 is the stop marker, which writeTo writes last.
            if (field.type == 0) {
                break;
            }
            // A string id only counts with wire type 11; for example, id 3 fills strings[2], the
            // label. A known id that arrives with any other type is skipped.
            if (field.id >= 1 && field.id <= STRING_DESCS.length && field.type == 11) {
                strings[field.id - 1] = codec.readString();
            } else if (field.id == VERSION_CODE_DESC.id && field.type == 8) {
                versionCode = codec.readI32();
            } else if (field.id == TIMESTAMP_DESC.id && field.type == 10) {
                timestamp = codec.readI64();
            } else {
                // Unknown ids and mismatched types are skipped, so extra fields from another
                // writer do not stop the read.
                ProtocolUtil.skip(codec, field.type);
            }
            codec.readFieldEnd();
        }
        codec.readStructEnd();
    }

    @Override
    public void writeTo(FieldCodec codec) throws CodecException {
        codec.writeStructBegin(STRUCT_DESC);
        for (int i = 0; i < STRING_DESCS.length; i++) {
            // Null strings are left out, and a reader then leaves that slot null.
            if (strings[i] != null) {
                codec.writeFieldBegin(STRING_DESCS[i]);
                codec.writeString(strings[i]);
                codec.writeFieldEnd();
            }
        }
        // versionCode and timestamp are always written, even when they are 0.
        codec.writeFieldBegin(VERSION_CODE_DESC);
        codec.writeI32(versionCode);
        codec.writeFieldEnd();
        codec.writeFieldBegin(TIMESTAMP_DESC);
        codec.writeI64(timestamp);
        codec.writeFieldEnd();
        codec.writeFieldStop();
        codec.writeStructEnd();
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {
        try {
            for (int i = 0; i < STRING_DESCS.length; i++) {
                // Only keys that are present are set, and a missing key keeps the value already
                // held.
                if (json.has(STRING_DESCS[i].getName())) {
                    strings[i] = json.optString(STRING_DESCS[i].getName());
                }
            }
            // A missing or non-numeric key gives 0 and overwrites the value already held.
            versionCode = json.optInt(VERSION_CODE_DESC.getName());
            timestamp = json.optLong(TIMESTAMP_DESC.getName());
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {
        try {
            for (int i = 0; i < STRING_DESCS.length; i++) {
                if (strings[i] != null) {
                    json.put(STRING_DESCS[i].getName(), strings[i]);
                }
            }
            json.put(VERSION_CODE_DESC.getName(), versionCode);
            json.put(TIMESTAMP_DESC.getName(), timestamp);
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
