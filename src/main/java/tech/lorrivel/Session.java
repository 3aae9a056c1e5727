/*
 * Holds an optional nested Address (id 1, type 12), an optional name (id 2, type 11) and a long
 * timestamp (id 3, type 10). It converts them to and from FieldCodec and JSONObject. The nested
 * Address is handled by its own readFrom, writeTo, readFromJson and writeToJson inside this
 * struct's field or key. The timestamp is always written, while the other two are written only
 * when non-null. Readers update only the fields present in the input. Equality checks the address,
 * then the name, then the timestamp.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Session implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor addressDescriptor = new FieldDescriptor("8B88514204619A843CA4585467EE2C5B", (byte) 12, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor nameDescriptor = new FieldDescriptor("26BD6657B637132BD14414323F29E8FB", (byte) 11, (short) 2, CipherConfig.getInstance());

	public static final FieldDescriptor timestampDescriptor = new FieldDescriptor("AC279C0FF8F802115F5BDC3EE6D950B8", (byte) 10, (short) 3, CipherConfig.getInstance());

	/**
	 * Slot 0 flags the timestamp. It is set by the full constructor and whenever a timestamp is
	 * read.
	 */
	private boolean[] presenceBits = new boolean[1];

	private Address address;

	private String name;

	private long timestamp;

	public Session() {
	}

	/**
	 * The timestamp is always marked present here, even when it is 0, because the caller supplied
	 * it.
	 */
	public Session(Address address, String name, long timestamp) {
		this();

		this.address = address;
		this.name = name;
		this.timestamp = timestamp;
		setTimestampPresent(true);
	}

	public boolean hasAddress() {
		return address != null;
	}

	public boolean hasName() {
		return name != null;
	}

	public void setTimestampPresent(boolean present) {
		this.presenceBits[0] = present;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Session && equalsMessage((Session) other));
	}

	public boolean equalsMessage(Session other) {
		boolean equal = false;
		if (other != null) {
			// The addresses are compared through Address.equalsMessage. Two null addresses match,
			// but a null address against a non-null one fails at once.
			boolean addressEqual = (! hasAddress() && ! other.hasAddress()) || (hasAddress() && other.hasAddress() && address.equalsMessage(other.address));
			if (addressEqual) {
				boolean nameEqual = (! hasName() && ! other.hasName()) || (hasName() && other.hasName() && name.equals(other.name));
				if (nameEqual) {
					boolean timestampEqual = (timestamp == other.timestamp);
					if (timestampEqual) {
						equal = true;
					}
				}
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// A constant keeps hashCode consistent with equalsMessage for any field values.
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
				if (wireType == (byte) 12) {
					// A fresh Address reads the nested struct up to its stop field. Only after
					// that does this loop fetch the next field header of the Session.
					this.address = new Address();
					this.address.readFrom(codec);
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 2:
				if (wireType == (byte) 11) {
					this.name = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 3:
				// A timestamp is only read as an i64 when its type is 10. Any other type is
				// skipped, and the old value is kept.
				if (wireType == (byte) 10) {
					this.timestamp = codec.readI64();
					setTimestampPresent(true);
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

		if (this.address != null) {
			codec.writeFieldBegin(addressDescriptor);

			this.address.writeTo(codec);
			codec.writeFieldEnd();
		}

		if (this.name != null) {
			codec.writeFieldBegin(nameDescriptor);

			codec.writeString(this.name);
			codec.writeFieldEnd();
		}

		// Written without a check, so a Session built with the empty constructor sends timestamp 0
		// under id 3.
		codec.writeFieldBegin(timestampDescriptor);

		codec.writeI64(this.timestamp);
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
			if (obj.has(addressDescriptor.getName())) {
				address = new Address();
				// If the value is not a JSON object, Address.readFromJson throws CodecException,
				// and address stays a new, empty Address.
				address.readFromJson(obj.optJSONObject(addressDescriptor.getName()));
			}
			if (obj.has(nameDescriptor.getName())) {
				name = obj.optString(nameDescriptor.getName());
			}
			if (obj.has(timestampDescriptor.getName())) {
				// optLong gives 0 for a value that cannot be read as a number, and the flag is
				// still set.
				timestamp = obj.optLong(timestampDescriptor.getName());
				setTimestampPresent(true);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	@Override
	public void writeToJson(JSONObject obj) throws CodecException {
		normalize();
		try {
			if (this.address != null) {
				JSONObject addressValue = new JSONObject();
				address.writeToJson(addressValue);
				obj.put(addressDescriptor.getName(), addressValue);
			}
			if (this.name != null) {
				String nameValue = this.name;
				obj.put(nameDescriptor.getName(), nameValue);
			}
			// Boxing into Long stores a JSON number, so a timestamp of 42 is written as 42.
			Long timestampValue = this.timestamp;
			obj.put(timestampDescriptor.getName(), timestampValue);
		} catch (Exception e) {
			// Any failure, including a null obj or a failing nested Address, is rethrown as
			// CodecException.
			throw new CodecException(e);
		}
	}
}
