/*
 * Holds a token string and a long expiry, and converts them to and from a FieldCodec stream and a
 * JSONObject. The two static descriptors give each field its id, type byte and key name on both
 * paths: id 1 with type 11 for the token, id 2 with type 10 for the expiry. Readers overwrite only
 * the fields found in the input, so a reused instance keeps earlier values for the others. The
 * token is written only when non-null, while the expiry is always written.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class AccessToken implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor tokenDescriptor = new FieldDescriptor("499E5BAA9ECDDCF3DD5E7FE3D5E3FA25", (byte) 11, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor expiryDescriptor = new FieldDescriptor("70BA72FAFA391EF561D6872BB483F6BA", (byte) 10, (short) 2, CipherConfig.getInstance());

	private long expiry;

	private String token;

	/**
	 * Slot 0 records that an expiry arrived, either from the stream or from JSON, or was flagged
	 * through setExpiryPresent.
	 */
	private boolean[] presenceBits = new boolean[1];

	public AccessToken() {
	}

	public String getToken() {
		return this.token;
	}

	public boolean hasToken() {
		return token != null;
	}

	public void setExpiryPresent(boolean present) {
		this.presenceBits[0] = present;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof AccessToken && equalsMessage((AccessToken) other));
	}

	/**
	 * The token is checked first and the expiry only if the tokens match. Two null tokens count as
	 * equal, but a null token against "abc" does not.
	 */
	public boolean equalsMessage(AccessToken other) {
		boolean equal = false;
		if (other != null) {
			boolean tokenEqual = (! hasToken() && ! other.hasToken()) || (hasToken() && other.hasToken() && token.equals(other.token));
			if (tokenEqual) {
				boolean expiryEqual = (expiry == other.expiry);
				if (expiryEqual) {
					equal = true;
				}
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// A constant keeps hashCode consistent with equalsMessage whatever the field values are.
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
				// An id 1 field whose type is not 11 is skipped instead of read, and the token
				// keeps its previous value.
				if (wireType == (byte) 11) {
					this.token = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 2:
				if (wireType == (byte) 10) {
					this.expiry = codec.readI64();
					setExpiryPresent(true);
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

		// This field has no null check, so an instance that never received an expiry still sends 0
		// under id 2.
		codec.writeFieldBegin(expiryDescriptor);

		codec.writeI64(this.expiry);
		codec.writeFieldEnd();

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
			if (obj.has(expiryDescriptor.getName())) {
				// optLong gives 0 when the value cannot be read as a number, and the presence flag
				// is set anyway.
				expiry = obj.optLong(expiryDescriptor.getName());
				setExpiryPresent(true);
			}
		} catch (Exception e) {
			// Any failure inside the try block, including a null obj, reaches the caller as
			// CodecException.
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
			Long expiryValue = this.expiry;
			obj.put(expiryDescriptor.getName(), expiryValue);
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
