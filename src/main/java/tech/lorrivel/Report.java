/*
 * Combines an int count, an optional summary string and an optional SessionRecord called
 * dimensions, and converts them to and from a FieldCodec struct and a JSONObject. The count is
 * always written, as 0 when nothing assigned it, while the two references are written only when
 * non-null. isSetBitMap[0] notes when a reader or markCountSet has assigned count, but equality
 * and the writers ignore it. The nested SessionRecord is read, written and compared through its
 * own readFrom, writeTo, readFromJson, writeToJson and isEqualTo methods.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Report implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Field 1 is declared with type 8, the code readFrom requires before calling readI32.
     */
    public final static FieldDescriptor COUNT_DESC = new FieldDescriptor("9A6B3392D6CBC23374367A5A166F1AEF", (byte)8, (short)1, CipherConfig.getInstance());

    public final static FieldDescriptor SUMMARY_DESC = new FieldDescriptor("02EE56BE4182A6A4C41DAE591BCC498D", (byte)11, (short)2, CipherConfig.getInstance());

    /**
     * Field 3 is declared with type 12, the code readFrom requires before building a
     * SessionRecord.
     */
    public final static FieldDescriptor DIMENSIONS_DESC = new FieldDescriptor("62838E1EB222FAB4BD11116DCEB71D24", (byte)12, (short)3, CipherConfig.getInstance());

    private java.lang.String summary;

    private SessionRecord dimensions;

    /**
     * One slot, for count; there is no full constructor, so only the readers and markCountSet
     * change it.
     */
    private boolean[] isSetBitMap;

    private int count;

    public Report() {

        super();
        // Allocated before anything can call markCountSet, which indexes slot 0.
        this.isSetBitMap = new boolean[1];
    }

    /**
     * Gives 0 when count was never assigned; isSetBitMap is the only record of whether a reader
     * assigned it.
     */
    public int getCount() {
        return this.count;
    }

    public void markCountSet(final boolean isSet) {
        this.isSetBitMap[0] = isSet;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public SessionRecord getDimensions() {
        // Returns the stored reference itself, which is null when hasDimensions is false.
        return this.dimensions;
    }

    public boolean hasDimensions() {
        return this.dimensions != null;
    }

    @Override
    public boolean equals(Object instance) {

        return instance != null && instance instanceof Report? equalsReport((Report) instance): false;
        
    }

    public boolean equalsReport(Report instance) {

        boolean result = false;

        // count is compared before anything else, and a difference returns false without looking
        // at summary or dimensions. The set flag is not compared.
        if ((instance != null) && (this.count == instance.count))
        {
            boolean thisHas = hasSummary();
            boolean otherHas = instance.hasSummary();

            if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                // Example: counts equal and both summaries null sets result true and dimensions
                // are checked next, while "x" against null leaves result false.
                result = thisHas ? (this.summary.equals(instance.summary)): true;
             }
            if (result) {
                thisHas = hasDimensions();
                otherHas = instance.hasDimensions();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    // The nested comparison is delegated to SessionRecord.isEqualTo.
                    result = thisHas ? (this.dimensions.isEqualTo(instance.dimensions)): true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Gives the same value for every Report, so equal reports always share a hash code.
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
                    if (field.type == 8) {
                        // The flag is set only after readI32 returns; with any type other than 8,
                        // both the value and the flag stay unchanged.
                        this.count = fieldCodec.readI32();
                        markCountSet(true);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.summary = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 12) {
                        // A new SessionRecord is made for each occurrence, so a nested read never
                        // merges into an older object.
                        this.dimensions = new SessionRecord();
                        this.dimensions.readFrom(fieldCodec);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                default:
                    // Ids other than 1 to 3 go to ProtocolUtil.skip, so extra fields in the stream
                    // do not end the read.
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

        // Written first, as id 1, without consulting isSetBitMap, so an untouched Report sends 0.
        fieldCodec.writeFieldBegin(COUNT_DESC);
        fieldCodec.writeI32(this.count);
        fieldCodec.writeFieldEnd();

        if (this.summary != null) {
            fieldCodec.writeFieldBegin(SUMMARY_DESC);
            fieldCodec.writeString(this.summary);
            fieldCodec.writeFieldEnd();
        }
        if (this.dimensions != null) {
            fieldCodec.writeFieldBegin(DIMENSIONS_DESC);
            this.dimensions.writeTo(fieldCodec);
            fieldCodec.writeFieldEnd();
        }
        fieldCodec.writeFieldStop();
        fieldCodec.writeStructEnd();
    }

    public void normalize() {
        // Intentionally empty.
    }

    @Override
    public void readFromJson(JSONObject instance) throws CodecException {

        normalize();

        try {
            // A key missing from the object leaves the matching field untouched, so reading into a
            // used Report merges the old and new values.
            if (instance.has(COUNT_DESC.getName())) {
                // optInt gives 0 for a value it cannot convert, yet the count is still flagged as
                // set.
                this.count = instance.optInt(COUNT_DESC.getName());
                markCountSet(true);
            }
            if (instance.has(SUMMARY_DESC.getName())) {
                this.summary = instance.optString(SUMMARY_DESC.getName());

            }
            if (instance.has(DIMENSIONS_DESC.getName())) {
                this.dimensions = new SessionRecord();
                // A value that is not an object reaches SessionRecord.readFromJson as null.
                this.dimensions.readFromJson(instance.optJSONObject(DIMENSIONS_DESC.getName()));

            }

        } catch (Exception exception) {
            // Any failure, a null argument included, surfaces as a CodecException wrapping the
            // cause.
            throw new CodecException(exception);
        }
    }

    @Override
    public void writeToJson(JSONObject instance) throws CodecException {

        normalize();
        try {
            Integer countValue = this.count;
            // Always written, so JSON output holds the count key even when it was never assigned.
            instance.put(COUNT_DESC.getName(), countValue);
            if (this.summary != null) {
                String value = this.summary;
                instance.put(SUMMARY_DESC.getName(), value);
            }
            if (this.dimensions != null) {
                JSONObject jsonObject = new JSONObject();
                this.dimensions.writeToJson(jsonObject);
                instance.put(DIMENSIONS_DESC.getName(), jsonObject);
            }

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
