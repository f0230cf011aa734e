/*
 * Writes the session, ad unit, request and origin strings into the Bundle given to accept through
 * BundleUtils.putStringIfNotNull. The timeout is added as a long under sai_timeout only when it is
 * not null.
 */
package app.ads4;

import android.os.Bundle;

public final class SignalBundleWriter implements ObjectSink {

    public final String adUnitId;
    public final String requestId;
    public final String sessionId;
    public final Long timeoutMillis;
    public final String originId;

    /**
     * The parameter order differs from the field order: the first is sessionId, then adUnitId,
     * requestId, originId and the timeout.
     */
    public SignalBundleWriter(String str, String str2, String str3, String str4, Long l10) {
        sessionId = str;
        adUnitId = str2;
        requestId = str3;
        originId = str4;
        timeoutMillis = l10;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        BundleUtils.putStringIfNotNull(bundle, "", sessionId);
        BundleUtils.putStringIfNotNull(bundle, "", adUnitId);
        BundleUtils.putStringIfNotNull(bundle, "", requestId);
        BundleUtils.putStringIfNotNull(bundle, "apm_id_origin", originId);
        Long l10 = timeoutMillis;
        if (l10 != null) {
            bundle.putLong("sai_timeout", l10.longValue());
        }
    }
}
