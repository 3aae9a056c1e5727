package tech.lorrivel;

import org.json.JSONObject;

/**
 * The collector's answer to an upload: a status (0 accepted; an answer without one does not
 * read), the collector's time, and its settings text, which is left out of both forms when absent.
 */
public class ServerSettings implements BinaryRecord {

    /**
     * The struct is written with an empty name.
     */
    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Type bytes 8, 10 and 11 must match the codec calls in readFrom and writeTo.
     */
    public final static FieldDescriptor STATUS_DESC = new FieldDescriptor("status", (byte)8, (short)1, CipherConfig.getInstance());

    public final static FieldDescriptor TIMESTAMP_DESC = new FieldDescriptor("timestamp", (byte)10, (short)2, CipherConfig.getInstance());

    public final static FieldDescriptor SETTINGS_DESC = new FieldDescriptor("settings", (byte)11, (short)3, CipherConfig.getInstance());

    private int status;

    private long timestamp;

    private String settings;

    public int getStatus() { return status; }

    public long getTimestamp() { return timestamp; }

    public String getSettings() { return settings; }

    @Override
    public void readFrom(FieldCodec codec) throws CodecException {
        codec.readStructBegin();
        while (true) {
            FieldDescriptor field = codec.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A known id with an unexpected type is skipped, not misread.
            if (field.id == STATUS_DESC.id && field.type == 8) {
                status = codec.readI32();
            } else if (field.id == TIMESTAMP_DESC.id && field.type == 10) {
                timestamp = codec.readI64();
            } else if (field.id == SETTINGS_DESC.id && field.type == 11) {
                settings = codec.readString();
            } else {
                // Unknown fields are consumed so the next field still lines up.
                ProtocolUtil.skip(codec, field.type);
            }
            // Closes every field read, known or skipped.
            codec.readFieldEnd();
        }
        codec.readStructEnd();
    }

    @Override
    public void writeTo(FieldCodec codec) throws CodecException {
        // Status and timestamp are always written, even when 0.
        codec.writeStructBegin(STRUCT_DESC);
        codec.writeFieldBegin(STATUS_DESC);
        codec.writeI32(status);
        codec.writeFieldEnd();
        codec.writeFieldBegin(TIMESTAMP_DESC);
        codec.writeI64(timestamp);
        codec.writeFieldEnd();
        // A null settings value writes no field. Reading it back then leaves settings unset.
        if (settings != null) {
            codec.writeFieldBegin(SETTINGS_DESC);
            codec.writeString(settings);
            codec.writeFieldEnd();
        }
        // The stop field ends the struct; readers loop until they see it.
        codec.writeFieldStop();
        codec.writeStructEnd();
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {
        try {
            // getInt throws when status is missing or not a number, so the JSON form fails to
            // read.
            status = json.getInt(STATUS_DESC.getName());
            // A missing timestamp reads as 0.
            timestamp = json.optLong(TIMESTAMP_DESC.getName());
            // A missing key gives null. A present key gives its text.
            settings = json.has(SETTINGS_DESC.getName()) ? json.optString(SETTINGS_DESC.getName()) : null;
        } catch (Exception e) {
            // Any JSON failure is reported as a CodecException.
            throw new CodecException(e);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {
        try {
            json.put(STATUS_DESC.getName(), status);
            json.put(TIMESTAMP_DESC.getName(), timestamp);
            if (settings != null) {
                json.put(SETTINGS_DESC.getName(), settings);
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
