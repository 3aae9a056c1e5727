package tech.lorrivel;

import org.json.JSONObject;

/**
 * Record wrapping a single nested Address.
 */
public class Envelope implements BinaryRecord
{
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Type 12 marks a nested struct, whose content is delegated to Address.
	 */
	public final static FieldDescriptor BODY_FIELD = new FieldDescriptor("8B88514204619A843CA4585467EE2C5B", (byte) 12, (short) 1, CipherConfig.getInstance());

	private Address body;

	/**
	 * Create a new instance with all defaults.
	 */
	public Envelope()
	{
		super();
	}


	/**
	 * Create a new instance with initial values.
	 */
	public Envelope(Address body)
	{
		this();
		this.body = body;
	}


	/**
	 * Returns TRUE if "body" exists.
	 */
	public boolean hasBody()
	{
		return body != null;
	}


	/**
	 * Returns TRUE if two Envelope objects are equal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if (value != null && value instanceof Envelope)
		{
			return (isEqualTo((Envelope) value));
		}
		return (false);
	}


	/**
	 * Returns TRUE if two Envelope objects are equal.
	 */
	public boolean isEqualTo(Envelope value)
	{
		boolean valueIsEqualTo = false;
		if (value != null)
		{
			boolean subValue1 = hasBody();
			boolean subValue2 = value.hasBody();
			// Nested bodies are compared through Address.equalsMessage, not through equals.
			if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && body.equalsMessage(value.body)))
			{
				valueIsEqualTo = true;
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
		// A constant value keeps equals and hashCode consistent.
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
					if (fieldDesc.type == 12)
					{
						// A fresh Address is created for each occurrence, so the last body in the
						// stream wins.
						body = new Address();
						body.readFrom(decoder);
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

		if (body != null)
		{
			encoder.writeFieldBegin(BODY_FIELD);
			// The body writes its own struct framing between the outer field begin and field end.
			body.writeTo(encoder);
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
			if (jo.has(BODY_FIELD.getName()))
			{
				// The key being present is enough to replace body, whatever value the key holds.
				body = new Address();
				body.readFromJson(jo.optJSONObject(BODY_FIELD.getName()));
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
			if (this.body != null)
			{
				JSONObject joBody = new JSONObject();
				body.writeToJson(joBody);

				jo.put(BODY_FIELD.getName(), joBody);
			}
		}
		catch (Exception e)
		{
			throw new CodecException(e);
		}
	}
}
