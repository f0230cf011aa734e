package app.ads4;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ad's tracking URLs from its URL lists (RewardedAdController, TaskAdapter): the clock,
 * the reward slot (structured, or the fallback pair), the SDK version and the signal URL the reward
 * URLs are built with. How the general lists are filled in is the implementation's.
 */
public abstract class AdSignalBuilder {
    public final app.clock.Clock clock;
    @Nullable
    public final RewardSlotHolder slotHolder;
    @Nullable
    public final StringPair2 fallbackPair;
    public final String sdkVersion;
    public final String signalUrl;

    public AdSignalBuilder(app.clock.Clock clock, @Nullable RewardSlotHolder slotHolder, @Nullable StringPair2 fallbackPair, String sdkVersion, String signalUrl) {
        this.clock = clock;
        this.slotHolder = slotHolder;
        this.fallbackPair = fallbackPair;
        this.sdkVersion = sdkVersion;
        this.signalUrl = signalUrl;
    }

    /** Puts value in place of every occurrence of macro in url; a missing value leaves it empty. */
    public static String replaceMacro(String url, String macro, @Nullable String value) {
        return url.replace(macro, value == null ? "" : value);
    }

    public abstract ArrayList buildSignals(AdLoadContext loadContext, AdRequestInfo requestInfo, List urls);

    public abstract ArrayList buildAdImpression(AdLoadContext loadContext, AdRequestInfo requestInfo, boolean repeated, @Nullable String contentSignal, @Nullable String clickSignal, List urls);
}
