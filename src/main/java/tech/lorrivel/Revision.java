/*
 * Holds two ints, version (id 1) and count (id 3), each of type 8, plus an optional name string
 * (id 2, type 11). It reads and writes them through FieldCodec and through a JSONObject keyed by
 * descriptor names. The two ints are always written, on both paths, even when no input ever set
 * them, so an empty Revision writes version 0 and count 0. The name is written only when non-null.
 * A presence flag is set whenever one of the ints is read.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Revision implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor versionDescriptor = new FieldDescriptor("9A6B3392D6CBC23374367A5A166F1AEF", (byte) 8, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor nameDescriptor = new FieldDescriptor("02EE56BE4182A6A4C41DAE591BCC498D", (byte) 11, (short) 2, CipherConfig.getInstance());

	public static final FieldDescriptor countDescriptor = new FieldDescriptor("384A50032FDB64124823FF71D4F328AB", (byte) 8, (short) 3, CipherConfig.getInstance());

	private int version;

	private String name;

	private int count;

	/**
	 * Slot 0 flags version and slot 1 flags count. Each is set when that field is read from either
	 * input.
	 */
	private boolean[] presenceBits = new boolean[2];

	public Revision() {
	}

	public int getVersion() {
		return this.version;
	}

	public void setVersionPresent(boolean present) {
		this.presenceBits[0] = present;
	}

	public boolean hasName() {
		return name != null;
	}

	public int getCount() {
		return this.count;
	}

	public void setCountPresent(boolean present) {
		this.presenceBits[1] = present;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Revision && equalsMessage((Revision) other));
	}

	public boolean equalsMessage(Revision other) {
		boolean equal = false;
		if (other != null) {
			// The ints are compared by value. The name is then checked, with two nulls counting as
			// equal, and count is compared last.
			boolean versionEqual = (version == other.version);
			if (versionEqual) {
				boolean nameEqual = (! hasName() && ! other.hasName()) || (hasName() && other.hasName() && name.equals(other.name));
				if (nameEqual) {
					boolean countEqual = (count == other.count);
					if (countEqual) {
						equal = true;
					}
				}
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// A constant keeps hashCode consistent with equalsMessage for any version, name and count.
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
				// Only type 8 is read as an int here. Any other type under id 1 is skipped, and
				// version keeps its old value.
				if (wireType == (byte) 8) {
					this.version = codec.readI32();
					setVersionPresent(true);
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
				if (wireType == (byte) 8) {
					this.count = codec.readI32();
					setCountPresent(true);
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

		// This field has no null check, so version is always sent, 0 included.
		codec.writeFieldBegin(versionDescriptor);

		codec.writeI32(this.version);
		codec.writeFieldEnd();

		if (this.name != null) {
			codec.writeFieldBegin(nameDescriptor);

			codec.writeString(this.name);
			codec.writeFieldEnd();
		}

		// count is also written unconditionally, after the optional name, which keeps the field
		// order at 1, 2, 3.
		codec.writeFieldBegin(countDescriptor);

		codec.writeI32(this.count);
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
			if (obj.has(versionDescriptor.getName())) {
				// optInt gives 0 when the value cannot be read as a number, and it truncates a
				// fraction, so 3.7 becomes 3. The presence flag is set in both cases.
				version = obj.optInt(versionDescriptor.getName());
				setVersionPresent(true);
			}
			if (obj.has(nameDescriptor.getName())) {
				name = obj.optString(nameDescriptor.getName());
			}
			if (obj.has(countDescriptor.getName())) {
				count = obj.optInt(countDescriptor.getName());
				setCountPresent(true);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}

	@Override
	public void writeToJson(JSONObject obj) throws CodecException {
		normalize();
		try {
			// Boxing into Integer stores a JSON number, so a version of 5 appears as 5 rather than
			// "5".
			Integer versionValue = this.version;
			obj.put(versionDescriptor.getName(), versionValue);
			if (this.name != null) {
				String nameValue = this.name;
				obj.put(nameDescriptor.getName(), nameValue);
			}
			Integer countValue = this.count;
			obj.put(countDescriptor.getName(), countValue);
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
