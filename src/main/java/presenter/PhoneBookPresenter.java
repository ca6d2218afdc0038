/*
 * Contacts-screen presenter holding the DataManager; run executes the given task at once on the
 * calling thread, with no scheduler or thread switch.
 */
package presenter;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;

import mvp.BasePresenter;
import contract.ContactListView;

/**
 * Runs the contacts screen's tasks.
 */
public class PhoneBookPresenter extends BasePresenter<ContactListView> {
    public DataManager dataManager;

    public PhoneBookPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void run(Runnable task) {
        task.run();
    }
}
