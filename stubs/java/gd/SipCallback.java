/* Stand-in for the SIP calling SDK and its server (not to be had here): only the members this app calls; answers come on another thread. */
package gd;

import jd.CallInfo;

public interface SipCallback {
    void onSipCall(CallInfo callInfo, String freeAccount, String trialEndTime, String freezingTime);
}
