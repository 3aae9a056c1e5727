package tech.lorrivel;

/**
 * Skips a field that a record does not know, so data from another schema still parses.
 */
public class ProtocolUtil {

    /**
     * Consumes exactly one value of the given wire type so the reader lands on the next field.
     * Types 2, 4, 8, 10, 11, 12 and 15 are handled; 8, 10 and 11 are the int, long and string
     * types the records here declare.
     */
    public static void skip(FieldCodec codec, byte type) throws CodecException {
        switch (type) {
            case 2:
                codec.readBoolean();
                break;
            case 4:
                codec.readDouble();
                break;
            case 8:
                codec.readI32();
                break;
            case 10:
                codec.readI64();
                break;
            case 11:
                codec.readString();
                break;
            case 12:
                codec.readStructBegin();
                // A nested struct is skipped field by field until its stop field, type 0. Each
                // field is skipped by recursion, so nesting depth sets the recursion depth.
                while (true) {
                    FieldDescriptor field = codec.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(codec, field.type);
                    codec.readFieldEnd();
                }
                codec.readStructEnd();
                break;
            case 15:
                ListHeader list = codec.readListBegin();
                // Each list element is skipped by its element type. A size of 0 reads only the
                // list's begin and end.
                for (int i = 0; i < list.size; i++) {
                    skip(codec, list.elemType);
                }
                codec.readListEnd();
                break;
            default:
                // The length of a value of an unknown type cannot be known, so reading cannot go
                // on past it.
                throw new CodecException("unknown wire type " + type);
        }
    }
}
