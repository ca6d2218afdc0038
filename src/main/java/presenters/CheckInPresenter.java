package presenters;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;

import org.json.JSONException;
import org.json.JSONObject;

import contract.CheckInView;
import io.reactivex.functions.Consumer;

/**
 * The check-in screen's presenter: a slot's or a new user's day check-in is paid by the server.
 */
public class CheckInPresenter extends PointsPresenter<CheckInView> {

    public CheckInPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Checks in for the slot starting at this hour ("0", "4", "12", "16" or "20").
     */
    public void checkIn(final String slot) {
        JSONObject params = new JSONObject();
        try {
            params.put("slot", slot);
        } catch (JSONException e) {
            // A failed put sends no request, and the view is never told.
            return;
        }
        requestPoints(dataManager::checkIn, params, new Consumer<PointsResBean>() {
            @Override
            public void accept(PointsResBean bean) {
                // requestPoints has already checked that view is set. This receives the answer
                // whatever its code, so the view must handle failure codes.
                view.onCheckInResult(slot, bean);
            }
        });
    }

    public void dayCheckIn() {
        // Only the account fields are sent; the server works out the day.
        requestPoints(dataManager::newUserDailyCheckIn, new JSONObject(), new Consumer<PointsResBean>() {
            @Override
            public void accept(PointsResBean bean) {
                view.onDayCheckInResult(bean);
            }
        });
    }
}
