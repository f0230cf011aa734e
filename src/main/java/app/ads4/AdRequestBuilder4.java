/*
 * Builds one AdLoader3 from the constructor arguments and hands that same core to every
 * AsyncCallChain that createRequest makes, so all requests from one builder share it.
 */
package app.ads4;

import android.content.Context;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestBuilder4 {
    /**
     * Created once when the class loads and shared by every instance, unlike core, which is built
     * per instance.
     */
    public static final EngineFunction listener = new EngineFunction();
    public static final SignalUtil signalUtil = new SignalUtil();
    public final AdLoader3 core;

    public AdRequestBuilder4(Context context, AdConfig2 adConfig2, String str, @Nullable ClockHolder clockHolder) {
        this.core = new AdLoader3(context, adConfig2, str, clockHolder);
    }

    public final AsyncCallChain createRequest(String str, JsonConverter jsonConverter, JsonParser jsonParser) {
        return new AsyncCallChain(this.core, str, jsonConverter, jsonParser);
    }
}
