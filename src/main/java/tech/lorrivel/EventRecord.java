/*
 * Carries eleven optional string attributes of a tracked event and converts them to and from a
 * field-tagged binary stream via FieldCodec and to and from a JSONObject keyed by each
 * descriptor's getName(). Every field follows the same pattern: null means absent, absent fields
 * are not written, and two absent values compare as equal. Readers assign only fields whose id or
 * key appears in the input and fill the instance in place, so a missing field keeps its previous
 * value. Binary ids are not consecutive: 1 to 4, then 10, 12, 13, 15, 17, 18 and 20.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class EventRecord implements BinaryRecord {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * All eleven descriptors share type code 11, the code readFrom requires before calling
   * readString. readFrom's switch repeats each id as a literal case label, so changing an id here
   * also means changing its matching case.
   */
  public static final FieldDescriptor EVENT_NAME_FIELD = new FieldDescriptor("93C1A84EC8F8D5B50C236F7C5428B6D1", (byte) 11, (short) 1, CipherConfig.getInstance());
  public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("3AEF278628EDDE2085ED4059B111A7FE", (byte) 11, (short) 2, CipherConfig.getInstance());
  public static final FieldDescriptor ACTION_FIELD = new FieldDescriptor("A7DAAE7DC04A450845ED2C1A90153D4F", (byte) 11, (short) 3, CipherConfig.getInstance());
  public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("2410D56BBDCBA412D4E7D203967E3441", (byte) 11, (short) 4, CipherConfig.getInstance());
  public static final FieldDescriptor SESSION_ID_FIELD = new FieldDescriptor("76029F47E823CF691A6D0422DDEDBF87", (byte) 11, (short) 10, CipherConfig.getInstance());
  public static final FieldDescriptor DEVICE_MODEL_FIELD = new FieldDescriptor("B118713E3BD2A051AD6C8B582A905BB6", (byte) 11, (short) 12, CipherConfig.getInstance());
  public static final FieldDescriptor OS_VERSION_FIELD = new FieldDescriptor("D14F3CB9C207B58777FF504BE31D60AF", (byte) 11, (short) 13, CipherConfig.getInstance());
  public static final FieldDescriptor APP_VERSION_FIELD = new FieldDescriptor("2665E70E464D61C18FF8B9EDE93BEF0D", (byte) 11, (short) 15, CipherConfig.getInstance());
  public static final FieldDescriptor LOCALE_FIELD = new FieldDescriptor("E2A6D53B8948E438A989D5DD9BA57869", (byte) 11, (short) 17, CipherConfig.getInstance());
  public static final FieldDescriptor USER_AGENT_FIELD = new FieldDescriptor("37AF4166F0FBA40068C8898FA5E0B78B", (byte) 11, (short) 18, CipherConfig.getInstance());
  public static final FieldDescriptor REFERRER_FIELD = new FieldDescriptor("3352A5FFB3CBA6F15DF97C8C021A075D", (byte) 11, (short) 20, CipherConfig.getInstance());

  /**
   * Each field stays null until a setter or a reader assigns it; null is what the has methods,
   * matchesEvent and both writers treat as absent.
   */
  private String eventName;
  private String category;
  private String action;
  private String label;
  private String sessionId;
  private String deviceModel;
  private String osVersion;
  private String appVersion;
  private String locale;
  private String userAgent;
  private String referrer;

  /**
   * Setters store the reference as given; passing null clears the field, so it is left out of the
   * next write and counts as absent in matchesEvent.
   */
  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public boolean hasEventName() {
    return this.eventName != null;
  }

  /**
   * category has no setter in this class, so it is assigned only by readFrom and readFromJson.
   */
  public boolean hasCategory() {
    return this.category != null;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public boolean hasAction() {
    return this.action != null;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public boolean hasSessionId() {
    return this.sessionId != null;
  }

  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  public boolean hasDeviceModel() {
    return this.deviceModel != null;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public boolean hasOsVersion() {
    return this.osVersion != null;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public boolean hasAppVersion() {
    return this.appVersion != null;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public boolean hasLocale() {
    return this.locale != null;
  }

  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }

  public boolean hasUserAgent() {
    return this.userAgent != null;
  }

  public void setReferrer(String referrer) {
    this.referrer = referrer;
  }

  public boolean hasReferrer() {
    return this.referrer != null;
  }

  /**
   * Returns false for null and for any object that is not an EventRecord; otherwise the result
   * comes from matchesEvent.
   */
  @Override
  public boolean equals(Object thatObject) {
    if (thatObject == null) {
      return false;
    }
    if (thatObject instanceof EventRecord) {
      return matchesEvent((EventRecord) thatObject);
    }
    return false;
  }

  /**
   * Checks the eleven fields in declaration order and returns false at the first one that differs.
   * The rule is the same for each field: absent on both sides passes, present on only one side
   * fails, and present on both compares with String.equals, which is case sensitive. For example,
   * if only this record has a label, thisLabel is true and thatLabel false, the && chain is false,
   * and the method returns false without looking at the later fields.
   */
  public boolean matchesEvent(EventRecord that) {
    if (that == null) {
      return false;
    }
    boolean thisEventName = this.hasEventName();
    boolean thatEventName = that.hasEventName();
    // The outer test lets a pair of absent values pass before equals is ever called on a null
    // reference.
    if (thisEventName || thatEventName) {
      if (!(thisEventName && thatEventName && this.eventName.equals(that.eventName))) {
        return false;
      }
    }
    boolean thisCategory = this.hasCategory();
    boolean thatCategory = that.hasCategory();
    if (thisCategory || thatCategory) {
      if (!(thisCategory && thatCategory && this.category.equals(that.category))) {
        return false;
      }
    }
    boolean thisAction = this.hasAction();
    boolean thatAction = that.hasAction();
    if (thisAction || thatAction) {
      if (!(thisAction && thatAction && this.action.equals(that.action))) {
        return false;
      }
    }
    boolean thisLabel = this.hasLabel();
    boolean thatLabel = that.hasLabel();
    if (thisLabel || thatLabel) {
      if (!(thisLabel && thatLabel && this.label.equals(that.label))) {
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
    boolean thisDeviceModel = this.hasDeviceModel();
    boolean thatDeviceModel = that.hasDeviceModel();
    if (thisDeviceModel || thatDeviceModel) {
      if (!(thisDeviceModel && thatDeviceModel && this.deviceModel.equals(that.deviceModel))) {
        return false;
      }
    }
    boolean thisOsVersion = this.hasOsVersion();
    boolean thatOsVersion = that.hasOsVersion();
    if (thisOsVersion || thatOsVersion) {
      if (!(thisOsVersion && thatOsVersion && this.osVersion.equals(that.osVersion))) {
        return false;
      }
    }
    boolean thisAppVersion = this.hasAppVersion();
    boolean thatAppVersion = that.hasAppVersion();
    if (thisAppVersion || thatAppVersion) {
      if (!(thisAppVersion && thatAppVersion && this.appVersion.equals(that.appVersion))) {
        return false;
      }
    }
    boolean thisLocale = this.hasLocale();
    boolean thatLocale = that.hasLocale();
    if (thisLocale || thatLocale) {
      if (!(thisLocale && thatLocale && this.locale.equals(that.locale))) {
        return false;
      }
    }
    boolean thisUserAgent = this.hasUserAgent();
    boolean thatUserAgent = that.hasUserAgent();
    if (thisUserAgent || thatUserAgent) {
      if (!(thisUserAgent && thatUserAgent && this.userAgent.equals(that.userAgent))) {
        return false;
      }
    }
    boolean thisReferrer = this.hasReferrer();
    boolean thatReferrer = that.hasReferrer();
    if (thisReferrer || thatReferrer) {
      if (!(thisReferrer && thatReferrer && this.referrer.equals(that.referrer))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the same value for every instance, so any two records that matchesEvent accepts also
   * share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }
  @Override
  public void readFrom(FieldCodec iprot) throws CodecException {
    // Reads field headers until type 0. Each known id is accepted only with type code 11 and read
    // with readString; a known id with another type, or any unknown id, is skipped so the stream
    // stays aligned. For example, a field with id 20 and type 11 sets referrer, while a field with
    // id 5 falls to the default branch and is skipped.
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor schemeField = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      // If the same id appears twice in the stream, the later value overwrites the earlier one.
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            this.eventName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            this.category = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            this.action = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 11) {
            this.label = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids 5 to 9 have no case and go to the default branch, as do 11, 14, 16 and 19.
        case 10:
          if (schemeField.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12:
          if (schemeField.type == 11) {
            this.deviceModel = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13:
          if (schemeField.type == 11) {
            this.osVersion = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 15:
          if (schemeField.type == 11) {
            this.appVersion = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 17:
          if (schemeField.type == 11) {
            this.locale = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 18:
          if (schemeField.type == 11) {
            this.userAgent = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 20:
          if (schemeField.type == 11) {
            this.referrer = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
      }
      // Runs after every field, including skipped ones, before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // normalize has an empty body, so this call leaves the fields just read unchanged.
    normalize();
  }

  @Override
  public void writeTo(FieldCodec oprot) throws CodecException {
    // Writes only the present fields, in ascending id order, each framed by writeFieldBegin and
    // writeFieldEnd. A record whose fields are all null still produces a struct holding only the
    // stop marker.
    normalize();
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.eventName != null) {
      oprot.writeFieldBegin(EVENT_NAME_FIELD);
      oprot.writeString(this.eventName);
      oprot.writeFieldEnd();
    }
    if (this.category != null) {
      oprot.writeFieldBegin(CATEGORY_FIELD);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }
    if (this.action != null) {
      oprot.writeFieldBegin(ACTION_FIELD);
      oprot.writeString(this.action);
      oprot.writeFieldEnd();
    }
    if (this.label != null) {
      oprot.writeFieldBegin(LABEL_FIELD);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    if (this.deviceModel != null) {
      oprot.writeFieldBegin(DEVICE_MODEL_FIELD);
      oprot.writeString(this.deviceModel);
      oprot.writeFieldEnd();
    }
    if (this.osVersion != null) {
      oprot.writeFieldBegin(OS_VERSION_FIELD);
      oprot.writeString(this.osVersion);
      oprot.writeFieldEnd();
    }
    if (this.appVersion != null) {
      oprot.writeFieldBegin(APP_VERSION_FIELD);
      oprot.writeString(this.appVersion);
      oprot.writeFieldEnd();
    }
    if (this.locale != null) {
      oprot.writeFieldBegin(LOCALE_FIELD);
      oprot.writeString(this.locale);
      oprot.writeFieldEnd();
    }
    if (this.userAgent != null) {
      oprot.writeFieldBegin(USER_AGENT_FIELD);
      oprot.writeString(this.userAgent);
      oprot.writeFieldEnd();
    }
    if (this.referrer != null) {
      oprot.writeFieldBegin(REFERRER_FIELD);
      oprot.writeString(this.referrer);
      oprot.writeFieldEnd();
    }
    // The stop marker follows the last present field, whichever that is.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Empty body, so the calls to it from the readers and writers leave every field unchanged.
   */
  public void normalize() {
  }
  @Override
  public void readFromJson(JSONObject object) throws CodecException {
    // Keys are looked up by descriptor name, and has() leaves a field untouched when its key is
    // missing. A present key is read with optString, which turns a non-string value such as a
    // number into its text. A null object argument fails at the first has() call, and the catch
    // wraps that failure as a CodecException.
    normalize();
    try {
      if (object.has(EVENT_NAME_FIELD.getName())) {
        this.eventName = object.optString(EVENT_NAME_FIELD.getName());
      }
      if (object.has(CATEGORY_FIELD.getName())) {
        this.category = object.optString(CATEGORY_FIELD.getName());
      }
      if (object.has(ACTION_FIELD.getName())) {
        this.action = object.optString(ACTION_FIELD.getName());
      }
      if (object.has(LABEL_FIELD.getName())) {
        this.label = object.optString(LABEL_FIELD.getName());
      }
      if (object.has(SESSION_ID_FIELD.getName())) {
        this.sessionId = object.optString(SESSION_ID_FIELD.getName());
      }
      if (object.has(DEVICE_MODEL_FIELD.getName())) {
        this.deviceModel = object.optString(DEVICE_MODEL_FIELD.getName());
      }
      if (object.has(OS_VERSION_FIELD.getName())) {
        this.osVersion = object.optString(OS_VERSION_FIELD.getName());
      }
      if (object.has(APP_VERSION_FIELD.getName())) {
        this.appVersion = object.optString(APP_VERSION_FIELD.getName());
      }
      if (object.has(LOCALE_FIELD.getName())) {
        this.locale = object.optString(LOCALE_FIELD.getName());
      }
      if (object.has(USER_AGENT_FIELD.getName())) {
        this.userAgent = object.optString(USER_AGENT_FIELD.getName());
      }
      if (object.has(REFERRER_FIELD.getName())) {
        this.referrer = object.optString(REFERRER_FIELD.getName());
      }
    } catch (Exception e) {
      // Any exception is wrapped, so callers only have to handle CodecException.
      throw new CodecException(e);
    }
  }

  @Override
  public void writeToJson(JSONObject object) throws CodecException {
    // Puts only the present fields, each under its descriptor name. Keys with those names already
    // in the passed object are replaced, and all other keys are kept.
    normalize();
    try {
      if (eventName != null) {
        Object oValue = this.eventName;
        object.put(EVENT_NAME_FIELD.getName(), oValue);
      }
      if (category != null) {
        Object oValue = this.category;
        object.put(CATEGORY_FIELD.getName(), oValue);
      }
      if (action != null) {
        Object oValue = this.action;
        object.put(ACTION_FIELD.getName(), oValue);
      }
      if (label != null) {
        Object oValue = this.label;
        object.put(LABEL_FIELD.getName(), oValue);
      }
      if (sessionId != null) {
        Object oValue = this.sessionId;
        object.put(SESSION_ID_FIELD.getName(), oValue);
      }
      if (deviceModel != null) {
        Object oValue = this.deviceModel;
        object.put(DEVICE_MODEL_FIELD.getName(), oValue);
      }
      if (osVersion != null) {
        Object oValue = this.osVersion;
        object.put(OS_VERSION_FIELD.getName(), oValue);
      }
      if (appVersion != null) {
        Object oValue = this.appVersion;
        object.put(APP_VERSION_FIELD.getName(), oValue);
      }
      if (locale != null) {
        Object oValue = this.locale;
        object.put(LOCALE_FIELD.getName(), oValue);
      }
      if (userAgent != null) {
        Object oValue = this.userAgent;
        object.put(USER_AGENT_FIELD.getName(), oValue);
      }
      if (referrer != null) {
        Object oValue = this.referrer;
        object.put(REFERRER_FIELD.getName(), oValue);
      }
    } catch (Exception e) {
      throw new CodecException(e);
    }
  }
}
