/*
 * Runs one deferred action chosen by an integer kind, casting the stored target and data to the
 * types that branch expects. Kind 0 hands a loaded typeface to a font callback. Kind 1 parses a
 * JSON configuration response, writes its values one by one into the fetcher's preferences and
 * then moves the splash screen on. Kind 2 passes a track and options to a task queue, and any
 * other kind updates a player state from a playback position and reports it to that state's
 * output. The constructor only stores its three arguments, so the caller must pair each kind with
 * matching object types or run throws ClassCastException.
 */
package app.util;

import app.ads.ConfigCallback;
import app.ads.ConfigFetcher;
import app.prefs2.AppPreferences;
import app.result.SplashAuthCallback;

import extractor.PlaybackPosition;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.player.PlayerSink;
import app.player.PlayerState;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.TaskQueue;

public final class DispatchTask implements Runnable {
    /**
     * The object acted on; its expected type depends on kind.
     */
    public final Object target;
    public final int kind;
    /**
     * The payload handed to the target: a typeface, a response string, a task queue or a playback
     * position.
     */
    public final Object data;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: delivery of a retrieved font to its callback.
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) this.target;
                Typeface typeface = (Typeface) this.data;
                typefaceCallback.onFontRetrieved(typeface);
                break;
            }
            case 1: {
                // Kind 1: data must be the raw response text, and the fetcher supplies the
                // preferences store, the country code and the callback.
                ConfigFetcher request = (ConfigFetcher) this.target;
                String aResponse = (String) this.data;
                try {
                    JSONObject root = new JSONObject(aResponse);
                    // A missing AdsController object, or any missing key below it, throws
                    // JSONException, so values written before that point stay saved and the
                    // splash flow moves on below.
                    JSONObject adsController = root.getJSONObject("AdsController");
                    // This flag is written as soon as the root and its nested object parse, before
                    // any setting below is read, so it can be true while later settings failed to
                    // load.
                    AppPreferences cache = request.cacheHelper;
                    cache.editor.putBoolean("AdConnection", true);
                    cache.editor.apply();
                    // Only the list is lowercased and contains is a plain substring test, so a
                    // countryCode of "pk" matches "in,pk,bd" while an uppercase "PK" would not.
                    String countryLow = adsController.getString("AdBlockCountries").toLowerCase();
                    cache = request.cacheHelper;
                    cache.editor.putBoolean("WhiteAdChecker", countryLow.contains(request.countryCode));
                    cache.editor.apply();
                    AppPreferences settings = request.cacheHelper;
                    String adStatus = adsController.getString("AdNetwork");
                    settings.editor.putString("AdStatus", adStatus);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    // org.json's getInt also accepts a numeric string, so "3" is stored as the
                    // integer 3.
                    int iClick = adsController.getInt("IntervalClick");
                    settings.editor.putInt("IntervalClick", iClick);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    int iServe = adsController.getInt("IntervalServing");
                    settings.editor.putInt("IntervalServing", iServe);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    // The JSON key and the preference key differ here: the value read from
                    // AntiServing is stored under AdServing.
                    boolean isServe = adsController.getBoolean("AntiServing");
                    settings.editor.putBoolean("AdServing", isServe);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    // From here the identifiers are stored under short preference keys ending in
                    // _Storage rather than the JSON key names, so code reading them must use these
                    // stored keys.
                    String admobAppId = adsController.getString("AdMob_ID");
                    settings.editor.putString("ADD_Storage", admobAppId);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String admobBanner = adsController.getString("AdMob_Banner");
                    settings.editor.putString("ADB_Storage", admobBanner);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String admobInterstitial = adsController.getString("AdMob_InterstitialAd");
                    settings.editor.putString("ADI_Storage", admobInterstitial);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String admobNative = adsController.getString("AdMob_NativeAd");
                    settings.editor.putString("ADN_Storage", admobNative);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String admobReward = adsController.getString("AdMob_RewardAd");
                    settings.editor.putString("ADR_Storage", admobReward);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String fbBanner = adsController.getString("Facebook_Banner");
                    settings.editor.putString("FBB_Storage", fbBanner);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String fbInter = adsController.getString("Facebook_InterstitialAd");
                    settings.editor.putString("FBI_Storage", fbInter);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String fbNative = adsController.getString("Facebook_NativeAd");
                    settings.editor.putString("FBN_Storage", fbNative);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String fbReward = adsController.getString("Facebook_RewardAd");
                    settings.editor.putString("FBR_Storage", fbReward);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String applovinBanner = adsController.getString("Applovin_Banner");
                    settings.editor.putString("APB_Storage", applovinBanner);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String applovinInterstitial = adsController.getString("Applovin_InterstitialAd");
                    settings.editor.putString("API_Storage", applovinInterstitial);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String applovinNative = adsController.getString("Applovin_NativeAd");
                    settings.editor.putString("APN_Storage", applovinNative);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String applovinReward = adsController.getString("Applovin_RewardAd");
                    settings.editor.putString("APR_Storage", applovinReward);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    // getBoolean also accepts the strings "true" and "false" in any letter case.
                    boolean unityStatus = adsController.getBoolean("Unity_Status");
                    settings.editor.putBoolean("UNS_Storage", unityStatus);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    String unityGameId = adsController.getString("Unity_GameID");
                    settings.editor.putString("UNG_Storage", unityGameId);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    // settingValue is reused for each of the remaining string settings.
                    String settingValue = adsController.getString("Unity_Banner");
                    settings.editor.putString("UNB_Storage", settingValue);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    settingValue = adsController.getString("Unity_InterstitialAd");
                    settings.editor.putString("UNI_Storage", settingValue);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    settingValue = adsController.getString("Unity_RewardAd");
                    settings.editor.putString("UNR_Storage", settingValue);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    settingValue = adsController.getString("IronSourceKey");
                    settings.editor.putString("IRK_Storage", settingValue);
                    settings.editor.apply();
                    settings = request.cacheHelper;
                    boolean promoteApp = adsController.getBoolean("AdPromoteAPP");
                    settings.editor.putBoolean("AdPrAPP", promoteApp);
                    settings.editor.apply();
                } catch (JSONException je) {
                    // The parse error is logged, and the splash flow moves on all the same.
                    je.printStackTrace();
                }

                // Reached both after a full parse and after a JSONException, so navigation does
                // not depend on the response being valid.
                ConfigCallback callback = request.result;
                // Navigation happens only when a callback is attached.
                if (callback == null) return;
                // The callback must be a SplashAuthCallback; any other ConfigCallback
                // implementation throws ClassCastException here, outside the try.
                SplashAuthCallback splashAuthCallback = (SplashAuthCallback) callback;
                try {
                    // Any exception from navigation is printed and swallowed, so run returns
                    // normally.
                    Splash.navigateNext(splashAuthCallback.activity);
                } catch (Exception af2) {
                    af2.printStackTrace();
                }
                break;

            }
            case 2: {
                // Kind 2: target carries the track and its options, and data is the queue that
                // runs them.
                TaskQueue.TrackParams taskParams = (TaskQueue.TrackParams)this.target;
                ((TaskQueue)this.data).execute(taskParams.track, taskParams.options);
                break;
            }
            default: {
                // Default: every kind other than 0, 1 and 2 is treated as a player update.
                PlayerState request = (PlayerState)this.target;
                PlaybackPosition sequencerTrack = (PlaybackPosition)this.data;
                // The new position is kept only when no seek is pending; otherwise seekPosition
                // becomes a fixed timestamp built from the constant -9223372036854775807L.
                request.seekPosition = request.pendingSeek == null ? (PlaybackPosition)sequencerTrack : new PlaybackPosition.FixedTimestamp(-9223372036854775807L);
                // positionUs is set from the position's duration, not from a current offset.
                request.positionUs = sequencerTrack.getDurationUs();
                // A live state never gets unknownDuration; a non-live one gets it only when the
                // duration equals -9223372036854775807L.
                request.unknownDuration = !request.isLive && sequencerTrack.getDurationUs() == -9223372036854775807L ? true : false;
                // For example, a non-live position reporting that constant gives unknownDuration
                // true and updateMode 7, and any other case gives 1.
                request.updateMode = request.unknownDuration ? 7 : 1;

                ((PlayerSink) request.output).onPlaybackUpdate(request.positionUs, sequencerTrack.isSeekable(), request.unknownDuration);
                // A released state still receives this report but schedules no further update.
                if (!request.released) {
                    request.scheduleUpdate();
                }
            }
        }
    }

   
    /**
     * Argument order is kind, target, data, unlike the field declaration order.
     */
    public DispatchTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

}
