/*
 * Holds four strings, two ints and two longs, and converts them to and from a FieldCodec stream
 * and a JSONObject. Field ids 1 through 8 set both the write order in writeTo and the case labels
 * in readFrom, an order that differs from the order the fields are declared in. Null strings are
 * left out of both outputs, while the four primitive fields are always emitted. Each primitive has
 * a slot in presenceFlags that is set when a read assigns it. Equality walks all eight values in
 * id order.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Serializable record with string, integer and timestamp fields.
 */
public class SessionRecord implements BinaryRecord
{
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Type code 11 is read with readString, 8 with readI32 and 10 with readI64. Ids 1 to 8 must
	 * match the case labels in readFrom().
	 */
	public final static FieldDescriptor TOKEN_FIELD = new FieldDescriptor("26BD6657B637132BD14414323F29E8FB", (byte) 11, (short) 1, CipherConfig.getInstance());
	public final static FieldDescriptor USER_ID_FIELD = new FieldDescriptor("853CEBCA997C5C4E69F159CFC13B8951", (byte) 11, (short) 2, CipherConfig.getInstance());
	public final static FieldDescriptor LEVEL_FIELD = new FieldDescriptor("811323E6A590E4718F577D0D79BCC124", (byte) 8, (short) 3, CipherConfig.getInstance());
	public final static FieldDescriptor REGION_FIELD = new FieldDescriptor("0D1AE58D9689E71D663B82F96C1CEF66", (byte) 11, (short) 4, CipherConfig.getInstance());
	public final static FieldDescriptor LABEL_FIELD = new FieldDescriptor("1ABF1254E18D6E40ED426A8BC470AFF1", (byte) 11, (short) 5, CipherConfig.getInstance());
	public final static FieldDescriptor START_TIME_FIELD = new FieldDescriptor("70BA72FAFA391EF561D6872BB483F6BA", (byte) 10, (short) 6, CipherConfig.getInstance());
	public final static FieldDescriptor END_TIME_FIELD = new FieldDescriptor("E09734751AE218AFCF728B13A83F70B6", (byte) 10, (short) 7, CipherConfig.getInstance());
	public final static FieldDescriptor PRIORITY_FIELD = new FieldDescriptor("A10C7B93E06830336EE8FFFFA8F97F7D", (byte) 8, (short) 8, CipherConfig.getInstance());

	// Marks which primitive fields have been assigned.
	private boolean[] presenceFlags = new boolean[4];

	/**
	 * presenceFlags slots are 0 for level, 1 for startTime, 2 for endTime and 3 for priority; each
	 * set...Set method writes exactly one of them.
	 */
	private int level;
	private int priority;
	/**
	 * Held as long to match readI64, writeI64, optLong and type code 10; changing the type means
	 * changing START_TIME_FIELD, END_TIME_FIELD and both read paths together.
	 */
	private long startTime;
	private long endTime;
	private String token;
	private String userId;
	private String region;
	private String label;


	public String getToken()
	{
		return token;
	}


	/**
	 * Returns TRUE if "token" exists.
	 */
	public boolean hasToken()
	{
		return token != null;
	}


	public String getUserId()
	{
		return userId;
	}


	/**
	 * Returns TRUE if "userId" exists.
	 */
	public boolean hasUserId()
	{
		return userId != null;
	}


	public int getLevel()
	{
		return level;
	}

	/**
	 * Only the flag is touched; level keeps its value and is still written by writeTo and
	 * writeToJson.
	 */
	public void setLevelSet(boolean isSet)
	{
		presenceFlags[0] = isSet;
	}


	public String getRegion()
	{
		return region;
	}


	/**
	 * Returns TRUE if "region" exists.
	 */
	public boolean hasRegion()
	{
		return region != null;
	}


	public String getLabel()
	{
		return label;
	}


	/**
	 * Returns TRUE if "label" exists.
	 */
	public boolean hasLabel()
	{
		return label != null;
	}


	/**
	 * Slot 1 belongs to startTime; the index must stay distinct from the slots used by the other
	 * three setters.
	 */
	public void setStartTimeSet(boolean isSet)
	{
		presenceFlags[1] = isSet;
	}


	public void setEndTimeSet(boolean isSet)
	{
		presenceFlags[2] = isSet;
	}


	public int getPriority()
	{
		return priority;
	}

	public void setPrioritySet(boolean isSet)
	{
		presenceFlags[3] = isSet;
	}


	/**
	 * Returns TRUE if two SessionRecord objects are equal.
	 */
	@Override
	public boolean equals(Object value)
	{
		if (value != null && value instanceof SessionRecord)
		{
			return (isEqualTo((SessionRecord) value));
		}
		return (false);
	}


	/**
	 * Returns TRUE if two SessionRecord objects are equal.
	 */
	public boolean isEqualTo(SessionRecord value)
	{
		boolean valueIsEqualTo = false;
		if (value != null)
		{
			boolean subValue1 = hasToken();
			boolean subValue2 = value.hasToken();
			// Strings match when both are null or both are equal; a null on only one side ends the
			// comparison as unequal.
			if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && token.equals(value.token)))
			{
				subValue1 = hasUserId();
				subValue2 = value.hasUserId();
				if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && userId.equals(value.userId)))
				{
					// Primitives are compared by value alone, so an unassigned level of 0 equals
					// one read as 0, and the flags play no part.
					if (this.level == value.level)
					{
						subValue1 = hasRegion();
						subValue2 = value.hasRegion();
						if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && region.equals(value.region)))
						{
							subValue1 = hasLabel();
							subValue2 = value.hasLabel();
							if ((!subValue1 && !subValue2) || (subValue1 && subValue2 && label.equals(value.label)))
							{
								// Timestamps must match as exact long values; no tolerance is
								// applied.
								if (this.startTime == value.startTime)
								{
									if (this.endTime == value.endTime)
									{
										if (this.priority == value.priority)
										{
											valueIsEqualTo = true;
										}
									}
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
			// Type 0 marks the end of this record's fields and exits before readFieldEnd.
			FieldDescriptor fieldDesc = decoder.readFieldBegin();
			if (fieldDesc.type == 0)
			{
				break;
			}

			switch (fieldDesc.id)
			{
				case 1:
					// An id arriving with the wrong type code is skipped, keeping the stream
					// aligned and leaving the field unchanged.
					if (fieldDesc.type == 11)
					{
						token = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 2:
					if (fieldDesc.type == 11)
					{
						userId = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 3:
					if (fieldDesc.type == 8)
					{
						level = decoder.readI32();
						setLevelSet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 4:
					if (fieldDesc.type == 11)
					{
						region = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 5:
					if (fieldDesc.type == 11)
					{
						label = decoder.readString();
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 6:
					if (fieldDesc.type == 10)
					{
						// Within readFrom, this is the only place startTime's flag is set; a
						// stream lacking field 6 leaves both the value and the flag as they were.
						startTime = decoder.readI64();
						setStartTimeSet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 7:
					if (fieldDesc.type == 10)
					{
						endTime = decoder.readI64();
						setEndTimeSet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				case 8:
					if (fieldDesc.type == 8)
					{
						priority = decoder.readI32();
						setPrioritySet(true);
					}
					else
					{
						ProtocolUtil.skip(decoder, fieldDesc.type);
					}
					break;
				// Unknown ids are skipped by type code, so streams with additional fields still
				// decode.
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

		if (token != null)
		{
			encoder.writeFieldBegin(TOKEN_FIELD);
			encoder.writeString(token);
			encoder.writeFieldEnd();
		}

		if (userId != null)
		{
			encoder.writeFieldBegin(USER_ID_FIELD);
			encoder.writeString(userId);
			encoder.writeFieldEnd();
		}

		// level is written even when unassigned, placed between userId and region to keep the
		// ascending id order used throughout writeTo.
		encoder.writeFieldBegin(LEVEL_FIELD);
		encoder.writeI32(level);
		encoder.writeFieldEnd();

		if (region != null)
		{
			encoder.writeFieldBegin(REGION_FIELD);
			encoder.writeString(region);
			encoder.writeFieldEnd();
		}

		if (label != null)
		{
			encoder.writeFieldBegin(LABEL_FIELD);
			encoder.writeString(label);
			encoder.writeFieldEnd();
		}

		// The timestamps and priority also follow unconditionally. A default record therefore
		// writes fields 3, 6, 7 and 8 with zeros, plus the stop marker; reading that back sets all
		// four flags.
		encoder.writeFieldBegin(START_TIME_FIELD);
		encoder.writeI64(startTime);
		encoder.writeFieldEnd();

		encoder.writeFieldBegin(END_TIME_FIELD);
		encoder.writeI64(endTime);
		encoder.writeFieldEnd();

		encoder.writeFieldBegin(PRIORITY_FIELD);
		encoder.writeI32(priority);
		encoder.writeFieldEnd();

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
		// Only keys present in jo are assigned, so reading into an already populated record merges
		// into it rather than clearing fields.
		normalize();

		try
		{
			if (jo.has(TOKEN_FIELD.getName()))
			{
				token = jo.optString(TOKEN_FIELD.getName());
			}
			if (jo.has(USER_ID_FIELD.getName()))
			{
				userId = jo.optString(USER_ID_FIELD.getName());
			}
			if (jo.has(LEVEL_FIELD.getName()))
			{
				level = jo.optInt(LEVEL_FIELD.getName());
				setLevelSet(true);
			}
			if (jo.has(REGION_FIELD.getName()))
			{
				region = jo.optString(REGION_FIELD.getName());
			}
			if (jo.has(LABEL_FIELD.getName()))
			{
				label = jo.optString(LABEL_FIELD.getName());
			}
			if (jo.has(START_TIME_FIELD.getName()))
			{
				// optLong returns 0 when the value is not numeric, and the startTime flag is set
				// regardless.
				startTime = jo.optLong(START_TIME_FIELD.getName());
				setStartTimeSet(true);
			}
			if (jo.has(END_TIME_FIELD.getName()))
			{
				endTime = jo.optLong(END_TIME_FIELD.getName());
				setEndTimeSet(true);
			}
			if (jo.has(PRIORITY_FIELD.getName()))
			{
				priority = jo.optInt(PRIORITY_FIELD.getName());
				setPrioritySet(true);
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a null jo, is rethrown wrapped in a CodecException.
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
			if (this.token != null)
			{
				String token = this.token;
				jo.put(TOKEN_FIELD.getName(), token);
			}

			if (this.userId != null)
			{
				String userId = this.userId;
				jo.put(USER_ID_FIELD.getName(), userId);
			}

			jo.put(LEVEL_FIELD.getName(), Integer.valueOf(this.level));

			if (this.region != null)
			{
				String region = this.region;
				jo.put(REGION_FIELD.getName(), region);
			}

			if (this.label != null)
			{
				String label = this.label;
				jo.put(LABEL_FIELD.getName(), label);
			}

			// The three remaining primitives are put unconditionally, so a default record's JSON
			// has level, startTime, endTime and priority keys, all 0.
			jo.put(START_TIME_FIELD.getName(), Long.valueOf(this.startTime));
			jo.put(END_TIME_FIELD.getName(), Long.valueOf(this.endTime));
			jo.put(PRIORITY_FIELD.getName(), Integer.valueOf(this.priority));
		}
		catch (Exception e)
		{
			throw new CodecException(e);
		}
	}
}
