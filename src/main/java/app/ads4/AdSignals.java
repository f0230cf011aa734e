package app.ads4;

import org.json.JSONObject;

/**
 * What one ad's active-view tracking is set up with (ArgsSupplier kind 0, MultiTypeProvider kind
 * 1): a new session UUID, the ad config, the ad's format ("native" for native ads), its JSON and
 * whether the format is native. ResultProducer hands it to the listener set; ArgsSupplier builds
 * the ad's active-view tracker from it.
 */
public final class AdSignals {
    public final String sessionId;
    public final AdConfig2 config;
    public final String format;
    public final JSONObject json;
    public final boolean isNative;

    public AdSignals(String sessionId, AdConfig2 config, String format, JSONObject json, boolean isNative) {
        this.sessionId = sessionId;
        this.config = config;
        this.format = format;
        this.json = json;
        this.isNative = isNative;
    }
}
