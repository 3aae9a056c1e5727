/*
 * Holds an optional Address, a label string and a Record as a three-field struct, and moves that
 * struct between a FieldCodec stream and a JSONObject. readFrom and readFromJson fill the fields
 * in place and hand the nested parts to Address and Record. writeTo and writeToJson emit only the
 * fields that are non-null. The has methods, equalsHeader and both writers all treat null as
 * absent, so a null field never appears in output and matches only another null. normalize is
 * called on each of the four read and write paths but changes nothing.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Header implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Field 1 is declared with type 12, the code readFrom demands before building an Address, and
     * getName() on the same descriptor gives the JSON key for the field.
     */
    public final static FieldDescriptor LOCATION_DESC = new FieldDescriptor("8B88514204619A843CA4585467EE2C5B", (byte)12, (short)1, CipherConfig.getInstance());

    /**
     * Field 2 is declared with type 11, the code readFrom requires before calling readString.
     */
    public final static FieldDescriptor LABEL_DESC = new FieldDescriptor("C4FE50EB41E17FEFD850EF5A7FAE3A62", (byte)11, (short)2, CipherConfig.getInstance());

    public final static FieldDescriptor RECORD_DESC = new FieldDescriptor("4190B4C49B20F04157CE25CF86E6CB3D", (byte)12, (short)3, CipherConfig.getInstance());

    private Address location;

    private String label;

    private Record record;

    public Header() {
        super();
    }

    /**
     * Stores the three references as given; any of them may be null and is then treated as absent
     * by the writers and by equality.
     */
    public Header(Address location, String label, Record record) {
        this();
        this.location = location;
        this.label = label;
        this.record = record;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasRecord() {
        return this.record != null;
    }

    @Override
    public boolean equals(Object instance) {

        // A Header or any subclass goes on to equalsHeader; every other object, and null, gives
        // false.
        return instance != null && instance instanceof Header? equalsHeader((Header) instance): false;
        
    }

    public boolean equalsHeader(Header instance) {

        // Starts false so that a presence mismatch on location, which has no else branch, leaves
        // the result false.
        boolean result = false;

        if (instance != null)
        {
            boolean thisHas = hasLocation();
            boolean otherHas = instance.hasLocation();

            // Passes only when both sides have a location or both lack one, and two nulls count as
            // equal. Example: this location null and the other's set skips the block, so result
            // stays false and no later field is checked.
            if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                result = thisHas ? (this.location.equalsMessage(instance.location)): true;
             }
            // Each later field is checked only while result is still true, so the first mismatch
            // ends the comparison.
            if (result) {
                thisHas = hasLabel();
                otherHas = instance.hasLabel();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.label.equals(instance.label)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                thisHas = hasRecord();
                otherHas = instance.hasRecord();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    // equalsRecord compares the Record's eleven values, not its set flags.
                    result = thisHas ? (this.record.equalsRecord(instance.record)): true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Gives the same value for every Header, so any two headers that equalsHeader calls equal
        // also share a hash code.
        return 0;
    }

    @Override
    public void readFrom(FieldCodec fieldCodec) throws CodecException {

        FieldDescriptor field = null;

        // Reads field headers until one has type 0. Fields the stream does not carry keep their
        // previous value, and a repeated id overwrites the earlier one.
        fieldCodec.readStructBegin();

        while (true) {

            field = fieldCodec.readFieldBegin();

            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }

            switch(field.id) {
                case 1:
                    // A field 1 with any type other than 12 goes to ProtocolUtil.skip instead of
                    // being parsed, and location keeps its old value.
                    if (field.type == 12) {
                        // A new Address is made for each occurrence, so a nested read never merges
                        // into an older object.
                        this.location = new Address();
                        this.location.readFrom(fieldCodec);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.label = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12) {
                        this.record = new Record();
                        this.record.readFrom(fieldCodec);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                // Ids other than 1 to 3 go to ProtocolUtil.skip, so extra fields in the stream do
                // not end the read.
                default:
                    ProtocolUtil.skip(fieldCodec, field.type);
                    break;
            }
            fieldCodec.readFieldEnd();
        }
        fieldCodec.readStructEnd();

        normalize();
    }

    @Override
    public void writeTo(FieldCodec fieldCodec) throws CodecException {

        normalize();

        fieldCodec.writeStructBegin(STRUCT_DESC);

        // A null field is left out entirely rather than written empty; fields go out in id order
        // 1, 2, 3, then the stop marker.
        if (this.location != null) {
            fieldCodec.writeFieldBegin(LOCATION_DESC);
            this.location.writeTo(fieldCodec);
            fieldCodec.writeFieldEnd();
        }
        if (this.label != null) {
            fieldCodec.writeFieldBegin(LABEL_DESC);
            fieldCodec.writeString(this.label);
            fieldCodec.writeFieldEnd();
        }
        if (this.record != null) {
            fieldCodec.writeFieldBegin(RECORD_DESC);
            this.record.writeTo(fieldCodec);
            fieldCodec.writeFieldEnd();
        }
        fieldCodec.writeFieldStop();
        fieldCodec.writeStructEnd();
    }

    public void normalize() {
        // Intentionally empty.
    }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {

        normalize();

        try {
            // A key missing from json leaves the matching field untouched, so reading into a used
            // Header merges the old and new values.
            if (json.has(LOCATION_DESC.getName())) {
                this.location = new Address();
                // optJSONObject gives null for a non-object value. Address.readFromJson then
                // receives null, and any exception is wrapped below.
                this.location.readFromJson(json.optJSONObject(LOCATION_DESC.getName()));

            }
            if (json.has(LABEL_DESC.getName())) {
                // optString turns a number or boolean value into its text form.
                this.label = json.optString(LABEL_DESC.getName());

            }
            if (json.has(RECORD_DESC.getName())) {
                // As with location, a value that is not an object reaches Record.readFromJson as
                // null.
                this.record = new Record();
                this.record.readFromJson(json.optJSONObject(RECORD_DESC.getName()));

            }

        } catch (Exception exception) {
            // Any failure, including a null json argument or an exception from a nested reader,
            // surfaces as a CodecException wrapping the cause.
            throw new CodecException(exception);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {

        normalize();
        try {
            if (this.location != null) {
                // Each nested part is written into its own new JSONObject and stored under the
                // descriptor name, so the output nests instead of flattening.
                JSONObject jsonObject = new JSONObject();
                this.location.writeToJson(jsonObject);
                json.put(LOCATION_DESC.getName(), jsonObject);
            }
            if (this.label != null) {
                String value = this.label;
                json.put(LABEL_DESC.getName(), value);
            }
            if (this.record != null) {
                JSONObject jsonObject = new JSONObject();
                this.record.writeToJson(jsonObject);
                json.put(RECORD_DESC.getName(), jsonObject);
            }

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
