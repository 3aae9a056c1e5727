/*
 * Holds a batch made of an optional SyncRecord header and an optional list of IdentityRecord
 * entries, and converts it to and from a field-tagged binary stream through FieldCodec and to and
 * from a JSONObject. In all four conversions and in equality a null field means absent: absent
 * fields are not written, and the readers assign only fields whose tag or key appears in the
 * input. readFrom and readFromJson fill an existing instance in place, so a field missing from the
 * input keeps whatever value it held before the call.
 */
package tech.lorrivel;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntryBatch implements BinaryRecord {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * The header is tagged with id 1 and type code 12, the code readFrom requires before reading a
   * nested SyncRecord; each descriptor's getName() also supplies the JSON key used by readFromJson
   * and writeToJson.
   */
  public static final FieldDescriptor HEADER_FIELD = new FieldDescriptor("9F7BF7BD229C12B896C774F05D6648D6", (byte) 12, (short) 1, CipherConfig.getInstance());
  /**
   * Entries use id 10 and type code 15, the code readFrom requires before calling readListBegin.
   */
  public static final FieldDescriptor ENTRIES_FIELD = new FieldDescriptor("1FF65EBF7AE71B4038017B89127C5929", (byte) 15, (short) 10, CipherConfig.getInstance());

  private SyncRecord header;
  /**
   * Raw Vector whose elements must all be IdentityRecord instances, because both writers cast
   * every element to that type.
   */
  private Vector entries;

  public void setHeader(SyncRecord header) {
    this.header = header;
  }

  public boolean hasHeader() {
    return this.header != null;
  }

  public void setEntries(Vector entries) {
    this.entries = entries;
  }

  public boolean hasEntries() {
    return this.entries != null;
  }

  @Override
  public boolean equals(Object thatObject) {
    if (thatObject == null) {
      return false;
    }
    if (thatObject instanceof EntryBatch) {
      return matchesBatch((EntryBatch) thatObject);
    }
    return false;
  }

  /**
   * Null and absent are treated alike: a field missing on both sides matches, and a field present
   * on only one side fails. Entries are compared with Vector.equals, which walks both lists in
   * order through IdentityRecord.equals, so the same records in a different order do not match.
   */
  public boolean matchesBatch(EntryBatch that) {
    if (that == null) {
      return false;
    }
    boolean thisHeader = this.hasHeader();
    boolean thatHeader = that.hasHeader();
    if (thisHeader || thatHeader) {
      if (!(thisHeader && thatHeader && this.header.isEqualTo(that.header))) {
        return false;
      }
    }
    boolean thisEntries = this.hasEntries();
    boolean thatEntries = that.hasEntries();
    if (thisEntries || thatEntries) {
      if (!(thisEntries && thatEntries && this.entries.equals(that.entries))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }
  @Override
  public void readFrom(FieldCodec iprot) throws CodecException {
    // Reads one field header per pass until the end marker. A known id is read only when its type
    // code is the expected one; otherwise the value is passed to ProtocolUtil.skip so the stream
    // stays aligned for the next field. For example, a field with id 10 but type code 11 is
    // skipped and leaves entries unchanged.
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 12) {
            this.header = new SyncRecord();
            this.header.readFrom(iprot);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10:
          if (schemeField.type == 15) {
            int index = 0;
            ListHeader listHeader = iprot.readListBegin();
            // The capacity comes straight from the list header, so a negative size makes the
            // Vector constructor throw IllegalArgumentException.
            this.entries = new Vector(listHeader.size);
            // Each element is read as a full nested IdentityRecord struct and appended in stream
            // order.
            for (; index < listHeader.size; ++index) {
              IdentityRecord entry;
              entry = new IdentityRecord();
              entry.readFrom(iprot);
              this.entries.addElement(entry);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
      }
      // Runs after every field, including skipped and unknown ones, before the next header is
      // read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    normalize();
  }

  @Override
  public void writeTo(FieldCodec oprot) throws CodecException {
    normalize();
    oprot.writeStructBegin(STRUCT_DESC);
    // Fields go out in id order, header then entries, and only when non-null, so an empty batch
    // writes just the stop marker.
    if (this.header != null) {
      oprot.writeFieldBegin(HEADER_FIELD);
      this.header.writeTo(oprot);
      oprot.writeFieldEnd();
    }
    if (this.entries != null) {
      oprot.writeFieldBegin(ENTRIES_FIELD);
      // The list header declares element type 12 and the size taken now, which must equal the
      // number of elements the loop below writes.
      oprot.writeListBegin(new ListHeader((byte) 12, entries.size()));
      Enumeration elements = entries.elements();
      while (elements.hasMoreElements()) {
        // An element that is not an IdentityRecord throws ClassCastException here, which is not
        // wrapped into a CodecException.
        IdentityRecord entry = (IdentityRecord) elements.nextElement();
        entry.writeTo(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Empty body, so the calls to it from the readers and writers leave every field as it is.
   */
  public void normalize() {
  }
  @Override
  public void readFromJson(JSONObject object) throws CodecException {
    normalize();
    try {
      // has() only checks that the key exists; if its value is not an object, optJSONObject
      // returns null and that null is passed to SyncRecord.readFromJson.
      if (object.has(HEADER_FIELD.getName())) {
        this.header = new SyncRecord();
        this.header.readFromJson(object.optJSONObject(HEADER_FIELD.getName()));
      }
      if (object.has(ENTRIES_FIELD.getName())) {
        // If the value is not an array, optJSONArray returns null and array.length() throws
        // NullPointerException, which the catch below wraps. A non-object element likewise reaches
        // IdentityRecord.readFromJson as null and fails there with a CodecException.
        JSONArray array = object.optJSONArray(ENTRIES_FIELD.getName());
        this.entries = new Vector(array.length());
        for (int i = 0; i < array.length(); ++i) {
          IdentityRecord innerObject = new IdentityRecord();
          innerObject.readFromJson(array.optJSONObject(i));
          this.entries.addElement(innerObject);
        }
      }
    } catch (Exception e) {
      // Any exception, checked or not, is wrapped, so callers only have to handle CodecException.
      throw new CodecException(e);
    }
  }

  @Override
  public void writeToJson(JSONObject object) throws CodecException {
    normalize();
    try {
      if (header != null) {
        JSONObject jsonObject = new JSONObject();
        this.header.writeToJson(jsonObject);
        Object oValue = jsonObject;
        object.put(HEADER_FIELD.getName(), oValue);
      }
      if (entries != null) {
        // Each entry is written into its own JSONObject and appended in Vector order; a
        // non-IdentityRecord element throws ClassCastException, which the catch below turns into a
        // CodecException.
        JSONArray array = new JSONArray();
        Enumeration elements = entries.elements();
        while (elements.hasMoreElements()) {
          IdentityRecord entry = (IdentityRecord) elements.nextElement();
          JSONObject jsonObject = new JSONObject();
          entry.writeToJson(jsonObject);
          array.put(jsonObject);
        }
        object.put(ENTRIES_FIELD.getName(), array);
      }
    } catch (Exception e) {
      throw new CodecException(e);
    }
  }
}
