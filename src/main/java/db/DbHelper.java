package db;

import java.util.List;

/**
 * The call-record store. Records belong to a user (the uuid) and a phone number.
 */
public interface DbHelper {

    void updateWithholding(String phone, String account, int status);

    PhoneRecord getFirstPhoneRecord(String phone, String sipAccount);

    void deletePhoneRecordByPhone(String phone, String sipAccount);

    /**
     * The record is stored with its own status; a call is inserted with status 0 and settled
     * later.
     */
    void insertPhoneRecord(PhoneRecord phoneRecord);

    /**
     * Every record of the user, newest first; empty when there is none.
     */
    List<PhoneRecord> getAllPhoneRecord(String sipAccount);

    /**
     * 1 means settled and 0 means held, as in PhoneRecord.
     */
    void updateFeeStatus(String phoneNumber, String sipAccount, int status);

    /**
     * The user's records of one number, newest first.
     */
    List<PhoneRecord> getPhoneRecordBByPhone(String phone, String sipAccount);

    /**
     * Sets the duration in seconds of the newest record of the number.
     */
    void updateConversationTime(String phone, long time);
}
