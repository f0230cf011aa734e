/*
 * Load callback that passes a loaded map to the BindingParser along with the stored keys and gmsg
 * name, or logs the URI when loading fails.
 */
package app.ads4;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsCallback implements LoadCallback {
    public final List keys;
    public final BindingParser parser;
    public final String gmsgName;
    public final Uri url;

    public GmsgParamsCallback(BindingParser parser, List keys, String gmsgName, Uri url) {
        super();
        this.parser = parser;
        this.keys = keys;
        this.gmsgName = gmsgName;
        this.url = url;
    }

    @Override
    public final void onFailure2(Throwable error) {
        Logger3.error("Failed to parse gmsg params for: " + this.url);
    }

    @Override
    public final void onSuccess2(Object result) {
        // The result must be a Map, or a ClassCastException is thrown.
        this.parser.parse(((Map)result), this.keys, this.gmsgName);
    }
}
