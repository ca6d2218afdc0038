/* Stand-in for the SIP calling SDK and its server (not to be had here): only the members this app calls; answers come on another thread. */
package jd;

/** The answer to a call: code "0" is a call set up in roomId. */
public class CallInfo {
    private final String code;
    private final String roomId;
    private final String caller;
    private final String callee;
    private final String callType;
    private final boolean sip;
    private String status;
    private String message;

    public CallInfo(String code, String roomId, String caller, String callee, String callType, boolean sip) {
        this.code = code;
        this.roomId = roomId;
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.sip = sip;
    }

    /** Derives status and message from the code. */
    public void prepare() {
        status = "0".equals(code) ? "0" : "1";
        message = "0".equals(code) ? "Calling " + callee : "Call failed (" + code + ")";
    }

    public String getCode() { return code; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public String getRoomId() { return roomId; }
    public String getCaller() { return caller; }
    public String getCallee() { return callee; }
    public String getCallType() { return callType; }
    public boolean isSip() { return sip; }
    public String getDirection() { return "out"; }
}
