/*
 * Holds a request config, its parsed JSON and the response together. All three fields are final
 * and set only by the constructor.
 */
package app.ads4;

import org.json.JSONObject;

public final class AdConfigResult {
    public static final EmptyHolder EMPTY = new EmptyHolder();

    public final RequestConfig5 config;

    public final JSONObject json;

    public final Response response;

    public AdConfigResult(RequestConfig5 config,
                          JSONObject json,
                          Response response) {
        this.config = config;
        this.json = json;
        this.response = response;
    }
}
