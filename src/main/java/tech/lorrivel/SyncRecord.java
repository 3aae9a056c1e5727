/*
 * Holds one flat record of string, int, long and double fields and converts it to and from a
 * field-tagged binary stream through FieldCodec, and to and from an org.json JSONObject. Each
 * field has a FieldDescriptor constant: its numeric id and type code drive readFrom's dispatch and
 * writeTo's output, and its getName() supplies the JSON key used by both JSON methods. String
 * fields count as present when non-null, while primitive fields record presence in a shared
 * boolean array, of which only the slot entry is consulted when writing or comparing. readFrom and
 * readFromJson assign only the fields found in their input, so an instance reused for several
 * decodes keeps values from earlier ones.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Implements BinaryRecord through readFrom, writeTo, readFromJson and writeToJson. Only the
 * default constructor exists, so a new instance starts with every string null, every number 0 or
 * 0.0 and every presence flag false. Instances are mutable and every method reads or writes the
 * same instance fields directly.
 */
public class SyncRecord implements BinaryRecord {

	/**
	 * The one struct descriptor this class uses; writeTo passes it to writeStructBegin, and
	 * readFrom does not look at any struct descriptor.
	 */
	private static final StructDesc EMPTY_STRUCT = new StructDesc("");

	/**
	 * Each descriptor takes a name, a type code, a field id and the shared CipherConfig instance.
	 * The type code is the one readFrom tests before reading that id: 11 pairs with readString, 8
	 * with readI32, 10 with readI64 and 4 with readDouble. Changing a code or id here without
	 * changing the matching case in readFrom means fields written by writeTo no longer line up
	 * with what readFrom accepts and get skipped instead.
	 */
	public static final FieldDescriptor CACHE_KEY = new FieldDescriptor("802CE2D70DE3189518785A2B49F3B98E", (byte) 11, (short) 1, CipherConfig.getInstance());
	public static final FieldDescriptor OWNER = new FieldDescriptor("76029F47E823CF691A6D0422DDEDBF87", (byte) 11, (short) 2, CipherConfig.getInstance());
	public static final FieldDescriptor REGION = new FieldDescriptor("CFD561F9B3A756067F1B95614C43704F", (byte) 11, (short) 3, CipherConfig.getInstance());
	/**
	 * Type 8 fields such as this one are the int members; readFrom reads them with readI32 and
	 * raises their presence flag.
	 */
	public static final FieldDescriptor REVISION = new FieldDescriptor("F9E31F29B28E93E6164BA772FF86BEF6", (byte) 8, (short) 4, CipherConfig.getInstance());
	public static final FieldDescriptor LABEL = new FieldDescriptor("70CAFA7F86B71D717DB1B4C51C2E50F3", (byte) 11, (short) 5, CipherConfig.getInstance());
	public static final FieldDescriptor PRIORITY = new FieldDescriptor("9F735EF16F338AB9587BEB43C1331110", (byte) 8, (short) 6, CipherConfig.getInstance());
	public static final FieldDescriptor TAG = new FieldDescriptor("DCFC8CE018087C105E6061808D5A8BF7", (byte) 11, (short) 7, CipherConfig.getInstance());
	/**
	 * Type 10 marks the long members (startTime, endTime, sequence, offset), read with readI64 and
	 * written with writeI64.
	 */
	public static final FieldDescriptor START_TIME = new FieldDescriptor("EB41D39A72BB9EBC614A274B5A48D697", (byte) 10, (short) 8, CipherConfig.getInstance());
	public static final FieldDescriptor END_TIME = new FieldDescriptor("9E2BBFD9442F8E2F615B4DBCB2E439A1", (byte) 10, (short) 9, CipherConfig.getInstance());
	public static final FieldDescriptor NOTE = new FieldDescriptor("5A73D7D11E3B47F01BE2B15BBB0652DF", (byte) 11, (short) 10, CipherConfig.getInstance());
	/**
	 * Ids are not contiguous: 11 is not used, nor are 16 to 19, 34, 48 to 59, 76 to 79, 83 to 89
	 * and 93 to 99. Any of those arriving on the stream falls to readFrom's default branch and is
	 * skipped.
	 */
	public static final FieldDescriptor WEIGHT = new FieldDescriptor("4D954FDACE6A7BAA5DBAF2FC722F3035", (byte) 8, (short) 12, CipherConfig.getInstance());
	/**
	 * The name argument here is longer than the others; the code treats all names alike, passing
	 * them to the descriptor and reading them back only through getName().
	 */
	public static final FieldDescriptor TITLE = new FieldDescriptor("8B225E6B2D4A07F30587635F3BE158E99C19D0C3469C921FC0FBD24407AA6FEF", (byte) 11, (short) 13, CipherConfig.getInstance());
	public static final FieldDescriptor SEQUENCE = new FieldDescriptor("E06538D4358672891373681B964A5C00", (byte) 10, (short) 14, CipherConfig.getInstance());
	public static final FieldDescriptor OFFSET = new FieldDescriptor("29B048CCA09004AEE6FC36843A9D326A", (byte) 10, (short) 15, CipherConfig.getInstance());
	public static final FieldDescriptor URL = new FieldDescriptor("93C1A84EC8F8D5B50C236F7C5428B6D1", (byte) 11, (short) 20, CipherConfig.getInstance());
	public static final FieldDescriptor ALIAS = new FieldDescriptor("3AEF278628EDDE2085ED4059B111A7FE", (byte) 11, (short) 21, CipherConfig.getInstance());
	public static final FieldDescriptor AUTHOR = new FieldDescriptor("D59331DACA2B4609ACA15A2DFA9A49DE", (byte) 11, (short) 22, CipherConfig.getInstance());
	public static final FieldDescriptor SUMMARY = new FieldDescriptor("CF4C0B9AA961F192E481D5569637A8BA", (byte) 11, (short) 23, CipherConfig.getInstance());
	public static final FieldDescriptor DETAIL = new FieldDescriptor("A7DAAE7DC04A450845ED2C1A90153D4F", (byte) 11, (short) 24, CipherConfig.getInstance());
	public static final FieldDescriptor EXTRA = new FieldDescriptor("E0614C7369A5C4F139B976AE547CD499", (byte) 11, (short) 25, CipherConfig.getInstance());
	public static final FieldDescriptor COUNT = new FieldDescriptor("F05F338B408196E2D8C9DA6F7C939F73", (byte) 8, (short) 26, CipherConfig.getInstance());
	public static final FieldDescriptor EMAIL = new FieldDescriptor("E6AED0A9507441984B83BA76A20EF1FC", (byte) 11, (short) 27, CipherConfig.getInstance());
	public static final FieldDescriptor PHONE = new FieldDescriptor("4C527C3F6AAD3B478DE3CBC3E689A203", (byte) 11, (short) 28, CipherConfig.getInstance());
	public static final FieldDescriptor LOCATION = new FieldDescriptor("9688D753FA7AF5227475D41D0B592CA3", (byte) 11, (short) 29, CipherConfig.getInstance());
	public static final FieldDescriptor CONTACT = new FieldDescriptor("5EC38098EC97F8EBD2EDA2F3C1D9E0A0", (byte) 11, (short) 30, CipherConfig.getInstance());
	public static final FieldDescriptor LEVEL = new FieldDescriptor("55E6ADFCF82C0B8492F5F19922252023", (byte) 8, (short) 31, CipherConfig.getInstance());
	public static final FieldDescriptor RANK = new FieldDescriptor("49B9CABF813A4AE51A743BE0F41F92C3", (byte) 8, (short) 32, CipherConfig.getInstance());
	public static final FieldDescriptor GROUP = new FieldDescriptor("4C17120D185C7F0E3DEE73F10BB04D5E", (byte) 11, (short) 33, CipherConfig.getInstance());
	public static final FieldDescriptor CATEGORY = new FieldDescriptor("1CE1A8BA7DF9F343960A97F7CBB5EDA2", (byte) 11, (short) 35, CipherConfig.getInstance());
	public static final FieldDescriptor KIND = new FieldDescriptor("02E63A789A662C6B92E42CD5C4CFEB01", (byte) 11, (short) 36, CipherConfig.getInstance());
	public static final FieldDescriptor SOURCE = new FieldDescriptor("AF0CBD7864D04A261E44863BEE27A1C1", (byte) 11, (short) 37, CipherConfig.getInstance());
	public static final FieldDescriptor TARGET = new FieldDescriptor("DD77B635E634661BCBA46BBCCD3C99A9", (byte) 11, (short) 38, CipherConfig.getInstance());
	public static final FieldDescriptor PATH = new FieldDescriptor("8BBA7AE2E071C2578ACCE17F8E183C33", (byte) 11, (short) 39, CipherConfig.getInstance());
	public static final FieldDescriptor HOST = new FieldDescriptor("A620E15531F60AFE5428FE3C8571B25F", (byte) 11, (short) 40, CipherConfig.getInstance());
	public static final FieldDescriptor SCOPE = new FieldDescriptor("2B9509DB729F3F8A8FFD1964E61E604C", (byte) 11, (short) 41, CipherConfig.getInstance());
	public static final FieldDescriptor MODE = new FieldDescriptor("B0E52FCE9A1E2C56E9AA374C7B624162", (byte) 11, (short) 42, CipherConfig.getInstance());
	public static final FieldDescriptor FORMAT = new FieldDescriptor("F1E0641722F351B690EFCB51CFCD932A", (byte) 11, (short) 43, CipherConfig.getInstance());
	public static final FieldDescriptor ENCODING = new FieldDescriptor("F77A77A093CEC60078EA3DBFD5BAB043", (byte) 11, (short) 44, CipherConfig.getInstance());
	/**
	 * Type 4 marks the two double members; readFrom reads them with readDouble and writeTo writes
	 * them with writeDouble.
	 */
	public static final FieldDescriptor LATITUDE = new FieldDescriptor("499AB8004CAD65E1A9EDDE0175487C27", (byte) 4, (short) 45, CipherConfig.getInstance());
	public static final FieldDescriptor LONGITUDE = new FieldDescriptor("696539D2BC1A0CD72A5AA876F82C8D32", (byte) 4, (short) 46, CipherConfig.getInstance());
	public static final FieldDescriptor ZONE = new FieldDescriptor("60B09C8D4F4CD9F4B0F0ED8C13EC1F47", (byte) 11, (short) 47, CipherConfig.getInstance());
	public static final FieldDescriptor DEPTH = new FieldDescriptor("5F93572027556FC17E29D36620ADEB8F", (byte) 8, (short) 60, CipherConfig.getInstance());
	public static final FieldDescriptor HINT = new FieldDescriptor("37AF4166F0FBA40068C8898FA5E0B78B", (byte) 11, (short) 61, CipherConfig.getInstance());
	public static final FieldDescriptor STAGE = new FieldDescriptor("C08FDCAC62D98FA16922C6A808F2F331", (byte) 8, (short) 62, CipherConfig.getInstance());
	public static final FieldDescriptor STEP = new FieldDescriptor("A7B2B3FEE90D0A24BDD59035F88FAC05", (byte) 8, (short) 63, CipherConfig.getInstance());
	public static final FieldDescriptor BATCH = new FieldDescriptor("DC0679DB6A0DD5BB083C4D11620C5B5A", (byte) 8, (short) 64, CipherConfig.getInstance());
	public static final FieldDescriptor SHARD = new FieldDescriptor("2A902364F2F5A7F6876771D13DB47F79", (byte) 8, (short) 65, CipherConfig.getInstance());
	public static final FieldDescriptor QUOTA = new FieldDescriptor("A5FEE0431E409CD7A4EAB6BBF01D4708", (byte) 8, (short) 66, CipherConfig.getInstance());
	public static final FieldDescriptor LIMIT = new FieldDescriptor("9FF1AA975363C33D624B82DDB92ECC34", (byte) 8, (short) 67, CipherConfig.getInstance());
	public static final FieldDescriptor BUDGET = new FieldDescriptor("BB8FCA24DE5C6A18B59B9B3CAF931D64", (byte) 8, (short) 68, CipherConfig.getInstance());
	public static final FieldDescriptor WINDOW = new FieldDescriptor("6370C0E483F5FC6498A13C6941B2D6AF", (byte) 8, (short) 69, CipherConfig.getInstance());
	public static final FieldDescriptor SPAN = new FieldDescriptor("945945DDF02F3C5C72BDABDFB4F98C02", (byte) 8, (short) 70, CipherConfig.getInstance());
	public static final FieldDescriptor GAP = new FieldDescriptor("E9BD7ECCE07EEFEA28A8453FC876E281", (byte) 8, (short) 71, CipherConfig.getInstance());
	public static final FieldDescriptor BANNER = new FieldDescriptor("3B600C964D9E2B761B937460DE0754DB", (byte) 11, (short) 72, CipherConfig.getInstance());
	public static final FieldDescriptor BADGE = new FieldDescriptor("A1A6E01E68F1B842164FD7BD64BFBAD9", (byte) 11, (short) 73, CipherConfig.getInstance());
	public static final FieldDescriptor FOOTER = new FieldDescriptor("61DFE2AFEDE9F14DC96EEC50F5B1049D", (byte) 11, (short) 74, CipherConfig.getInstance());
	public static final FieldDescriptor HEADER = new FieldDescriptor("F9C3BA23AFC1C1EEAEC492EB91CB4A1B", (byte) 11, (short) 75, CipherConfig.getInstance());
	public static final FieldDescriptor TIER = new FieldDescriptor("FA99A78A61DAF9188224180675C55E1A", (byte) 8, (short) 80, CipherConfig.getInstance());
	public static final FieldDescriptor BIO = new FieldDescriptor("CCD1FAB746701E8B293C3C4D60645206", (byte) 11, (short) 81, CipherConfig.getInstance());
	public static final FieldDescriptor AVATAR = new FieldDescriptor("F6CFF635B6672EBC91F0CDAADC7C93C0", (byte) 11, (short) 82, CipherConfig.getInstance());
	/**
	 * REFERENCE, SLOT and MARKER take ids 90 to 92, so writeTo emits them after AVATAR even though
	 * their instance fields are declared earlier.
	 */
	public static final FieldDescriptor REFERENCE = new FieldDescriptor("79C9E1F513A2C2848FF450D5A10049A7", (byte) 11, (short) 90, CipherConfig.getInstance());
	public static final FieldDescriptor SLOT = new FieldDescriptor("BBE59CADE35580FC4E498D3F2841D035", (byte) 8, (short) 91, CipherConfig.getInstance());
	public static final FieldDescriptor MARKER = new FieldDescriptor("09BC13E28A364D5AB1553FE45D1E4F19", (byte) 11, (short) 92, CipherConfig.getInstance());
	/**
	 * Id 100 is the highest, so VERSION is the last field writeTo emits before the stop marker.
	 */
	public static final FieldDescriptor VERSION = new FieldDescriptor("3352A5FFB3CBA6F15DF97C8C021A075D", (byte) 8, (short) 100, CipherConfig.getInstance());

	/**
	 * String members use null to mean absent: the has* methods, writeTo, writeToJson and isEqualTo
	 * all test for null rather than consulting the flags array.
	 */
	private String cacheKey;
	private String owner;
	private String region;
	/**
	 * Int, long and double members can't be null, so they start at 0 or 0.0; writeTo and
	 * writeToJson emit them whether or not they were ever set, except slot.
	 */
	private int revision;
	private String label;
	private int priority;
	private String tag;
	private long startTime;
	private long endTime;
	private String note;
	private int weight;
	private String title;
	private long sequence;
	private long offset;
	private String url;
	private String alias;
	private String author;
	private String summary;
	private String detail;
	private String extra;
	private int count;
	private String email;
	private String phone;
	private String location;
	private String contact;
	private int level;
	private int rank;
	private String group;
	private String category;
	private String kind;
	private String source;
	private String target;
	private String path;
	/**
	 * reference, slot and marker are declared between path and host; isEqualTo compares in this
	 * declaration order, while writeTo follows id order.
	 */
	private String reference;
	/**
	 * slot is the one primitive whose presence flag changes output: writeTo and writeToJson skip
	 * it and isEqualTo treats it as absent unless flags[10] is true.
	 */
	private int slot;
	private String marker;
	private String host;
	private String scope;
	private String mode;
	private String format;
	private String encoding;
	/**
	 * latitude and longitude have no value setter in this class; they are assigned only inside
	 * readFrom and readFromJson, which then raise flags[11] and flags[12].
	 */
	private double latitude;
	private double longitude;
	private String zone;
	private int depth;
	private String hint;
	private int stage;
	private int step;
	private int batch;
	private int shard;
	private int quota;
	private int limit;
	private int budget;
	private int window;
	private int span;
	private int gap;
	private String banner;
	private String badge;
	private String footer;
	private String header;
	private int tier;
	private String bio;
	private String avatar;
	/**
	 * version maps to id 100 and flags[25], the last index of the flags array.
	 */
	private int version;

	// records which primitive fields have been set
	private boolean[] flags = new boolean[26];

	/**
	 * Passing null clears the field: hasCacheKey turns false, writeTo and writeToJson leave the
	 * key out, and isEqualTo treats it as absent.
	 */
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	/**
	 * Presence is only a null check, so any value assigned by a setter, readFrom or readFromJson
	 * counts as present.
	 */
	public boolean hasCacheKey() {
		return cacheKey != null;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean hasOwner() {
		return owner != null;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public boolean hasRegion() {
		return region != null;
	}

	/**
	 * Raises flags[0] along with storing the value; writeTo writes revision whether or not that
	 * flag is set.
	 */
	public void setRevision(int revision) {
		this.revision = revision;
		setRevisionSet(true);
	}

	/**
	 * Calling this with false lowers flags[0] but leaves the stored revision in place, and
	 * writeTo, writeToJson and isEqualTo still use that value.
	 */
	public void setRevisionSet(boolean set) {
		flags[0] = set;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean hasLabel() {
		return label != null;
	}

	/**
	 * Raises flags[1]; like every primitive setter except setSlot, the flag it records is not read
	 * anywhere in this class.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
		setPrioritySet(true);
	}

	public void setPrioritySet(boolean set) {
		flags[1] = set;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public boolean hasTag() {
		return tag != null;
	}

	/**
	 * Stores a long and raises flags[2]; endTime below uses flags[3] in the same way.
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
		setStartTimeSet(true);
	}

	public void setStartTimeSet(boolean set) {
		flags[2] = set;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
		setEndTimeSet(true);
	}

	public void setEndTimeSet(boolean set) {
		flags[3] = set;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public boolean hasNote() {
		return note != null;
	}

	/**
	 * weight uses flags[4]; each primitive takes the next index in declaration order, skipping the
	 * double members until latitude at 11.
	 */
	public void setWeight(int weight) {
		this.weight = weight;
		setWeightSet(true);
	}

	public void setWeightSet(boolean set) {
		flags[4] = set;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean hasTitle() {
		return title != null;
	}

	/**
	 * sequence and offset take flags[5] and flags[6] and, like the other long members, are always
	 * written as 64-bit values.
	 */
	public void setSequence(long sequence) {
		this.sequence = sequence;
		setSequenceSet(true);
	}

	public void setSequenceSet(boolean set) {
		flags[5] = set;
	}

	public void setOffset(long offset) {
		this.offset = offset;
		setOffsetSet(true);
	}

	public void setOffsetSet(boolean set) {
		flags[6] = set;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean hasUrl() {
		return url != null;
	}

	/**
	 * alias is assigned only by readFrom and readFromJson within this class, so it stays null on
	 * an instance built through setters alone.
	 */
	public boolean hasAlias() {
		return alias != null;
	}

	public boolean hasAuthor() {
		return author != null;
	}

	public boolean hasSummary() {
		return summary != null;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public boolean hasDetail() {
		return detail != null;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public boolean hasExtra() {
		return extra != null;
	}

	/**
	 * count takes flags[7]; level and rank below take flags[8] and flags[9], leaving index 10 for
	 * slot.
	 */
	public void setCount(int count) {
		this.count = count;
		setCountSet(true);
	}

	public void setCountSet(boolean set) {
		flags[7] = set;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean hasEmail() {
		return email != null;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public boolean hasPhone() {
		return phone != null;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public boolean hasLocation() {
		return location != null;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public boolean hasContact() {
		return contact != null;
	}

	public void setLevel(int level) {
		this.level = level;
		setLevelSet(true);
	}

	public void setLevelSet(boolean set) {
		flags[8] = set;
	}

	public void setRank(int rank) {
		this.rank = rank;
		setRankSet(true);
	}

	public void setRankSet(boolean set) {
		flags[9] = set;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public boolean hasGroup() {
		return group != null;
	}

	/**
	 * category, source, target, reference, scope, mode, format and encoding are likewise assigned
	 * only during decoding, then reported here by a null check.
	 */
	public boolean hasCategory() {
		return category != null;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public boolean hasKind() {
		return kind != null;
	}

	public boolean hasSource() {
		return source != null;
	}

	public boolean hasTarget() {
		return target != null;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean hasPath() {
		return path != null;
	}

	/**
	 * reference is filled from id 90 by readFrom and from the REFERENCE key by readFromJson.
	 */
	public boolean hasReference() {
		return reference != null;
	}

	/**
	 * This setter raises flags[10] through setSlotSet, and isSlotSet reads that same index back.
	 * write, toJson and isEqualTo all use it to decide whether slot is present.
	 */
	public void setSlot(int slot) {
		this.slot = slot;
		setSlotSet(true);
	}

	public void setSlotSet(boolean set) {
		flags[10] = set;
	}

	/**
	 * The only method in this class that reads an entry of the flags array back; no other flag has
	 * an accessor here.
	 */
	public boolean isSlotSet() {
		return flags[10];
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public boolean hasMarker() {
		return marker != null;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public boolean hasHost() {
		return host != null;
	}

	public boolean hasScope() {
		return scope != null;
	}

	public boolean hasMode() {
		return mode != null;
	}

	public boolean hasFormat() {
		return format != null;
	}

	public boolean hasEncoding() {
		return encoding != null;
	}

	/**
	 * Sets only the flag; the latitude value itself is written by the decoding methods just before
	 * they call this.
	 */
	public void setLatitudeSet(boolean set) {
		flags[11] = set;
	}

	/**
	 * Uses flags[12], right after latitude's index 11, so the two coordinates occupy consecutive
	 * entries.
	 */
	public void setLongitudeSet(boolean set) {
		flags[12] = set;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public boolean hasZone() {
		return zone != null;
	}

	/**
	 * depth resumes the int sequence at flags[13] after the two double entries.
	 */
	public void setDepth(int depth) {
		this.depth = depth;
		setDepthSet(true);
	}

	public void setDepthSet(boolean set) {
		flags[13] = set;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public boolean hasHint() {
		return hint != null;
	}

	/**
	 * stage, step, batch, shard, quota, limit, budget, window, span and gap take flags[14] to
	 * flags[23] in declaration order.
	 */
	public void setStage(int stage) {
		this.stage = stage;
		setStageSet(true);
	}

	public void setStageSet(boolean set) {
		flags[14] = set;
	}

	public void setStep(int step) {
		this.step = step;
		setStepSet(true);
	}

	public void setStepSet(boolean set) {
		flags[15] = set;
	}

	public void setBatch(int batch) {
		this.batch = batch;
		setBatchSet(true);
	}

	public void setBatchSet(boolean set) {
		flags[16] = set;
	}

	public void setShard(int shard) {
		this.shard = shard;
		setShardSet(true);
	}

	public void setShardSet(boolean set) {
		flags[17] = set;
	}

	public void setQuota(int quota) {
		this.quota = quota;
		setQuotaSet(true);
	}

	public void setQuotaSet(boolean set) {
		flags[18] = set;
	}

	/**
	 * limit uses flags[19]; as with the other int members, writeTo emits it even when the flag is
	 * false.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
		setLimitSet(true);
	}

	public void setLimitSet(boolean set) {
		flags[19] = set;
	}

	public void setBudget(int budget) {
		this.budget = budget;
		setBudgetSet(true);
	}

	public void setBudgetSet(boolean set) {
		flags[20] = set;
	}

	public void setWindow(int window) {
		this.window = window;
		setWindowSet(true);
	}

	public void setWindowSet(boolean set) {
		flags[21] = set;
	}

	public void setSpan(int span) {
		this.span = span;
		setSpanSet(true);
	}

	public void setSpanSet(boolean set) {
		flags[22] = set;
	}

	/**
	 * gap takes flags[23], the last of the consecutive int block before tier.
	 */
	public void setGap(int gap) {
		this.gap = gap;
		setGapSet(true);
	}

	public void setGapSet(boolean set) {
		flags[23] = set;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public boolean hasBanner() {
		return banner != null;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public boolean hasBadge() {
		return badge != null;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public boolean hasFooter() {
		return footer != null;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public boolean hasHeader() {
		return header != null;
	}

	/**
	 * tier uses flags[24], leaving only index 25 for version.
	 */
	public void setTier(int tier) {
		this.tier = tier;
		setTierSet(true);
	}

	public void setTierSet(boolean set) {
		flags[24] = set;
	}

	public void setBio(String bio) {
		this.bio = bio;
	}

	public boolean hasBio() {
		return bio != null;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public boolean hasAvatar() {
		return avatar != null;
	}

	/**
	 * flags[25] is the last entry of the 26-element array, so a further primitive with its own
	 * flag would need the array to grow.
	 */
	public void setVersion(int version) {
		this.version = version;
		setVersionSet(true);
	}

	public void setVersionSet(boolean set) {
		flags[25] = set;
	}

	@Override
	public boolean equals(Object other) {
		// Any object that is not a SyncRecord, including null, compares unequal; otherwise the
		// field-by-field rules of isEqualTo decide.
		return (other != null && other instanceof SyncRecord) ? isEqualTo((SyncRecord) other) : false;
	}

	/**
	 * Compares every field in declaration order. A string field matches when both sides are null
	 * or both are non-null and String.equals agrees. A primitive field matches on value alone,
	 * except slot, which also needs matching presence flags.
	 */
	public boolean isEqualTo(SyncRecord other) {
		boolean result = false;
		// A null argument leaves result at false, so the method returns false without touching any
		// field.
		if (other == null) {
		} else {
			// result starts true and each mismatch only lowers it, so there is no early return and
			// all comparisons run even after the first difference.
			result = true;
						boolean _this_has_cacheKey = hasCacheKey();
						boolean _other_has_cacheKey = other.hasCacheKey();
						// The outer test skips the pair when both are null. The inner test calls
						// equals only when both are non-null, so it can't throw on a null. For
						// example, owner "a" against null lowers result, and null against null
						// leaves it alone.
						if (_this_has_cacheKey || _other_has_cacheKey) {
							if (_this_has_cacheKey && _other_has_cacheKey && cacheKey.equals(other.cacheKey)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_owner = hasOwner();
						boolean _other_has_owner = other.hasOwner();
						if (_this_has_owner || _other_has_owner) {
							if (_this_has_owner && _other_has_owner && owner.equals(other.owner)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_region = hasRegion();
						boolean _other_has_region = other.hasRegion();
						if (_this_has_region || _other_has_region) {
							if (_this_has_region && _other_has_region && region.equals(other.region)) {

							} else {
								result = false;
							}
						}
				// Flags are ignored here: a record that never called setRevision and one that
				// called setRevision(0) both hold 0 and compare equal on this field.
				if (revision == other.revision) {

				} else {
					result = false;
				}
						boolean _this_has_label = hasLabel();
						boolean _other_has_label = other.hasLabel();
						if (_this_has_label || _other_has_label) {
							if (_this_has_label && _other_has_label && label.equals(other.label)) {

							} else {
								result = false;
							}
						}
				if (priority == other.priority) {

				} else {
					result = false;
				}
						boolean _this_has_tag = hasTag();
						boolean _other_has_tag = other.hasTag();
						if (_this_has_tag || _other_has_tag) {
							if (_this_has_tag && _other_has_tag && tag.equals(other.tag)) {

							} else {
								result = false;
							}
						}
				if (startTime == other.startTime) {

				} else {
					result = false;
				}
				if (endTime == other.endTime) {

				} else {
					result = false;
				}
						boolean _this_has_note = hasNote();
						boolean _other_has_note = other.hasNote();
						if (_this_has_note || _other_has_note) {
							if (_this_has_note && _other_has_note && note.equals(other.note)) {

							} else {
								result = false;
							}
						}
				if (weight == other.weight) {

				} else {
					result = false;
				}
						boolean _this_has_title = hasTitle();
						boolean _other_has_title = other.hasTitle();
						if (_this_has_title || _other_has_title) {
							if (_this_has_title && _other_has_title && title.equals(other.title)) {

							} else {
								result = false;
							}
						}
				if (sequence == other.sequence) {

				} else {
					result = false;
				}
				if (offset == other.offset) {

				} else {
					result = false;
				}
						boolean _this_has_url = hasUrl();
						boolean _other_has_url = other.hasUrl();
						if (_this_has_url || _other_has_url) {
							if (_this_has_url && _other_has_url && url.equals(other.url)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_alias = hasAlias();
						boolean _other_has_alias = other.hasAlias();
						if (_this_has_alias || _other_has_alias) {
							if (_this_has_alias && _other_has_alias && alias.equals(other.alias)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_author = hasAuthor();
						boolean _other_has_author = other.hasAuthor();
						if (_this_has_author || _other_has_author) {
							if (_this_has_author && _other_has_author && author.equals(other.author)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_summary = hasSummary();
						boolean _other_has_summary = other.hasSummary();
						if (_this_has_summary || _other_has_summary) {
							if (_this_has_summary && _other_has_summary && summary.equals(other.summary)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_detail = hasDetail();
						boolean _other_has_detail = other.hasDetail();
						if (_this_has_detail || _other_has_detail) {
							if (_this_has_detail && _other_has_detail && detail.equals(other.detail)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_extra = hasExtra();
						boolean _other_has_extra = other.hasExtra();
						if (_this_has_extra || _other_has_extra) {
							if (_this_has_extra && _other_has_extra && extra.equals(other.extra)) {

							} else {
								result = false;
							}
						}
				if (count == other.count) {

				} else {
					result = false;
				}
						boolean _this_has_email = hasEmail();
						boolean _other_has_email = other.hasEmail();
						if (_this_has_email || _other_has_email) {
							if (_this_has_email && _other_has_email && email.equals(other.email)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_phone = hasPhone();
						boolean _other_has_phone = other.hasPhone();
						if (_this_has_phone || _other_has_phone) {
							if (_this_has_phone && _other_has_phone && phone.equals(other.phone)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_location = hasLocation();
						boolean _other_has_location = other.hasLocation();
						if (_this_has_location || _other_has_location) {
							if (_this_has_location && _other_has_location && location.equals(other.location)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_contact = hasContact();
						boolean _other_has_contact = other.hasContact();
						if (_this_has_contact || _other_has_contact) {
							if (_this_has_contact && _other_has_contact && contact.equals(other.contact)) {

							} else {
								result = false;
							}
						}
				if (level == other.level) {

				} else {
					result = false;
				}
				if (rank == other.rank) {

				} else {
					result = false;
				}
						boolean _this_has_group = hasGroup();
						boolean _other_has_group = other.hasGroup();
						if (_this_has_group || _other_has_group) {
							if (_this_has_group && _other_has_group && group.equals(other.group)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_category = hasCategory();
						boolean _other_has_category = other.hasCategory();
						if (_this_has_category || _other_has_category) {
							if (_this_has_category && _other_has_category && category.equals(other.category)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_kind = hasKind();
						boolean _other_has_kind = other.hasKind();
						if (_this_has_kind || _other_has_kind) {
							if (_this_has_kind && _other_has_kind && kind.equals(other.kind)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_source = hasSource();
						boolean _other_has_source = other.hasSource();
						if (_this_has_source || _other_has_source) {
							if (_this_has_source && _other_has_source && source.equals(other.source)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_target = hasTarget();
						boolean _other_has_target = other.hasTarget();
						if (_this_has_target || _other_has_target) {
							if (_this_has_target && _other_has_target && target.equals(other.target)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_path = hasPath();
						boolean _other_has_path = other.hasPath();
						if (_this_has_path || _other_has_path) {
							if (_this_has_path && _other_has_path && path.equals(other.path)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_reference = hasReference();
						boolean _other_has_reference = other.hasReference();
						if (_this_has_reference || _other_has_reference) {
							if (_this_has_reference && _other_has_reference && reference.equals(other.reference)) {

							} else {
								result = false;
							}
						}
						// slot applies both rules: two records with slot left unset match, but
						// slot 0 unset against setSlot(0) fails because only one flag is raised,
						// even though both values are 0.
						boolean _this_has_slot = isSlotSet();
						boolean _other_has_slot = other.isSlotSet();
						if (_this_has_slot || _other_has_slot) {
							if (_this_has_slot && _other_has_slot && slot == other.slot) {

							} else {
								result = false;
							}
						}
						boolean _this_has_marker = hasMarker();
						boolean _other_has_marker = other.hasMarker();
						if (_this_has_marker || _other_has_marker) {
							if (_this_has_marker && _other_has_marker && marker.equals(other.marker)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_host = hasHost();
						boolean _other_has_host = other.hasHost();
						if (_this_has_host || _other_has_host) {
							if (_this_has_host && _other_has_host && host.equals(other.host)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_scope = hasScope();
						boolean _other_has_scope = other.hasScope();
						if (_this_has_scope || _other_has_scope) {
							if (_this_has_scope && _other_has_scope && scope.equals(other.scope)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_mode = hasMode();
						boolean _other_has_mode = other.hasMode();
						if (_this_has_mode || _other_has_mode) {
							if (_this_has_mode && _other_has_mode && mode.equals(other.mode)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_format = hasFormat();
						boolean _other_has_format = other.hasFormat();
						if (_this_has_format || _other_has_format) {
							if (_this_has_format && _other_has_format && format.equals(other.format)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_encoding = hasEncoding();
						boolean _other_has_encoding = other.hasEncoding();
						if (_this_has_encoding || _other_has_encoding) {
							if (_this_has_encoding && _other_has_encoding && encoding.equals(other.encoding)) {

							} else {
								result = false;
							}
						}
				// Doubles are compared with ==, so a latitude of 0.0 and one of -0.0 count as
				// equal here.
				if (latitude == other.latitude) {

				} else {
					result = false;
				}
				if (longitude == other.longitude) {

				} else {
					result = false;
				}
						boolean _this_has_zone = hasZone();
						boolean _other_has_zone = other.hasZone();
						if (_this_has_zone || _other_has_zone) {
							if (_this_has_zone && _other_has_zone && zone.equals(other.zone)) {

							} else {
								result = false;
							}
						}
				if (depth == other.depth) {

				} else {
					result = false;
				}
						boolean _this_has_hint = hasHint();
						boolean _other_has_hint = other.hasHint();
						if (_this_has_hint || _other_has_hint) {
							if (_this_has_hint && _other_has_hint && hint.equals(other.hint)) {

							} else {
								result = false;
							}
						}
				if (stage == other.stage) {

				} else {
					result = false;
				}
				if (step == other.step) {

				} else {
					result = false;
				}
				if (batch == other.batch) {

				} else {
					result = false;
				}
				if (shard == other.shard) {

				} else {
					result = false;
				}
				if (quota == other.quota) {

				} else {
					result = false;
				}
				if (limit == other.limit) {

				} else {
					result = false;
				}
				if (budget == other.budget) {

				} else {
					result = false;
				}
				if (window == other.window) {

				} else {
					result = false;
				}
				if (span == other.span) {

				} else {
					result = false;
				}
				if (gap == other.gap) {

				} else {
					result = false;
				}
						boolean _this_has_banner = hasBanner();
						boolean _other_has_banner = other.hasBanner();
						if (_this_has_banner || _other_has_banner) {
							if (_this_has_banner && _other_has_banner && banner.equals(other.banner)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_badge = hasBadge();
						boolean _other_has_badge = other.hasBadge();
						if (_this_has_badge || _other_has_badge) {
							if (_this_has_badge && _other_has_badge && badge.equals(other.badge)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_footer = hasFooter();
						boolean _other_has_footer = other.hasFooter();
						if (_this_has_footer || _other_has_footer) {
							if (_this_has_footer && _other_has_footer && footer.equals(other.footer)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_header = hasHeader();
						boolean _other_has_header = other.hasHeader();
						if (_this_has_header || _other_has_header) {
							if (_this_has_header && _other_has_header && header.equals(other.header)) {

							} else {
								result = false;
							}
						}
				if (tier == other.tier) {

				} else {
					result = false;
				}
						boolean _this_has_bio = hasBio();
						boolean _other_has_bio = other.hasBio();
						if (_this_has_bio || _other_has_bio) {
							if (_this_has_bio && _other_has_bio && bio.equals(other.bio)) {

							} else {
								result = false;
							}
						}
						boolean _this_has_avatar = hasAvatar();
						boolean _other_has_avatar = other.hasAvatar();
						if (_this_has_avatar || _other_has_avatar) {
							if (_this_has_avatar && _other_has_avatar && avatar.equals(other.avatar)) {

							} else {
								result = false;
							}
						}
				// version is the last comparison; once every field has been visited, result is
				// true only if none of the checks above lowered it.
				if (version == other.version) {

				} else {
					result = false;
				}
		}
		// Returns the accumulated result; equals relies on this method for every SyncRecord
		// comparison.
		return result;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 0, so records that isEqualTo finds equal always share a hash
		// code, whatever their field values.
		return 0;
	}

	/**
	 * Reads one struct from the codec, dispatching each incoming field by id. It assigns only the
	 * fields it finds, so members missing from the stream keep their current values: an instance
	 * whose owner is "x" still has owner "x" after reading a stream without id 2.
	 */
	@Override
	public void readFrom(FieldCodec in) throws CodecException {
		// Opens the struct before any field reads; readStructEnd after the loop closes it, and the
		// codec calls must stay paired in this order.
		in.readStructBegin();

		FieldDescriptor fieldDesc;
		while(true) {
			// Each iteration starts with a field header carrying the type code and id that drive
			// the checks below.
			fieldDesc = in.readFieldBegin();

			// Type 0 is the only exit from the loop, so this branch is how a stream ended by
			// writeFieldStop finishes reading.
			if (fieldDesc.type == 0) { 
				break;
			}

			// Dispatch is on id alone; the type check inside each case guards against a field
			// whose id is known but whose encoding differs.
			switch (fieldDesc.id) {
			case 1:
				// When the id is known but the type differs, for example id 1 arriving as type 8,
				// the value is skipped and cacheKey keeps its previous content.
				if (fieldDesc.type == 11) {
					this.cacheKey = in.readString();
				} else {
					// skip consumes the field's bytes according to its type, so the next
					// readFieldBegin starts at the following header instead of mid-value.
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 2:
				if (fieldDesc.type == 11) {
					this.owner = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 3:
				if (fieldDesc.type == 11) {
					this.region = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 4:
				if (fieldDesc.type == 8) {
					// Primitive reads raise the matching flag; string cases raise none, since the
					// assigned string itself marks presence.
					this.revision = in.readI32();
					setRevisionSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 5:
				if (fieldDesc.type == 11) {
					this.label = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 6:
				if (fieldDesc.type == 8) {
					this.priority = in.readI32();
					setPrioritySet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 7:
				if (fieldDesc.type == 11) {
					this.tag = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 8:
				if (fieldDesc.type == 10) {
					this.startTime = in.readI64();
					setStartTimeSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 9:
				if (fieldDesc.type == 10) {
					this.endTime = in.readI64();
					setEndTimeSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 10:
				if (fieldDesc.type == 11) {
					this.note = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			// No case exists for id 11; such a field reaches default and is skipped like any other
			// unused id.
			case 12:
				if (fieldDesc.type == 8) {
					this.weight = in.readI32();
					setWeightSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 13:
				if (fieldDesc.type == 11) {
					this.title = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 14:
				if (fieldDesc.type == 10) {
					this.sequence = in.readI64();
					setSequenceSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 15:
				if (fieldDesc.type == 10) {
					this.offset = in.readI64();
					setOffsetSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 20:
				if (fieldDesc.type == 11) {
					this.url = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 21:
				if (fieldDesc.type == 11) {
					this.alias = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 22:
				if (fieldDesc.type == 11) {
					this.author = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 23:
				if (fieldDesc.type == 11) {
					this.summary = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 24:
				if (fieldDesc.type == 11) {
					this.detail = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 25:
				if (fieldDesc.type == 11) {
					this.extra = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 26:
				if (fieldDesc.type == 8) {
					this.count = in.readI32();
					setCountSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 27:
				if (fieldDesc.type == 11) {
					this.email = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 28:
				if (fieldDesc.type == 11) {
					this.phone = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 29:
				if (fieldDesc.type == 11) {
					this.location = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 30:
				if (fieldDesc.type == 11) {
					this.contact = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 31:
				if (fieldDesc.type == 8) {
					this.level = in.readI32();
					setLevelSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 32:
				if (fieldDesc.type == 8) {
					this.rank = in.readI32();
					setRankSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 33:
				if (fieldDesc.type == 11) {
					this.group = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 35:
				if (fieldDesc.type == 11) {
					this.category = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 36:
				if (fieldDesc.type == 11) {
					this.kind = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 37:
				if (fieldDesc.type == 11) {
					this.source = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 38:
				if (fieldDesc.type == 11) {
					this.target = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 39:
				if (fieldDesc.type == 11) {
					this.path = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 40:
				if (fieldDesc.type == 11) {
					this.host = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 41:
				if (fieldDesc.type == 11) {
					this.scope = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 42:
				if (fieldDesc.type == 11) {
					this.mode = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 43:
				if (fieldDesc.type == 11) {
					this.format = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 44:
				if (fieldDesc.type == 11) {
					this.encoding = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 45:
				if (fieldDesc.type == 4) {
					// readDouble pairs with type 4, and setLatitudeSet is the only way latitude's
					// flag is raised during a binary read.
					this.latitude = in.readDouble();
					setLatitudeSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 46:
				if (fieldDesc.type == 4) {
					this.longitude = in.readDouble();
					setLongitudeSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 47:
				if (fieldDesc.type == 11) {
					this.zone = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 60:
				if (fieldDesc.type == 8) {
					this.depth = in.readI32();
					setDepthSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 61:
				if (fieldDesc.type == 11) {
					this.hint = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 62:
				if (fieldDesc.type == 8) {
					this.stage = in.readI32();
					setStageSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 63:
				if (fieldDesc.type == 8) {
					this.step = in.readI32();
					setStepSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 64:
				if (fieldDesc.type == 8) {
					this.batch = in.readI32();
					setBatchSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 65:
				if (fieldDesc.type == 8) {
					this.shard = in.readI32();
					setShardSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 66:
				if (fieldDesc.type == 8) {
					this.quota = in.readI32();
					setQuotaSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 67:
				if (fieldDesc.type == 8) {
					this.limit = in.readI32();
					setLimitSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 68:
				if (fieldDesc.type == 8) {
					this.budget = in.readI32();
					setBudgetSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 69:
				if (fieldDesc.type == 8) {
					this.window = in.readI32();
					setWindowSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 70:
				if (fieldDesc.type == 8) {
					this.span = in.readI32();
					setSpanSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 71:
				if (fieldDesc.type == 8) {
					this.gap = in.readI32();
					setGapSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 72:
				if (fieldDesc.type == 11) {
					this.banner = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 73:
				if (fieldDesc.type == 11) {
					this.badge = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 74:
				if (fieldDesc.type == 11) {
					this.footer = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 75:
				if (fieldDesc.type == 11) {
					this.header = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 80:
				if (fieldDesc.type == 8) {
					this.tier = in.readI32();
					setTierSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 81:
				if (fieldDesc.type == 11) {
					this.bio = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 82:
				if (fieldDesc.type == 11) {
					this.avatar = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			// Ids 90 to 92 appear after 82 here, matching the order writeTo emits them.
			case 90:
				if (fieldDesc.type == 11) {
					this.reference = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 91:
				if (fieldDesc.type == 8) {
					// Setting the flag here matters for output: writeTo and writeToJson emit slot
					// only when it is raised, so a slot read from a stream survives a later
					// re-encode.
					this.slot = in.readI32();
					setSlotSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 92:
				if (fieldDesc.type == 11) {
					this.marker = in.readString();
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			case 100:
				if (fieldDesc.type == 8) {
					this.version = in.readI32();
					setVersionSet(true);
				} else {
					ProtocolUtil.skip(in, fieldDesc.type);
				}
				break;
			// Ids not listed above, whatever their type, are consumed and dropped, so newer fields
			// in the input do not break decoding.
			default:
				ProtocolUtil.skip(in, fieldDesc.type);
			}

			// Called after every field, whether it was assigned or skipped, keeping header and end
			// calls balanced.
			in.readFieldEnd();
		}

		// Reached only after the type 0 header breaks the loop.
		in.readStructEnd();
		// This runs after readStructEnd. normalize() has an empty body, so nothing read above is
		// reset.
		normalize();
	}

	/**
	 * Writes every field in ascending id order. Strings go out only when non-null, and every int,
	 * long and double is written unconditionally except slot, which depends on isSlotSet. Decoding
	 * the result into a fresh instance therefore raises every primitive flag except possibly
	 * slot's.
	 */
	@Override
	public void writeTo(FieldCodec out) throws CodecException {
		// normalize() has an empty body, so calling it here changes no field before writing.
		normalize();

		// Opens the struct with EMPTY_STRUCT; the field writes that follow must sit between this
		// call and writeStructEnd.
		out.writeStructBegin(EMPTY_STRUCT);

		// A null string produces no field at all, so a reader keeps whatever value it already had
		// for that id rather than receiving null.
		if (cacheKey != null) {
			out.writeFieldBegin(CACHE_KEY);
			out.writeString(cacheKey);
			out.writeFieldEnd();
		}

		if (owner != null) {
			out.writeFieldBegin(OWNER);
			out.writeString(owner);
			out.writeFieldEnd();
		}

		if (region != null) {
			out.writeFieldBegin(REGION);
			out.writeString(region);
			out.writeFieldEnd();
		}

		// revision is written even if never set, so a new record emits revision 0, and reading
		// that back raises flags[0].
		out.writeFieldBegin(REVISION);
		out.writeI32(revision);
		out.writeFieldEnd();

		if (label != null) {
			out.writeFieldBegin(LABEL);
			out.writeString(label);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(PRIORITY);
		out.writeI32(priority);
		out.writeFieldEnd();

		if (tag != null) {
			out.writeFieldBegin(TAG);
			out.writeString(tag);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(START_TIME);
		out.writeI64(startTime);
		out.writeFieldEnd();

		out.writeFieldBegin(END_TIME);
		out.writeI64(endTime);
		out.writeFieldEnd();

		if (note != null) {
			out.writeFieldBegin(NOTE);
			out.writeString(note);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(WEIGHT);
		out.writeI32(weight);
		out.writeFieldEnd();

		if (title != null) {
			out.writeFieldBegin(TITLE);
			out.writeString(title);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(SEQUENCE);
		out.writeI64(sequence);
		out.writeFieldEnd();

		out.writeFieldBegin(OFFSET);
		out.writeI64(offset);
		out.writeFieldEnd();

		if (url != null) {
			out.writeFieldBegin(URL);
			out.writeString(url);
			out.writeFieldEnd();
		}

		if (alias != null) {
			out.writeFieldBegin(ALIAS);
			out.writeString(alias);
			out.writeFieldEnd();
		}

		if (author != null) {
			out.writeFieldBegin(AUTHOR);
			out.writeString(author);
			out.writeFieldEnd();
		}

		if (summary != null) {
			out.writeFieldBegin(SUMMARY);
			out.writeString(summary);
			out.writeFieldEnd();
		}

		if (detail != null) {
			out.writeFieldBegin(DETAIL);
			out.writeString(detail);
			out.writeFieldEnd();
		}

		if (extra != null) {
			out.writeFieldBegin(EXTRA);
			out.writeString(extra);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(COUNT);
		out.writeI32(count);
		out.writeFieldEnd();

		if (email != null) {
			out.writeFieldBegin(EMAIL);
			out.writeString(email);
			out.writeFieldEnd();
		}

		if (phone != null) {
			out.writeFieldBegin(PHONE);
			out.writeString(phone);
			out.writeFieldEnd();
		}

		if (location != null) {
			out.writeFieldBegin(LOCATION);
			out.writeString(location);
			out.writeFieldEnd();
		}

		if (contact != null) {
			out.writeFieldBegin(CONTACT);
			out.writeString(contact);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(LEVEL);
		out.writeI32(level);
		out.writeFieldEnd();

		out.writeFieldBegin(RANK);
		out.writeI32(rank);
		out.writeFieldEnd();

		if (group != null) {
			out.writeFieldBegin(GROUP);
			out.writeString(group);
			out.writeFieldEnd();
		}

		if (category != null) {
			out.writeFieldBegin(CATEGORY);
			out.writeString(category);
			out.writeFieldEnd();
		}

		if (kind != null) {
			out.writeFieldBegin(KIND);
			out.writeString(kind);
			out.writeFieldEnd();
		}

		if (source != null) {
			out.writeFieldBegin(SOURCE);
			out.writeString(source);
			out.writeFieldEnd();
		}

		if (target != null) {
			out.writeFieldBegin(TARGET);
			out.writeString(target);
			out.writeFieldEnd();
		}

		if (path != null) {
			out.writeFieldBegin(PATH);
			out.writeString(path);
			out.writeFieldEnd();
		}

		if (host != null) {
			out.writeFieldBegin(HOST);
			out.writeString(host);
			out.writeFieldEnd();
		}

		if (scope != null) {
			out.writeFieldBegin(SCOPE);
			out.writeString(scope);
			out.writeFieldEnd();
		}

		if (mode != null) {
			out.writeFieldBegin(MODE);
			out.writeString(mode);
			out.writeFieldEnd();
		}

		if (format != null) {
			out.writeFieldBegin(FORMAT);
			out.writeString(format);
			out.writeFieldEnd();
		}

		if (encoding != null) {
			out.writeFieldBegin(ENCODING);
			out.writeString(encoding);
			out.writeFieldEnd();
		}

		// Both coordinates are written unconditionally as doubles, defaulting to 0.0 when never
		// decoded.
		out.writeFieldBegin(LATITUDE);
		out.writeDouble(latitude);
		out.writeFieldEnd();

		out.writeFieldBegin(LONGITUDE);
		out.writeDouble(longitude);
		out.writeFieldEnd();

		if (zone != null) {
			out.writeFieldBegin(ZONE);
			out.writeString(zone);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(DEPTH);
		out.writeI32(depth);
		out.writeFieldEnd();

		if (hint != null) {
			out.writeFieldBegin(HINT);
			out.writeString(hint);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(STAGE);
		out.writeI32(stage);
		out.writeFieldEnd();

		out.writeFieldBegin(STEP);
		out.writeI32(step);
		out.writeFieldEnd();

		out.writeFieldBegin(BATCH);
		out.writeI32(batch);
		out.writeFieldEnd();

		out.writeFieldBegin(SHARD);
		out.writeI32(shard);
		out.writeFieldEnd();

		out.writeFieldBegin(QUOTA);
		out.writeI32(quota);
		out.writeFieldEnd();

		out.writeFieldBegin(LIMIT);
		out.writeI32(limit);
		out.writeFieldEnd();

		out.writeFieldBegin(BUDGET);
		out.writeI32(budget);
		out.writeFieldEnd();

		out.writeFieldBegin(WINDOW);
		out.writeI32(window);
		out.writeFieldEnd();

		out.writeFieldBegin(SPAN);
		out.writeI32(span);
		out.writeFieldEnd();

		out.writeFieldBegin(GAP);
		out.writeI32(gap);
		out.writeFieldEnd();

		if (banner != null) {
			out.writeFieldBegin(BANNER);
			out.writeString(banner);
			out.writeFieldEnd();
		}

		if (badge != null) {
			out.writeFieldBegin(BADGE);
			out.writeString(badge);
			out.writeFieldEnd();
		}

		if (footer != null) {
			out.writeFieldBegin(FOOTER);
			out.writeString(footer);
			out.writeFieldEnd();
		}

		if (header != null) {
			out.writeFieldBegin(HEADER);
			out.writeString(header);
			out.writeFieldEnd();
		}

		out.writeFieldBegin(TIER);
		out.writeI32(tier);
		out.writeFieldEnd();

		if (bio != null) {
			out.writeFieldBegin(BIO);
			out.writeString(bio);
			out.writeFieldEnd();
		}

		if (avatar != null) {
			out.writeFieldBegin(AVATAR);
			out.writeString(avatar);
			out.writeFieldEnd();
		}

		if (reference != null) {
			out.writeFieldBegin(REFERENCE);
			out.writeString(reference);
			out.writeFieldEnd();
		}

		// The only primitive guarded by its flag: a record that never set slot emits no id 91
		// field.
		if (isSlotSet()) {
			out.writeFieldBegin(SLOT);
			out.writeI32(slot);
			out.writeFieldEnd();
		}

		if (marker != null) {
			out.writeFieldBegin(MARKER);
			out.writeString(marker);
			out.writeFieldEnd();
		}

		// version, id 100, is the last field written.
		out.writeFieldBegin(VERSION);
		out.writeI32(version);
		out.writeFieldEnd();

		// readFrom leaves its loop only when readFieldBegin reports type 0; writeFieldStop is the
		// codec call that closes the field list before writeStructEnd.
		out.writeFieldStop();
		out.writeStructEnd();
	}

	/**
	 * Called at the start of writeTo, readFromJson and writeToJson and at the end of readFrom, so
	 * any logic placed here would run before every encode and after every binary decode.
	 */
	public void normalize() {
	}

	/**
	 * Reads each known key from the JSON object by its descriptor's getName(), the same key
	 * writeToJson writes, so the two methods round-trip. Keys that are missing leave the field
	 * unchanged, and unknown keys are ignored.
	 */
	@Override
	public void readFromJson(JSONObject json) throws CodecException {
		normalize();

		// One try covers every field, so a failure on any key stops the method with earlier fields
		// already assigned and later ones untouched.
		try {
			// has() gates each assignment; without it, the opt* defaults would overwrite fields
			// that the JSON does not mention.
			if (json.has(CACHE_KEY.getName())) {
				String _nval = "";
				// optString converts non-string values to text, so a JSON number 5 under a string
				// key arrives as "5".
				_nval = json.optString(CACHE_KEY.getName());
				this.cacheKey = _nval;
			}
		
			if (json.has(OWNER.getName())) {
				String _nval = "";
				_nval = json.optString(OWNER.getName());
				this.owner = _nval;
			}
		
			if (json.has(REGION.getName())) {
				String _nval = "";
				_nval = json.optString(REGION.getName());
				this.region = _nval;
			}
		
			if (json.has(REVISION.getName())) {
				int _nval = 0;
				// optInt yields 0 when the value can't be read as a number and truncates fractions
				// (3.7 becomes 3); the flag is raised in either case.
				_nval = json.optInt(REVISION.getName());
				this.revision = _nval;
				setRevisionSet(true);
			}
		
			if (json.has(LABEL.getName())) {
				String _nval = "";
				_nval = json.optString(LABEL.getName());
				this.label = _nval;
			}
		
			if (json.has(PRIORITY.getName())) {
				int _nval = 0;
				_nval = json.optInt(PRIORITY.getName());
				this.priority = _nval;
				setPrioritySet(true);
			}
		
			if (json.has(TAG.getName())) {
				String _nval = "";
				_nval = json.optString(TAG.getName());
				this.tag = _nval;
			}
		
			if (json.has(START_TIME.getName())) {
				long _nval = 0;
				// optLong follows the same rule for long members, returning 0 when the value is
				// not numeric.
				_nval = json.optLong(START_TIME.getName());
				this.startTime = _nval;
				setStartTimeSet(true);
			}
		
			if (json.has(END_TIME.getName())) {
				long _nval = 0;
				_nval = json.optLong(END_TIME.getName());
				this.endTime = _nval;
				setEndTimeSet(true);
			}
		
			if (json.has(NOTE.getName())) {
				String _nval = "";
				_nval = json.optString(NOTE.getName());
				this.note = _nval;
			}
		
			if (json.has(WEIGHT.getName())) {
				int _nval = 0;
				_nval = json.optInt(WEIGHT.getName());
				this.weight = _nval;
				setWeightSet(true);
			}
		
			if (json.has(TITLE.getName())) {
				String _nval = "";
				_nval = json.optString(TITLE.getName());
				this.title = _nval;
			}
		
			if (json.has(SEQUENCE.getName())) {
				long _nval = 0;
				_nval = json.optLong(SEQUENCE.getName());
				this.sequence = _nval;
				setSequenceSet(true);
			}
		
			if (json.has(OFFSET.getName())) {
				long _nval = 0;
				_nval = json.optLong(OFFSET.getName());
				this.offset = _nval;
				setOffsetSet(true);
			}
		
			if (json.has(URL.getName())) {
				String _nval = "";
				_nval = json.optString(URL.getName());
				this.url = _nval;
			}
		
			if (json.has(ALIAS.getName())) {
				String _nval = "";
				_nval = json.optString(ALIAS.getName());
				this.alias = _nval;
			}
		
			if (json.has(AUTHOR.getName())) {
				String _nval = "";
				_nval = json.optString(AUTHOR.getName());
				this.author = _nval;
			}
		
			if (json.has(SUMMARY.getName())) {
				String _nval = "";
				_nval = json.optString(SUMMARY.getName());
				this.summary = _nval;
			}
		
			if (json.has(DETAIL.getName())) {
				String _nval = "";
				_nval = json.optString(DETAIL.getName());
				this.detail = _nval;
			}
		
			if (json.has(EXTRA.getName())) {
				String _nval = "";
				_nval = json.optString(EXTRA.getName());
				this.extra = _nval;
			}
		
			if (json.has(COUNT.getName())) {
				int _nval = 0;
				_nval = json.optInt(COUNT.getName());
				this.count = _nval;
				setCountSet(true);
			}
		
			if (json.has(EMAIL.getName())) {
				String _nval = "";
				_nval = json.optString(EMAIL.getName());
				this.email = _nval;
			}
		
			if (json.has(PHONE.getName())) {
				String _nval = "";
				_nval = json.optString(PHONE.getName());
				this.phone = _nval;
			}
		
			if (json.has(LOCATION.getName())) {
				String _nval = "";
				_nval = json.optString(LOCATION.getName());
				this.location = _nval;
			}
		
			if (json.has(CONTACT.getName())) {
				String _nval = "";
				_nval = json.optString(CONTACT.getName());
				this.contact = _nval;
			}
		
			if (json.has(LEVEL.getName())) {
				int _nval = 0;
				_nval = json.optInt(LEVEL.getName());
				this.level = _nval;
				setLevelSet(true);
			}
		
			if (json.has(RANK.getName())) {
				int _nval = 0;
				_nval = json.optInt(RANK.getName());
				this.rank = _nval;
				setRankSet(true);
			}
		
			if (json.has(GROUP.getName())) {
				String _nval = "";
				_nval = json.optString(GROUP.getName());
				this.group = _nval;
			}
		
			if (json.has(CATEGORY.getName())) {
				String _nval = "";
				_nval = json.optString(CATEGORY.getName());
				this.category = _nval;
			}
		
			if (json.has(KIND.getName())) {
				String _nval = "";
				_nval = json.optString(KIND.getName());
				this.kind = _nval;
			}
		
			if (json.has(SOURCE.getName())) {
				String _nval = "";
				_nval = json.optString(SOURCE.getName());
				this.source = _nval;
			}
		
			if (json.has(TARGET.getName())) {
				String _nval = "";
				_nval = json.optString(TARGET.getName());
				this.target = _nval;
			}
		
			if (json.has(PATH.getName())) {
				String _nval = "";
				_nval = json.optString(PATH.getName());
				this.path = _nval;
			}
		
			if (json.has(HOST.getName())) {
				String _nval = "";
				_nval = json.optString(HOST.getName());
				this.host = _nval;
			}
		
			if (json.has(SCOPE.getName())) {
				String _nval = "";
				_nval = json.optString(SCOPE.getName());
				this.scope = _nval;
			}
		
			if (json.has(MODE.getName())) {
				String _nval = "";
				_nval = json.optString(MODE.getName());
				this.mode = _nval;
			}
		
			if (json.has(FORMAT.getName())) {
				String _nval = "";
				_nval = json.optString(FORMAT.getName());
				this.format = _nval;
			}
		
			if (json.has(ENCODING.getName())) {
				String _nval = "";
				_nval = json.optString(ENCODING.getName());
				this.encoding = _nval;
			}
		
			if (json.has(LATITUDE.getName())) {
				double _nval = 0.0;
				// optDouble returns NaN when the value can't be read as a number, and that NaN is
				// stored and the flag raised.
				_nval = json.optDouble(LATITUDE.getName());
				this.latitude = _nval;
				setLatitudeSet(true);
			}
		
			if (json.has(LONGITUDE.getName())) {
				double _nval = 0.0;
				_nval = json.optDouble(LONGITUDE.getName());
				this.longitude = _nval;
				setLongitudeSet(true);
			}
		
			if (json.has(ZONE.getName())) {
				String _nval = "";
				_nval = json.optString(ZONE.getName());
				this.zone = _nval;
			}
		
			if (json.has(DEPTH.getName())) {
				int _nval = 0;
				_nval = json.optInt(DEPTH.getName());
				this.depth = _nval;
				setDepthSet(true);
			}
		
			if (json.has(HINT.getName())) {
				String _nval = "";
				_nval = json.optString(HINT.getName());
				this.hint = _nval;
			}
		
			if (json.has(STAGE.getName())) {
				int _nval = 0;
				_nval = json.optInt(STAGE.getName());
				this.stage = _nval;
				setStageSet(true);
			}
		
			if (json.has(STEP.getName())) {
				int _nval = 0;
				_nval = json.optInt(STEP.getName());
				this.step = _nval;
				setStepSet(true);
			}
		
			if (json.has(BATCH.getName())) {
				int _nval = 0;
				_nval = json.optInt(BATCH.getName());
				this.batch = _nval;
				setBatchSet(true);
			}
		
			if (json.has(SHARD.getName())) {
				int _nval = 0;
				_nval = json.optInt(SHARD.getName());
				this.shard = _nval;
				setShardSet(true);
			}
		
			if (json.has(QUOTA.getName())) {
				int _nval = 0;
				_nval = json.optInt(QUOTA.getName());
				this.quota = _nval;
				setQuotaSet(true);
			}
		
			if (json.has(LIMIT.getName())) {
				int _nval = 0;
				_nval = json.optInt(LIMIT.getName());
				this.limit = _nval;
				setLimitSet(true);
			}
		
			if (json.has(BUDGET.getName())) {
				int _nval = 0;
				_nval = json.optInt(BUDGET.getName());
				this.budget = _nval;
				setBudgetSet(true);
			}
		
			if (json.has(WINDOW.getName())) {
				int _nval = 0;
				_nval = json.optInt(WINDOW.getName());
				this.window = _nval;
				setWindowSet(true);
			}
		
			if (json.has(SPAN.getName())) {
				int _nval = 0;
				_nval = json.optInt(SPAN.getName());
				this.span = _nval;
				setSpanSet(true);
			}
		
			if (json.has(GAP.getName())) {
				int _nval = 0;
				_nval = json.optInt(GAP.getName());
				this.gap = _nval;
				setGapSet(true);
			}
		
			if (json.has(BANNER.getName())) {
				String _nval = "";
				_nval = json.optString(BANNER.getName());
				this.banner = _nval;
			}
		
			if (json.has(BADGE.getName())) {
				String _nval = "";
				_nval = json.optString(BADGE.getName());
				this.badge = _nval;
			}
		
			if (json.has(FOOTER.getName())) {
				String _nval = "";
				_nval = json.optString(FOOTER.getName());
				this.footer = _nval;
			}
		
			if (json.has(HEADER.getName())) {
				String _nval = "";
				_nval = json.optString(HEADER.getName());
				this.header = _nval;
			}
		
			if (json.has(TIER.getName())) {
				int _nval = 0;
				_nval = json.optInt(TIER.getName());
				this.tier = _nval;
				setTierSet(true);
			}
		
			if (json.has(BIO.getName())) {
				String _nval = "";
				_nval = json.optString(BIO.getName());
				this.bio = _nval;
			}
		
			if (json.has(AVATAR.getName())) {
				String _nval = "";
				_nval = json.optString(AVATAR.getName());
				this.avatar = _nval;
			}
		
			if (json.has(REFERENCE.getName())) {
				String _nval = "";
				_nval = json.optString(REFERENCE.getName());
				this.reference = _nval;
			}
		
			// Raising the slot flag here makes writeTo and writeToJson emit slot afterward, just
			// as a binary read does.
			if (json.has(SLOT.getName())) {
				int _nval = 0;
				_nval = json.optInt(SLOT.getName());
				this.slot = _nval;
				setSlotSet(true);
			}
		
			if (json.has(MARKER.getName())) {
				String _nval = "";
				_nval = json.optString(MARKER.getName());
				this.marker = _nval;
			}
		
			// The last key read; version's flag is raised along with it, matching readFrom's
			// handling of id 100.
			if (json.has(VERSION.getName())) {
				int _nval = 0;
				_nval = json.optInt(VERSION.getName());
				this.version = _nval;
				setVersionSet(true);
			}
		
		} catch (Exception e) {
			// Any exception from the JSON library, checked or runtime, reaches callers only as a
			// CodecException carrying the original as its cause.
			throw new CodecException(e);
		}
	}

	/**
	 * Adds this record's fields to the caller's JSON object. Keys already present under the same
	 * names are replaced, and other keys are left untouched. Null strings are omitted, every
	 * primitive except an unset slot is written, and slot appears only when isSlotSet is true.
	 */
	@Override
	public void writeToJson(JSONObject json) throws CodecException {
		normalize();

		try {
			// A null string adds no key, so an existing entry with that name in the passed object
			// survives unchanged.
			if (this.cacheKey != null) {
				String _fval = this.cacheKey;
				json.put(CACHE_KEY.getName(), _fval);
			}
		
			if (this.owner != null) {
				String _fval = this.owner;
				json.put(OWNER.getName(), _fval);
			}
		
			if (this.region != null) {
				String _fval = this.region;
				json.put(REGION.getName(), _fval);
			}
		
			{
				// The int is boxed before put; it is written even when flags[0] is false, so a
				// fresh record yields revision 0.
				Integer _fval = this.revision;
				json.put(REVISION.getName(), _fval);
			}
		
			if (this.label != null) {
				String _fval = this.label;
				json.put(LABEL.getName(), _fval);
			}
		
			{
				Integer _fval = this.priority;
				json.put(PRIORITY.getName(), _fval);
			}
		
			if (this.tag != null) {
				String _fval = this.tag;
				json.put(TAG.getName(), _fval);
			}
		
			{
				// long members go in as Long values, so readFromJson's optLong reads them back
				// without loss.
				Long _fval = this.startTime;
				json.put(START_TIME.getName(), _fval);
			}
		
			{
				Long _fval = this.endTime;
				json.put(END_TIME.getName(), _fval);
			}
		
			if (this.note != null) {
				String _fval = this.note;
				json.put(NOTE.getName(), _fval);
			}
		
			{
				Integer _fval = this.weight;
				json.put(WEIGHT.getName(), _fval);
			}
		
			if (this.title != null) {
				String _fval = this.title;
				json.put(TITLE.getName(), _fval);
			}
		
			{
				Long _fval = this.sequence;
				json.put(SEQUENCE.getName(), _fval);
			}
		
			{
				Long _fval = this.offset;
				json.put(OFFSET.getName(), _fval);
			}
		
			if (this.url != null) {
				String _fval = this.url;
				json.put(URL.getName(), _fval);
			}
		
			if (this.alias != null) {
				String _fval = this.alias;
				json.put(ALIAS.getName(), _fval);
			}
		
			if (this.author != null) {
				String _fval = this.author;
				json.put(AUTHOR.getName(), _fval);
			}
		
			if (this.summary != null) {
				String _fval = this.summary;
				json.put(SUMMARY.getName(), _fval);
			}
		
			if (this.detail != null) {
				String _fval = this.detail;
				json.put(DETAIL.getName(), _fval);
			}
		
			if (this.extra != null) {
				String _fval = this.extra;
				json.put(EXTRA.getName(), _fval);
			}
		
			{
				Integer _fval = this.count;
				json.put(COUNT.getName(), _fval);
			}
		
			if (this.email != null) {
				String _fval = this.email;
				json.put(EMAIL.getName(), _fval);
			}
		
			if (this.phone != null) {
				String _fval = this.phone;
				json.put(PHONE.getName(), _fval);
			}
		
			if (this.location != null) {
				String _fval = this.location;
				json.put(LOCATION.getName(), _fval);
			}
		
			if (this.contact != null) {
				String _fval = this.contact;
				json.put(CONTACT.getName(), _fval);
			}
		
			{
				Integer _fval = this.level;
				json.put(LEVEL.getName(), _fval);
			}
		
			{
				Integer _fval = this.rank;
				json.put(RANK.getName(), _fval);
			}
		
			if (this.group != null) {
				String _fval = this.group;
				json.put(GROUP.getName(), _fval);
			}
		
			if (this.category != null) {
				String _fval = this.category;
				json.put(CATEGORY.getName(), _fval);
			}
		
			if (this.kind != null) {
				String _fval = this.kind;
				json.put(KIND.getName(), _fval);
			}
		
			if (this.source != null) {
				String _fval = this.source;
				json.put(SOURCE.getName(), _fval);
			}
		
			if (this.target != null) {
				String _fval = this.target;
				json.put(TARGET.getName(), _fval);
			}
		
			if (this.path != null) {
				String _fval = this.path;
				json.put(PATH.getName(), _fval);
			}
		
			if (this.host != null) {
				String _fval = this.host;
				json.put(HOST.getName(), _fval);
			}
		
			if (this.scope != null) {
				String _fval = this.scope;
				json.put(SCOPE.getName(), _fval);
			}
		
			if (this.mode != null) {
				String _fval = this.mode;
				json.put(MODE.getName(), _fval);
			}
		
			if (this.format != null) {
				String _fval = this.format;
				json.put(FORMAT.getName(), _fval);
			}
		
			if (this.encoding != null) {
				String _fval = this.encoding;
				json.put(ENCODING.getName(), _fval);
			}
		
			{
				// org.json rejects NaN and infinite doubles in put, so such a latitude, for
				// example one produced by optDouble on a non-numeric value, ends this method with
				// a CodecException.
				Double _fval = this.latitude;
				json.put(LATITUDE.getName(), _fval);
			}
		
			{
				Double _fval = this.longitude;
				json.put(LONGITUDE.getName(), _fval);
			}
		
			if (this.zone != null) {
				String _fval = this.zone;
				json.put(ZONE.getName(), _fval);
			}
		
			{
				Integer _fval = this.depth;
				json.put(DEPTH.getName(), _fval);
			}
		
			if (this.hint != null) {
				String _fval = this.hint;
				json.put(HINT.getName(), _fval);
			}
		
			{
				Integer _fval = this.stage;
				json.put(STAGE.getName(), _fval);
			}
		
			{
				Integer _fval = this.step;
				json.put(STEP.getName(), _fval);
			}
		
			{
				Integer _fval = this.batch;
				json.put(BATCH.getName(), _fval);
			}
		
			{
				Integer _fval = this.shard;
				json.put(SHARD.getName(), _fval);
			}
		
			{
				Integer _fval = this.quota;
				json.put(QUOTA.getName(), _fval);
			}
		
			{
				Integer _fval = this.limit;
				json.put(LIMIT.getName(), _fval);
			}
		
			{
				Integer _fval = this.budget;
				json.put(BUDGET.getName(), _fval);
			}
		
			{
				Integer _fval = this.window;
				json.put(WINDOW.getName(), _fval);
			}
		
			{
				Integer _fval = this.span;
				json.put(SPAN.getName(), _fval);
			}
		
			{
				Integer _fval = this.gap;
				json.put(GAP.getName(), _fval);
			}
		
			if (this.banner != null) {
				String _fval = this.banner;
				json.put(BANNER.getName(), _fval);
			}
		
			if (this.badge != null) {
				String _fval = this.badge;
				json.put(BADGE.getName(), _fval);
			}
		
			if (this.footer != null) {
				String _fval = this.footer;
				json.put(FOOTER.getName(), _fval);
			}
		
			if (this.header != null) {
				String _fval = this.header;
				json.put(HEADER.getName(), _fval);
			}
		
			{
				Integer _fval = this.tier;
				json.put(TIER.getName(), _fval);
			}
		
			if (this.bio != null) {
				String _fval = this.bio;
				json.put(BIO.getName(), _fval);
			}
		
			if (this.avatar != null) {
				String _fval = this.avatar;
				json.put(AVATAR.getName(), _fval);
			}
		
			if (this.reference != null) {
				String _fval = this.reference;
				json.put(REFERENCE.getName(), _fval);
			}
		
			// slot is omitted unless its flag is set, matching writeTo, so a JSON round trip keeps
			// slot unset on a record that never had it.
			if (isSlotSet()) {
				Integer _fval = this.slot;
				json.put(SLOT.getName(), _fval);
			}
		
			if (this.marker != null) {
				String _fval = this.marker;
				json.put(MARKER.getName(), _fval);
			}
		
			{
				// version is always written last, boxed like the other int members.
				Integer _fval = this.version;
				json.put(VERSION.getName(), _fval);
			}
		
		} catch (Exception e) {
			// Wraps failures from put in CodecException, so callers handle one exception type for
			// both JSON directions.
			throw new CodecException(e);
		}

	}
}
