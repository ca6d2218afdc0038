package utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerUtils {

    /**
     * Runs the request on the io scheduler and delivers its result on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Delivering on the main thread lets observers touch views directly.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
