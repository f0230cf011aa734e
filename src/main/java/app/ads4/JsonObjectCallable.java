/*
 * Each call returns a new CacheStateWriter around a fresh, empty JSONObject.
 */
package app.ads4;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectCallable implements Callable {

  @Override
  public final Object call() {
    JSONObject jsonObject = new JSONObject();
    return new CacheStateWriter(jsonObject);
  }
}
