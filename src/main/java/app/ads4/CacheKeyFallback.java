/*
 * Recovery function for a failed cache-key lookup: it replaces the owner's callback with an
 * AdResponseHolder built from the owner's own response, then returns that holder.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zze;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFallback implements Function {
    public final AdLoader2 owner;

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // The cast throws ClassCastException for any input that is not a LoadFailure.
        LoadFailure error = (LoadFailure) obj;
        Logger3.error("", error);
        zze.zza("Failed to get a cache key, reverting to legacy flow.");
        owner.callback = new AdResponseHolder(null, owner.buildAdResponse());
        return owner.callback;
    }

    public CacheKeyFallback(AdLoader2 owner) {
        this.owner = owner;
    }
}
