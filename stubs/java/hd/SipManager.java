/* Stand-in for the SIP calling SDK and its server (not to be had here): only the members this app calls; answers come on another thread. */
package hd;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import gd.SipCallback;
import gd.SipRegisterListener;
import gd.SipStatusListener;
import jd.CallInfo;

public class SipManager {
    private static String appId;
    private static String account;
    private static String password;
    private static boolean registered;
    private static SipStatusListener statusListener;
    private static SipRegisterListener registerListener;
    private static SipCallback sipCallback;

    public static void init(Context context) {
        registered = false;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setCredentials(String sipAccount, String sipPassword) {
        account = sipAccount;
        password = sipPassword;
    }

    public static void setStatusListener(SipStatusListener listener) {
        statusListener = listener;
    }

    public static void setRegisterListener(SipRegisterListener listener) {
        registerListener = listener;
    }

    public static void setSipCallback(SipCallback callback) {
        sipCallback = callback;
    }

    public static boolean isRegistered() {
        return registered;
    }

    /** Drops the connection and registers again with the stored credentials; onSipStatus tells how it went. */
    public static void disconnect() {
        registered = false;
        final boolean ok = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password);
        final SipStatusListener listener = statusListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                registered = ok;
                if (listener != null) listener.onSipStatus(ok ? "0" : "401", ok ? "registered" : "missing credentials");
            }
        }).start();
    }

    public static void call(final String number, final boolean isSip, final String callType) {
        final SipCallback callback = sipCallback;
        final String caller = account;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String code = registered ? "0" : "403";
                if (callback != null) {
                    callback.onSipCall(new CallInfo(code, UUID.randomUUID().toString(), caller, number, callType, isSip), "0", "", "0");
                }
            }
        }).start();
    }

    /** Ends the current call; the stand-in carries no audio, so there is nothing to tear down. */
    public static void hangUp() {
    }
}
