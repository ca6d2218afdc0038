package nf;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;

import db.DbHelper;

/**
 * The application's dependency graph: the settings, the call-record store and the data manager
 * that joins them with the network.
 */
public interface AppComponent {

    PreferenceHelperImpl getPreferenceHelper();

    /**
     * Gives the call-record store.
     */
    DbHelper getRealmHelper();

    /**
     * The DataManager every presenter is built on.
     */
    DataManager getDataManager();
}
