package ads3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import ads.AdLoader;
import errors.ErrorCallback;
import errors.Errors;

/**
 * Base implementation of ads loading.
 */
public abstract class BaseAdLoader implements AdLoader {

    public Context context;

    public AdLoadListener config;

    public QueryInfo queryInfo;

    public ErrorCallback callback;

    /**
     * Initializes.
     *
     * @param context   to use
     * @param config    to set
     * @param queryInfo to hold
     * @param callback  to invoke
     */
    public BaseAdLoader(Context context, AdLoadListener config, QueryInfo queryInfo, ErrorCallback callback) {
        this.context = context;
        this.config = config;
        this.queryInfo = queryInfo;
        this.callback = callback;
    }

    /**
     * Starts loading.
     *
     * @param callback to receive notifications
     */
    public final void load(AdLoadCallback callback) {
        // Without query info no request is built, and the load callback passed in is never called.
        if (queryInfo != null) {
            // The config's ad string is bound to the query info, so the request carries that ad
            // info.
            AdInfo info = new AdInfo(queryInfo, config.adString);
            AdRequest ad3 = new AdRequest.Builder()
                    .setAdInfo(info)
                    .build();
            loadAd(ad3, callback);
        } else {
            // This goes to the stored error callback, not to the load callback parameter of the
            // same name.
            this.callback.handleError(Errors.loadError(config));
        }
    }

    /**
     * Starts loading an ad.
     *
     * @param request  to use
     * @param callback to receive notifications
     */
    public abstract void loadAd(AdRequest request, AdLoadCallback callback);
}
