package tech.lorrivel;

/**
 * The binary protocol that records are read from and written to, one primitive at a time.
 */
public abstract class FieldCodec {

    /**
     * Writers go in this order: writeStructBegin; for each field, writeFieldBegin, the value, then
     * writeFieldEnd; then writeFieldStop and writeStructEnd.
     */
    public abstract void writeStructBegin(StructDesc struct) throws CodecException;

    public abstract void writeStructEnd() throws CodecException;

    public abstract void writeFieldBegin(FieldDescriptor field) throws CodecException;

    public abstract void writeFieldEnd() throws CodecException;

    /**
     * Readers stop at the field this writes, which readFieldBegin returns with type 0.
     */
    public abstract void writeFieldStop() throws CodecException;

    public abstract void writeListBegin(ListHeader list) throws CodecException;

    public abstract void writeListEnd() throws CodecException;

    public abstract void writeBoolean(boolean value) throws CodecException;

    public abstract void writeI32(int value) throws CodecException;

    public abstract void writeI64(long value) throws CodecException;

    public abstract void writeDouble(double value) throws CodecException;

    public abstract void writeString(String value) throws CodecException;

    public abstract StructDesc readStructBegin() throws CodecException;

    public abstract void readStructEnd() throws CodecException;

    /**
     * Returns a field of type 0 once the struct's fields are used up.
     */
    public abstract FieldDescriptor readFieldBegin() throws CodecException;

    public abstract void readFieldEnd() throws CodecException;

    /**
     * The caller reads exactly size elements before it calls readListEnd.
     */
    public abstract ListHeader readListBegin() throws CodecException;

    public abstract void readListEnd() throws CodecException;

    public abstract boolean readBoolean() throws CodecException;

    public abstract int readI32() throws CodecException;

    public abstract long readI64() throws CodecException;

    public abstract double readDouble() throws CodecException;

    public abstract String readString() throws CodecException;
}
