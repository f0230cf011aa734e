package app.ads4;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** Receives the outcome of a JSON request: the parsed object, or the error message. */
public interface JsonCallback {
    void onSuccess(JSONObject json);

    void onFailure(@Nullable String error);
}
