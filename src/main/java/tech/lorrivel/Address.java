/*
 * Carries four optional strings: street, city, region and postal code. They travel through
 * FieldCodec as a struct with field ids 1, 3, 4 and 5, each of type 11, and through a JSONObject
 * keyed by each descriptor's name. Each string is written only when non-null. Readers change only
 * the fields present in the input, so anything missing keeps its earlier value. The postal code
 * differs from the other three because it starts with a non-null default, so it is normally
 * present even if nothing ever set it.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Address implements BinaryRecord {

	private static final StructDesc structDesc = new StructDesc("");

	public static final FieldDescriptor streetDescriptor = new FieldDescriptor("37B74785690A17824493A50B18D53BD9", (byte) 11, (short) 1, CipherConfig.getInstance());

	public static final FieldDescriptor cityDescriptor = new FieldDescriptor("199A55F94F1E1A2B1CD92D3C059B035B", (byte) 11, (short) 3, CipherConfig.getInstance());

	public static final FieldDescriptor regionDescriptor = new FieldDescriptor("813DD51BC67241C10423CD4AE3F1536F", (byte) 11, (short) 4, CipherConfig.getInstance());

	public static final FieldDescriptor postalCodeDescriptor = new FieldDescriptor("8DBAA24A94F81A1A7AEA684BB7517E08", (byte) 11, (short) 5, CipherConfig.getInstance());

	/**
	 * Only this descriptor's name is used, as the initial postalCode. Its type 0 and id 5 never
	 * reach the output, because writeTo writes postalCodeDescriptor instead.
	 */
	private static final FieldDescriptor defaultPostalCodeDescriptor = new FieldDescriptor("BFA35C5CB547AB01915632CBD1DA1E6C", (byte) 0, (short) 5, CipherConfig.getInstance());

	private String street;

	private String city;

	private String region;

	/**
	 * Because of this default, a fresh Address already has a postal code. When the input has no
	 * field 5 that value survives, and writeTo or writeToJson emits it.
	 */
	private String postalCode = defaultPostalCodeDescriptor.getName();

	public Address() {
	}

	/**
	 * The arguments replace all four fields, the default postal code included. Passing a null
	 * postalCode makes it absent, so both writers omit it.
	 */
	public Address(String street, String city, String region, String postalCode) {
		this();

		this.street = street;
		this.city = city;
		this.region = region;
		this.postalCode = postalCode;
	}

	public boolean hasStreet() {
		return street != null;
	}

	public boolean hasCity() {
		return city != null;
	}

	public boolean hasRegion() {
		return region != null;
	}

	public boolean hasPostalCode() {
		return postalCode != null;
	}

	@Override
	public boolean equals(Object other) {
		return (other != null && other instanceof Address && equalsMessage((Address) other));
	}

	/**
	 * Two strings match when both are null, or both are non-null and equal. The checks run street,
	 * city, region, then postal code, and stop at the first mismatch, which leaves the result
	 * false.
	 */
	public boolean equalsMessage(Address other) {
		boolean equal = false;
		if (other != null) {
			boolean streetEqual = (! hasStreet() && ! other.hasStreet()) || (hasStreet() && other.hasStreet() && street.equals(other.street));
			if (streetEqual) {
				boolean cityEqual = (! hasCity() && ! other.hasCity()) || (hasCity() && other.hasCity() && city.equals(other.city));
				if (cityEqual) {
					boolean regionEqual = (! hasRegion() && ! other.hasRegion()) || (hasRegion() && other.hasRegion() && region.equals(other.region));
					if (regionEqual) {
						boolean postalCodeEqual = (! hasPostalCode() && ! other.hasPostalCode()) || (hasPostalCode() && other.hasPostalCode() && postalCode.equals(other.postalCode));
						if (postalCodeEqual) {
							equal = true;
						}
					}
				}
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// A constant stays consistent with equalsMessage, because equal addresses always get the
		// same hash.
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
			// Only ids 1, 3, 4 and 5 are mapped. Id 2 and any other id fall to the default branch
			// and are skipped.
			switch (field.id) {
			case 1:
				if (wireType == (byte) 11) {
					this.street = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 3:
				if (wireType == (byte) 11) {
					this.city = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 4:
				if (wireType == (byte) 11) {
					this.region = codec.readString();
				} else {
					ProtocolUtil.skip(codec, wireType);
				}
				break;
			case 5:
				// A type other than 11 is skipped, so the current postal code, possibly the
				// default, is kept.
				if (wireType == (byte) 11) {
					this.postalCode = codec.readString();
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

		if (this.street != null) {
			codec.writeFieldBegin(streetDescriptor);

			codec.writeString(this.street);
			codec.writeFieldEnd();
		}

		if (this.city != null) {
			codec.writeFieldBegin(cityDescriptor);

			codec.writeString(this.city);
			codec.writeFieldEnd();
		}

		if (this.region != null) {
			codec.writeFieldBegin(regionDescriptor);

			codec.writeString(this.region);
			codec.writeFieldEnd();
		}

		// If a reader left the default in place, this branch still writes it as field 5.
		if (this.postalCode != null) {
			codec.writeFieldBegin(postalCodeDescriptor);

			codec.writeString(this.postalCode);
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
			if (obj.has(streetDescriptor.getName())) {
				street = obj.optString(streetDescriptor.getName());
			}
			if (obj.has(cityDescriptor.getName())) {
				city = obj.optString(cityDescriptor.getName());
			}
			if (obj.has(regionDescriptor.getName())) {
				region = obj.optString(regionDescriptor.getName());
			}
			if (obj.has(postalCodeDescriptor.getName())) {
				// optString gives the value's string form, so a JSON number 12345 is stored as the
				// string "12345".
				postalCode = obj.optString(postalCodeDescriptor.getName());
			}
		} catch (Exception e) {
			// Any failure inside, such as a null obj, is rethrown as CodecException.
			throw new CodecException(e);
		}
	}

	@Override
	public void writeToJson(JSONObject obj) throws CodecException {
		normalize();
		try {
			if (this.street != null) {
				String streetValue = this.street;
				obj.put(streetDescriptor.getName(), streetValue);
			}
			if (this.city != null) {
				String cityValue = this.city;
				obj.put(cityDescriptor.getName(), cityValue);
			}
			if (this.region != null) {
				String regionValue = this.region;
				obj.put(regionDescriptor.getName(), regionValue);
			}
			if (this.postalCode != null) {
				String postalCodeValue = this.postalCode;
				obj.put(postalCodeDescriptor.getName(), postalCodeValue);
			}
		} catch (Exception e) {
			throw new CodecException(e);
		}
	}
}
