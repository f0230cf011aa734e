/*
 * Blocks on a JSON future and then a response future, and pairs both results in a JsonWithValue. A
 * failure or interrupt from either get propagates out of call.
 */
package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class JsonFutureCombiner implements Callable {
   public final ListenableFuture jsonFuture;
   public final ListenableFuture scriptFuture;

   public JsonFutureCombiner(SignalCall jsonFuture, SignalCall scriptFuture) {
      this.jsonFuture = jsonFuture;
      this.scriptFuture = scriptFuture;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      JSONObject jsonObject = (JSONObject)this.jsonFuture.get();
      Response response = (Response)this.scriptFuture.get();
      return new JsonWithValue(jsonObject, response);
   }
}
