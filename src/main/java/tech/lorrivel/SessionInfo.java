/*
 * Holds one session's start and end times, interruption count, id and optional tracker, and stores
 * them in the default shared preferences. restore rebuilds a session from the saved keys, save
 * writes them, and clearSavedSession removes them and clears SessionTracker. AppContext must
 * supply a context before any of these is called.
 */
package tech.lorrivel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

class SessionInfo {

    /**
     * The times are boxed so they can be null. getSessionDuration treats a missing time as a zero
     * duration.
     */
    private Long startTime;
    private Long endTime;
    private int interruptionCount;
    private UUID sessionId;
    private SessionTracker tracker;
    private Long resumeTime;

    /**
     * Gives the session a fresh random id.
     */
    public SessionInfo(Long startTime, Long endTime) {
        this(startTime, endTime, UUID.randomUUID());
    }

    public SessionInfo(Long startTime, Long endTime, UUID sessionId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sessionId = sessionId;
    }

    public static SessionInfo restore() {
        SessionInfo sessionInfo = null;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());

        long startTime = pref.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
        long endTime = pref.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
        String sessionIDStr = pref.getString("com.facebook.appevents.SessionInfo.sessionId", null);

        // A session is rebuilt only when both saved times are nonzero and an id string exists.
        // Otherwise the method returns null, for example on a first launch with nothing saved.
        if (startTime != 0 && endTime != 0 && sessionIDStr != null) {
            sessionInfo = new SessionInfo(startTime, endTime);
            sessionInfo.interruptionCount = pref.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
            // Restored sessions get the shared tracker and a resume time of now. Sessions built by
            // a constructor get neither.
            sessionInfo.tracker = SessionTracker.getInstance();

            sessionInfo.resumeTime = System.currentTimeMillis();
            // The saved id replaces the random one from the constructor. A malformed string makes
            // UUID.fromString throw.
            sessionInfo.sessionId = UUID.fromString(sessionIDStr);
        }

        return sessionInfo;
    }

    public static void clearSavedSession() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
        editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
        editor.remove("com.facebook.appevents.SessionInfo.interruptionCount");
        editor.remove("com.facebook.appevents.SessionInfo.sessionId");
        editor.apply();

        SessionTracker.clear();
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getInterruptionCount() {
        return interruptionCount;
    }

    public void incrementInterruptionCount() {
        interruptionCount++;
    }

    /**
     * Returns 0 when no resume time is set, which covers every session not built by restore.
     */
    public long getResumeTime() {
        return resumeTime == null ? 0L : resumeTime;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    /**
     * For example, start 1000 and end 4500 give 3500, and a null end gives 0.
     */
    public long getSessionDuration() {
        if (startTime == null || endTime == null) {
            return 0;
        }
        return endTime - startTime;
    }

    public SessionTracker getTracker() {
        return tracker;
    }

    public void save() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        SharedPreferences.Editor editor = pref.edit();
        // Both times and the id must be non-null here, because putLong unboxes the times and
        // toString is called on the id.
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", startTime);
        editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", endTime);
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", interruptionCount);
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", sessionId.toString());
        editor.apply();

        // The tracker is saved only when one is attached, which here happens only through restore.
        if (tracker != null) {
            tracker.saveState();
        }
    }
}
