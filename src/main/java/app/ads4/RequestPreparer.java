package app.ads4;

import android.content.Context;

/**
 * Plain stand-in for the ad library's step that the format loaders (app open, rewarded, native) run
 * before each request with the request's test flag (zzl.zzf); the ad service is not rebuilt and the
 * code does not show what the step does. Nothing the loaders read depends on it: it does nothing.
 */
public final class RequestPreparer {
    private RequestPreparer() {
    }

    public static void prepare(Context context, boolean isTestRequest) {
    }
}
