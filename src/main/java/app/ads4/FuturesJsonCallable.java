/*
 * Callable that waits on each future in order and collects the non-null JSONObject results into a
 * JSONArray. It then wraps the array's string form, together with the extras, in a JsonSignal.
 */
package app.ads4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FuturesJsonCallable implements Callable {

    public final List futures;
    public final Bundle extras;

    // Constructor
    public FuturesJsonCallable(ArrayList futures, Bundle extras) {
        this.futures = futures;
        this.extras = extras;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List futures = this.futures;
        Bundle extras = this.extras;

        JSONArray array = new JSONArray();
        Iterator iterator = futures.iterator();

        while(iterator.hasNext()) {
           // get() blocks until the future completes. A failed future throws ExecutionException
           // out of call(), and every collected result is dropped.
           Future future = (ListenableFuture) iterator.next();
           if ((JSONObject) future.get() != null) {
              array.put(future.get());
           }
        }

        // If no future produced a non-null result, call() returns null instead of an empty signal.
        return array.length() == 0 ? null : new JsonSignal(array.toString(), extras);
    }
}
