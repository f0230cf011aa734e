/*
 * Ignores its input and builds a SignalRequestParcel from the stored request's fields. A missing
 * "ms" extra becomes an empty string, and -1 is passed as a fixed argument.
 */
package app.ads4;

/**
 * Maps a request to a SignalRequestParcel.
 */
public final class ResponseMapper implements Function {

    public final ParcelableRequest builder;

    public ResponseMapper(ParcelableRequest builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        ParcelableRequest b = builder;
        return new SignalRequestParcel(b.applicationInfo, b.adUnitId,
                b.packageInfo, com.google.common.base.Strings.nullToEmpty(b.extras.getString("ms")), -1, b.requestId,
                b.assetNames, b.testMode, b.nonPersonalized);
    }
}
