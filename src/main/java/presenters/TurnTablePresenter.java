/*
 * Prize-wheel presenter: both actions send an empty param set, which requestPoints fills with the
 * account, and pass the decrypted answer to their own view callback after any earned credits are
 * stored.
 */
package presenters;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;

import org.json.JSONObject;

import contract.TurnTableView;
import io.reactivex.functions.Consumer;

/**
 * The prize wheel's presenter: a spin's prize and a video's reward come from the server, are
 * stored, then shown.
 */
public class TurnTablePresenter extends PointsPresenter<TurnTableView> {

    public TurnTablePresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void playWheel() {
        requestPoints(dataManager::playWheel, new JSONObject(), new Consumer<PointsResBean>() {
            @Override
            public void accept(PointsResBean bean) {
                // Runs for every decrypted answer, non-zero codes included, so the view has to
                // check the code itself.
                view.onPointsResult(bean);
            }
        });
    }

    public void requestVideoPoints() {
        // Same flow as playWheel; only the endpoint and the view callback differ.
        requestPoints(dataManager::finishVedio, new JSONObject(), new Consumer<PointsResBean>() {
            @Override
            public void accept(PointsResBean bean) {
                view.onVideoPointsResult(bean);
            }
        });
    }
}
