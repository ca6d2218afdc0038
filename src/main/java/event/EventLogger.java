package event;

import android.util.Log;

/**
 * Records the app's numbered user events in the log.
 */
public class EventLogger {
    private static EventLogger instance;

    /**
     * Synchronized so two threads can't each build an instance.
     */
    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public void logEvent(int event) {
        Log.i("EventLogger", "event " + event);
    }
}
