package tech.lorrivel;

import org.json.JSONObject;

/**
 * The saved analytics configuration: api key and secret, channel and user id. Absent strings are
 * left out of both forms.
 */
public class StringBundle implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * All four fields are strings, type 11, with ids 1 to 4.
     */
    public final static FieldDescriptor API_KEY_DESC = new FieldDescriptor("apiKey", (byte)11, (short)1, CipherConfig.getInstance());

    public final static FieldDescriptor API_SECRET_DESC = new FieldDescriptor("apiSecret", (byte)11, (short)2, CipherConfig.getInstance());

    public final static FieldDescriptor CHANNEL_DESC = new FieldDescriptor("channel", (byte)11, (short)3, CipherConfig.getInstance());

    public final static FieldDescriptor USER_ID_DESC = new FieldDescriptor("userId", (byte)11, (short)4, CipherConfig.getInstance());

    /**
     * Ids must stay in array order, with id N at index N-1, because readFrom indexes strings by
     * id.
     */
    private static final FieldDescriptor[] DESCS = {API_KEY_DESC, API_SECRET_DESC, CHANNEL_DESC, USER_ID_DESC};

    /** The four strings, in the order of DESCS. */
    private final String[] strings = new String[DESCS.length];

    /**
     * The api secret has a setter and no getter here.
     */
    public String getApiKey() { return strings[0]; }

    public void setApiKey(String apiKey) { strings[0] = apiKey; }

    public void setApiSecret(String apiSecret) { strings[1] = apiSecret; }

    public String getChannel() { return strings[2]; }

    public void setChannel(String channel) { strings[2] = channel; }

    public String getUserId() { return strings[3]; }

    public void setUserId(String userId) { strings[3] = userId; }

    @Override
    public void readFrom(FieldCodec codec) throws CodecException {
        codec.readStructBegin();
        while (true) {
            FieldDescriptor field = codec.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Id 3 goes to strings[2], the channel. Other ids or non-string types are skipped.
            if (field.id >= 1 && field.id <= DESCS.length && field.type == 11) {
                strings[field.id - 1] = codec.readString();
            } else {
                ProtocolUtil.skip(codec, field.type);
            }
            codec.readFieldEnd();
        }
        codec.readStructEnd();
    }

    @Override
    public void writeTo(FieldCodec codec) throws CodecException {
        codec.writeStructBegin(STRUCT_DESC);
        for (int i = 0; i < DESCS.length; i++) {
            // A null string writes no field.
            if (strings[i] != null) {
                codec.writeFieldBegin(DESCS[i]);
                codec.writeString(strings[i]);
                codec.writeFieldEnd();
            }
        }
        codec.writeFieldStop();
        codec.writeStructEnd();
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {
        try {
            for (int i = 0; i < DESCS.length; i++) {
                // A missing key keeps the value already held; it does not clear it.
                if (json.has(DESCS[i].getName())) {
                    strings[i] = json.optString(DESCS[i].getName());
                }
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {
        try {
            for (int i = 0; i < DESCS.length; i++) {
                // Null strings are left out of the JSON.
                if (strings[i] != null) {
                    json.put(DESCS[i].getName(), strings[i]);
                }
            }
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
