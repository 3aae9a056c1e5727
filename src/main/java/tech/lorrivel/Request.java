/*
 * Combines an optional token (id 1, type 11) with an optional Contact payload (id 2, type 12), and
 * moves them through FieldCodec and JSONObject in the same way. The payload nests a whole Contact,
 * which in turn can nest an Address and a Record, and each level writes and reads its own struct
 * inside its parent's field. Null members are skipped on output. Readers touch only the members
 * the input holds, so a reused Request keeps values its input does not mention.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Request implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor tokenDescriptor = new FieldDescriptor("8A1249B34546D26F911ACE2C4E023E45", (byte) 11, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor payloadDescriptor = new FieldDescriptor("5ED5936DEDCE9E0BA62553AADEF08F4B", (byte) 12, (short) 2, CipherConfig.getInstance());

	private String token;

	private Contact payload;

	public Request() {
	}

	public Request(String token, Contact payload) {
		this();

		this.token = token;
		this.payload = payload;
	}

	public boolean hasToken() {
		return token != null;
	}

	public boolean hasPayload() {
		return payload != null;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Request && equalsMessage((Request) other));
	}

	public boolean equalsMessage(Request other) {
		boolean equal = false;
		if (other != null) {
			// Two null tokens match; otherwise both must be non-null and equal. Payloads are
			// compared with Contact.equalsMessage only once the tokens match.
			boolean tokenEqual = (! hasToken() && ! other.hasToken()) || (hasToken() && other.hasToken() && token.equals(other.token));
			if (tokenEqual) {
				boolean payloadEqual = (! hasPayload() && ! other.hasPayload()) || (hasPayload() && other.hasPayload() && payload.equalsMessage(other.payload));
				if (payloadEqual) {
					equal = true;
				}
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public void readFrom(FieldCodec codec) throws CodecException {
		codec.readStructBegin();

		do {
			FieldDescriptor field = codec.readFieldBegin();
			byte wireType = field.type;
			// A field of type 0 marks the end of the struct.
			if (wireType == 0) {
				break;
			}
			switch (field.id) {
			case 1:
				if (wireType == (byte) 11) {
					this.token = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 2:
				if (wireType == (byte) 12) {
					// Each id 2 field of type 12 builds a new Contact that reads its nested struct
					// up to its own stop field. The loop then resumes with the next field of this
					// Request.
					this.payload = new Contact();
					this.payload.readFrom(codec);
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			default:
				ProtocolUtil.skip(codec, wireType);
				break;
			}
			codec.readFieldEnd();
		} while (true);

		codec.readStructEnd();

		normalize();
	}

	@Override
	public void writeTo(FieldCodec codec) throws CodecException {
		normalize();

		codec.writeStructBegin(structDesc);

		if (this.token != null) {
			codec.writeFieldBegin(tokenDescriptor);

			codec.writeString(this.token);
			codec.writeFieldEnd();
		}

		if (this.payload != null) {
			codec.writeFieldBegin(payloadDescriptor);

			this.payload.writeTo(codec);
			codec.writeFieldEnd();
		}

		codec.writeFieldStop();
		codec.writeStructEnd();

		return;
	}

	public void normalize() {
	}

	@Override
	public void readFromJson(JSONObject obj) throws CodecException {
		normalize();
		try {
			if (obj.has(tokenDescriptor.getName())) {
				token = obj.optString(tokenDescriptor.getName());
			}
			if (obj.has(payloadDescriptor.getName())) {
				payload = new Contact();
				// When the value is not a JSON object, Contact.readFromJson receives null and
				// throws CodecException. payload is left as an empty Contact.
				payload.readFromJson(obj.optJSONObject(payloadDescriptor.getName()));
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	@Override
	public void writeToJson(JSONObject obj) throws CodecException {
		normalize();
		try {
			if (this.token != null) {
				String tokenValue = this.token;
				obj.put(tokenDescriptor.getName(), tokenValue);
			}
			if (this.payload != null) {
				// Contact writes into this fresh JSONObject, and the result is stored as a single
				// nested entry.
				JSONObject payloadValue = new JSONObject();
				payload.writeToJson(payloadValue);
				obj.put(payloadDescriptor.getName(), payloadValue);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
