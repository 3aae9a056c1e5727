/*
 * Holds a record of five strings and one int, and converts it to and from two forms: a
 * field-tagged binary stream through FieldCodec, and a JSONObject keyed by each FieldDescriptor's
 * getName(). Each static descriptor carries the type code and id that writeTo emits and that
 * readFrom's switch matches. A descriptor, its case label and its JSON branch therefore have to
 * change together. Null strings are left out of both outputs, while the int age is always written,
 * and a separate flag array records when age was assigned. Equality compares every field in id
 * order, and hashCode returns one value for all instances.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Serializable record with five string fields and one integer field.
 */
public class NodeInfo implements BinaryRecord
{
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * The byte is the type code readFrom checks (11 for strings, 8 for the int age) and the short
	 * is the id its switch matches; a field arriving with the right id but another type goes to
	 * ProtocolUtil.skip.
	 */
	public final static FieldDescriptor NAME_FIELD = new FieldDescriptor("745A7783B7520394FEA803419BD26328", (byte) 11, (short) 1, CipherConfig.getInstance());
	public final static FieldDescriptor EMAIL_FIELD = new FieldDescriptor("691F5BDA1B731B6D2AC35ED7BA397AB3", (byte) 11, (short) 2, CipherConfig.getInstance());
	public final static FieldDescriptor PHONE_FIELD = new FieldDescriptor("DCD5BEF52D43CA88CD0C49B7A43088ED", (byte) 11, (short) 3, CipherConfig.getInstance());
	public final static FieldDescriptor ADDRESS_FIELD = new FieldDescriptor("853CEBCA997C5C4E69F159CFC13B8951", (byte) 11, (short) 4, CipherConfig.getInstance());
	public final static FieldDescriptor AGE_FIELD = new FieldDescriptor("D357A4BB9E96D9F7DC14712D440C89BE", (byte) 8, (short) 5, CipherConfig.getInstance());
	public final static FieldDescriptor NOTE_FIELD = new FieldDescriptor("499E5BAA9ECDDCF3DD5E7FE3D5E3FA25", (byte) 11, (short) 6, CipherConfig.getInstance());

	private String name;
	private String email;
	private String phone;
	private String address;
	/**
	 * Stays 0 when never assigned, and both writeTo and writeToJson still emit that 0.
	 */
	private int age;
	private String note;

	// Marks whether the primitive "age" field has been assigned.
	private boolean[] presenceFlags = new boolean[1];

	/**
	 * Create a new instance with all defaults.
	 */
	public NodeInfo()
	{
		super();
	}


	/**
	 * Create a new instance with initial values.
	 */
	public NodeInfo(String name, String email, String phone, String address, int age, String note)
	{
		this();
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.address = address;
		this.age = age;
		// Sets the age flag even when the caller passes 0, so a record built here differs in flag
		// state from a default one holding the same 0.
		setAgeSet(true);
		this.note = note;
	}


	public String getName()
	{
		return name;
	}


	/**
	 * Returns TRUE if "name" exists.
	 */
	public boolean hasName()
	{
		return name != null;
	}


	public String getEmail()
	{
		return email;
	}


	/**
	 * Returns TRUE if "email" exists.
	 */
	public boolean hasEmail()
	{
		return email != null;
	}


	public String getPhone()
	{
		return phone;
	}


	/**
	 * Returns TRUE if "phone" exists.
	 */
	public boolean hasPhone()
	{
		return phone != null;
	}


	public String getAddress()
	{
		return address;
	}


	/**
	 * Returns TRUE if "address" exists.
	 */
	public boolean hasAddress()
	{
		return address != null;
	}


	public int getAge()
	{
		return age;
	}

	public void setAge(int age_)
	{
		age = age_;
		setAgeSet(true);
	}

	/**
	 * Only the flag changes; passing false leaves age's stored value in place, so getAge still
	 * returns it and writeTo still writes it.
	 */
	public void setAgeSet(boolean isSet)
	{
		presenceFlags[0] = isSet;
	}


	public String getNote()
	{
		return note;
	}


	/**
	 * Returns TRUE if "note" exists.
	 */
	public boolean hasNote()
	{
		return note != null;
	}


	/**
	 * Returns TRUE if two NodeInfo objects are equal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if (value != null && value instanceof NodeInfo)
		{
			return (isEqualTo((NodeInfo) value));
		}
		return (false);
	}


	/**
	 * Returns TRUE if two NodeInfo objects are equal.
	 */
	public boolean isEqualTo(NodeInfo value)
	{
		boolean valueIsEqualTo = false;
		if (value != null)
		{
			boolean subValue1 = hasName();
			boolean subValue2 = value.hasName();
			// Each field pair matches only when both are null, or both are non-null and equal; the
			// first mismatch leaves valueIsEqualTo false and skips every later check.
			if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && name.equals(value.name)))
			{
				subValue1 = hasEmail();
				subValue2 = value.hasEmail();
				if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && email.equals(value.email)))
				{
					subValue1 = hasPhone();
					subValue2 = value.hasPhone();
					if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && phone.equals(value.phone)))
					{
						subValue1 = hasAddress();
						subValue2 = value.hasAddress();
						if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && address.equals(value.address)))
						{
							// age is compared by value alone, so a record whose age was never set
							// equals one explicitly given 0; presenceFlags takes no part in
							// equality.
							if (this.age == value.age)
							{
								subValue1 = hasNote();
								subValue2 = value.hasNote();
								if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && note.equals(value.note)))
								{
									valueIsEqualTo = true;
								}
							}
						}
					}
				}
			}
		}
		return (valueIsEqualTo);
	}


	/**
	 * Constant hash code for all instances.
	 */
	@Override
	public int hashCode()
	{
		// A single constant keeps equal objects hashing alike whatever isEqualTo compares, and
		// puts every instance in one bucket of a hash-based collection.
		return (0);
	}


	/**
	 * Read this record from the given field codec.
	 */
	@Override
	public void readFrom(FieldCodec decoder)
		throws CodecException
	{
		decoder.readStructBegin();

		while (true)
		{
			// A descriptor with type 0 is the stop marker that writeTo ends with; it leaves the
			// loop before readFieldEnd is called.
			FieldDescriptor fieldDesc = decoder.readFieldBegin();
			if (fieldDesc.type == 0)
			{
				break;
			}

			switch (fieldDesc.id)
			{
				case 1:
					// A known id with an unexpected type code is skipped rather than read, which
					// leaves the field at its prior value and the stream at the next field.
					if (fieldDesc.type == 11)
					{
						name = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 2:
					if (fieldDesc.type == 11)
					{
						email = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 3:
					if (fieldDesc.type == 11)
					{
						phone = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 4:
					if (fieldDesc.type == 11)
					{
						address = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 5:
					if (fieldDesc.type == 8)
					{
						age = decoder.readI32();
						// Reading field 5 sets the age flag; a stream without field 5 leaves both
						// age and its flag as they were.
						setAgeSet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 6:
					if (fieldDesc.type == 11)
					{
						note = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				// Unknown ids are skipped by their type code, so a stream carrying extra fields
				// still decodes.
				default:
					ProtocolUtil.skip(decoder, fieldDesc.type);
					break;
			}

			decoder.readFieldEnd();
		}

		decoder.readStructEnd();
		normalize();
	}


	/**
	 * Write this record to the given field codec.
	 */
	@Override
	public void writeTo(FieldCodec encoder)
		throws CodecException
	{
		normalize();

		encoder.writeStructBegin(STRUCT_DESC);

		if (name != null)
		{
			encoder.writeFieldBegin(NAME_FIELD);
			encoder.writeString(name);
			encoder.writeFieldEnd();
		}

		if (email != null)
		{
			encoder.writeFieldBegin(EMAIL_FIELD);
			encoder.writeString(email);
			encoder.writeFieldEnd();
		}

		if (phone != null)
		{
			encoder.writeFieldBegin(PHONE_FIELD);
			encoder.writeString(phone);
			encoder.writeFieldEnd();
		}

		if (address != null)
		{
			encoder.writeFieldBegin(ADDRESS_FIELD);
			encoder.writeString(address);
			encoder.writeFieldEnd();
		}

		// Written unconditionally. A record holding only name "a" produces field 1, then field 5
		// with 0, then the stop marker, and reading that back sets the age flag.
		encoder.writeFieldBegin(AGE_FIELD);
		encoder.writeI32(age);
		encoder.writeFieldEnd();

		if (note != null)
		{
			encoder.writeFieldBegin(NOTE_FIELD);
			encoder.writeString(note);
			encoder.writeFieldEnd();
		}

		encoder.writeFieldStop();

		encoder.writeStructEnd();
	}


	/**
	 * Hook run before writing and after reading; does nothing.
	 */
	public void normalize()
	{
	}

	/**
	 * Read from JSON object.
	 */
	@Override
	public void readFromJson(JSONObject jo) throws CodecException
	{
		// Only keys present in jo are assigned and absent keys keep their current values, so
		// reading into a populated record merges into it.
		normalize();

		try
		{
			if (jo.has(NAME_FIELD.getName()))
			{
				name = jo.optString(NAME_FIELD.getName());
			}
			if (jo.has(EMAIL_FIELD.getName()))
			{
				email = jo.optString(EMAIL_FIELD.getName());
			}
			if (jo.has(PHONE_FIELD.getName()))
			{
				phone = jo.optString(PHONE_FIELD.getName());
			}
			if (jo.has(ADDRESS_FIELD.getName()))
			{
				address = jo.optString(ADDRESS_FIELD.getName());
			}
			if (jo.has(AGE_FIELD.getName()))
			{
				// optInt yields 0 when the value cannot be read as a number, and the age flag is
				// still set in that case.
				age = jo.optInt(AGE_FIELD.getName());
				setAgeSet(true);
			}
			if (jo.has(NOTE_FIELD.getName()))
			{
				note = jo.optString(NOTE_FIELD.getName());
			}
		}
		catch (Exception e)
		{
			// Any failure, including a null jo, surfaces wrapped in a CodecException.
			throw new CodecException(e);
		}
	}

	/**
	 * Write as JSON object.
	 */
	@Override
	public void writeToJson(JSONObject jo) throws CodecException
	{
		normalize();

		try
		{
			if (this.name != null)
			{
				String name = this.name;
				jo.put(NAME_FIELD.getName(), name);
			}

			if (this.email != null)
			{
				String email = this.email;
				jo.put(EMAIL_FIELD.getName(), email);
			}

			if (this.phone != null)
			{
				String phone = this.phone;
				jo.put(PHONE_FIELD.getName(), phone);
			}

			if (this.address != null)
			{
				String address = this.address;
				jo.put(ADDRESS_FIELD.getName(), address);
			}

			// As in the binary form, age is put even when never assigned, so the output always has
			// an age key.
			jo.put(AGE_FIELD.getName(), Integer.valueOf(this.age));

			if (this.note != null)
			{
				String note = this.note;
				jo.put(NOTE_FIELD.getName(), note);
			}
		}
		catch (Exception e)
		{
			throw new CodecException(e);
		}
	}
}
