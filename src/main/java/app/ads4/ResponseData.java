/*
 * Immutable record of one response: url, status code, headers, body bytes, content type and a
 * cacheable flag. The constructor takes a HashMap but stores it as a Map, and keeps the map and
 * body array by reference.
 */
package app.ads4;

import java.util.HashMap;
import java.util.Map;

public final class ResponseData {
    public final String url;
    public final int code;
    public final Map headers;
    public final byte[] body;
    public final String contentType;
    public final boolean cacheable;

    public ResponseData(String url, int code, HashMap headers, byte[] body, String contentType, boolean cacheable) {
        this.url = url;
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.cacheable = cacheable;
    }
}
