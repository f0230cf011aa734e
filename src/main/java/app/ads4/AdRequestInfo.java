package app.ads4;

import java.util.List;

/**
 * The configuration an ad response brings for one ad. Only the members that the compiling callers
 * read are here: the consent entries (ConsentState), the response JSON (JsonSupplier2) and what the
 * ad's web view imports (AdapterConfig).
 */
public class AdRequestInfo {
    /** The id of the ad response (AdRequestTracker records results by it). */
    public String id;
    public List entries;
    public String responseJson;
    public ImportResult importResult;
    /** The ad's own info (content, size, event value). */
    public AdInfo4 adInfo;
    /** The ad sizes the response allows (AdSizeParser), the first being the ad's own. */
    public List adSizes;
    /** The response's JSON for the ad's layout (header and footer bars of an overlay ad). */
    public org.json.JSONObject json;
    /** Whether the ad's web view is disabled before it is paused (PauseAction2). */
    public boolean enabled;
    /** The app id an RTB adapter is given before it loads (IAdLoaderService.setAppId). */
    public String appId;
    /** The bid response an RTB adapter loads its ad from, and the adapter's server parameters. */
    public String bidResponse;
    public org.json.JSONObject serverParameters;
    /** The int parameter an app open RTB component is built with (AppOpenRtbLoader). */
    public int adapterParameter;
    /** The ad's type (AdShowAdapter starts the show listener for type 2 only). */
    public int adType;
    /** The ad's tracking URL lists (RewardedAdController): reward, click, impression and error, */
    public List rewardUrls;
    public List clickSignalsList;
    public List extraSignals;
    public List endUrls;
    public List pauseUrls;
    public List impressionUrls;
    /** ... and those of the ad's start and stop. */
    public List startSignals;
    public List stopSignals;
    /** Whether the reward URLs are built with the signal URL (UrlBuilder). */
    public boolean timeout;
    /** Whether this ad's httpTrack pings are queued as OfflinePings instead of fetched at once (HttpTrackHandler). */
    public boolean bufferPingsOffline;
    /** The ad's reward (type and amount) and the two strings its reward event carries (AdEventForwarder). */
    public AdRequestListener2 requestListener;
    public String tag;
    public String label;
    /**
     * What the overlay launchers (AdOverlayLauncher, RewardOverlayOpener) open the ad's overlay
     * with: the two switches of its settings after the show flag, its orientation, its content and
     * the two strings of adUnitInfo.
     */
    public boolean primaryOption;
    public boolean secondaryOption;
    public int orientation;
    public String overlayContent;
    public AdUnitInfo adUnitInfo;
    /** The names of the renderers the response offers this ad to (ResponseMapper2 hands on only first-party ones). */
    public List names;
    /**
     * What a banner controller reads (BannerAdPresenter): whether the ad has a custom layout, whether
     * its size follows the view unless a tag marks it first-party, and those tags.
     */
    public boolean customLayout;
    public boolean checkFirstParty;
    public List tags;
}
