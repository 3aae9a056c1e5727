/*
 * Carries eleven fields, eight optional strings plus a long timestamp, an int count and a boolean
 * enabled, and converts them to and from a FieldCodec struct and a JSONObject. The strings use
 * null for absence, and both writers skip them when null. The three primitives are always written,
 * so an unassigned one goes out as 0 or false. isSetBitMap records when the full constructor or a
 * reader assigns timestamp, count or enabled, but equalsRecord and both writers use only the
 * values themselves. Readers update fields in place, and normalize, called on every read and write
 * path, changes nothing.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Record implements BinaryRecord {

    private final static StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Ids 1 to 11 follow the full constructor's parameter order. Each type byte is the code
     * readFrom demands for that id: 11 goes with readString, 10 with readI64, 8 with readI32 and 2
     * with readBoolean.
     */
    public final static FieldDescriptor KEY_DESC = new FieldDescriptor("00C33C57233A627737C095F2CA342D3A", (byte)11, (short)1, CipherConfig.getInstance());

    public final static FieldDescriptor LABEL_DESC = new FieldDescriptor("B1558201BBDD6452DBF515073C84FC10", (byte)11, (short)2, CipherConfig.getInstance());

    public final static FieldDescriptor KIND_DESC = new FieldDescriptor("199A55F94F1E1A2B1CD92D3C059B035B", (byte)11, (short)3, CipherConfig.getInstance());

    public final static FieldDescriptor URL_DESC = new FieldDescriptor("9CBC19F7DB2800CC21417573DA54824A", (byte)11, (short)4, CipherConfig.getInstance());

    /**
     * Type 10 pairs with readI64 and writeI64 for the long timestamp.
     */
    public final static FieldDescriptor TIMESTAMP_DESC = new FieldDescriptor("B1BD6F5E85E94CA0D9219317D8BEB6D2", (byte)10, (short)5, CipherConfig.getInstance());

    /**
     * Type 8 pairs with readI32 and writeI32 for the int count.
     */
    public final static FieldDescriptor COUNT_DESC = new FieldDescriptor("B2F4EEE1B05EF79C3C672653FD6453EB", (byte)8, (short)6, CipherConfig.getInstance());

    public final static FieldDescriptor TITLE_DESC = new FieldDescriptor("8B88647B0E47FB7132BD0D4A443C026E47A69AC5D2C28C443265132159CC12C4", (byte)11, (short)7, CipherConfig.getInstance());

    public final static FieldDescriptor CODE_DESC = new FieldDescriptor("55FE9D449F08816A1B6BEFF7AF14727B", (byte)11, (short)8, CipherConfig.getInstance());

    public final static FieldDescriptor SUMMARY_DESC = new FieldDescriptor("74A506A23B18C9A9D069B30FA88BBBCD", (byte)11, (short)9, CipherConfig.getInstance());

    public final static FieldDescriptor NOTE_DESC = new FieldDescriptor("74D1C1FF78E129E0447E0FB9BE52E2AD", (byte)11, (short)10, CipherConfig.getInstance());

    /**
     * Type 2 pairs with readBoolean and writeBoolean for the enabled flag.
     */
    public final static FieldDescriptor ENABLED_DESC = new FieldDescriptor("3C455C5BE509A8B321A5618F8318FE51748EF173928F365449E4D481958FB9DC", (byte)2, (short)11, CipherConfig.getInstance());

    private String key;

    private String label;

    private String kind;

    private String url;

    private java.lang.String code;

    /**
     * Stays 0 until assigned, and writeTo and writeToJson send it even then.
     */
    private long timestamp;

    private java.lang.String summary;

    private java.lang.String note;

    /**
     * Stays 0 until assigned, and both writers send it even then.
     */
    private int count;

    /**
     * Stays false until assigned, and both writers send it even then.
     */
    private boolean enabled;

    private java.lang.String title;

    /**
     * Index 0 flags timestamp, 1 flags count and 2 flags enabled. The strings need no slot because
     * null already marks them absent.
     */
    private boolean[] isSetBitMap;

    public Record() {

        super();
        // Has to be allocated here because the mark methods index into it, and the full
        // constructor reaches them only after calling this().
        this.isSetBitMap = new boolean[3];
    }

    /**
     * Parameters follow field ids 1 to 11. All three primitives are marked set even when they are
     * passed as 0 or false.
     */
    public Record(String key, String label, String kind, String url, long timestamp, int count, String title,
            String code, String summary, String note, boolean enabled) {
        this();
        this.key = key;
        this.label = label;
        this.kind = kind;
        this.url = url;
        this.timestamp = timestamp;
        markTimestampSet(true);
        this.count = count;
        markCountSet(true);
        this.title = title;
        this.code = code;
        this.summary = summary;
        this.note = note;
        this.enabled = enabled;
        markEnabledSet(true);
    }

    public boolean hasKey() {
        return this.key != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasKind() {
        return this.kind != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public void markTimestampSet(final boolean isSet) {
        // Only changes the flag. Passing false does not reset the timestamp to 0, so writers still
        // send the old value.
        this.isSetBitMap[0] = isSet;
    }

    public void markCountSet(final boolean isSet) {
        this.isSetBitMap[1] = isSet;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    public void markEnabledSet(final boolean isSet) {
        this.isSetBitMap[2] = isSet;
    }

    @Override
    public boolean equals(Object instance) {

        // A Record or any subclass goes on to equalsRecord; every other object, and null, gives
        // false.
        return instance != null && instance instanceof Record? equalsRecord((Record) instance): false;
        
    }

    public boolean equalsRecord(Record instance) {

        // Starts false so that a presence mismatch on key, which has no else branch, leaves the
        // result false.
        boolean result = false;

        if (instance != null)
        {
            boolean thisHas = hasKey();
            boolean otherHas = instance.hasKey();

            // Example: keys "a" and "a" set result true and the label is checked next, while key
            // null against "a" skips the block and no other field is compared.
            if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                result = thisHas ? (this.key.equals(instance.key)): true;
             }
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
                thisHas = hasKind();
                otherHas = instance.hasKind();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.kind.equals(instance.kind)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                thisHas = hasUrl();
                otherHas = instance.hasUrl();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.url.equals(instance.url)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                // Primitives have no absent state, so they are compared by value whatever their
                // flags say. A Record whose timestamp was never read equals one that read a
                // timestamp of 0.
                result = (this.timestamp == instance.timestamp) && (this.count == instance.count);
            }
            if (result) {
                thisHas = hasTitle();
                otherHas = instance.hasTitle();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.title.equals(instance.title)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                thisHas = hasCode();
                otherHas = instance.hasCode();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.code.equals(instance.code)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                thisHas = hasSummary();
                otherHas = instance.hasSummary();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.summary.equals(instance.summary)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                thisHas = hasNote();
                otherHas = instance.hasNote();

                if ((!thisHas && !otherHas) || (thisHas && otherHas)) {
                    result = thisHas ? (this.note.equals(instance.note)): true;
                } else {
                    result = false;
                }
            }
            if (result) {
                // enabled is compared last, and isSetBitMap takes no part in equality.
                result = (this.enabled == instance.enabled);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Gives the same value for every Record, so any two records that equalsRecord calls equal
        // also share a hash code.
        return 0;
    }

    @Override
    public void readFrom(FieldCodec fieldCodec) throws CodecException {

        FieldDescriptor field = null;

        // Reads field headers until one has type 0. A field the stream does not carry keeps its
        // previous value and flag, and a repeated id overwrites the earlier one.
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
                        this.key = fieldCodec.readString();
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
                    if (field.type == 11) {
                        this.kind = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.url = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 5:
                    // The timestamp is accepted only with type 10. Any other type goes to
                    // ProtocolUtil.skip and leaves both the value and its flag unchanged.
                    if (field.type == 10) {
                        this.timestamp = fieldCodec.readI64();
                        // The flag is set only after readI64 returns, so a read that throws leaves
                        // the flag as it was.
                        markTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 6:
                    // The count is accepted only with type 8, and the flag is set after readI32
                    // returns.
                    if (field.type == 8) {
                        this.count = fieldCodec.readI32();
                        markCountSet(true);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.title = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.code = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.summary = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.note = fieldCodec.readString();
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                case 11:
                    // enabled is accepted only with type 2, and the flag is set after readBoolean
                    // returns.
                    if (field.type == 2) {
                        this.enabled = fieldCodec.readBoolean();
                        markEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(fieldCodec, field.type);
                    }
                    break;
                // Ids outside 1 to 11 go to ProtocolUtil.skip, so extra fields in the stream do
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

        // Each string field is written only when non-null, and fields go out in id order.
        if (this.key != null) {
            fieldCodec.writeFieldBegin(KEY_DESC);
            fieldCodec.writeString(this.key);
            fieldCodec.writeFieldEnd();
        }
        if (this.label != null) {
            fieldCodec.writeFieldBegin(LABEL_DESC);
            fieldCodec.writeString(this.label);
            fieldCodec.writeFieldEnd();
        }
        if (this.kind != null) {
            fieldCodec.writeFieldBegin(KIND_DESC);
            fieldCodec.writeString(this.kind);
            fieldCodec.writeFieldEnd();
        }
        if (this.url != null) {
            fieldCodec.writeFieldBegin(URL_DESC);
            fieldCodec.writeString(this.url);
            fieldCodec.writeFieldEnd();
        }

        // Written at id 5 without consulting isSetBitMap, so a Record that has never been given a
        // timestamp sends 0 here.
        fieldCodec.writeFieldBegin(TIMESTAMP_DESC);
        fieldCodec.writeI64(this.timestamp);
        fieldCodec.writeFieldEnd();

        fieldCodec.writeFieldBegin(COUNT_DESC);
        fieldCodec.writeI32(this.count);
        fieldCodec.writeFieldEnd();

        if (this.title != null) {
            fieldCodec.writeFieldBegin(TITLE_DESC);
            fieldCodec.writeString(this.title);
            fieldCodec.writeFieldEnd();
        }
        if (this.code != null) {
            fieldCodec.writeFieldBegin(CODE_DESC);
            fieldCodec.writeString(this.code);
            fieldCodec.writeFieldEnd();
        }
        if (this.summary != null) {
            fieldCodec.writeFieldBegin(SUMMARY_DESC);
            fieldCodec.writeString(this.summary);
            fieldCodec.writeFieldEnd();
        }
        if (this.note != null) {
            fieldCodec.writeFieldBegin(NOTE_DESC);
            fieldCodec.writeString(this.note);
            fieldCodec.writeFieldEnd();
        }

        // Always written as id 11, false when never assigned, before the stop marker closes the
        // field list.
        fieldCodec.writeFieldBegin(ENABLED_DESC);
        fieldCodec.writeBoolean(this.enabled);
        fieldCodec.writeFieldEnd();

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
            // A key missing from json leaves that field, and for primitives its flag, untouched,
            // so reading into a used Record merges the old and new values.
            if (instance.has(KEY_DESC.getName())) {
                // optString turns a number or boolean value into its text form.
                this.key = instance.optString(KEY_DESC.getName());

            }
            if (instance.has(LABEL_DESC.getName())) {
                this.label = instance.optString(LABEL_DESC.getName());

            }
            if (instance.has(KIND_DESC.getName())) {
                this.kind = instance.optString(KIND_DESC.getName());

            }
            
            if (instance.has(URL_DESC.getName())) {
                this.url = instance.optString(URL_DESC.getName());

            }
            if (instance.has(TIMESTAMP_DESC.getName())) {
                // optLong reads numbers and numeric strings, and a value it cannot convert gives
                // 0. The flag is still marked set, because only the key's presence is checked.
                this.timestamp = instance.optLong(TIMESTAMP_DESC.getName());
                markTimestampSet(true);
            }
            if (instance.has(COUNT_DESC.getName())) {
                // As with the timestamp, a value optInt cannot convert gives 0 while the count is
                // still flagged as set.
                this.count = instance.optInt(COUNT_DESC.getName());
                markCountSet(true);
            }
            if (instance.has(TITLE_DESC.getName())) {
                this.title = instance.optString(TITLE_DESC.getName());

            }
            if (instance.has(CODE_DESC.getName())) {
                this.code = instance.optString(CODE_DESC.getName());

            }
            if (instance.has(SUMMARY_DESC.getName())) {
                this.summary = instance.optString(SUMMARY_DESC.getName());

            }
            if (instance.has(NOTE_DESC.getName())) {
                this.note = instance.optString(NOTE_DESC.getName());

            }
            if (instance.has(ENABLED_DESC.getName())) {
                // optBoolean accepts a boolean or the strings true and false in any letter case,
                // and gives false for anything else, still marking the flag set.
                this.enabled = instance.optBoolean(ENABLED_DESC.getName());
                markEnabledSet(true);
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
            if (this.key != null) {
                java.lang.String value = this.key;
                instance.put(KEY_DESC.getName(), value);
            }
            if (this.label != null) {
                java.lang.String value = this.label;
                instance.put(LABEL_DESC.getName(), value);
            }
            if (this.kind != null) {
                java.lang.String value = this.kind;
                instance.put(KIND_DESC.getName(), value);
            }
           
            if (this.url != null) {
                java.lang.String value = this.url;
                instance.put(URL_DESC.getName(), value);
            }
            // Written even when its flag is unset, so JSON output always holds the timestamp,
            // count and enabled keys, with 0, 0 and false for values never assigned.
            Long timestampValue = this.timestamp;
            instance.put(TIMESTAMP_DESC.getName(), timestampValue);
            Integer countValue = this.count;
            // Always written, 0 when never assigned.
            instance.put(COUNT_DESC.getName(), countValue);
            if (this.title != null) {
                java.lang.String value = this.title;
                instance.put(TITLE_DESC.getName(), value);
            }
            if (this.code != null) {
                java.lang.String value = this.code;
                instance.put(CODE_DESC.getName(), value);
            }
            if (this.summary != null) {
                java.lang.String value = this.summary;
                instance.put(SUMMARY_DESC.getName(), value);
            }
            if (this.note != null) {
                java.lang.String value = this.note;
                instance.put(NOTE_DESC.getName(), value);
            }
            Boolean enabledValue = this.enabled;
            // Always written, false when never assigned.
            instance.put(ENABLED_DESC.getName(), enabledValue);

        } catch (Exception exception) {
            throw new CodecException(exception);
        }
    }
}
