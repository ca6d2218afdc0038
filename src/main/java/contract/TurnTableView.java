package contract;

import com.valnotro.xglobalcallfree.freecall.appData.model.bean.PointsResBean;

/**
 * The prize wheel as its presenter sees it.
 */
public interface TurnTableView {
    void resetGoButton();

    void onPointsResult(PointsResBean bean);

    /**
     * A spin answer and a video reward answer come through separate calls.
     */
    void onVideoPointsResult(PointsResBean bean);
}
