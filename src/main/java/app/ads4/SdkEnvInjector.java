package app.ads4;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the container version into the "sdk_env" object of the given JSON. */
public final class SdkEnvInjector implements ObjectSink {
  public static final SdkEnvInjector INSTANCE = new SdkEnvInjector();

  @Override
  public void accept(Object obj) {
    JSONObject json = (JSONObject) obj;
    try {
      json.getJSONObject("sdk_env").put("container_version", 12451000);
    } catch (JSONException ignored) {
    }
  }
}
