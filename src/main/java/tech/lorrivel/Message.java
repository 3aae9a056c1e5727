package tech.lorrivel;

import org.json.JSONObject;

/**
 * Record holding a string and a nested Envelope.
 */
public class Message implements BinaryRecord
{
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Field 1 is a string. Field 2 is a nested struct handled by Envelope.
	 */
	public final static FieldDescriptor TEXT_FIELD = new FieldDescriptor("8A1249B34546D26F911ACE2C4E023E45", (byte) 11, (short) 1, CipherConfig.getInstance());
	public final static FieldDescriptor ENVELOPE_FIELD = new FieldDescriptor("5ED5936DEDCE9E0BA62553AADEF08F4B", (byte) 12, (short) 2, CipherConfig.getInstance());

	private String text;
	private Envelope envelope;

	/**
	 * Create a new instance with all defaults.
	 */
	public Message()
	{
		super();
	}


	/**
	 * Create a new instance with initial values.
	 */
	public Message(String text, Envelope envelope)
	{
		this();
		this.text = text;
		this.envelope = envelope;
	}


	/**
	 * Returns TRUE if "text" exists.
	 */
	public boolean hasText()
	{
		return text != null;
	}


	/**
	 * Returns TRUE if "envelope" exists.
	 */
	public boolean hasEnvelope()
	{
		return envelope != null;
	}


	/**
	 * Returns TRUE if two Message objects are equal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if (value != null && value instanceof Message)
		{
			return (isEqualTo((Message) value));
		}
		return (false);
	}


	/**
	 * Returns TRUE if two Message objects are equal.
	 */
	public boolean isEqualTo(Message value)
	{
		boolean valueIsEqualTo = false;
		if (value != null)
		{
			boolean subValue1 = hasText();
			boolean subValue2 = value.hasText();
			if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && text.equals(value.text)))
			{
				subValue1 = hasEnvelope();
				subValue2 = value.hasEnvelope();
				// Envelopes are compared with isEqualTo, which in turn compares their Address
				// bodies.
				if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && envelope.isEqualTo(value.envelope)))
				{
					valueIsEqualTo = true;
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
		// A constant value keeps equals and hashCode consistent across all instances.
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
					if (fieldDesc.type == 11)
					{
						text = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 2:
					if (fieldDesc.type == 12)
					{
						// A new Envelope is created for each occurrence, not merged into the
						// existing one. It reads its own struct begin and end.
						envelope = new Envelope();
						envelope.readFrom(decoder);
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

		if (text != null)
		{
			encoder.writeFieldBegin(TEXT_FIELD);
			encoder.writeString(text);
			encoder.writeFieldEnd();
		}

		if (envelope != null)
		{
			encoder.writeFieldBegin(ENVELOPE_FIELD);
			// Envelope.writeTo emits its own stop marker, so this record's field stop still follows
			// it.
			envelope.writeTo(encoder);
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
			if (jo.has(TEXT_FIELD.getName()))
			{
				text = jo.optString(TEXT_FIELD.getName());
			}
			if (jo.has(ENVELOPE_FIELD.getName()))
			{
				// A present key always replaces envelope with a new instance filled from the
				// nested object.
				envelope = new Envelope();
				envelope.readFromJson(jo.optJSONObject(ENVELOPE_FIELD.getName()));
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
			if (this.text != null)
			{
				String text = this.text;
				jo.put(TEXT_FIELD.getName(), text);
			}

			if (this.envelope != null)
			{
				JSONObject joEnvelope = new JSONObject();
				// The nested object is filled first and then attached under the envelope key.
				envelope.writeToJson(joEnvelope);

				jo.put(ENVELOPE_FIELD.getName(), joEnvelope);
			}
		}
		catch (Exception e)
		{
			throw new CodecException(e);
		}
	}
}
