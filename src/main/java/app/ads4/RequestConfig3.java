/*
 * Immutable bundle of the inputs for one ad load: options, a result, the ad request, the ad unit
 * id, the ad size, a result listener and an executor. Request2 exposes only the listener and the
 * executor; the rest are read as public fields.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

public final class RequestConfig3 implements Request2 {
    public final LoadOptions loadOptions;
    public final LoadResult loadResult;
    public final zzl adRequest;
    public final String adUnitId;
    public final zzw adSize;
    public final AdSignalMarker resultListener;
    public final Executor executor;

    /**
     * The parameter order differs from the field order: executor comes before adSize and
     * resultListener.
     */
    public RequestConfig3(final LoadOptions loadOptions, final LoadResult loadResult, final zzl adRequest, final String adUnitId, final Executor executor, final zzw adSize, final AdSignalMarker resultListener) {
        this.loadOptions = loadOptions;
        this.loadResult = loadResult;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.adSize = adSize;
        this.resultListener = resultListener;
    }

    @Override
    public final AdSignalMarker getResultListener() {
        return this.resultListener;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
