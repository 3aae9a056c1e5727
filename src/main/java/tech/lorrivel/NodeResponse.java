/*
 * Holds a numeric code, an optional label and an optional nested ItemList, and converts them to
 * and from a FieldCodec stream and a JSONObject. For field 3, writeTo and readFrom recurse into
 * ItemList, so the nested record's own struct begin, fields and stop sit inside this record's
 * field frame. The int code is always emitted, while label and detail are left out when null. A
 * one-slot flag array notes when code has been assigned. Equality checks code, then label, then
 * detail through ItemList.equalsItems.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Record holding a numeric code, a label and a nested ItemList.
 */
public class NodeResponse implements BinaryRecord
{
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * The pairs are type 8 with id 1 for the int, type 11 with id 2 for the string, and type 12
	 * with id 3 for the nested record; readFrom's cases accept exactly these pairs and skip
	 * anything else.
	 */
	public final static FieldDescriptor CODE_FIELD = new FieldDescriptor("9A6B3392D6CBC23374367A5A166F1AEF", (byte) 8, (short) 1, CipherConfig.getInstance());
	public final static FieldDescriptor LABEL_FIELD = new FieldDescriptor("02EE56BE4182A6A4C41DAE591BCC498D", (byte) 11, (short) 2, CipherConfig.getInstance());
	public final static FieldDescriptor DETAIL_FIELD = new FieldDescriptor("62838E1EB222FAB4BD11116DCEB71D24", (byte) 12, (short) 3, CipherConfig.getInstance());

	private int code;
	private String label;
	private ItemList detail;

	// Marks whether the primitive "code" field has been assigned.
	private boolean[] presenceFlags = new boolean[1];


	public int getCode()
	{
		return code;
	}

	public void setCodeSet(boolean isSet)
	{
		presenceFlags[0] = isSet;
	}


	/**
	 * Returns TRUE if "label" exists.
	 */
	public boolean hasLabel()
	{
		return label != null;
	}


	public ItemList getDetail()
	{
		return detail;
	}


	/**
	 * Returns TRUE if "detail" exists.
	 */
	public boolean hasDetail()
	{
		return detail != null;
	}


	/**
	 * Returns TRUE if two NodeResponse objects are equal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if (value != null && value instanceof NodeResponse)
		{
			return (isEqualTo((NodeResponse) value));
		}
		return (false);
	}


	/**
	 * Returns TRUE if two NodeResponse objects are equal.
	 */
	public boolean isEqualTo(NodeResponse value)
	{
		boolean valueIsEqualTo = false;
		if (value != null)
		{
			// code is compared by value only, so an unassigned code of 0 equals one read as 0; the
			// flag is not consulted.
			if (this.code == value.code)
			{
				boolean subValue1 = hasLabel();
				boolean subValue2 = value.hasLabel();
				if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && label.equals(value.label)))
				{
					subValue1 = hasDetail();
					subValue2 = value.hasDetail();
					// The nested lists are compared through equalsItems, and only when both sides
					// have one; a null detail matches only another null detail.
					if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && detail.equalsItems(value.detail)))
					{
						valueIsEqualTo = true;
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
			FieldDescriptor fieldDesc = decoder.readFieldBegin();
			if (fieldDesc.type == 0)
			{
				break;
			}

			switch (fieldDesc.id)
			{
				case 1:
					// Field 1 with any other type code is skipped, leaving code and its flag
					// unchanged.
					if (fieldDesc.type == 8)
					{
						code = decoder.readI32();
						setCodeSet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 2:
					if (fieldDesc.type == 11)
					{
						label = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 3:
					if (fieldDesc.type == 12)
					{
						// A fresh ItemList is built each time id 3 is seen, so if the stream
						// repeats the field, the last one read replaces the earlier one.
						detail = new ItemList();
						detail.readFrom(decoder);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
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

		// Written even when never assigned: a default record emits code 0, and reading that stream
		// back sets the code flag.
		encoder.writeFieldBegin(CODE_FIELD);
		encoder.writeI32(code);
		encoder.writeFieldEnd();

		if (label != null)
		{
			encoder.writeFieldBegin(LABEL_FIELD);
			encoder.writeString(label);
			encoder.writeFieldEnd();
		}

		if (detail != null)
		{
			encoder.writeFieldBegin(DETAIL_FIELD);
			detail.writeTo(encoder);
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
		normalize();

		try
		{
			// Absent keys leave fields untouched; a present code key sets the flag even if optInt
			// falls back to 0 for a non-numeric value.
			if (jo.has(CODE_FIELD.getName()))
			{
				code = jo.optInt(CODE_FIELD.getName());
				setCodeSet(true);
			}
			if (jo.has(LABEL_FIELD.getName()))
			{
				label = jo.optString(LABEL_FIELD.getName());
			}
			if (jo.has(DETAIL_FIELD.getName()))
			{
				detail = new ItemList();
				// If the key holds something other than a JSON object, optJSONObject returns null
				// and that null is what ItemList.readFromJson receives.
				detail.readFromJson(jo.optJSONObject(DETAIL_FIELD.getName()));
			}
		}
		catch (Exception e)
		{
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
			// Always put, so even a default record's JSON carries a code key with 0.
			jo.put(CODE_FIELD.getName(), Integer.valueOf(this.code));

			if (this.label != null)
			{
				String label = this.label;
				jo.put(LABEL_FIELD.getName(), label);
			}

			if (this.detail != null)
			{
				JSONObject joDetail = new JSONObject();
				detail.writeToJson(joDetail);

				jo.put(DETAIL_FIELD.getName(), joDetail);
			}
		}
		catch (Exception e)
		{
			throw new CodecException(e);
		}
	}
}
