package tech.lorrivel;

import org.json.JSONObject;

/**
 * One screen session: the screen's class name, a label, and its start and end in wall-clock time
 * and in elapsed realtime. Its JSON form adds these to the identity record's; its binary form is
 * the identity record's.
 */
public class TimeInterval extends IdentityRecord {

    /**
     * String fields use type 11 and times use type 10. Ids 20 to 25 appear only in the JSON form.
     */
    public final static FieldDescriptor NAME_DESC = new FieldDescriptor("name", (byte)11, (short)20, CipherConfig.getInstance());

    public final static FieldDescriptor LABEL_DESC = new FieldDescriptor("label", (byte)11, (short)21, CipherConfig.getInstance());

    public final static FieldDescriptor START_TIME_DESC = new FieldDescriptor("startTime", (byte)10, (short)22, CipherConfig.getInstance());

    public final static FieldDescriptor END_TIME_DESC = new FieldDescriptor("endTime", (byte)10, (short)23, CipherConfig.getInstance());

    public final static FieldDescriptor START_REALTIME_DESC = new FieldDescriptor("startRealtime", (byte)10, (short)24, CipherConfig.getInstance());

    public final static FieldDescriptor END_REALTIME_DESC = new FieldDescriptor("endRealtime", (byte)10, (short)25, CipherConfig.getInstance());

    private String name;

    private String label;

    private long startTime;

    private long endTime;

    private long startRealtime;

    private long endRealtime;

    public TimeInterval() {
    }

    public TimeInterval(String name, String label, long startTime, long endTime, long startRealtime, long endRealtime) {
        this.name = name;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startRealtime = startRealtime;
        this.endRealtime = endRealtime;
    }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public void setEndRealtime(long endRealtime) { this.endRealtime = endRealtime; }

    @Override
    public void readFromJson(JSONObject json) throws CodecException {
        // The identity record's keys are read first and share the same object.
        super.readFromJson(json);
        try {
            // A missing name or label reads as null.
            name = json.has(NAME_DESC.getName()) ? json.optString(NAME_DESC.getName()) : null;
            label = json.has(LABEL_DESC.getName()) ? json.optString(LABEL_DESC.getName()) : null;
            // Missing times read as 0.
            startTime = json.optLong(START_TIME_DESC.getName());
            endTime = json.optLong(END_TIME_DESC.getName());
            startRealtime = json.optLong(START_REALTIME_DESC.getName());
            endRealtime = json.optLong(END_REALTIME_DESC.getName());
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }

    @Override
    public void writeToJson(JSONObject json) throws CodecException {
        super.writeToJson(json);
        try {
            // A null name or label removes the key rather than writing one, so readFromJson gives
            // null back.
            json.put(NAME_DESC.getName(), name);
            json.put(LABEL_DESC.getName(), label);
            json.put(START_TIME_DESC.getName(), startTime);
            json.put(END_TIME_DESC.getName(), endTime);
            json.put(START_REALTIME_DESC.getName(), startRealtime);
            json.put(END_REALTIME_DESC.getName(), endRealtime);
        } catch (Exception e) {
            throw new CodecException(e);
        }
    }
}
