/* Stand-in for the SIP calling SDK and its server (not to be had here): only the members this app calls; answers come on another thread. */
package gd;

/** Registration events; the stand-in reports the outcome through SipStatusListener. */
public interface SipRegisterListener {
}
