package contract;

/**
 * The contacts screen as its presenter sees it.
 */
public interface ContactListView {
    /**
     * The presenter calls this to have the screen read its contacts.
     */
    void loadContacts();
}
