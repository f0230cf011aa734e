package app.ads4;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/** The callback QueryInfoGenerator hands the query-info service, which answers through it. */
public final class QueryInfoCallbackWrapper {
    public final QueryInfoGenerationCallback callback;

    public QueryInfoCallbackWrapper(QueryInfoGenerationCallback callback) {
        this.callback = callback;
    }
}
