package tf;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.RateResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import org.json.JSONException;
import org.json.JSONObject;

import hf.SipCallListener;
import mvp.BasePresenter;
import network.ResponseObserver;
import utils.SchedulerUtils;

/**
 * The dialer's presenter: looks up the rate of a number and keeps the chosen country.
 */
public class PhonePresenter extends BasePresenter<SipCallListener> {
    public DataManager dataManager;

    public PhonePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Asks the server for the rate of the full number (country code and local number, no '+').
     */
    public void getRate(String phone) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            json.put("phone", phone);
            addDisposable(dataManager.getCallRate(encryptedBody(json))
                    .compose(SchedulerUtils.<ResponseBean>applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            RateResBean rateResBean = decryptData(bean, RateResBean.class);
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
     * Reports a finished call; on the server's answer the call's record is settled, the new total
     * stored and the view told.
     */
    public void createCdr(String countryCode, final String phone, long duration, int rate) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            json.put("phone", countryCode + phone);
            json.put("duration", duration);
            json.put("rate", rate);
            addDisposable(dataManager.createCdr(encryptedBody(json))
                    .compose(SchedulerUtils.<ResponseBean>applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            PointsResBean pointsResBean = decryptData(bean, PointsResBean.class);
                            if (pointsResBean != null && pointsResBean.getCode() == 0 && pointsResBean.getData() != null) {
                                dataManager.updateFeeStatus(phone, dataManager.getUUid(), 1);
                                dataManager.setToTalCredits(pointsResBean.getData().getTotalPoints());
                                if (view != null) {
                                    view.onCreditsRefresh();
                                }
                            }
                        }
                    }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateCountry(String code, String name, String iso) {
        dataManager.setCountryCode(code);
        dataManager.setCountryName(name);
        dataManager.setIso(iso);
    }
}
