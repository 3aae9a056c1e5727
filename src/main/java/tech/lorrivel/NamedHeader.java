/*
 * Pairs an optional name string with an optional Header and converts the pair to and from a
 * FieldCodec struct and a JSONObject. Reading fills both fields in place and hands the nested part
 * to Header's own readers. Writing emits only non-null fields, and Header's writers produce the
 * nested struct or object. Equality compares the name with String.equals and the header with
 * Header.equalsHeader, and it treats null on both sides as a match.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class NamedHeader implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Field 1 is declared with type 11, the code readFrom requires before calling readString.
     */
    public final static FieldDescriptor NAME_DESC = new FieldDescriptor("8A1249B34546D26F911ACE2C4E023E45", (byte)11, (short)1, CipherConfig.getInstance());

    /**
     * Field 2 is declared with type 12, the code readFrom requires before reading a nested Header.
     */
    public final static FieldDescriptor HEADER_DESC = new FieldDescriptor("5ED5936DEDCE9E0BA62553AADEF08F4B", (byte)12, (short)2, CipherConfig.getInstance());

    private java.lang.String name;

    private Header header;

    public NamedHeader() {
        super();
    }

    /**
     * Stores both references as given; either may be null and is then treated as absent.
     */
    public NamedHeader(java.lang.String name, Header header) {
        this();
        this.name = name;
        this.header = header;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    @Override
    public boolean equals(Object instance) {

        // A NamedHeader or any subclass goes on to equalsNamedHeader; every other object, and
        // null, gives false.
        return instance != null && instance instanceof NamedHeader? equalsNamedHeader((NamedHeader) instance): false;
        
    }

    public boolean equalsNamedHeader(NamedHeader instance) {

        // Starts false so that a presence mismatch on name, which has no else branch, leaves the
        // result false.
        boolean result = false;

        if (instance != null)
        {
            boolean thisHas = hasName();
            boolean otherHas = instance.hasName();

            // Example: both names null sets result true and the header is checked next, while "a"
            // against null skips the block and returns false.
            if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                result = thisHas ? (this.name.equals(instance.name)): true;
            }
            if (result) {
                thisHas = hasHeader();
                otherHas = instance.hasHeader();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    // equalsHeader goes on to compare location, label and record inside the two
                    // headers.
                    result = thisHas ? (this.header.equalsHeader(instance.header)): true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Gives the same value for every instance, so equal pairs always share a hash code.
        return 0;
    }

    @Override
    public void readFrom(FieldCodec fieldCodec) throws CodecException {

        FieldDescriptor field = null;

        // Reads field headers until one has type 0. A field the stream does not carry keeps its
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
                    if (field.type == 11) {
                        this.name = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        // A new Header is made for each occurrence, and Header.readFrom reads the
                        // nested struct through to its own end.
                        this.header = new Header();
                        this.header.readFrom(fieldCodec);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                // Ids other than 1 and 2 go to ProtocolUtil.skip, so extra fields in the stream do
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

        // Writes id 1, then id 2, then the stop marker; a null field is left out rather than
        // written empty.
        if (this.name != null) {
            fieldCodec.writeFieldBegin(NAME_DESC);
            fieldCodec.writeString(this.name);
            fieldCodec.writeFieldEnd();
        }
        if (this.header != null) {
            fieldCodec.writeFieldBegin(HEADER_DESC);
            this.header.writeTo(fieldCodec);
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
            // object merges the old and new values.
            if (json.has(NAME_DESC.getName())) {
                // optString turns a number or boolean value into its text form.
                this.name = json.optString(NAME_DESC.getName());

            }
            if (json.has(HEADER_DESC.getName())) {
                this.header = new Header();
                // A non-object header value becomes null here. Any exception from
                // Header.readFromJson is wrapped below.
                this.header.readFromJson(json.optJSONObject(HEADER_DESC.getName()));

            }

        } catch (Exception exception) {
            // Any failure, a null json argument included, surfaces as a CodecException wrapping
            // the cause.
            throw new CodecException(exception);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {

        normalize();
        try {
            if (this.name != null) {
                java.lang.String value = this.name;
                json.put(NAME_DESC.getName(), value);
            }
            if (this.header != null) {
                // The header is written into its own new JSONObject, so the output nests it under
                // the descriptor name.
                JSONObject jsonObject = new JSONObject();
                this.header.writeToJson(jsonObject);
                json.put(HEADER_DESC.getName(), jsonObject);
            }

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
