package app.ads4;

import android.os.Bundle;

/** The collected JSON signals of a request (a JSON array as text) with the request's extras. */
public final class JsonSignal {
    public final String json;
    public final Bundle extras;

    public JsonSignal(String json, Bundle extras) {
        this.json = json;
        this.extras = extras;
    }
}
