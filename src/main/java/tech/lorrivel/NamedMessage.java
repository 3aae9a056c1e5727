/*
 * Record with two optional fields: a string name (id 1, type code 11) and a nested TwoPartMessage
 * (id 2, type 12). Each field can be read and written through a FieldCodec or as JSON keyed by the
 * descriptors' getName(). Equality requires both sides to agree on which fields are set.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class NamedMessage implements BinaryRecord {

	private static final StructDesc descriptor = new StructDesc("");
	/**
	 * Descriptor arguments are a field name, a wire type code, a field id and the shared
	 * CipherConfig; readFrom expects the same type code for each id.
	 */
	public static final FieldDescriptor nameFieldDesc = new FieldDescriptor(
			"8A1249B34546D26F911ACE2C4E023E45", (byte) 11,
			(short) 1, CipherConfig.getInstance());
	public static final FieldDescriptor detailFieldDesc = new FieldDescriptor(
			"5ED5936DEDCE9E0BA62553AADEF08F4B", (byte) 12,
			(short) 2, CipherConfig.getInstance());

	private String name;
	private TwoPartMessage detail;

	public NamedMessage() {

	}

	public NamedMessage(String name, TwoPartMessage detail) {
		this();
		this.name = name;
		this.detail = detail;
	}

	public boolean hasName() {
		return this.name != null ? true : false;
	}

	public boolean hasDetail() {
		return detail != null ? true : false;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof NamedMessage)
			return this.isSameAs((NamedMessage) that);
		return false;
	}

	/**
	 * For each field, if either side has it, both must have it with equal values. Example: name
	 * "a" against a null name gives false, and two null names move on to detail.
	 */
	public boolean isSameAs(NamedMessage that) {
		if (that == null)
			return false;

		boolean onehasField = this.hasName();
		boolean twohasField = that.hasName();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.name.equals(that.name))
				return false;
		}

		onehasField = this.hasDetail();
		twohasField = that.hasDetail();
		if (onehasField || twohasField) {
			if (!onehasField || !twohasField
					|| !this.detail.isSameAs(that.detail))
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
		// Reads fields until readFieldBegin returns type 0. A field whose id is unknown, or whose
		// type does not match what that id expects, is skipped rather than failing the read.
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
				if (fd.type == 11) {
					name = codec.readString();
				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			case 2:
				if (fd.type == 12) {
					// Each occurrence creates a new TwoPartMessage, so a repeated field 2 replaces
					// the earlier value.
					detail = new TwoPartMessage();
					detail.readFrom(codec);

				} else {
					ProtocolUtil.skip(codec, fd.type);
				}
				break;

			default:
				ProtocolUtil.skip(codec, fd.type);
				break;
			}
			// readFieldEnd runs after every field, including skipped ones, keeping the codec in
			// step.
			codec.readFieldEnd();
		}
	}

	@Override
	public void writeTo(FieldCodec codec) throws CodecException {
		// normalize does nothing here, but every read and write path calls it first.
		normalize();
		codec.writeStructBegin(descriptor);
		// Null fields are left out of the output entirely, so a reader sees them as unset.
		if (this.name != null) {
			codec.writeFieldBegin(nameFieldDesc);
			codec.writeString(this.name);
			codec.writeFieldEnd();
		}

		if (detail != null) {
			codec.writeFieldBegin(detailFieldDesc);
			detail.writeTo(codec);
			codec.writeFieldEnd();
		}

		// The stop marker ends the field list; readFrom's loop only exits on a type 0 field.
		codec.writeFieldStop();
		codec.writeStructEnd();
	}

	public void normalize() {
	}

	@Override
	public void readFromJson(JSONObject json) throws CodecException {
		normalize();
		try {
			// Keys not present leave the current value unchanged; optString turns non-string
			// values into their text form.
			if (json.has(nameFieldDesc.getName())) {
				this.name = json.optString(nameFieldDesc
						.getName());
			}

			// If the value is not a JSON object, optJSONObject yields null and the nested
			// readFromJson fails inside its own try, so a CodecException reaches the caller.
			if (json.has(detailFieldDesc.getName())) {
				detail = new TwoPartMessage();
				detail.readFromJson(json.optJSONObject(detailFieldDesc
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
			if (this.name != null) {
				String nameJSONObject = this.name;
				json.put(nameFieldDesc.getName(), nameJSONObject);
			}

			if (detail != null) {
				JSONObject detailJSONObject = new JSONObject();
				detail.writeToJson(detailJSONObject);
				json.put(detailFieldDesc.getName(), detailJSONObject);
			}

		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

}
