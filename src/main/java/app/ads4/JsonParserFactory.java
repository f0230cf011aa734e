package app.ads4;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Plain stand-in for the ad SDK's ad item parser that JsonArrayParser hands each item of a server
 * answer to (not rebuilt: turning an item into a rendered ad would serve it). It keeps the counter of
 * items being parsed and the executor its follow-up work runs on; every item fails "not available".
 */
public final class JsonParserFactory {
    public final LoadCounter loadCounter;
    public final Executor executor;

    public JsonParserFactory(LoadCounter loadCounter, Executor executor) {
        this.loadCounter = loadCounter;
        this.executor = executor;
    }

    public final ListenableFuture parseItem(AdLoadContext loadContext, AdRequestInfo requestInfo, JSONObject item) {
        return new FailedFuture(new IllegalStateException("Ad item parser not available"));
    }
}
