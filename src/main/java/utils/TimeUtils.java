package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * The day of the time in milliseconds, e.g. "2026-12-12".
     */
    public static String formatDate(long millis) {
        // Uses the device's time zone. SimpleDateFormat is not thread-safe, so each call makes its
        // own.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /**
     * Seconds as m:ss, e.g. 125 gives "2:05".
     */
    public static String formatDuration(long seconds) {
        // Minutes are not capped at 60: 3725 gives "62:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static int currentSeconds() {
        // The integer division drops the milliseconds.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
