package tech.lorrivel;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An errors upload: an optional sync record header and an optional list of error reports, each a
 * text as it was stored.
 */
public class ErrorBatch implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    public final static FieldDescriptor HEADER_DESC = new FieldDescriptor("header", (byte)12, (short)1, CipherConfig.getInstance());

    /**
     * The errors field has id 10, not 2, and readers match on that id.
     */
    public final static FieldDescriptor ERRORS_DESC = new FieldDescriptor("errors", (byte)15, (short)10, CipherConfig.getInstance());

    private SyncRecord header;

    /**
     * Elements must be Strings, because writeTo casts each one to String and any other type throws
     * a ClassCastException.
     */
    private Vector errors;

    public void setSyncRecord(SyncRecord header) { this.header = header; }

    public void setErrors(Vector errors) { this.errors = errors; }

    @Override
    public void readFrom(FieldCodec codec) throws CodecException {
        codec.readStructBegin();
        while (true) {
            FieldDescriptor field = codec.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // The header is read only when the field has struct type 12; any other type under id 1
            // is skipped.
            if (field.id == HEADER_DESC.id && field.type == 12) {
                header = new SyncRecord();
                header.readFrom(codec);
            } else if (field.id == ERRORS_DESC.id && field.type == 15) {
                ListHeader list = codec.readListBegin();
                // The size comes from the list header on the wire, and exactly that many strings
                // are read.
                errors = new Vector(list.size);
                for (int i = 0; i < list.size; i++) {
                    errors.addElement(codec.readString());
                }
                codec.readListEnd();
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
        // Null parts are left out, and a reader then leaves them null.
        if (header != null) {
            codec.writeFieldBegin(HEADER_DESC);
            header.writeTo(codec);
            codec.writeFieldEnd();
        }
        if (errors != null) {
            codec.writeFieldBegin(ERRORS_DESC);
            // The element type is 11, which matches the readString used on the read side.
            codec.writeListBegin(new ListHeader((byte)11, errors.size()));
            for (Object error : errors) {
                codec.writeString((String) error);
            }
            codec.writeListEnd();
            codec.writeFieldEnd();
        }
        codec.writeFieldStop();
        codec.writeStructEnd();
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {
        try {
            if (json.has(HEADER_DESC.getName())) {
                header = new SyncRecord();
                header.readFromJson(json.getJSONObject(HEADER_DESC.getName()));
            }
            if (json.has(ERRORS_DESC.getName())) {
                JSONArray array = json.getJSONArray(ERRORS_DESC.getName());
                errors = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    errors.addElement(array.getString(i));
                }
            }
        } catch (CodecException e) {
            // A CodecException from the header goes out as it is, while other errors are wrapped
            // once.
            throw e;
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {
        try {
            if (header != null) {
                json.put(HEADER_DESC.getName(), JsonUtils.toJsonObject(header));
            }
            if (errors != null) {
                // The Vector is taken as a Collection, so each string becomes one array element.
                json.put(ERRORS_DESC.getName(), new JSONArray(errors));
            }
        } catch (CodecException e) {
            throw e;
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
