/*
 * Holds one record made of string, int, long and double fields plus an optional list of
 * DetailedRecord items, and converts it to and from two forms: a tagged field stream through a
 * FieldCodec, and a JSONObject. Each FieldDescriptor constant pairs a field with a type tag and a
 * numeric id. writeTo and writeToJson name fields through these descriptors, readFrom matches
 * incoming ids and tags in a switch, and readFromJson looks up keys by descriptor name. Strings
 * and the list count as absent when null. The int, long and double fields have presence flags that
 * setters and readers raise, but only the flags field consults its flag when writing or comparing.
 * Reads lay new values over the current state without resetting it, so a reused instance keeps any
 * field the input leaves out.
 */
package tech.lorrivel;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * BinaryRecord supplies the four overridden codec methods; instances are mutable, and every method
 * reads or changes the fields in place without any locking.
 */
public class ContactRecord implements BinaryRecord {
	/**
	 * Only writeTo uses this, to open the struct; readFrom never consults it, since
	 * readStructBegin takes no descriptor.
	 */
	private static final StructDesc rootKey = new StructDesc("");
	/**
	 * Each descriptor takes a name string, a type tag byte and a field id. readFrom's switch
	 * matches the same id (here 1) and accepts the field only when the incoming tag equals this
	 * byte (here 10, read with readI64). The JSON methods use getName() as the object key.
	 * Changing an id or tag here without changing the matching case in readFrom makes that field
	 * be skipped on read.
	 */
	public static final FieldDescriptor revisionKey = new FieldDescriptor("3715868EB6E8ADFD82D113D105C4E9B4", (byte)10, (short)1, CipherConfig.getInstance());
	/**
	 * Tag 11 is the one readFrom pairs with readString, and every String field uses it. In the
	 * same way, tag 8 goes with readI32 for ints and tag 10 with readI64 for longs.
	 */
	public static final FieldDescriptor nameKey = new FieldDescriptor("802CE2D70DE3189518785A2B49F3B98E", (byte)11, (short)101, CipherConfig.getInstance());
	public static final FieldDescriptor titleKey = new FieldDescriptor("76029F47E823CF691A6D0422DDEDBF87", (byte)11, (short)102, CipherConfig.getInstance());
	public static final FieldDescriptor summaryKey = new FieldDescriptor("CFD561F9B3A756067F1B95614C43704F", (byte)11, (short)103, CipherConfig.getInstance());
	public static final FieldDescriptor countKey = new FieldDescriptor("F9E31F29B28E93E6164BA772FF86BEF6", (byte)8, (short)104, CipherConfig.getInstance());
	public static final FieldDescriptor addressKey = new FieldDescriptor("70CAFA7F86B71D717DB1B4C51C2E50F3", (byte)11, (short)105, CipherConfig.getInstance());
	public static final FieldDescriptor levelKey = new FieldDescriptor("9F735EF16F338AB9587BEB43C1331110", (byte)8, (short)106, CipherConfig.getInstance());
	public static final FieldDescriptor regionKey = new FieldDescriptor("DCFC8CE018087C105E6061808D5A8BF7", (byte)11, (short)107, CipherConfig.getInstance());
	public static final FieldDescriptor createdAtKey = new FieldDescriptor("EB41D39A72BB9EBC614A274B5A48D697", (byte)10, (short)108, CipherConfig.getInstance());
	public static final FieldDescriptor updatedAtKey = new FieldDescriptor("9E2BBFD9442F8E2F615B4DBCB2E439A1", (byte)10, (short)109, CipherConfig.getInstance());
	public static final FieldDescriptor ownerKey = new FieldDescriptor("5A73D7D11E3B47F01BE2B15BBB0652DF", (byte)11, (short)110, CipherConfig.getInstance());
	/**
	 * Ids jump from 110 to 112 here and from 133 to 135 further down; an incoming 111 or 134 falls
	 * to readFrom's default branch and is skipped.
	 */
	public static final FieldDescriptor statusKey = new FieldDescriptor("4D954FDACE6A7BAA5DBAF2FC722F3035", (byte)8, (short)112, CipherConfig.getInstance());
	public static final FieldDescriptor descriptionKey = new FieldDescriptor("8B225E6B2D4A07F30587635F3BE158E99C19D0C3469C921FC0FBD24407AA6FEF", (byte)11, (short)113, CipherConfig.getInstance());
	public static final FieldDescriptor startTimeKey = new FieldDescriptor("E06538D4358672891373681B964A5C00", (byte)10, (short)114, CipherConfig.getInstance());
	public static final FieldDescriptor endTimeKey = new FieldDescriptor("29B048CCA09004AEE6FC36843A9D326A", (byte)10, (short)115, CipherConfig.getInstance());
	public static final FieldDescriptor emailKey = new FieldDescriptor("93C1A84EC8F8D5B50C236F7C5428B6D1", (byte)11, (short)120, CipherConfig.getInstance());
	public static final FieldDescriptor phoneKey = new FieldDescriptor("3AEF278628EDDE2085ED4059B111A7FE", (byte)11, (short)121, CipherConfig.getInstance());
	public static final FieldDescriptor websiteKey = new FieldDescriptor("D59331DACA2B4609ACA15A2DFA9A49DE", (byte)11, (short)122, CipherConfig.getInstance());
	public static final FieldDescriptor faxKey = new FieldDescriptor("CF4C0B9AA961F192E481D5569637A8BA", (byte)11, (short)123, CipherConfig.getInstance());
	public static final FieldDescriptor cityKey = new FieldDescriptor("A7DAAE7DC04A450845ED2C1A90153D4F", (byte)11, (short)124, CipherConfig.getInstance());
	public static final FieldDescriptor stateKey = new FieldDescriptor("E0614C7369A5C4F139B976AE547CD499", (byte)11, (short)125, CipherConfig.getInstance());
	public static final FieldDescriptor rankKey = new FieldDescriptor("F05F338B408196E2D8C9DA6F7C939F73", (byte)8, (short)126, CipherConfig.getInstance());
	public static final FieldDescriptor countryKey = new FieldDescriptor("E6AED0A9507441984B83BA76A20EF1FC", (byte)11, (short)127, CipherConfig.getInstance());
	public static final FieldDescriptor commentKey = new FieldDescriptor("4C527C3F6AAD3B478DE3CBC3E689A203", (byte)11, (short)128, CipherConfig.getInstance());
	public static final FieldDescriptor labelKey = new FieldDescriptor("9688D753FA7AF5227475D41D0B592CA3", (byte)11, (short)129, CipherConfig.getInstance());
	public static final FieldDescriptor tagKey = new FieldDescriptor("5EC38098EC97F8EBD2EDA2F3C1D9E0A0", (byte)11, (short)130, CipherConfig.getInstance());
	public static final FieldDescriptor priorityKey = new FieldDescriptor("55E6ADFCF82C0B8492F5F19922252023", (byte)8, (short)131, CipherConfig.getInstance());
	public static final FieldDescriptor weightKey = new FieldDescriptor("49B9CABF813A4AE51A743BE0F41F92C3", (byte)8, (short)132, CipherConfig.getInstance());
	public static final FieldDescriptor notesKey = new FieldDescriptor("4C17120D185C7F0E3DEE73F10BB04D5E", (byte)11, (short)133, CipherConfig.getInstance());
	public static final FieldDescriptor aliasKey = new FieldDescriptor("1CE1A8BA7DF9F343960A97F7CBB5EDA2", (byte)11, (short)135, CipherConfig.getInstance());
	public static final FieldDescriptor sourceKey = new FieldDescriptor("02E63A789A662C6B92E42CD5C4CFEB01", (byte)11, (short)136, CipherConfig.getInstance());
	public static final FieldDescriptor targetKey = new FieldDescriptor("AF0CBD7864D04A261E44863BEE27A1C1", (byte)11, (short)137, CipherConfig.getInstance());
	public static final FieldDescriptor categoryKey = new FieldDescriptor("DD77B635E634661BCBA46BBCCD3C99A9", (byte)11, (short)138, CipherConfig.getInstance());
	public static final FieldDescriptor groupKey = new FieldDescriptor("8BBA7AE2E071C2578ACCE17F8E183C33", (byte)11, (short)139, CipherConfig.getInstance());
	/**
	 * typeKey, flagsKey and extraKey carry ids 190 to 192, above thumbnailUrl's 182 and below
	 * version's 200, which is why writeTo emits them between those two.
	 */
	public static final FieldDescriptor typeKey = new FieldDescriptor("79C9E1F513A2C2848FF450D5A10049A7", (byte)11, (short)190, CipherConfig.getInstance());
	public static final FieldDescriptor flagsKey = new FieldDescriptor("BBE59CADE35580FC4E498D3F2841D035", (byte)8, (short)191, CipherConfig.getInstance());
	public static final FieldDescriptor extraKey = new FieldDescriptor("09BC13E28A364D5AB1553FE45D1E4F19", (byte)11, (short)192, CipherConfig.getInstance());
	/**
	 * keyKey's id 140 continues right after groupKey's 139 even though it is declared after
	 * extraKey; writeTo follows id order, not declaration order.
	 */
	public static final FieldDescriptor keyKey = new FieldDescriptor("A620E15531F60AFE5428FE3C8571B25F", (byte)11, (short)140, CipherConfig.getInstance());
	public static final FieldDescriptor valueKey = new FieldDescriptor("2B9509DB729F3F8A8FFD1964E61E604C", (byte)11, (short)141, CipherConfig.getInstance());
	public static final FieldDescriptor urlKey = new FieldDescriptor("B0E52FCE9A1E2C56E9AA374C7B624162", (byte)11, (short)142, CipherConfig.getInstance());
	public static final FieldDescriptor pathKey = new FieldDescriptor("F1E0641722F351B690EFCB51CFCD932A", (byte)11, (short)143, CipherConfig.getInstance());
	public static final FieldDescriptor hostKey = new FieldDescriptor("F77A77A093CEC60078EA3DBFD5BAB043", (byte)11, (short)144, CipherConfig.getInstance());
	/**
	 * Tag 4 is what readFrom pairs with readDouble; only latitude and longitude use it.
	 */
	public static final FieldDescriptor latitudeKey = new FieldDescriptor("499AB8004CAD65E1A9EDDE0175487C27", (byte)4, (short)145, CipherConfig.getInstance());
	public static final FieldDescriptor longitudeKey = new FieldDescriptor("696539D2BC1A0CD72A5AA876F82C8D32", (byte)4, (short)146, CipherConfig.getInstance());
	public static final FieldDescriptor codeKey = new FieldDescriptor("60B09C8D4F4CD9F4B0F0ED8C13EC1F47", (byte)11, (short)147, CipherConfig.getInstance());
	/**
	 * Ids need not be contiguous: nothing here uses 148 to 159 or 172 to 179, and readFrom skips
	 * any such id by its type.
	 */
	public static final FieldDescriptor sequenceKey = new FieldDescriptor("5F93572027556FC17E29D36620ADEB8F", (byte)8, (short)160, CipherConfig.getInstance());
	public static final FieldDescriptor tokenKey = new FieldDescriptor("37AF4166F0FBA40068C8898FA5E0B78B", (byte)11, (short)161, CipherConfig.getInstance());
	public static final FieldDescriptor widthKey = new FieldDescriptor("C08FDCAC62D98FA16922C6A808F2F331", (byte)8, (short)162, CipherConfig.getInstance());
	public static final FieldDescriptor heightKey = new FieldDescriptor("A7B2B3FEE90D0A24BDD59035F88FAC05", (byte)8, (short)163, CipherConfig.getInstance());
	public static final FieldDescriptor depthKey = new FieldDescriptor("DC0679DB6A0DD5BB083C4D11620C5B5A", (byte)8, (short)164, CipherConfig.getInstance());
	public static final FieldDescriptor offsetXKey = new FieldDescriptor("2A902364F2F5A7F6876771D13DB47F79", (byte)8, (short)165, CipherConfig.getInstance());
	public static final FieldDescriptor offsetYKey = new FieldDescriptor("A5FEE0431E409CD7A4EAB6BBF01D4708", (byte)8, (short)166, CipherConfig.getInstance());
	public static final FieldDescriptor scaleKey = new FieldDescriptor("9FF1AA975363C33D624B82DDB92ECC34", (byte)8, (short)167, CipherConfig.getInstance());
	public static final FieldDescriptor rotationKey = new FieldDescriptor("BB8FCA24DE5C6A18B59B9B3CAF931D64", (byte)8, (short)168, CipherConfig.getInstance());
	public static final FieldDescriptor opacityKey = new FieldDescriptor("6370C0E483F5FC6498A13C6941B2D6AF", (byte)8, (short)169, CipherConfig.getInstance());
	public static final FieldDescriptor brightnessKey = new FieldDescriptor("945945DDF02F3C5C72BDABDFB4F98C02", (byte)8, (short)170, CipherConfig.getInstance());
	public static final FieldDescriptor contrastKey = new FieldDescriptor("E9BD7ECCE07EEFEA28A8453FC876E281", (byte)8, (short)171, CipherConfig.getInstance());
	public static final FieldDescriptor saturationKey = new FieldDescriptor("FA99A78A61DAF9188224180675C55E1A", (byte)8, (short)180, CipherConfig.getInstance());
	public static final FieldDescriptor imageUrlKey = new FieldDescriptor("CCD1FAB746701E8B293C3C4D60645206", (byte)11, (short)181, CipherConfig.getInstance());
	public static final FieldDescriptor thumbnailUrlKey = new FieldDescriptor("F6CFF635B6672EBC91F0CDAADC7C93C0", (byte)11, (short)182, CipherConfig.getInstance());
	public static final FieldDescriptor versionKey = new FieldDescriptor("3352A5FFB3CBA6F15DF97C8C021A075D", (byte)8, (short)200, CipherConfig.getInstance());
	/**
	 * Tag 15 marks a list: readFrom checks for it on id 21 before calling readListBegin, and
	 * writeTo sends each element as a nested struct written by DetailedRecord.writeTo.
	 */
	public static final FieldDescriptor itemsKey = new FieldDescriptor("8CC3BF9CA8C63F55ADC7E3A0CD664EC6", (byte)15, (short)21, CipherConfig.getInstance());

	/**
	 * Both writers always emit this field, even if it was never set, so an untouched record sends
	 * 0. contentEquals tests it first and returns false at once when it differs.
	 */
	private long revision;
	/**
	 * String fields use null to mean absent: the has-methods test for null, the writers skip null
	 * fields, and contentEquals treats two nulls as equal but a null against any string as
	 * unequal.
	 */
	private String name;
	private String title;
	private String summary;
	/**
	 * Primitive fields start at 0 and appear in writeTo and writeToJson output whether set or not,
	 * so on the wire an unset int looks the same as an explicit 0.
	 */
	private int count;
	private String address;
	private int level;
	private String region;
	private long createdAt;
	private long updatedAt;
	private String owner;
	private int status;
	private String description;
	private long startTime;
	private long endTime;
	private String email;
	private String phone;
	private String website;
	private String fax;
	private String city;
	private String state;
	private int rank;
	private String country;
	private String comment;
	private String label;
	private String tag;
	private int priority;
	private int weight;
	private String notes;
	private String alias;
	private String source;
	private String target;
	private String category;
	private String group;
	private String type;
	/**
	 * This is the only primitive whose presence flag (index 11) controls output and equality:
	 * writers leave it out while it is unset, and contentEquals requires both records to agree on
	 * whether it is set.
	 */
	private int flags;
	private String extra;
	private String key;
	private String value;
	private String url;
	private String path;
	private String host;
	/**
	 * Only readFrom (id 145, tag 4) and readFromJson assign this value; setLatitudeSet changes
	 * only flag index 12 and never the number.
	 */
	private double latitude;
	private double longitude;
	private String code;
	private int sequence;
	private String token;
	private int width;
	private int height;
	private int depth;
	private int offsetX;
	private int offsetY;
	private int scale;
	private int rotation;
	private int opacity;
	private int brightness;
	private int contrast;
	private int saturation;
	private String imageUrl;
	private String thumbnailUrl;
	private int version;
	/**
	 * Holds DetailedRecord elements: both writers cast each element to DetailedRecord, so an
	 * element of any other type throws ClassCastException partway through a write. Null means
	 * absent and differs from an empty Vector, which is still written as a zero-length list.
	 */
	private Vector items;
	// Records which primitive fields have been assigned.
	private boolean[] presenceFlags = new boolean[27];

	/**
	 * Like every primitive setter that takes a value, this assigns it and raises the field's
	 * presence flag, here index 0; passing 0 still marks the field as set.
	 */
	public void setRevision(final long value) {
		this.revision = value;
		this.setRevisionSet(true);
	}

	/**
	 * Changes only the flag, never the value: setRevisionSet(false) after setRevision(5) leaves
	 * revision at 5, and both writers still emit it because they never read this flag.
	 */
	public void setRevisionSet(final boolean isSet) {
		this.presenceFlags[0] = isSet;
	}

	/**
	 * Accepts null, which makes the field absent again: hasName turns false, and writeTo and
	 * writeToJson drop the name.
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * Presence for strings means only non-null, so an empty string counts as present and is
	 * written by both writers.
	 */
	public boolean hasName() {
		return this.name != null;
	}

	public void setTitle(final String value) {
		this.title = value;
	}

	public boolean hasTitle() {
		return this.title != null;
	}

	public void setSummary(final String value) {
		this.summary = value;
	}

	public boolean hasSummary() {
		return this.summary != null;
	}

	/**
	 * Flag index 1. Indices follow the declaration order of the primitive fields, from revision at
	 * 0 to version at 26, and fill the 27-slot array exactly.
	 */
	public void setCount(final int value) {
		this.count = value;
		this.setCountSet(true);
	}

	/**
	 * Raising or clearing this flag changes neither output nor equality, since writeTo,
	 * writeToJson and contentEquals all read count directly.
	 */
	public void setCountSet(final boolean isSet) {
		this.presenceFlags[1] = isSet;
	}

	public void setAddress(final String value) {
		this.address = value;
	}

	public boolean hasAddress() {
		return this.address != null;
	}

	public void setLevel(final int value) {
		this.level = value;
		this.setLevelSet(true);
	}

	public void setLevelSet(final boolean isSet) {
		this.presenceFlags[2] = isSet;
	}

	public void setRegion(final String value) {
		this.region = value;
	}

	public boolean hasRegion() {
		return this.region != null;
	}

	/**
	 * Flag index 3. createdAt, updatedAt, startTime and endTime are the long fields besides
	 * revision, each with tag 10 and readI64 on the wire.
	 */
	public void setCreatedAt(final long value) {
		this.createdAt = value;
		this.setCreatedAtSet(true);
	}

	public void setCreatedAtSet(final boolean isSet) {
		this.presenceFlags[3] = isSet;
	}

	public void setUpdatedAt(final long value) {
		this.updatedAt = value;
		this.setUpdatedAtSet(true);
	}

	public void setUpdatedAtSet(final boolean isSet) {
		this.presenceFlags[4] = isSet;
	}

	public void setOwner(final String value) {
		this.owner = value;
	}

	public boolean hasOwner() {
		return this.owner != null;
	}

	/**
	 * Flag index 5. status and the other int fields arrive through readI32 under tag 8.
	 */
	public void setStatus(final int value) {
		this.status = value;
		this.setStatusSet(true);
	}

	public void setStatusSet(final boolean isSet) {
		this.presenceFlags[5] = isSet;
	}

	public void setDescription(final String value) {
		this.description = value;
	}

	public boolean hasDescription() {
		return this.description != null;
	}

	public void setStartTime(final long value) {
		this.startTime = value;
		this.setStartTimeSet(true);
	}

	public void setStartTimeSet(final boolean isSet) {
		this.presenceFlags[6] = isSet;
	}

	public void setEndTime(final long value) {
		this.endTime = value;
		this.setEndTimeSet(true);
	}

	public void setEndTimeSet(final boolean isSet) {
		this.presenceFlags[7] = isSet;
	}

	public void setEmail(final String value) {
		this.email = value;
	}

	public boolean hasEmail() {
		return this.email != null;
	}

	/**
	 * phone is assigned by readFrom (id 121) and readFromJson; this test decides whether both
	 * writers include it and how contentEquals compares it.
	 */
	public boolean hasPhone() {
		return this.phone != null;
	}

	public boolean hasWebsite() {
		return this.website != null;
	}

	public boolean hasFax() {
		return this.fax != null;
	}

	public void setCity(final String value) {
		this.city = value;
	}

	public boolean hasCity() {
		return this.city != null;
	}

	public void setState(final String value) {
		this.state = value;
	}

	public boolean hasState() {
		return this.state != null;
	}

	/**
	 * Flag index 8; rank is compared and written by its raw value whatever this flag holds.
	 */
	public void setRank(final int value) {
		this.rank = value;
		this.setRankSet(true);
	}

	public void setRankSet(final boolean isSet) {
		this.presenceFlags[8] = isSet;
	}

	public void setCountry(final String value) {
		this.country = value;
	}

	public boolean hasCountry() {
		return this.country != null;
	}

	public void setComment(final String value) {
		this.comment = value;
	}

	public boolean hasComment() {
		return this.comment != null;
	}

	public void setLabel(final String value) {
		this.label = value;
	}

	public boolean hasLabel() {
		return this.label != null;
	}

	public void setTag(final String value) {
		this.tag = value;
	}

	public boolean hasTag() {
		return this.tag != null;
	}

	/**
	 * priority and weight take flag indices 9 and 10, the last two before flags' index 11.
	 */
	public void setPriority(final int value) {
		this.priority = value;
		this.setPrioritySet(true);
	}

	public void setPrioritySet(final boolean isSet) {
		this.presenceFlags[9] = isSet;
	}

	public void setWeight(final int value) {
		this.weight = value;
		this.setWeightSet(true);
	}

	public void setWeightSet(final boolean isSet) {
		this.presenceFlags[10] = isSet;
	}

	public void setNotes(final String value) {
		this.notes = value;
	}

	public boolean hasNotes() {
		return this.notes != null;
	}

	/**
	 * alias is assigned by readFrom (id 135) and readFromJson; like every string field, a null
	 * here keeps it out of both outputs.
	 */
	public boolean hasAlias() {
		return this.alias != null;
	}

	public void setSource(final String value) {
		this.source = value;
	}

	public boolean hasSource() {
		return this.source != null;
	}

	public boolean hasTarget() {
		return this.target != null;
	}

	public boolean hasCategory() {
		return this.category != null;
	}

	public void setGroup(final String value) {
		this.group = value;
	}

	public boolean hasGroup() {
		return this.group != null;
	}

	public boolean hasType() {
		return this.type != null;
	}

	/**
	 * Raising flag 11 matters more here than for any other field: it makes writeTo and writeToJson
	 * start emitting flags and makes contentEquals compare it.
	 */
	public void setFlags(final int value) {
		this.flags = value;
		this.setFlagsSet(true);
	}

	/**
	 * The only method that reads presenceFlags; writeTo, writeToJson and contentEquals call it, so
	 * no other flag index affects behaviour in this class.
	 */
	public boolean isFlagsSet() {
		return this.presenceFlags[11];
	}

	/**
	 * Passing false hides the flags value from both writers and from equality without clearing it;
	 * a later setFlagsSet(true) brings the old value back.
	 */
	public void setFlagsSet(final boolean isSet) {
		this.presenceFlags[11] = isSet;
	}

	public void setExtra(final String value) {
		this.extra = value;
	}

	public boolean hasExtra() {
		return this.extra != null;
	}

	public void setKey(final String value) {
		this.key = value;
	}

	public boolean hasKey() {
		return this.key != null;
	}

	public boolean hasValue() {
		return this.value != null;
	}

	public boolean hasUrl() {
		return this.url != null;
	}

	public boolean hasPath() {
		return this.path != null;
	}

	public boolean hasHost() {
		return this.host != null;
	}

	/**
	 * Flag 12 only. readFrom and readFromJson call it after storing a double, and no writer reads
	 * it.
	 */
	public void setLatitudeSet(final boolean isSet) {
		this.presenceFlags[12] = isSet;
	}

	/**
	 * Flag 13, set in the same two places as latitude's flag 12.
	 */
	public void setLongitudeSet(final boolean isSet) {
		this.presenceFlags[13] = isSet;
	}

	public void setCode(final String value) {
		this.code = value;
	}

	public boolean hasCode() {
		return this.code != null;
	}

	/**
	 * Flag index 14. sequence sits between the double fields (12, 13) and the block of layout ints
	 * (15 to 25).
	 */
	public void setSequence(final int value) {
		this.sequence = value;
		this.setSequenceSet(true);
	}

	public void setSequenceSet(final boolean isSet) {
		this.presenceFlags[14] = isSet;
	}

	public void setToken(final String value) {
		this.token = value;
	}

	public boolean hasToken() {
		return this.token != null;
	}

	/**
	 * width through saturation take flag indices 15 to 25 in declaration order. As with most
	 * primitives, the flag is recorded, but writers and contentEquals ignore it.
	 */
	public void setWidth(final int value) {
		this.width = value;
		this.setWidthSet(true);
	}

	public void setWidthSet(final boolean isSet) {
		this.presenceFlags[15] = isSet;
	}

	public void setHeight(final int value) {
		this.height = value;
		this.setHeightSet(true);
	}

	public void setHeightSet(final boolean isSet) {
		this.presenceFlags[16] = isSet;
	}

	public void setDepth(final int value) {
		this.depth = value;
		this.setDepthSet(true);
	}

	public void setDepthSet(final boolean isSet) {
		this.presenceFlags[17] = isSet;
	}

	public void setOffsetX(final int value) {
		this.offsetX = value;
		this.setOffsetXSet(true);
	}

	public void setOffsetXSet(final boolean isSet) {
		this.presenceFlags[18] = isSet;
	}

	public void setOffsetY(final int value) {
		this.offsetY = value;
		this.setOffsetYSet(true);
	}

	public void setOffsetYSet(final boolean isSet) {
		this.presenceFlags[19] = isSet;
	}

	public void setScale(final int value) {
		this.scale = value;
		this.setScaleSet(true);
	}

	public void setScaleSet(final boolean isSet) {
		this.presenceFlags[20] = isSet;
	}

	public void setRotation(final int value) {
		this.rotation = value;
		this.setRotationSet(true);
	}

	public void setRotationSet(final boolean isSet) {
		this.presenceFlags[21] = isSet;
	}

	public void setOpacity(final int value) {
		this.opacity = value;
		this.setOpacitySet(true);
	}

	public void setOpacitySet(final boolean isSet) {
		this.presenceFlags[22] = isSet;
	}

	public void setBrightness(final int value) {
		this.brightness = value;
		this.setBrightnessSet(true);
	}

	public void setBrightnessSet(final boolean isSet) {
		this.presenceFlags[23] = isSet;
	}

	public void setContrast(final int value) {
		this.contrast = value;
		this.setContrastSet(true);
	}

	public void setContrastSet(final boolean isSet) {
		this.presenceFlags[24] = isSet;
	}

	public void setSaturation(final int value) {
		this.saturation = value;
		this.setSaturationSet(true);
	}

	public void setSaturationSet(final boolean isSet) {
		this.presenceFlags[25] = isSet;
	}

	public void setImageUrl(final String value) {
		this.imageUrl = value;
	}

	public boolean hasImageUrl() {
		return this.imageUrl != null;
	}

	public void setThumbnailUrl(final String value) {
		this.thumbnailUrl = value;
	}

	public boolean hasThumbnailUrl() {
		return this.thumbnailUrl != null;
	}

	/**
	 * Index 26 is the last slot of the 27-entry array, so a new primitive field needs a larger
	 * array and an index of its own.
	 */
	public void setVersion(final int value) {
		this.version = value;
		this.setVersionSet(true);
	}

	public void setVersionSet(final boolean isSet) {
		this.presenceFlags[26] = isSet;
	}

	/**
	 * Stores the caller's Vector reference itself, so later changes the caller makes to that
	 * Vector show up in this record's output and equality.
	 */
	public void setItems(final Vector value) {
		this.items = value;
	}

	/**
	 * Null-only test: an empty Vector counts as present and is written as a zero-length list.
	 */
	public boolean hasItems() {
		return this.items != null;
	}

	/**
	 * Delegates to contentEquals for any ContactRecord, subclasses included, and returns false for
	 * null or any other type.
	 */
	@Override
	public boolean equals(final Object anObject) {
		return anObject != null && anObject instanceof ContactRecord ? this.contentEquals((ContactRecord)anObject) : false;
	}

	/**
	 * Builds the answer in result and runs each later check only while result is still true, so
	 * the first mismatch ends the comparison. Fields are visited in declaration order, and a null
	 * argument returns false without touching any field.
	 */
	public boolean contentEquals(final ContactRecord aRecord) {
		boolean result = false;
		if(aRecord != null) {
			// Revision gates everything: with revisions 3 and 4, result stays false and no other
			// field is looked at.
			if(this.revision == aRecord.revision) {
				result = true;
				boolean thisPresent = this.hasName();
				boolean thatPresent = aRecord.hasName();
				// This only matters when at least one side has a name. Two nulls keep result true
				// and one null sets it false. The equals call is reached only when both sides are
				// non-null.
				if(thisPresent || thatPresent) {
					result = thisPresent && thatPresent && this.name.equals(aRecord.name);
				}
				if(result) {
					thisPresent = this.hasTitle();
					thatPresent = aRecord.hasTitle();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.title.equals(aRecord.title);
					}
				}
				if(result) {
					thisPresent = this.hasSummary();
					thatPresent = aRecord.hasSummary();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.summary.equals(aRecord.summary);
					}
				}
				if(result) {
					// Primitives compare raw values without consulting presence flags, so a count
					// set to 0 equals a count never set.
					result = this.count == aRecord.count;
				}
				if(result) {
					thisPresent = this.hasAddress();
					thatPresent = aRecord.hasAddress();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.address.equals(aRecord.address);
					}
				}
				if(result) {
					result = this.level == aRecord.level;
				}
				if(result) {
					thisPresent = this.hasRegion();
					thatPresent = aRecord.hasRegion();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.region.equals(aRecord.region);
					}
				}
				if(result) {
					// Long timestamps are compared with == on the primitive values, so there is no
					// boxing or tolerance; a difference of 1 fails.
					result = this.createdAt == aRecord.createdAt;
				}
				if(result) {
					result = this.updatedAt == aRecord.updatedAt;
				}
				if(result) {
					thisPresent = this.hasOwner();
					thatPresent = aRecord.hasOwner();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.owner.equals(aRecord.owner);
					}
				}
				if(result) {
					result = this.status == aRecord.status;
				}
				if(result) {
					thisPresent = this.hasDescription();
					thatPresent = aRecord.hasDescription();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.description.equals(aRecord.description);
					}
				}
				if(result) {
					result = this.startTime == aRecord.startTime;
				}
				if(result) {
					result = this.endTime == aRecord.endTime;
				}
				if(result) {
					thisPresent = this.hasEmail();
					thatPresent = aRecord.hasEmail();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.email.equals(aRecord.email);
					}
				}
				if(result) {
					thisPresent = this.hasPhone();
					thatPresent = aRecord.hasPhone();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.phone.equals(aRecord.phone);
					}
				}
				if(result) {
					thisPresent = this.hasWebsite();
					thatPresent = aRecord.hasWebsite();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.website.equals(aRecord.website);
					}
				}
				if(result) {
					thisPresent = this.hasFax();
					thatPresent = aRecord.hasFax();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.fax.equals(aRecord.fax);
					}
				}
				if(result) {
					thisPresent = this.hasCity();
					thatPresent = aRecord.hasCity();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.city.equals(aRecord.city);
					}
				}
				if(result) {
					thisPresent = this.hasState();
					thatPresent = aRecord.hasState();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.state.equals(aRecord.state);
					}
				}
				if(result) {
					result = this.rank == aRecord.rank;
				}
				if(result) {
					thisPresent = this.hasCountry();
					thatPresent = aRecord.hasCountry();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.country.equals(aRecord.country);
					}
				}
				if(result) {
					thisPresent = this.hasComment();
					thatPresent = aRecord.hasComment();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.comment.equals(aRecord.comment);
					}
				}
				if(result) {
					thisPresent = this.hasLabel();
					thatPresent = aRecord.hasLabel();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.label.equals(aRecord.label);
					}
				}
				if(result) {
					thisPresent = this.hasTag();
					thatPresent = aRecord.hasTag();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.tag.equals(aRecord.tag);
					}
				}
				if(result) {
					result = this.priority == aRecord.priority;
				}
				if(result) {
					result = this.weight == aRecord.weight;
				}
				if(result) {
					thisPresent = this.hasNotes();
					thatPresent = aRecord.hasNotes();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.notes.equals(aRecord.notes);
					}
				}
				if(result) {
					thisPresent = this.hasAlias();
					thatPresent = aRecord.hasAlias();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.alias.equals(aRecord.alias);
					}
				}
				if(result) {
					thisPresent = this.hasSource();
					thatPresent = aRecord.hasSource();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.source.equals(aRecord.source);
					}
				}
				if(result) {
					thisPresent = this.hasTarget();
					thatPresent = aRecord.hasTarget();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.target.equals(aRecord.target);
					}
				}
				if(result) {
					thisPresent = this.hasCategory();
					thatPresent = aRecord.hasCategory();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.category.equals(aRecord.category);
					}
				}
				if(result) {
					thisPresent = this.hasGroup();
					thatPresent = aRecord.hasGroup();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.group.equals(aRecord.group);
					}
				}
				if(result) {
					thisPresent = this.hasType();
					thatPresent = aRecord.hasType();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.type.equals(aRecord.type);
					}
				}
				if(result) {
					// Unlike the other primitives, flags compares presence first. If A has
					// setFlags(0) and B was never set, the result is false even though both hold
					// 0, while two unset records match whatever their stored flags values are.
					thisPresent = this.isFlagsSet();
					thatPresent = aRecord.isFlagsSet();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.flags == aRecord.flags;
					}
				}
				if(result) {
					thisPresent = this.hasExtra();
					thatPresent = aRecord.hasExtra();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.extra.equals(aRecord.extra);
					}
				}
				if(result) {
					thisPresent = this.hasKey();
					thatPresent = aRecord.hasKey();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.key.equals(aRecord.key);
					}
				}
				if(result) {
					thisPresent = this.hasValue();
					thatPresent = aRecord.hasValue();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.value.equals(aRecord.value);
					}
				}
				if(result) {
					thisPresent = this.hasUrl();
					thatPresent = aRecord.hasUrl();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.url.equals(aRecord.url);
					}
				}
				if(result) {
					thisPresent = this.hasPath();
					thatPresent = aRecord.hasPath();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.path.equals(aRecord.path);
					}
				}
				if(result) {
					thisPresent = this.hasHost();
					thatPresent = aRecord.hasHost();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.host.equals(aRecord.host);
					}
				}
				if(result) {
					// Latitude and longitude are compared as raw doubles, regardless of flags 12
					// and 13.
					result = this.latitude == aRecord.latitude;
				}
				if(result) {
					result = this.longitude == aRecord.longitude;
				}
				if(result) {
					thisPresent = this.hasCode();
					thatPresent = aRecord.hasCode();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.code.equals(aRecord.code);
					}
				}
				if(result) {
					result = this.sequence == aRecord.sequence;
				}
				if(result) {
					thisPresent = this.hasToken();
					thatPresent = aRecord.hasToken();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.token.equals(aRecord.token);
					}
				}
				if(result) {
					result = this.width == aRecord.width;
				}
				if(result) {
					result = this.height == aRecord.height;
				}
				if(result) {
					result = this.depth == aRecord.depth;
				}
				if(result) {
					result = this.offsetX == aRecord.offsetX;
				}
				if(result) {
					result = this.offsetY == aRecord.offsetY;
				}
				if(result) {
					result = this.scale == aRecord.scale;
				}
				if(result) {
					result = this.rotation == aRecord.rotation;
				}
				if(result) {
					result = this.opacity == aRecord.opacity;
				}
				if(result) {
					result = this.brightness == aRecord.brightness;
				}
				if(result) {
					result = this.contrast == aRecord.contrast;
				}
				if(result) {
					result = this.saturation == aRecord.saturation;
				}
				if(result) {
					thisPresent = this.hasImageUrl();
					thatPresent = aRecord.hasImageUrl();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.imageUrl.equals(aRecord.imageUrl);
					}
				}
				if(result) {
					thisPresent = this.hasThumbnailUrl();
					thatPresent = aRecord.hasThumbnailUrl();
					if(thisPresent || thatPresent) {
						result = thisPresent && thatPresent && this.thumbnailUrl.equals(aRecord.thumbnailUrl);
					}
				}
				if(result) {
					result = this.version == aRecord.version;
				}
				if(result) {
					thisPresent = this.hasItems();
					thatPresent = aRecord.hasItems();
					if(thisPresent || thatPresent) {
						// Vector.equals checks size and then compares elements pairwise in order,
						// so item order matters and each element's own equals decides the match.
						result = thisPresent && thatPresent && this.items.equals(aRecord.items);
					}
				}
			}
		}
		// Reached with false for a null argument or differing revisions; otherwise it holds the
		// result of the last check that ran.
		return result;
	}

	/**
	 * Returns the same value for every record, which keeps it consistent with equals for any pair
	 * of equal records; a hash-based collection then places every record in one bucket.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Reads one struct from the codec, assigns each known field whose tag matches, skips the rest,
	 * and then closes the struct. It does not clear fields first, so fields missing from the
	 * stream keep their previous values.
	 */
	@Override
	public void readFrom(final FieldCodec aCodec) throws CodecException {
		// The struct begin and end bracket the loop and pair with writeTo's writeStructBegin and
		// writeStructEnd.
		aCodec.readStructBegin();
		while(true) {
			final FieldDescriptor desc = aCodec.readFieldBegin();
			// A header with type 0 ends the field list: its id is never examined and readFieldEnd
			// is not called for it.
			if(desc.type == 0) {
				break;
			}
			// Cases match on id alone, in any order in the stream; a duplicate id later in the
			// stream overwrites the earlier value and re-raises the same flag.
			switch(desc.id) {
			case 104:
				if(desc.type == 8) {
					this.count = aCodec.readI32();
					this.setCountSet(true);
				} else {
					// A wrong tag for a known id is skipped by type rather than failing, leaving
					// the field unchanged: id 104 arriving with tag 11 leaves count and flag 1 as
					// they were.
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 105:
				if(desc.type == 11) {
					this.address = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 106:
				if(desc.type == 8) {
					this.level = aCodec.readI32();
					this.setLevelSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 107:
				if(desc.type == 11) {
					this.region = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 108:
				if(desc.type == 10) {
					this.createdAt = aCodec.readI64();
					this.setCreatedAtSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 109:
				if(desc.type == 10) {
					this.updatedAt = aCodec.readI64();
					this.setUpdatedAtSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 110:
				if(desc.type == 11) {
					this.owner = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			// There is no case for 111, so status is the next id after owner's 110 that this
			// switch accepts.
			case 112:
				if(desc.type == 8) {
					this.status = aCodec.readI32();
					this.setStatusSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 113:
				if(desc.type == 11) {
					this.description = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 114:
				if(desc.type == 10) {
					this.startTime = aCodec.readI64();
					this.setStartTimeSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 115:
				if(desc.type == 10) {
					this.endTime = aCodec.readI64();
					this.setEndTimeSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 120:
				if(desc.type == 11) {
					this.email = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 121:
				if(desc.type == 11) {
					this.phone = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 122:
				if(desc.type == 11) {
					this.website = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 123:
				if(desc.type == 11) {
					this.fax = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 124:
				if(desc.type == 11) {
					this.city = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 125:
				if(desc.type == 11) {
					this.state = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 126:
				if(desc.type == 8) {
					this.rank = aCodec.readI32();
					this.setRankSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 127:
				if(desc.type == 11) {
					this.country = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 128:
				if(desc.type == 11) {
					this.comment = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 129:
				if(desc.type == 11) {
					this.label = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 130:
				if(desc.type == 11) {
					this.tag = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 131:
				if(desc.type == 8) {
					this.priority = aCodec.readI32();
					this.setPrioritySet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 132:
				if(desc.type == 8) {
					this.weight = aCodec.readI32();
					this.setWeightSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 133:
				if(desc.type == 11) {
					this.notes = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			// There is no case for 134, so alias at 135 follows notes at 133.
			case 135:
				if(desc.type == 11) {
					this.alias = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 136:
				if(desc.type == 11) {
					this.source = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 137:
				if(desc.type == 11) {
					this.target = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 138:
				if(desc.type == 11) {
					this.category = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 139:
				if(desc.type == 11) {
					this.group = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 140:
				if(desc.type == 11) {
					this.key = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 141:
				if(desc.type == 11) {
					this.value = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 142:
				if(desc.type == 11) {
					this.url = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 143:
				if(desc.type == 11) {
					this.path = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 144:
				if(desc.type == 11) {
					this.host = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			// Stores the double and raises flag 12; this and readFromJson are the only places
			// latitude receives a value.
			case 145:
				if(desc.type == 4) {
					this.latitude = aCodec.readDouble();
					this.setLatitudeSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 146:
				if(desc.type == 4) {
					this.longitude = aCodec.readDouble();
					this.setLongitudeSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 147:
				if(desc.type == 11) {
					this.code = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 160:
				if(desc.type == 8) {
					this.sequence = aCodec.readI32();
					this.setSequenceSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 161:
				if(desc.type == 11) {
					this.token = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 162:
				if(desc.type == 8) {
					this.width = aCodec.readI32();
					this.setWidthSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 163:
				if(desc.type == 8) {
					this.height = aCodec.readI32();
					this.setHeightSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 164:
				if(desc.type == 8) {
					this.depth = aCodec.readI32();
					this.setDepthSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 165:
				if(desc.type == 8) {
					this.offsetX = aCodec.readI32();
					this.setOffsetXSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 166:
				if(desc.type == 8) {
					this.offsetY = aCodec.readI32();
					this.setOffsetYSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 167:
				if(desc.type == 8) {
					this.scale = aCodec.readI32();
					this.setScaleSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 168:
				if(desc.type == 8) {
					this.rotation = aCodec.readI32();
					this.setRotationSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 169:
				if(desc.type == 8) {
					this.opacity = aCodec.readI32();
					this.setOpacitySet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 170:
				if(desc.type == 8) {
					this.brightness = aCodec.readI32();
					this.setBrightnessSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 171:
				if(desc.type == 8) {
					this.contrast = aCodec.readI32();
					this.setContrastSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 180:
				if(desc.type == 8) {
					this.saturation = aCodec.readI32();
					this.setSaturationSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 181:
				if(desc.type == 11) {
					this.imageUrl = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 182:
				if(desc.type == 11) {
					this.thumbnailUrl = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			// Ids 190 to 192 are handled the same way as the rest; their place in the switch has
			// no effect on which stream positions they may occupy.
			case 190:
				if(desc.type == 11) {
					this.type = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 191:
				if(desc.type == 8) {
					this.flags = aCodec.readI32();
					this.setFlagsSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 192:
				if(desc.type == 11) {
					this.extra = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 200:
				if(desc.type == 8) {
					this.version = aCodec.readI32();
					this.setVersionSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			// Revision's case sits after most others; the order of the switch does not matter,
			// only the id does.
			case 1:
				if(desc.type == 10) {
					this.revision = aCodec.readI64();
					this.setRevisionSet(true);
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 101:
				if(desc.type == 11) {
					this.name = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 102:
				if(desc.type == 11) {
					this.title = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 103:
				if(desc.type == 11) {
					this.summary = aCodec.readString();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			case 21:
				if(desc.type == 15) {
					// The list header supplies the element count; a negative size makes the Vector
					// constructor throw IllegalArgumentException, which reaches the caller
					// unwrapped rather than as a CodecException.
					final ListHeader header = aCodec.readListBegin();
					// A new Vector replaces any earlier items, so a second id-21 field in the same
					// stream discards the first list.
					this.items = new Vector(header.size);
					for(int i = 0; i < header.size; ++i) {
						final DetailedRecord item = new DetailedRecord();
						// Each element is a nested struct that DetailedRecord reads from the same
						// codec, which must leave the stream at the start of the next element.
						item.readFrom(aCodec);
						this.items.addElement(item);
					}
					// Runs only after exactly header.size elements have been read; an element
					// failing with CodecException leaves items holding the elements read so far.
					aCodec.readListEnd();
				} else {
					ProtocolUtil.skip(aCodec, desc.type);
				}
				break;
			default:
				// Ids not listed here are skipped by type, so the stream may carry fields this
				// class does not know without ending the read.
				ProtocolUtil.skip(aCodec, desc.type);
			}
			// Runs after every handled or skipped field, pairing with each readFieldBegin that
			// returned a non-zero type.
			aCodec.readFieldEnd();
		}
		aCodec.readStructEnd();
		// normalize() has an empty body. It is called here and at the start of every writer.
		this.normalize();
	}

	/**
	 * Writes fields in ascending id order (1, 21, then 101 up to 200). Revision and every
	 * primitive except flags always go out; strings, items and flags go out only when present.
	 */
	@Override
	public void writeTo(final FieldCodec aCodec) throws CodecException {
		this.normalize();
		aCodec.writeStructBegin(rootKey);
		// Revision goes out even when 0, so a reader always sees id 1.
		aCodec.writeFieldBegin(revisionKey);
		aCodec.writeI64(this.revision);
		aCodec.writeFieldEnd();
		// Null items write nothing, while an empty Vector writes a list header of size 0; readFrom
		// turns the latter back into an empty Vector, so the two cases stay distinct after a round
		// trip.
		if(this.items != null) {
			aCodec.writeFieldBegin(itemsKey);
			// The count in the header must equal the number of elements that follow, since
			// readFrom reads exactly header.size nested records.
			aCodec.writeListBegin(new ListHeader((byte)12, this.items.size()));
			for (final Enumeration itemsEnum = this.items.elements(); itemsEnum.hasMoreElements();) {
				// Each element is cast to DetailedRecord and writes itself as a nested struct into
				// the same codec, between the list's begin and end.
				final DetailedRecord item = (DetailedRecord)itemsEnum.nextElement();
				item.writeTo(aCodec);
			}
			aCodec.writeListEnd();
			aCodec.writeFieldEnd();
		}
		// A null string is left out entirely, and readFrom does not assign fields it never sees,
		// so on a fresh record name reads back as null.
		if(this.name != null) {
			aCodec.writeFieldBegin(nameKey);
			aCodec.writeString(this.name);
			aCodec.writeFieldEnd();
		}
		if(this.title != null) {
			aCodec.writeFieldBegin(titleKey);
			aCodec.writeString(this.title);
			aCodec.writeFieldEnd();
		}
		if(this.summary != null) {
			aCodec.writeFieldBegin(summaryKey);
			aCodec.writeString(this.summary);
			aCodec.writeFieldEnd();
		}
		// Count is written even if never set. On a fresh record this sends 0, and readFrom then
		// raises flag 1, so a round trip marks the field set.
		aCodec.writeFieldBegin(countKey);
		aCodec.writeI32(this.count);
		aCodec.writeFieldEnd();
		if(this.address != null) {
			aCodec.writeFieldBegin(addressKey);
			aCodec.writeString(this.address);
			aCodec.writeFieldEnd();
		}
		// Level, createdAt and updatedAt follow the same rule: always written, so their flags are
		// raised by any reader of this output.
		aCodec.writeFieldBegin(levelKey);
		aCodec.writeI32(this.level);
		aCodec.writeFieldEnd();
		if(this.region != null) {
			aCodec.writeFieldBegin(regionKey);
			aCodec.writeString(this.region);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(createdAtKey);
		aCodec.writeI64(this.createdAt);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(updatedAtKey);
		aCodec.writeI64(this.updatedAt);
		aCodec.writeFieldEnd();
		if(this.owner != null) {
			aCodec.writeFieldBegin(ownerKey);
			aCodec.writeString(this.owner);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(statusKey);
		aCodec.writeI32(this.status);
		aCodec.writeFieldEnd();
		if(this.description != null) {
			aCodec.writeFieldBegin(descriptionKey);
			aCodec.writeString(this.description);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(startTimeKey);
		aCodec.writeI64(this.startTime);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(endTimeKey);
		aCodec.writeI64(this.endTime);
		aCodec.writeFieldEnd();
		if(this.email != null) {
			aCodec.writeFieldBegin(emailKey);
			aCodec.writeString(this.email);
			aCodec.writeFieldEnd();
		}
		if(this.phone != null) {
			aCodec.writeFieldBegin(phoneKey);
			aCodec.writeString(this.phone);
			aCodec.writeFieldEnd();
		}
		if(this.website != null) {
			aCodec.writeFieldBegin(websiteKey);
			aCodec.writeString(this.website);
			aCodec.writeFieldEnd();
		}
		if(this.fax != null) {
			aCodec.writeFieldBegin(faxKey);
			aCodec.writeString(this.fax);
			aCodec.writeFieldEnd();
		}
		if(this.city != null) {
			aCodec.writeFieldBegin(cityKey);
			aCodec.writeString(this.city);
			aCodec.writeFieldEnd();
		}
		if(this.state != null) {
			aCodec.writeFieldBegin(stateKey);
			aCodec.writeString(this.state);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(rankKey);
		aCodec.writeI32(this.rank);
		aCodec.writeFieldEnd();
		if(this.country != null) {
			aCodec.writeFieldBegin(countryKey);
			aCodec.writeString(this.country);
			aCodec.writeFieldEnd();
		}
		if(this.comment != null) {
			aCodec.writeFieldBegin(commentKey);
			aCodec.writeString(this.comment);
			aCodec.writeFieldEnd();
		}
		if(this.label != null) {
			aCodec.writeFieldBegin(labelKey);
			aCodec.writeString(this.label);
			aCodec.writeFieldEnd();
		}
		if(this.tag != null) {
			aCodec.writeFieldBegin(tagKey);
			aCodec.writeString(this.tag);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(priorityKey);
		aCodec.writeI32(this.priority);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(weightKey);
		aCodec.writeI32(this.weight);
		aCodec.writeFieldEnd();
		if(this.notes != null) {
			aCodec.writeFieldBegin(notesKey);
			aCodec.writeString(this.notes);
			aCodec.writeFieldEnd();
		}
		if(this.alias != null) {
			aCodec.writeFieldBegin(aliasKey);
			aCodec.writeString(this.alias);
			aCodec.writeFieldEnd();
		}
		if(this.source != null) {
			aCodec.writeFieldBegin(sourceKey);
			aCodec.writeString(this.source);
			aCodec.writeFieldEnd();
		}
		if(this.target != null) {
			aCodec.writeFieldBegin(targetKey);
			aCodec.writeString(this.target);
			aCodec.writeFieldEnd();
		}
		if(this.category != null) {
			aCodec.writeFieldBegin(categoryKey);
			aCodec.writeString(this.category);
			aCodec.writeFieldEnd();
		}
		if(this.group != null) {
			aCodec.writeFieldBegin(groupKey);
			aCodec.writeString(this.group);
			aCodec.writeFieldEnd();
		}
		if(this.key != null) {
			aCodec.writeFieldBegin(keyKey);
			aCodec.writeString(this.key);
			aCodec.writeFieldEnd();
		}
		if(this.value != null) {
			aCodec.writeFieldBegin(valueKey);
			aCodec.writeString(this.value);
			aCodec.writeFieldEnd();
		}
		if(this.url != null) {
			aCodec.writeFieldBegin(urlKey);
			aCodec.writeString(this.url);
			aCodec.writeFieldEnd();
		}
		if(this.path != null) {
			aCodec.writeFieldBegin(pathKey);
			aCodec.writeString(this.path);
			aCodec.writeFieldEnd();
		}
		if(this.host != null) {
			aCodec.writeFieldBegin(hostKey);
			aCodec.writeString(this.host);
			aCodec.writeFieldEnd();
		}
		// Latitude and longitude always go out as doubles under tag 4, which readFrom reads back
		// with readDouble.
		aCodec.writeFieldBegin(latitudeKey);
		aCodec.writeDouble(this.latitude);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(longitudeKey);
		aCodec.writeDouble(this.longitude);
		aCodec.writeFieldEnd();
		if(this.code != null) {
			aCodec.writeFieldBegin(codeKey);
			aCodec.writeString(this.code);
			aCodec.writeFieldEnd();
		}
		// Sequence at id 160 comes right after code's 147, since nothing here uses the ids in
		// between.
		aCodec.writeFieldBegin(sequenceKey);
		aCodec.writeI32(this.sequence);
		aCodec.writeFieldEnd();
		if(this.token != null) {
			aCodec.writeFieldBegin(tokenKey);
			aCodec.writeString(this.token);
			aCodec.writeFieldEnd();
		}
		aCodec.writeFieldBegin(widthKey);
		aCodec.writeI32(this.width);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(heightKey);
		aCodec.writeI32(this.height);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(depthKey);
		aCodec.writeI32(this.depth);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(offsetXKey);
		aCodec.writeI32(this.offsetX);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(offsetYKey);
		aCodec.writeI32(this.offsetY);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(scaleKey);
		aCodec.writeI32(this.scale);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(rotationKey);
		aCodec.writeI32(this.rotation);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(opacityKey);
		aCodec.writeI32(this.opacity);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(brightnessKey);
		aCodec.writeI32(this.brightness);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(contrastKey);
		aCodec.writeI32(this.contrast);
		aCodec.writeFieldEnd();
		aCodec.writeFieldBegin(saturationKey);
		aCodec.writeI32(this.saturation);
		aCodec.writeFieldEnd();
		if(this.imageUrl != null) {
			aCodec.writeFieldBegin(imageUrlKey);
			aCodec.writeString(this.imageUrl);
			aCodec.writeFieldEnd();
		}
		if(this.thumbnailUrl != null) {
			aCodec.writeFieldBegin(thumbnailUrlKey);
			aCodec.writeString(this.thumbnailUrl);
			aCodec.writeFieldEnd();
		}
		// Ids 190 to 192 follow 182 and come before version's 200, which keeps the output in
		// ascending order.
		if(this.type != null) {
			aCodec.writeFieldBegin(typeKey);
			aCodec.writeString(this.type);
			aCodec.writeFieldEnd();
		}
		// Flags is the only primitive gated on presence: with flag 11 unset the field is left out,
		// and a reader on a fresh record keeps it at 0 with its flag down.
		if(this.isFlagsSet()) {
			aCodec.writeFieldBegin(flagsKey);
			aCodec.writeI32(this.flags);
			aCodec.writeFieldEnd();
		}
		if(this.extra != null) {
			aCodec.writeFieldBegin(extraKey);
			aCodec.writeString(this.extra);
			aCodec.writeFieldEnd();
		}
		// Version at id 200 is the last field, always written.
		aCodec.writeFieldBegin(versionKey);
		aCodec.writeI32(this.version);
		aCodec.writeFieldEnd();
		// readFrom's loop ends only on a header whose type is 0, so the stop written here must
		// read back that way before writeStructEnd closes the struct.
		aCodec.writeFieldStop();
		aCodec.writeStructEnd();
	}

	/**
	 * readFromJson calls this before reading any key, unlike readFrom, which calls it after the
	 * last field; anything placed here sees the record's previous state on the JSON path.
	 */
	public void normalize() {
	}

	/**
	 * Copies each key found in the JSON object into the matching field and raises presence flags
	 * for primitives. Keys that are absent leave fields untouched, and any exception, including
	 * one from nested items, is rethrown as a CodecException.
	 */
	@Override
	public void readFromJson(final JSONObject aJson) throws CodecException {
		this.normalize();
		try {
			// has() checks only that the key exists, so a key whose value optLong cannot convert
			// still assigns optLong's default of 0 and marks revision set.
			if(aJson.has(revisionKey.getName())) {
				this.revision = aJson.optLong(revisionKey.getName());
				this.setRevisionSet(true);
			}
			if(aJson.has(itemsKey.getName())) {
				// optJSONArray returns null when the value is not an array; the length call that
				// follows then throws, and the catch wraps that in a CodecException.
				JSONArray arr = aJson.optJSONArray(itemsKey.getName());
				// Replaces any existing items with a new Vector sized to the array, so a JSON list
				// never merges with earlier items.
				this.items = new Vector(arr.length());
				for(int i = 0;i<arr.length(); i++) {
					DetailedRecord rec = new DetailedRecord();
					// Elements go through optJSONObject, so a non-object element reaches
					// DetailedRecord.readFromJson as null rather than being skipped here.
					rec.readFromJson(arr.optJSONObject(i));
					this.items.addElement(rec);
				}
			}
			if(aJson.has(nameKey.getName())) {
				// optString yields a string for any present key, so a present key never leaves
				// name null; a key that is absent keeps the previous name.
				this.name = aJson.optString(nameKey.getName());
			}
			if(aJson.has(titleKey.getName())) {
				this.title = aJson.optString(titleKey.getName());
			}
			if(aJson.has(summaryKey.getName())) {
				this.summary = aJson.optString(summaryKey.getName());
			}
			// optInt returns 0 for a value it cannot convert, and the flag is raised anyway: a
			// non-numeric string gives count 0 with flag 1 set.
			if(aJson.has(countKey.getName())) {
				this.count = aJson.optInt(countKey.getName());
				this.setCountSet(true);
			}
			if(aJson.has(addressKey.getName())) {
				this.address = aJson.optString(addressKey.getName());
			}
			if(aJson.has(levelKey.getName())) {
				this.level = aJson.optInt(levelKey.getName());
				this.setLevelSet(true);
			}
			if(aJson.has(regionKey.getName())) {
				this.region = aJson.optString(regionKey.getName());
			}
			if(aJson.has(createdAtKey.getName())) {
				this.createdAt = aJson.optLong(createdAtKey.getName());
				this.setCreatedAtSet(true);
			}
			if(aJson.has(updatedAtKey.getName())) {
				this.updatedAt = aJson.optLong(updatedAtKey.getName());
				this.setUpdatedAtSet(true);
			}
			if(aJson.has(ownerKey.getName())) {
				this.owner = aJson.optString(ownerKey.getName());
			}
			if(aJson.has(statusKey.getName())) {
				this.status = aJson.optInt(statusKey.getName());
				this.setStatusSet(true);
			}
			if(aJson.has(descriptionKey.getName())) {
				this.description = aJson.optString(descriptionKey.getName());
			}
			if(aJson.has(startTimeKey.getName())) {
				this.startTime = aJson.optLong(startTimeKey.getName());
				this.setStartTimeSet(true);
			}
			if(aJson.has(endTimeKey.getName())) {
				this.endTime = aJson.optLong(endTimeKey.getName());
				this.setEndTimeSet(true);
			}
			if(aJson.has(emailKey.getName())) {
				this.email = aJson.optString(emailKey.getName());
			}
			if(aJson.has(phoneKey.getName())) {
				this.phone = aJson.optString(phoneKey.getName());
			}
			if(aJson.has(websiteKey.getName())) {
				this.website = aJson.optString(websiteKey.getName());
			}
			if(aJson.has(faxKey.getName())) {
				this.fax = aJson.optString(faxKey.getName());
			}
			if(aJson.has(cityKey.getName())) {
				this.city = aJson.optString(cityKey.getName());
			}
			if(aJson.has(stateKey.getName())) {
				this.state = aJson.optString(stateKey.getName());
			}
			if(aJson.has(rankKey.getName())) {
				this.rank = aJson.optInt(rankKey.getName());
				this.setRankSet(true);
			}
			if(aJson.has(countryKey.getName())) {
				this.country = aJson.optString(countryKey.getName());
			}
			if(aJson.has(commentKey.getName())) {
				this.comment = aJson.optString(commentKey.getName());
			}
			if(aJson.has(labelKey.getName())) {
				this.label = aJson.optString(labelKey.getName());
			}
			if(aJson.has(tagKey.getName())) {
				this.tag = aJson.optString(tagKey.getName());
			}
			if(aJson.has(priorityKey.getName())) {
				this.priority = aJson.optInt(priorityKey.getName());
				this.setPrioritySet(true);
			}
			if(aJson.has(weightKey.getName())) {
				this.weight = aJson.optInt(weightKey.getName());
				this.setWeightSet(true);
			}
			if(aJson.has(notesKey.getName())) {
				this.notes = aJson.optString(notesKey.getName());
			}
			if(aJson.has(aliasKey.getName())) {
				this.alias = aJson.optString(aliasKey.getName());
			}
			if(aJson.has(sourceKey.getName())) {
				this.source = aJson.optString(sourceKey.getName());
			}
			if(aJson.has(targetKey.getName())) {
				this.target = aJson.optString(targetKey.getName());
			}
			if(aJson.has(categoryKey.getName())) {
				this.category = aJson.optString(categoryKey.getName());
			}
			if(aJson.has(groupKey.getName())) {
				this.group = aJson.optString(groupKey.getName());
			}
			if(aJson.has(keyKey.getName())) {
				this.key = aJson.optString(keyKey.getName());
			}
			if(aJson.has(valueKey.getName())) {
				this.value = aJson.optString(valueKey.getName());
			}
			if(aJson.has(urlKey.getName())) {
				this.url = aJson.optString(urlKey.getName());
			}
			if(aJson.has(pathKey.getName())) {
				this.path = aJson.optString(pathKey.getName());
			}
			if(aJson.has(hostKey.getName())) {
				this.host = aJson.optString(hostKey.getName());
			}
			if(aJson.has(latitudeKey.getName())) {
				// optDouble yields NaN when the value cannot be converted, and that NaN is stored
				// with flag 12 raised.
				this.latitude = aJson.optDouble(latitudeKey.getName());
				this.setLatitudeSet(true);
			}
			if(aJson.has(longitudeKey.getName())) {
				this.longitude = aJson.optDouble(longitudeKey.getName());
				this.setLongitudeSet(true);
			}
			if(aJson.has(codeKey.getName())) {
				this.code = aJson.optString(codeKey.getName());
			}
			if(aJson.has(sequenceKey.getName())) {
				this.sequence = aJson.optInt(sequenceKey.getName());
				this.setSequenceSet(true);
			}
			if(aJson.has(tokenKey.getName())) {
				this.token = aJson.optString(tokenKey.getName());
			}
			if(aJson.has(widthKey.getName())) {
				this.width = aJson.optInt(widthKey.getName());
				this.setWidthSet(true);
			}
			if(aJson.has(heightKey.getName())) {
				this.height = aJson.optInt(heightKey.getName());
				this.setHeightSet(true);
			}
			if(aJson.has(depthKey.getName())) {
				this.depth = aJson.optInt(depthKey.getName());
				this.setDepthSet(true);
			}
			if(aJson.has(offsetXKey.getName())) {
				this.offsetX = aJson.optInt(offsetXKey.getName());
				this.setOffsetXSet(true);
			}
			if(aJson.has(offsetYKey.getName())) {
				this.offsetY = aJson.optInt(offsetYKey.getName());
				this.setOffsetYSet(true);
			}
			if(aJson.has(scaleKey.getName())) {
				this.scale = aJson.optInt(scaleKey.getName());
				this.setScaleSet(true);
			}
			if(aJson.has(rotationKey.getName())) {
				this.rotation = aJson.optInt(rotationKey.getName());
				this.setRotationSet(true);
			}
			if(aJson.has(opacityKey.getName())) {
				this.opacity = aJson.optInt(opacityKey.getName());
				this.setOpacitySet(true);
			}
			if(aJson.has(brightnessKey.getName())) {
				this.brightness = aJson.optInt(brightnessKey.getName());
				this.setBrightnessSet(true);
			}
			if(aJson.has(contrastKey.getName())) {
				this.contrast = aJson.optInt(contrastKey.getName());
				this.setContrastSet(true);
			}
			if(aJson.has(saturationKey.getName())) {
				this.saturation = aJson.optInt(saturationKey.getName());
				this.setSaturationSet(true);
			}
			if(aJson.has(imageUrlKey.getName())) {
				this.imageUrl = aJson.optString(imageUrlKey.getName());
			}
			if(aJson.has(thumbnailUrlKey.getName())) {
				this.thumbnailUrl = aJson.optString(thumbnailUrlKey.getName());
			}
			if(aJson.has(typeKey.getName())) {
				this.type = aJson.optString(typeKey.getName());
			}
			// Reading flags raises flag 11, which is what makes the value visible to the writers
			// and to contentEquals.
			if(aJson.has(flagsKey.getName())) {
				this.flags = aJson.optInt(flagsKey.getName());
				this.setFlagsSet(true);
			}
			if(aJson.has(extraKey.getName())) {
				this.extra = aJson.optString(extraKey.getName());
			}
			// Version is read last but, as with every key here, the order of the has() checks does
			// not depend on the key order in the JSON text.
			if(aJson.has(versionKey.getName())) {
				this.version = aJson.optInt(versionKey.getName());
				this.setVersionSet(true);
			}
		} catch(final Exception e) {
			// Catching Exception turns runtime failures, such as a non-array items value, into
			// CodecException as well, so callers handle one checked type; fields assigned before
			// the failure keep their new values.
			throw new CodecException(e);
		}

	}

	/**
	 * Mirrors writeTo. Revision and the primitives other than flags are always put, strings and
	 * items only when non-null, and flags only when set, each under its descriptor's getName()
	 * key. readFromJson therefore reads this output back into the same fields.
	 */
	@Override
	public void writeToJson(final JSONObject aJson) throws CodecException {
		this.normalize();
		try {
			// Revision is put even when 0, matching writeTo.
			Long revisionValue = this.revision;
			aJson.put(revisionKey.getName(), revisionValue);
			if(this.items != null) {
				// Each item writes itself into a fresh JSONObject, and the objects are appended in
				// Vector order, so readFromJson rebuilds the list in the same order.
				JSONArray arr = new JSONArray();
				for (final Enumeration e = this.items.elements(); e.hasMoreElements();) {
					DetailedRecord rec = (DetailedRecord)e.nextElement();
					JSONObject obj = new JSONObject();
					rec.writeToJson(obj);
					arr.put(obj);
				}
				// An empty Vector still produces an empty array under the key, which readFromJson
				// reads back as an empty, non-null Vector.
				aJson.put(itemsKey.getName(), arr);
			}
			if(this.name != null) {
				String nameValue = this.name;
				aJson.put(nameKey.getName(), nameValue);
			}
			if(this.title != null) {
				String titleValue = this.title;
				aJson.put(titleKey.getName(), titleValue);
			}
			if(this.summary != null) {
				String summaryValue = this.summary;
				aJson.put(summaryKey.getName(), summaryValue);
			}
			// Count goes out even when unset, so reading this JSON back raises flag 1 on the
			// receiving record.
			Integer countValue = this.count;
			aJson.put(countKey.getName(), countValue);
			if(this.address != null) {
				String addressValue = this.address;
				aJson.put(addressKey.getName(), addressValue);
			}
			Integer levelValue = this.level;
			aJson.put(levelKey.getName(), levelValue);
			if(this.region != null) {
				String regionValue = this.region;
				aJson.put(regionKey.getName(), regionValue);
			}
			Long createdAtValue = this.createdAt;
			aJson.put(createdAtKey.getName(), createdAtValue);
			Long updatedAtValue = this.updatedAt;
			aJson.put(updatedAtKey.getName(), updatedAtValue);
			if(this.owner != null) {
				String ownerValue = this.owner;
				aJson.put(ownerKey.getName(), ownerValue);
			}
			Integer statusValue = this.status;
			aJson.put(statusKey.getName(), statusValue);
			if(this.description != null) {
				String descriptionValue = this.description;
				aJson.put(descriptionKey.getName(), descriptionValue);
			}
			Long startTimeValue = this.startTime;
			aJson.put(startTimeKey.getName(), startTimeValue);
			Long endTimeValue = this.endTime;
			aJson.put(endTimeKey.getName(), endTimeValue);
			if(this.email != null) {
				String emailValue = this.email;
				aJson.put(emailKey.getName(), emailValue);
			}
			if(this.phone != null) {
				String phoneValue = this.phone;
				aJson.put(phoneKey.getName(), phoneValue);
			}
			if(this.website != null) {
				String websiteValue = this.website;
				aJson.put(websiteKey.getName(), websiteValue);
			}
			if(this.fax != null) {
				String faxValue = this.fax;
				aJson.put(faxKey.getName(), faxValue);
			}
			if(this.city != null) {
				String cityValue = this.city;
				aJson.put(cityKey.getName(), cityValue);
			}
			if(this.state != null) {
				String stateValue = this.state;
				aJson.put(stateKey.getName(), stateValue);
			}
			Integer rankValue = this.rank;
			aJson.put(rankKey.getName(), rankValue);
			if(this.country != null) {
				String countryValue = this.country;
				aJson.put(countryKey.getName(), countryValue);
			}
			if(this.comment != null) {
				String commentValue = this.comment;
				aJson.put(commentKey.getName(), commentValue);
			}
			if(this.label != null) {
				String labelValue = this.label;
				aJson.put(labelKey.getName(), labelValue);
			}
			if(this.tag != null) {
				String tagValue = this.tag;
				aJson.put(tagKey.getName(), tagValue);
			}
			Integer priorityValue = this.priority;
			aJson.put(priorityKey.getName(), priorityValue);
			Integer weightValue = this.weight;
			aJson.put(weightKey.getName(), weightValue);
			if(this.notes != null) {
				String notesValue = this.notes;
				aJson.put(notesKey.getName(), notesValue);
			}
			if(this.alias != null) {
				String aliasValue = this.alias;
				aJson.put(aliasKey.getName(), aliasValue);
			}
			if(this.source != null) {
				String sourceValue = this.source;
				aJson.put(sourceKey.getName(), sourceValue);
			}
			if(this.target != null) {
				String targetValue = this.target;
				aJson.put(targetKey.getName(), targetValue);
			}
			if(this.category != null) {
				String categoryValue = this.category;
				aJson.put(categoryKey.getName(), categoryValue);
			}
			if(this.group != null) {
				String groupValue = this.group;
				aJson.put(groupKey.getName(), groupValue);
			}
			if(this.key != null) {
				String keyValue = this.key;
				aJson.put(keyKey.getName(), keyValue);
			}
			if(this.value != null) {
				String valueText = this.value;
				aJson.put(valueKey.getName(), valueText);
			}
			if(this.url != null) {
				String urlValue = this.url;
				aJson.put(urlKey.getName(), urlValue);
			}
			if(this.path != null) {
				String pathValue = this.path;
				aJson.put(pathKey.getName(), pathValue);
			}
			if(this.host != null) {
				String hostValue = this.host;
				aJson.put(hostKey.getName(), hostValue);
			}
			// Doubles are put unconditionally; JSONObject rejects NaN and infinite values with a
			// JSONException, which the catch turns into a CodecException.
			Double latitudeValue = this.latitude;
			aJson.put(latitudeKey.getName(), latitudeValue);
			Double longitudeValue = this.longitude;
			aJson.put(longitudeKey.getName(), longitudeValue);
			if(this.code != null) {
				String codeValue = this.code;
				aJson.put(codeKey.getName(), codeValue);
			}
			Integer sequenceValue = this.sequence;
			aJson.put(sequenceKey.getName(), sequenceValue);
			if(this.token != null) {
				String tokenValue = this.token;
				aJson.put(tokenKey.getName(), tokenValue);
			}
			Integer widthValue = this.width;
			aJson.put(widthKey.getName(), widthValue);
			Integer heightValue = this.height;
			aJson.put(heightKey.getName(), heightValue);
			Integer depthValue = this.depth;
			aJson.put(depthKey.getName(), depthValue);
			Integer offsetXValue = this.offsetX;
			aJson.put(offsetXKey.getName(), offsetXValue);
			Integer offsetYValue = this.offsetY;
			aJson.put(offsetYKey.getName(), offsetYValue);
			Integer scaleValue = this.scale;
			aJson.put(scaleKey.getName(), scaleValue);
			Integer rotationValue = this.rotation;
			aJson.put(rotationKey.getName(), rotationValue);
			Integer opacityValue = this.opacity;
			aJson.put(opacityKey.getName(), opacityValue);
			Integer brightnessValue = this.brightness;
			aJson.put(brightnessKey.getName(), brightnessValue);
			Integer contrastValue = this.contrast;
			aJson.put(contrastKey.getName(), contrastValue);
			Integer saturationValue = this.saturation;
			aJson.put(saturationKey.getName(), saturationValue);
			if(this.imageUrl != null) {
				String imageUrlValue = this.imageUrl;
				aJson.put(imageUrlKey.getName(), imageUrlValue);
			}
			if(this.thumbnailUrl != null) {
				String thumbnailUrlValue = this.thumbnailUrl;
				aJson.put(thumbnailUrlKey.getName(), thumbnailUrlValue);
			}
			if(this.type != null) {
				String typeValue = this.type;
				aJson.put(typeKey.getName(), typeValue);
			}
			// Leaving flags out while it is unset matches writeTo, so both outputs drop the same
			// field in the same case.
			if(this.isFlagsSet()) {
				Integer flagsValue = this.flags;
				aJson.put(flagsKey.getName(), flagsValue);
			}
			if(this.extra != null) {
				String extraValue = this.extra;
				aJson.put(extraKey.getName(), extraValue);
			}
			// Version is put last and always, as in writeTo.
			Integer versionValue = this.version;
			aJson.put(versionKey.getName(), versionValue);
		} catch(final Exception e) {
			// Any failure in put or in a nested writeToJson comes back as a CodecException
			// wrapping it; entries already put remain in aJson.
			throw new CodecException(e);
		}

	}
}
