package tf;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import org.json.JSONException;
import org.json.JSONObject;

import hf.SipCallListener;
import io.reactivex.functions.Consumer;
import network.ResponseObserver;
import presenters.PointsPresenter;
import utils.SchedulerUtils;

/**
 * The dialer's presenter: looks up the rate of a number, reports finished calls and keeps the
 * chosen country.
 */
public class PhonePresenter extends PointsPresenter<SipCallListener> {

    public PhonePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Asks the server for the rate of the full number (country code and local number, no '+').
     */
    public void getRate(String phone) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", phone);
            addDisposable(dataManager.getCallRate(encryptedBody(withAccount(json)))
                    .compose(SchedulerUtils.<ResponseBean>applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            RateResBean rateResBean = decryptData(bean, RateResBean.class);
                            // An answer that cannot be decrypted, or that arrives after the view
                            // is gone, is dropped.
                            if (rateResBean != null && view != null) {
                                view.onRateResult(rateResBean);
                            }
                        }
                    }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a finished call; the server's answer stores the new total, then the call's record
     * is settled and the view told.
     */
    public void createCdr(String countryCode, final String phone, long duration, int rate) {
        JSONObject json = new JSONObject();
        try {
            // The number is sent whole: code "1" and phone "5551234" give "15551234".
            json.put("phone", countryCode + phone);
            json.put("duration", duration);
            json.put("rate", rate);
        } catch (JSONException e) {
            return;
        }
        // The finished-call record is looked up by phone, which here lacks the country code,
        // unlike the reported number.
        requestPoints(dataManager::createCdr, json, new Consumer<PointsResBean>() {
            @Override
            public void accept(PointsResBean bean) {
                // The record is settled only for code 0 with data. On any other answer it is left
                // as it was.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    dataManager.updateFeeStatus(phone, dataManager.getUUid(), 1);
                    view.onCreditsRefresh();
                }
            }
        });
    }

    /**
     * Three separate writes, so a reader in between can see a mixed country.
     */
    public void updateCountry(String code, String name, String iso) {
        dataManager.setCountryCode(code);
        dataManager.setCountryName(name);
        dataManager.setIso(iso);
    }
}
