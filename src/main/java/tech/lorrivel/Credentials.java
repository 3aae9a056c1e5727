/*
 * Holds an optional token string (id 1, type 11) and an optional nested Session (id 2, type 12).
 * The binary and JSON paths mirror each other: null members are left out when writing, and reading
 * sets only the members found in the input. The Session is written by its own writeTo inside this
 * struct's field. On reading, a new Session's readFrom consumes exactly that nested struct before
 * this loop reads the next field header.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Credentials implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor tokenDescriptor = new FieldDescriptor("8A1249B34546D26F911ACE2C4E023E45", (byte) 11, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor sessionDescriptor = new FieldDescriptor("5ED5936DEDCE9E0BA62553AADEF08F4B", (byte) 12, (short) 2, CipherConfig.getInstance());

	private String token;

	private Session session;

	public Credentials() {
	}

	public Credentials(String token, Session session) {
		this();

		this.token = token;
		this.session = session;
	}

	public boolean hasToken() {
		return token != null;
	}

	public boolean hasSession() {
		return session != null;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Credentials && equalsMessage((Credentials) other));
	}

	public boolean equalsMessage(Credentials other) {
		boolean equal = false;
		if (other != null) {
			// The token is checked first and the session only if the tokens match. A null session
			// on one side and a non-null one on the other always yields false.
			boolean tokenEqual = (! hasToken() && ! other.hasToken()) || (hasToken() && other.hasToken() && token.equals(other.token));
			if (tokenEqual) {
				boolean sessionEqual = (! hasSession() && ! other.hasSession()) || (hasSession() && other.hasSession() && session.equalsMessage(other.session));
				if (sessionEqual) {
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
				// The Session is created fresh and read in place. A stream holding id 2 twice
				// keeps only the second one.
				if (wireType == (byte) 12) {
					this.session = new Session();
					this.session.readFrom(codec);
				} else {
					// Skipping by the wire type lets a mismatched id 2 be passed over without
					// losing its position in the stream.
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

		if (this.session != null) {
			codec.writeFieldBegin(sessionDescriptor);

			this.session.writeTo(codec);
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
			if (obj.has(sessionDescriptor.getName())) {
				// session is assigned before it is read. If the value is not a JSON object,
				// Session.readFromJson throws and session remains an empty Session.
				session = new Session();
				session.readFromJson(obj.optJSONObject(sessionDescriptor.getName()));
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
			if (this.session != null) {
				// The session goes into its own JSONObject, so its keys sit under a single entry
				// of obj.
				JSONObject sessionValue = new JSONObject();
				session.writeToJson(sessionValue);
				obj.put(sessionDescriptor.getName(), sessionValue);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
