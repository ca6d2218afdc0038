package tasks;

import contract.ContactListView;

/**
 * Makes the contacts screen load its contacts.
 */
public class PhoneBookTask implements Runnable {
    private final ContactListView view;

    public PhoneBookTask(ContactListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.loadContacts();
    }
}
