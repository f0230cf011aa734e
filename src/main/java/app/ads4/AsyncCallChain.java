/*
 * Adapts one step in a chain of futures. Applying it to a value asks the source for its ad future
 * and hands that future, the value and a fresh result future to a success callback and a failure
 * callback. It then returns the result future at once, before the ad future settles.
 */
package app.ads4;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncCallChain implements FutureMapper {
    public final AdLoader3 source;
    public final String tag;
    public final JsonConverter onSuccess;
    public final JsonParser onFailure;
    
    public AsyncCallChain(AdLoader3 source, String tag, JsonConverter onSuccess, JsonParser onFailure) {
        this.source = source;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    
    @Override
    public final ListenableFuture apply(@Nullable Object obj) throws Exception {
        return start(obj);
    }
    
    /**
     * apply only forwards here. The returned future is not the ad future; it is the object given
     * to both ChainSuccess and ChainFailure.
     */
    public final ListenableFuture start(Object obj) {
        AdSessionBase resultFuture = new AdSessionBase();
        OnceInitializer adFuture = source.getOrLoadAd();
        adFuture.addCallbacks(new ChainSuccess(this, adFuture, obj, resultFuture), new ChainFailure(adFuture, resultFuture));
        return resultFuture;
    }
}
