/*
 * ObjectSink that writes a request id into a Bundle under the key request_id, choosing between two
 * stored ids by a flag.
 */
package app.ads4;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

public final class RequestIdInjector implements ObjectSink {
    public final String requestId;
    public final String fallbackRequestId;

    public RequestIdInjector(String requestId, String fallbackRequestId) {
        this.requestId = requestId;
        this.fallbackRequestId = fallbackRequestId;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // When the REQUEST_ID_FLAG value is true, the fallback id is written instead of requestId.
        // Either way, any earlier value under the key is replaced.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.REQUEST_ID_FLAG)).booleanValue()) {
            bundle.putString("request_id", this.fallbackRequestId);
            return;
        }
        bundle.putString("request_id", this.requestId);
    }
}
