/*
 * Adapts JsonCallback results onto an AdSessionBase: a successful JSON object is set as its value,
 * and a failure, even one with a null message, becomes a JsonError exception.
 */
package app.ads4;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonCallback {

    @Override
    public final void onSuccess(JSONObject json) {
        delegate.set(json);
    }

    @Override
    public final void onFailure(@Nullable String error) {
        delegate.setException(new JsonError(error));
    }

    public JsonCallbackAdapter(AdSessionBase delegate) {
        this.delegate = delegate;
    }


    public final AdSessionBase delegate;


}
