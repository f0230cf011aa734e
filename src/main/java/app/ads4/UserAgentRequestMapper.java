/*
 * Turns a network response into a SignalRequest2: it stamps Content-Type and User-Agent into the
 * response's own header map, copies every header into a Bundle, and adds the ad unit and request
 * ids from the stored request.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzt;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class UserAgentRequestMapper implements Function {
    public final ParcelableRequest requestInfo;
    public final ServiceComponents config;

    public UserAgentRequestMapper(final ServiceComponents config, final ParcelableRequest requestInfo) {
        this.config = config;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object apply(final Object o) {
        final ServiceComponents config = this.config;
        final ParcelableRequest requestInfo = this.requestInfo;
        final ResponseData networkResponse = (ResponseData) o;

        final Context context = config.context;
        // Both headers are written before the copy loop because the map read there is the same
        // object, so they land in the Bundle; any existing values under these names are
        // overwritten.
        networkResponse.headers.put("Content-Type", networkResponse.contentType);
        final Map map = networkResponse.headers;
        // The user agent is looked up for the request's ad config name using the stored context.
        final String networkUserAgent = zzt.zzp().zzc(context, requestInfo.adConfig.name);
        map.put("User-Agent", networkUserAgent);

        final String url = networkResponse.url;
        final int code = networkResponse.code;
        final Map headers = networkResponse.headers;
        final Bundle bundle = new Bundle();
        final Iterator requestHeaderIterator = headers.entrySet().iterator();

        while (requestHeaderIterator.hasNext()) {
            final Entry pair = (Entry) requestHeaderIterator.next();
            // Every key and value is cast to String, so a non-String entry throws
            // ClassCastException.
            bundle.putString((String) pair.getKey(), (String) pair.getValue());
        }

        return new SignalRequest2(url, code, bundle,
                networkResponse.body, networkResponse.cacheable, requestInfo.adUnitId, requestInfo.requestId);
    }
}
