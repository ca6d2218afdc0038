package presenters;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.ResponseBean;

import org.json.JSONException;
import org.json.JSONObject;

import contract.TurnTableView;
import io.reactivex.Observable;
import mvp.BasePresenter;
import network.ResponseObserver;
import okhttp3.RequestBody;
import utils.SchedulerUtils;

/**
 * The prize wheel's presenter: a spin's prize and a video's reward come from the server, are
 * stored, then shown.
 */
public class TurnTablePresenter extends BasePresenter<TurnTableView> {
    public DataManager dataManager;

    public TurnTablePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void playWheel() {
        requestPoints(false);
    }

    public void requestVideoPoints() {
        requestPoints(true);
    }

    private void requestPoints(final boolean video) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", dataManager.getUUid());
            json.put("sip", dataManager.getSipAccount());
            json.put("password", dataManager.getPassword());
            RequestBody body = encryptedBody(json);
            Observable<ResponseBean> request = video ? dataManager.finishVedio(body) : dataManager.playWheel(body);
            addDisposable(request.compose(SchedulerUtils.<ResponseBean>applySchedulers())
                    .subscribeWith(new ResponseObserver<ResponseBean>(disposables) {
                        @Override
                        public void onResponse(ResponseBean bean) {
                            PointsResBean pointsResBean = decryptData(bean, PointsResBean.class);
                            if (pointsResBean == null || view == null) {
                                return;
                            }
                            PointsBean data = pointsResBean.getData();
                            if (pointsResBean.getCode() == 0 && data != null) {
                                dataManager.setToTalCredits(data.getTotalPoints());
                                dataManager.setTodayCredits(dataManager.getTodayCredits() + data.getPoints());
                            }
                            if (video) {
                                view.onVideoPointsResult(pointsResBean);
                            } else {
                                view.onPointsResult(pointsResBean);
                            }
                        }
                    }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
