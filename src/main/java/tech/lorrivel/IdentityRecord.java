/*
 * Holds three optional identifier strings and a long timestamp, converting them to and from a
 * field-tagged binary stream via FieldCodec and to and from a JSONObject keyed by descriptor
 * names; EntryBatch stores these records as its list elements. The strings use null for absent,
 * but the timestamp is a primitive that both writers always emit, so a record whose timestamp was
 * never read goes out as 0. Readers fill the instance in place and leave a field untouched when
 * its id or key is missing.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class IdentityRecord implements BinaryRecord {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  public static final FieldDescriptor USER_ID_FIELD = new FieldDescriptor("3EA37CD50E4149B7CA5D5252A8871EE9", (byte) 11, (short) 1, CipherConfig.getInstance());
  public static final FieldDescriptor DEVICE_ID_FIELD = new FieldDescriptor("799530F023891A43010F09AF2E28BAD8", (byte) 11, (short) 2, CipherConfig.getInstance());
  public static final FieldDescriptor SESSION_ID_FIELD = new FieldDescriptor("139CD1046C6CD2C141D091581B1B18C2", (byte) 11, (short) 3, CipherConfig.getInstance());
  /**
   * Type code 10 is the code readFrom requires before calling readI64, unlike the code 11 used by
   * the string fields.
   */
  public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("D88147FFE0AF840366ADB3158002FD2A", (byte) 10, (short) 10, CipherConfig.getInstance());

  private String userId;
  private String deviceId;
  private String sessionId;
  private long timestamp;
  /**
   * One slot, index 0, set true whenever a reader assigns the timestamp; equality and both writers
   * do not read it.
   */
  private boolean[] __isset = new boolean[1];

  public boolean hasUserId() {
    return this.userId != null;
  }

  public boolean hasDeviceId() {
    return this.deviceId != null;
  }

  public boolean hasSessionId() {
    return this.sessionId != null;
  }

  /**
   * Changes only the flag and leaves the timestamp value as it is.
   */
  public void setTimestampSet(boolean set) {
    this.__isset[0] = set;
  }

  @Override
  public boolean equals(Object thatObject) {
    if (thatObject == null) {
      return false;
    }
    if (thatObject instanceof IdentityRecord) {
      return matchesRecord((IdentityRecord) thatObject);
    }
    return false;
  }

  /**
   * The strings follow the rule that absent matches absent and present must be equal. The
   * timestamp is compared by value alone, so a record whose timestamp was never set equals one
   * that read an explicit 0, even though their flags differ.
   */
  public boolean matchesRecord(IdentityRecord that) {
    if (that == null) {
      return false;
    }
    boolean thisUserId = this.hasUserId();
    boolean thatUserId = that.hasUserId();
    if (thisUserId || thatUserId) {
      if (!(thisUserId && thatUserId && this.userId.equals(that.userId))) {
        return false;
      }
    }
    boolean thisDeviceId = this.hasDeviceId();
    boolean thatDeviceId = that.hasDeviceId();
    if (thisDeviceId || thatDeviceId) {
      if (!(thisDeviceId && thatDeviceId && this.deviceId.equals(that.deviceId))) {
        return false;
      }
    }
    boolean thisSessionId = this.hasSessionId();
    boolean thatSessionId = that.hasSessionId();
    if (thisSessionId || thatSessionId) {
      if (!(thisSessionId && thatSessionId && this.sessionId.equals(that.sessionId))) {
        return false;
      }
    }
    if (this.timestamp != that.timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }
  @Override
  public void readFrom(FieldCodec iprot) throws CodecException {
    // Reads field headers until type 0. Ids 1 to 3 with type 11 are read as strings, and id 10
    // with type 10 is read as a long and marks the flag. For example, id 10 arriving with type 11
    // is skipped, and both the timestamp and the flag stay unchanged.
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            this.userId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            this.deviceId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10:
          if (schemeField.type == 10) {
            this.timestamp = iprot.readI64();
            setTimestampSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    normalize();
  }

  @Override
  public void writeTo(FieldCodec oprot) throws CodecException {
    normalize();
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.userId != null) {
      oprot.writeFieldBegin(USER_ID_FIELD);
      oprot.writeString(this.userId);
      oprot.writeFieldEnd();
    }
    if (this.deviceId != null) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    // Written unconditionally after the optional strings, so id 10 is present in every output even
    // when the flag is false.
    oprot.writeFieldBegin(TIMESTAMP_FIELD);
    oprot.writeI64(this.timestamp);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void normalize() {
  }
  @Override
  public void readFromJson(JSONObject object) throws CodecException {
    // The timestamp key is read with optLong, so a value that cannot be read as a number yields 0.
    normalize();
    try {
      if (object.has(USER_ID_FIELD.getName())) {
        this.userId = object.optString(USER_ID_FIELD.getName());
      }
      if (object.has(DEVICE_ID_FIELD.getName())) {
        this.deviceId = object.optString(DEVICE_ID_FIELD.getName());
      }
      if (object.has(SESSION_ID_FIELD.getName())) {
        this.sessionId = object.optString(SESSION_ID_FIELD.getName());
      }
      if (object.has(TIMESTAMP_FIELD.getName())) {
        // The flag is set whenever the key exists, including when optLong produced 0 from an
        // unreadable value.
        this.timestamp = object.optLong(TIMESTAMP_FIELD.getName());
        setTimestampSet(true);
      }
    } catch (Exception e) {
      throw new CodecException(e);
    }
  }

  @Override
  public void writeToJson(JSONObject object) throws CodecException {
    normalize();
    try {
      if (userId != null) {
        Object oValue = this.userId;
        object.put(USER_ID_FIELD.getName(), oValue);
      }
      if (deviceId != null) {
        Object oValue = this.deviceId;
        object.put(DEVICE_ID_FIELD.getName(), oValue);
      }
      if (sessionId != null) {
        Object oValue = this.sessionId;
        object.put(SESSION_ID_FIELD.getName(), oValue);
      }
      // The long is boxed to a Long and written under its key on every call, whatever the flag
      // says.
      Object oValue = this.timestamp;
      object.put(TIMESTAMP_FIELD.getName(), oValue);
    } catch (Exception e) {
      // Wraps any failure, including a null object argument, as a CodecException.
      throw new CodecException(e);
    }
  }
}
