/*
 * Record with two optional nested structs: an Address location (id 1, type code 12) and a Record
 * (id 2, type code 12). It is read and written through a FieldCodec or as JSON keyed by the
 * descriptors' getName(). Equality passes only if both sides set the same fields with equal
 * values.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class TwoPartMessage implements BinaryRecord {

	private static final StructDesc descriptor = new StructDesc("");
	/**
	 * Both descriptors use type 12, so readFrom accepts only nested structs for ids 1 and 2.
	 */
	public static final FieldDescriptor locationFieldDesc = new FieldDescriptor(
			"8B88514204619A843CA4585467EE2C5B", (byte) 12,
			(short) 1, CipherConfig.getInstance());
	public static final FieldDescriptor recordFieldDesc = new FieldDescriptor(
			"4190B4C49B20F04157CE25CF86E6CB3D", (byte) 12,
			(short) 2, CipherConfig.getInstance());

	private Address location;
	private Record record;

	public void setLocation(Address value) {
		this.location = value;
	}

	public boolean hasLocation() {
		return location != null ? true : false;
	}

	public void setRecord(Record value) {
		this.record = value;
	}

	public boolean hasRecord() {
		return record != null ? true : false;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof TwoPartMessage)
			return this.isSameAs((TwoPartMessage) that);
		return false;
	}

	/**
	 * location is compared with Address.equalsMessage and record with Record.equalsRecord. A field
	 * set on only one side fails, and two unset fields pass.
	 */
	public boolean isSameAs(TwoPartMessage that) {
		if (that == null)
			return false;

		boolean onehasField = this.hasLocation();
		boolean twohasField = that.hasLocation();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.location.equalsMessage(that.location))
				return false;
		}

		onehasField = this.hasRecord();
		twohasField = that.hasRecord();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.record.equalsRecord(that.record))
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
		// Loops until a type 0 field ends the struct. Ids 1 and 2 with type 12 each read a newly
		// created nested object, replacing any earlier one; other ids or types are skipped.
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
				if (fd.type == 12) {
					location = new Address();
					location.readFrom(codec);

				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			case 2:
				if (fd.type == 12) {
					record = new Record();
					record.readFrom(codec);

				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			default:
				ProtocolUtil.skip(codec, fd.type);
				break;
			}
			// Closes every field, skipped ones included, so the next readFieldBegin starts at a
			// field boundary.
			codec.readFieldEnd();
		}
	}

	@Override
	public void writeTo(FieldCodec codec) throws CodecException {
		normalize();
		codec.writeStructBegin(descriptor);

		// Unset fields are omitted, so a reader leaves them null.
		if (location != null) {
			codec.writeFieldBegin(locationFieldDesc);
			location.writeTo(codec);
			codec.writeFieldEnd();
		}

		if (record != null) {
			codec.writeFieldBegin(recordFieldDesc);
			record.writeTo(codec);
			codec.writeFieldEnd();
		}

		// The stop marker is what ends readFrom's loop on the reading side.
		codec.writeFieldStop();
		codec.writeStructEnd();
	}

	public void normalize() {
	}

	@Override
	public void readFromJson(JSONObject json) throws CodecException {
		normalize();
		try {
			// optJSONObject returns null for a value that is not an object; the nested
			// readFromJson then throws inside its try, which this catch rewraps as CodecException.
			if (json.has(locationFieldDesc.getName())) {
				location = new Address();
				location.readFromJson(json.optJSONObject(locationFieldDesc
						.getName()));
			}

			if (json.has(recordFieldDesc.getName())) {
				record = new Record();
				record.readFromJson(json.optJSONObject(recordFieldDesc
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
			// Each nested struct writes into its own new JSONObject, which is then stored under
			// its field name.
			if (location != null) {
				JSONObject locationJson = new JSONObject();
				location.writeToJson(locationJson);
				json.put(locationFieldDesc.getName(), locationJson);
			}

			if (record != null) {
				JSONObject recordJson = new JSONObject();
				record.writeToJson(recordJson);
				json.put(recordFieldDesc.getName(), recordJson);
			}

		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

}
