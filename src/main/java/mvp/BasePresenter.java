package mvp;

import android.text.TextUtils;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import utils.CryptoUtils;
import utils.JsonUtils;

/**
 * Holds the view and the presenter's subscriptions; detach() disposes them all. subscribeEvent
 * listens on the app's in-process event bus.
 */
public class BasePresenter<V> implements Presenter {
    /**
     * One bus shared by every presenter. PublishSubject delivers only events posted after
     * subscribing, and toSerialized lets several threads post.
     */
    private static final Subject<Object> EVENTS = PublishSubject.create().toSerialized();

    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
        // clear rather than dispose, so the presenter can take subscriptions again after a new
        // attachView.
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The request envelope the server takes: {"sign", "data": the encrypted JSON of the params}.
     */
    public static RequestBody encryptedBody(JSONObject params) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("sign", "");
        result.put("data", CryptoUtils.encrypt(params.toString(), "YOUR_AES_KEY", "YOUR_AES_IV"));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result.toString());
    }

    /**
     * The decrypted data of a response as the given bean, or null when it carries none.
     */
    public static <T> T decryptData(ResponseBean bean, Class<T> type) {
        // Returns null for a missing bean or empty data, so callers must check.
        if (bean == null || TextUtils.isEmpty(bean.getData())) {
            return null;
        }
        return JsonUtils.fromJson(CryptoUtils.decrypt(bean.getData(), "YOUR_AES_KEY", "YOUR_AES_IV"), type);
    }

    public <T> void subscribeEvent(Class<T> eventType, Consumer<? super T> consumer) {
        // ofType matches subclasses too, so a listener for a base type also gets its subtypes'
        // events.
        Observable<T> events = EVENTS.ofType(eventType);
        // Kept in disposables, so detach stops it.
        addDisposable(events.subscribe(consumer));
    }
}
