/*
 * Record with an int code (id 1, type code 8), an optional string label (id 2, type 11) and an
 * optional nested AccessToken payload (id 3, type 12). It is read and written through a FieldCodec
 * or as JSON. The code field has no null state, so it is always written and always compared.
 * Labels and payloads count only when set.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class RecordEnvelope implements BinaryRecord {

	private static final StructDesc descriptor = new StructDesc("");
	public static final FieldDescriptor codeFieldDesc = new FieldDescriptor(
			"9A6B3392D6CBC23374367A5A166F1AEF", (byte) 8,
			(short) 1, CipherConfig.getInstance());
	public static final FieldDescriptor labelFieldDesc = new FieldDescriptor(
			"02EE56BE4182A6A4C41DAE591BCC498D", (byte) 11,
			(short) 2, CipherConfig.getInstance());
	public static final FieldDescriptor payloadFieldDesc = new FieldDescriptor(
			"62838E1EB222FAB4BD11116DCEB71D24", (byte) 12,
			(short) 3, CipherConfig.getInstance());

	private String label;
	private AccessToken payload;
	/**
	 * Defaults to 0 until read, so an envelope without a code writes and compares as code 0.
	 */
	private int code;

	/**
	 * One flag per primitive field that can't hold null; index 0 records that code was filled from
	 * input.
	 */
	private boolean[] m_codeIsset = new boolean[1];

	public int getCode() {
		return code;
	}

	public void setCodeSet(boolean isSet) {
		m_codeIsset[0] = isSet;
	}

	public boolean hasLabel() {
		return this.label != null ? true : false;
	}

	public AccessToken getPayload() {
		return this.payload;
	}

	public boolean hasPayload() {
		return this.payload != null ? true : false;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RecordEnvelope)
			return this.isSameAs((RecordEnvelope) that);
		return false;
	}

	/**
	 * code is compared first and directly, so an unset code matches an explicit 0. label and
	 * payload must be set on both sides or on neither, then be equal; payload uses
	 * AccessToken.equalsMessage.
	 */
	public boolean isSameAs(RecordEnvelope that) {
		if (that == null)
			return false;

		if (this.code != that.code)
			return false;

		boolean onehasField = this.hasLabel();
		boolean twohasField = that.hasLabel();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.label.equals(that.label))
				return false;
		}

		onehasField = this.hasPayload();
		twohasField = that.hasPayload();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.payload.equalsMessage(that.payload))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {

		// A constant keeps hashCode consistent with equals, since equal instances always share a
		// hash.
		return 0;
	}

	@Override
	public void readFrom(FieldCodec codec) throws CodecException {
		codec.readStructBegin();
		// Loops until a field of type 0 arrives. Field 1 needs type 8 (read as I32), field 2 type
		// 11 and field 3 type 12; any mismatch or unknown id is skipped with ProtocolUtil.skip.
		while (true) {
			FieldDescriptor fd = codec.readFieldBegin();
			// type 0 marks the end of the struct
			if (fd.type == 0) {
				codec.readStructEnd();
				normalize();
				return;
			}
			switch (fd.id) {
			case 1:
				if (fd.type == 8) {
					code = codec.readI32();
					// Marks the code as received, which is separate from its value; a received 0
					// and a default 0 differ only in this flag.
					setCodeSet(true);
				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			case 2:
				if (fd.type == 11) {
					label = codec.readString();
				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			case 3:
				if (fd.type == 12) {
					// A fresh AccessToken each time means a repeated field 3 replaces the previous
					// payload.
					payload = new AccessToken();
					payload.readFrom(codec);

				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			default:
				ProtocolUtil.skip(codec, fd.type);
				break;
			}
			// Called after every field, skipped or not, so the codec stays aligned.
			codec.readFieldEnd();
		}
	}

	@Override
	public void writeTo(FieldCodec codec) throws CodecException {
		normalize();
		codec.writeStructBegin(descriptor);
		// code is written without a null check, unlike label and payload, because an int is always
		// present.
		codec.writeFieldBegin(codeFieldDesc);
		codec.writeI32(this.code);
		codec.writeFieldEnd();

		if (this.label != null) {
			codec.writeFieldBegin(labelFieldDesc);
			codec.writeString(this.label);
			codec.writeFieldEnd();
		}

		if (this.payload != null) {
			codec.writeFieldBegin(payloadFieldDesc);
			this.payload.writeTo(codec);
			codec.writeFieldEnd();
		}

		// Ends the field list with the stop marker that readFrom waits for, then closes the
		// struct.
		codec.writeFieldStop();
		codec.writeStructEnd();
	}

	public void normalize() {
	}

	@Override
	public void readFromJson(JSONObject json) throws CodecException {
		normalize();
		try {
			// Only present keys are applied; optInt converts numeric strings and gives 0 for
			// values it can't convert.
			if (json.has(codeFieldDesc.getName())) {
				code = json.optInt(codeFieldDesc
						.getName());
				setCodeSet(true);
			}

			if (json.has(labelFieldDesc.getName())) {
				this.label = json.optString(labelFieldDesc
						.getName());
			}

			if (json.has(payloadFieldDesc.getName())) {
				payload = new AccessToken();
				// A non-object value makes optJSONObject return null; the nested read then throws
				// inside its try and is rethrown here as CodecException.
				payload.readFromJson(json.optJSONObject(payloadFieldDesc
						.getName()));
			}

		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	@Override
	public void writeToJson(JSONObject json) throws CodecException {
		normalize();
		try {
			// Boxing to Integer makes put store a number; the key is written even when code was
			// never set.
			Integer codeJSONObject = this.code;
			json.put(codeFieldDesc.getName(), codeJSONObject);

			if (this.label != null) {
				String labelJSONObject = this.label;
				json.put(labelFieldDesc.getName(),
						labelJSONObject);
			}

			if (payload != null) {
				JSONObject payloadJSONObject = new JSONObject();
				payload.writeToJson(payloadJSONObject);
				json.put(payloadFieldDesc.getName(),
						payloadJSONObject);
			}

		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

}
