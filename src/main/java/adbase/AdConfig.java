package adbase;

/**
 * One ad placement of the adapter: its id in the app, the network's unit id and the ad string
 * that goes with the query.
 */
public class AdConfig {
    private final String adId;
    private final String adUnitId;
    private final String adString;

    /**
     * Stores the three values as given. Nothing is checked, so any of them may be null.
     */
    public AdConfig(String adId, String adUnitId, String adString) {
        this.adId = adId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }
}
