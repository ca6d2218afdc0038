/* Stand-in for the SIP calling SDK and its server (not to be had here): only the members this app calls; answers come on another thread. */
package gd;

public interface SipStatusListener {
    /** code "0": connected and registered; any other code: failed. */
    void onSipStatus(String code, String msg);
}
