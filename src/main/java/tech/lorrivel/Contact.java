/*
 * Pairs an optional Address with an optional Record and serialises them as nested structs with ids
 * 1 and 2, both of type 12. When writing, each child's writeTo runs between this struct's
 * writeFieldBegin and writeFieldEnd. When reading, a freshly created child's readFrom consumes the
 * nested struct before the loop reads the next field header. JSON uses the same shape, with each
 * child written into its own JSONObject under the descriptor's name. Equality goes through
 * Address.equalsMessage and Record.equalsRecord, and a child that is null on both sides counts as
 * equal.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Contact implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor addressDescriptor = new FieldDescriptor("8B88514204619A843CA4585467EE2C5B", (byte) 12, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor detailsDescriptor = new FieldDescriptor("4190B4C49B20F04157CE25CF86E6CB3D", (byte) 12, (short) 2, CipherConfig.getInstance());

	private Address address;

	private Record details;

	public Contact() {
	}

	public Contact(Address address, Record details) {
		this();

		this.address = address;
		this.details = details;
	}

	public boolean hasAddress() {
		return address != null;
	}

	public boolean hasDetails() {
		return details != null;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Contact && equalsMessage((Contact) other));
	}

	public boolean equalsMessage(Contact other) {
		boolean equal = false;
		if (other != null) {
			boolean addressEqual = (! hasAddress() && ! other.hasAddress()) || (hasAddress() && other.hasAddress() && address.equalsMessage(other.address));
			if (addressEqual) {
				boolean detailsEqual = (! hasDetails() && ! other.hasDetails()) || (hasDetails() && other.hasDetails() && details.equalsRecord(other.details));
				if (detailsEqual) {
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
				if (wireType == (byte) 12) {
					// A new Address is built for every id 1 field, so a repeated field replaces
					// the earlier child instead of merging into it.
					this.address = new Address();
					this.address.readFrom(codec);
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 2:
				// A non-struct type under id 2 is skipped, leaving details as it was.
				if (wireType == (byte) 12) {
					this.details = new Record();
					this.details.readFrom(codec);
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

		if (this.details != null) {
			codec.writeFieldBegin(detailsDescriptor);

			this.details.writeTo(codec);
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
			if (obj.has(addressDescriptor.getName())) {
				address = new Address();
				// optJSONObject gives null when the value is not an object. Address.readFromJson
				// then throws CodecException, and address still holds the new, empty Address.
				address.readFromJson(obj.optJSONObject(addressDescriptor.getName()));
			}
			// details.readFromJson receives null when the value is not a JSON object.
			if (obj.has(detailsDescriptor.getName())) {
				details = new Record();
				// Because the assignment comes before the read, a failed read still leaves details
				// set to an empty Record.
				details.readFromJson(obj.optJSONObject(detailsDescriptor.getName()));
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
				// A separate JSONObject keeps the address keys nested under one entry rather than
				// mixed with this object's own keys.
				JSONObject addressValue = new JSONObject();
				address.writeToJson(addressValue);
				obj.put(addressDescriptor.getName(), addressValue);
			}
			if (this.details != null) {
				JSONObject detailsValue = new JSONObject();
				details.writeToJson(detailsValue);
				obj.put(detailsDescriptor.getName(), detailsValue);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
