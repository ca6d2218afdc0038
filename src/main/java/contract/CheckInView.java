package contract;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;

/**
 * The check-in screen as its presenter sees it.
 */
public interface CheckInView {
    /**
     * The answer to a slot's check-in and the answer to the day's check-in come through separate
     * calls.
     */
    void onCheckInResult(String slot, PointsResBean bean);

    void onDayCheckInResult(PointsResBean bean);
}
