/*
 * A plain bean with no validation. ConversationActivity fills every field except id and duration,
 * then inserts it. DbHelper then finds records by phone and user, sets their duration and changes
 * their status.
 */
package db;

/**
 * One call: who made it (userId, the uuid), the number, its country, when, how long (seconds),
 * what it cost a minute (credits) and whether it is settled (status 1) or still held (status 0).
 */
public class PhoneRecord {
    /**
     * ConversationActivity does not set this before inserting, so it stays 0 unless something else
     * assigns it.
     */
    private long id;
    /**
     * The uuid from DataManager, which DbHelper queries use to keep one user's records apart from
     * another's.
     */
    private String userId;
    private String phone;
    private String countryCode;
    private String iso;
    private String name;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis at the start of the call.
     */
    private long callTime;
    /**
     * Whole seconds, 0 until hang-up writes it through updateConversationTime.
     */
    private long duration;
    /**
     * The per-minute rate copied from the intent when the call starts.
     */
    private int credits;
    /**
     * 0 while held, 1 once settled.
     */
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
