package mvp;

/**
 * A screen's presenter: it is handed its view when the screen starts and let go when it ends.
 */
public interface Presenter {
    /**
     * BasePresenter drops its view and its subscriptions here.
     */
    void detach();
}
