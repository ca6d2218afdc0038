/*
 * Shared base for presenters whose requests can earn credits. requestPoints adds the account
 * fields to the params, encrypts them into a body, calls the endpoint on the io scheduler and,
 * back on the main thread, decrypts the answer into a PointsResBean. A success with data updates
 * the stored total and today's count before the subclass's result callback runs, so the callback
 * already sees the new values.
 */
package presenters;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import mvp.BasePresenter;
import network.ResponseObserver;
import okhttp3.RequestBody;
import utils.SchedulerUtils;

/**
 * Base of the presenters whose requests earn credits: an earned answer's total and today's
 * credits are stored before the view hears of it.
 */
public abstract class PointsPresenter<V> extends BasePresenter<V> {
    public DataManager dataManager;

    public PointsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Adds the account (uuid, sip, password) that every request carries to the params.
     */
    public JSONObject withAccount(JSONObject params) throws JSONException {
        // JSONObject.put replaces any uuid, sip or password key the caller already set.
        params.put("uuid", dataManager.getUUid());
        params.put("sip", dataManager.getSipAccount());
        params.put("password", dataManager.getPassword());
        // Returns the same object it filled, so the caller's params are changed as well.
        return params;
    }

    /**
     * Sends the account and the params to the endpoint and hands the decrypted answer to result.
     */
    public void requestPoints(Function<RequestBody, Observable<ResponseBean>> endpoint, JSONObject params,
                              final Consumer<PointsResBean> result) {
        try {
            // The subscription goes through addDisposable and is tracked with the presenter's
            // other disposables.
            addDisposable(endpoint.apply(encryptedBody(withAccount(params)))
                    .compose(SchedulerUtils.<ResponseBean>applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            PointsResBean pointsResBean = decryptData(bean, PointsResBean.class);
                            // An answer that cannot be decrypted, or one that arrives while no
                            // view is attached, is dropped without storing anything.
                            if (pointsResBean == null || view == null) {
                                return;
                            }
                            PointsBean data = pointsResBean.getData();
                            // Only code 0 with data counts as earned; any other answer skips
                            // storage but still reaches result, so subclasses see failure codes
                            // too.
                            if (pointsResBean.getCode() == 0 && data != null) {
                                dataManager.setTotalCredits(data.getTotalPoints());
                                // The total is replaced while the day count is added to; e.g.
                                // totalPoints 120 and points 5 with 30 already today store 120 and
                                // 35.
                                dataManager.setTodayCredits(dataManager.getTodayCredits() + data.getPoints());
                            }
                            // An exception thrown by the subclass callback is printed here and
                            // kept from the observer.
                            try {
                                result.accept(pointsResBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        } catch (Exception e) {
            // An exception from building the body or from the endpoint call ends here, and result
            // never runs.
            e.printStackTrace();
        }
    }
}
