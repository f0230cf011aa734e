/*
 * Turns a cache key into a load request: the string is looked up in the cache, and a hit is
 * wrapped with a new default AdLoadConfig.
 */
package app.ads4;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class RendererResolver implements JsonResponseParser {
    public final ScopedCache cache;

    public RendererResolver(ScopedCache cache) {
        this.cache = cache;
    }

    @Override
    @Nullable
    public final AdLoadRequest parse(String json, JSONObject jsonObject) throws WrappedException4 {
        ScopedCache scopedCache = this.cache;
        // A key that is missing, or present but mapped to null, both lead to returning null
        // instead of a request.
        IAdLoaderService iAdLoaderStub = scopedCache.entries.containsKey(json) ? (IAdLoaderService) scopedCache.entries.get(json) : null;
        if (iAdLoaderStub == null) {
            return null;
        }
        AdLoadConfig config = new AdLoadConfig();
        return new AdLoadRequest(iAdLoaderStub, config, json);
    }
}
