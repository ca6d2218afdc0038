/*
 * Device and app helpers: flag image look-up, a one-second tap guard, dp conversion, package
 * version, country detection and the stored sign-up time. The tap guard keeps its last accepted
 * time in a static field shared by all callers, and the sign-up time lives in a private
 * SharedPreferences file reached through the App instance.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.valnotro.xglobalcallfree.freecall.R;
import com.valnotro.xglobalcallfree.freecall.appData.app.App;

import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    /**
     * Time in milliseconds of the last isBusy call that returned false; 0 at start, so the first
     * call always passes.
     */
    private static long lastBusyTime;

    /**
     * The flag image "flag_" + the lower-case ISO code, or the plain flag placeholder when there
     * is none.
     */
    public static int getFlagResId(String iso, Context context) {
        if (!TextUtils.isEmpty(iso) && context != null) {
            // getIdentifier returns 0 when no mipmap has that name; e.g. "GB" looks up flag_gb.
            int id = context.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.US), "mipmap", context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return R.mipmap.ic_flag;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Double-tap guard: true when the last call that went through was less than a second ago.
     */
    public static synchronized boolean isBusy() {
        long now = System.currentTimeMillis();
        // Rejected calls do not move the window; e.g. calls at 0, 600 and 1100 ms give false,
        // true, false.
        if (now - lastBusyTime < 1000) {
            return true;
        }
        lastBusyTime = now;
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates; e.g. 10.5 dp at density 1.5 gives 15.75, returned as 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package cannot be found.
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The SIM's country, else the locale's, in upper case.
     */
    public static String getCountryIso(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm != null ? tm.getSimCountryIso() : null;
        // An empty or missing SIM value falls back to the default locale's country.
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        // If the locale has no country either, this returns an empty string.
        return iso.toUpperCase(Locale.US);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The sign-up time in seconds, as text; empty before the first sign-up.
     */
    public static String getSignUpTime() {
        return prefs().getString("sign_up_time", "");
    }

    public static void setSignUpTime(int seconds) {
        // apply writes in the background, but later reads in this process see the new value at
        // once.
        prefs().edit().putString("sign_up_time", String.valueOf(seconds)).apply();
    }

    private static SharedPreferences prefs() {
        // Looks the file up on each call, so App.getInstance must already be set.
        return App.getInstance().getSharedPreferences("happycall_sp", Context.MODE_PRIVATE);
    }
}
