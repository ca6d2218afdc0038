/*
 * A base observer: subclasses supply only onResponse. On completion or on error it removes itself
 * from the presenter's CompositeDisposable, so finished requests do not accumulate there. Errors
 * are logged and not passed any further.
 */
package network;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Hands each response to onResponse; a failed request is logged and the observer leaves the
 * presenter's disposables.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {
    /**
     * May be null, in which case the observer is never removed from any set.
     */
    private final CompositeDisposable disposables;

    public ResponseObserver(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public abstract void onResponse(T t);

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ResponseObserver", "request failed", e);
        if (disposables != null) {
            // CompositeDisposable.remove also disposes the observer, so nothing further reaches
            // it.
            disposables.remove(this);
        }
    }

    @Override
    public void onComplete() {
        if (disposables != null) {
            disposables.remove(this);
        }
    }
}
