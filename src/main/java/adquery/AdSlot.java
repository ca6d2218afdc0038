package adquery;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The query info kept for an ad id, without which no request is built.
 */
public class AdSlot {
    private final QueryInfo queryInfo;

    /**
     * queryInfo is kept as given, null included.
     */
    public AdSlot(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }
}
