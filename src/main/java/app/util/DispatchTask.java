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

/**
 * Runs one of several deferred actions; kind decides how target and data are cast, so a mismatched
 * pair throws ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object data;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) this.target;
                Typeface typeface = (Typeface) this.data;
                typefaceCallback.onFontRetrieved(typeface);
                break;
            }
            case 1: {
                ConfigFetcher request = (ConfigFetcher) this.target;
                String aResponse = (String) this.data;
                try {
                    JSONObject mJsonObject2 = new JSONObject(aResponse);
                    // A missing AdsController object, or any missing key below it, throws
                    // JSONException, so values written before that point stay saved and the
                    // handler below moves the splash flow on.
                    JSONObject mj1 = mJsonObject2.getJSONObject("AdsController");
                    AppPreferences sett5 = request.cacheHelper;
                    sett5.editor.putBoolean("AdConnection", true);
                    sett5.editor.apply();
                    // Only the list is lowercased, so countryCode must already be lowercase to
                    // match, and the check is a substring test.
                    String countryLow = mj1.getString("AdBlockCountries").toLowerCase();
                    sett5 = request.cacheHelper;
                    // For example, the list "IN,PK" and code "pk" store true, while the code "PK"
                    // stores false.
                    sett5.editor.putBoolean("WhiteAdChecker", countryLow.contains(request.countryCode));
                    sett5.editor.apply();
                    AppPreferences prefc5 = request.cacheHelper;
                    String adStatus = mj1.getString("AdNetwork");
                    prefc5.editor.putString("AdStatus", adStatus);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    // getInt and getBoolean throw when a value cannot be converted, which ends the
                    // run the same way a missing key does.
                    int iClick = mj1.getInt("IntervalClick");
                    prefc5.editor.putInt("IntervalClick", iClick);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    int iServe = mj1.getInt("IntervalServing");
                    prefc5.editor.putInt("IntervalServing", iServe);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    boolean isServe = mj1.getBoolean("AntiServing");
                    prefc5.editor.putBoolean("AdServing", isServe);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String admobAppId = mj1.getString("AdMob_ID");
                    prefc5.editor.putString("ADD_Storage", admobAppId);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String admobBanner = mj1.getString("AdMob_Banner");
                    prefc5.editor.putString("ADB_Storage", admobBanner);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String admobInterstitial = mj1.getString("AdMob_InterstitialAd");
                    prefc5.editor.putString("ADI_Storage", admobInterstitial);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String admobNative = mj1.getString("AdMob_NativeAd");
                    prefc5.editor.putString("ADN_Storage", admobNative);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String admobReward = mj1.getString("AdMob_RewardAd");
                    prefc5.editor.putString("ADR_Storage", admobReward);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String fbBanner = mj1.getString("Facebook_Banner");
                    prefc5.editor.putString("FBB_Storage", fbBanner);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String fbInter = mj1.getString("Facebook_InterstitialAd");
                    prefc5.editor.putString("FBI_Storage", fbInter);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String fbNative = mj1.getString("Facebook_NativeAd");
                    prefc5.editor.putString("FBN_Storage", fbNative);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String fbReward = mj1.getString("Facebook_RewardAd");
                    prefc5.editor.putString("FBR_Storage", fbReward);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String vBanner = mj1.getString("Applovin_Banner");
                    prefc5.editor.putString("APB_Storage", vBanner);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String updated2 = mj1.getString("Applovin_InterstitialAd");
                    prefc5.editor.putString("API_Storage", updated2);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String updated3 = mj1.getString("Applovin_NativeAd");
                    prefc5.editor.putString("APN_Storage", updated3);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String org2 = mj1.getString("Applovin_RewardAd");
                    prefc5.editor.putString("APR_Storage", org2);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    boolean OrgValue = mj1.getBoolean("Unity_Status");
                    prefc5.editor.putBoolean("UNS_Storage", OrgValue);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String wr = mj1.getString("Unity_GameID");
                    prefc5.editor.putString("UNG_Storage", wr);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    String settingKey = mj1.getString("Unity_Banner");
                    prefc5.editor.putString("UNB_Storage", settingKey);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    settingKey = mj1.getString("Unity_InterstitialAd");
                    prefc5.editor.putString("UNI_Storage", settingKey);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    settingKey = mj1.getString("Unity_RewardAd");
                    prefc5.editor.putString("UNR_Storage", settingKey);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    settingKey = mj1.getString("IronSourceKey");
                    prefc5.editor.putString("IRK_Storage", settingKey);
                    prefc5.editor.apply();
                    prefc5 = request.cacheHelper;
                    boolean isMore = mj1.getBoolean("AdPromoteAPP");
                    prefc5.editor.putBoolean("AdPrAPP", isMore);
                    prefc5.editor.apply();

                    ConfigCallback callback = request.result;
                    // Navigation happens here only when every key parsed and a callback is attached.
                    if (callback == null) return;
                    // The callback must be a SplashAuthCallback; any other implementation throws
                    // ClassCastException here.
                    SplashAuthCallback splashAuthCallback = (SplashAuthCallback) callback;
                    try {
                        Splash.navigateNext(splashAuthCallback.activity);
                    } catch (Exception af2) {
                        af2.printStackTrace();
                    }
                } catch (JSONException je) {
                    // The parse error is logged and the splash flow still moves on when a
                    // callback is attached.
                    je.printStackTrace();
                    if (request.result != null) {
                        try {
                            Splash.navigateNext(((SplashAuthCallback) request.result).activity);
                        } catch (Exception af2) {
                            af2.printStackTrace();
                        }
                    }
                }
                break;

            }
            case 2: {
                TaskQueue.TrackParams taskParams = (TaskQueue.TrackParams)this.target;
                ((TaskQueue)this.data).execute(taskParams.track, taskParams.options);
                break;
            }
            default: {
                PlayerState request = (PlayerState)this.target;
                PlaybackPosition sequencerTrack = (PlaybackPosition)this.data;
                // A pending seek replaces the position with a fixed timestamp of the same value
                // the duration is compared against below.
                request.seekPosition = request.pendingSeek == null ? (PlaybackPosition)sequencerTrack : new PlaybackPosition.FixedTimestamp(-9223372036854775807L);
                request.positionUs = sequencerTrack.getDurationUs();
                // True only for a non-live stream whose duration equals that value.
                request.unknownDuration = !request.isLive && sequencerTrack.getDurationUs() == -9223372036854775807L ? true : false;
                // The mode follows unknownDuration, so set the flag before this line.
                request.updateMode = request.unknownDuration ? 7 : 1;

                ((PlayerSink) request.output).onPlaybackUpdate(request.positionUs, sequencerTrack.isSeekable(), request.unknownDuration);
                // A released state gets its final update but schedules no further ones.
                if (!request.released) {
                    request.scheduleUpdate();
                }
            }
        }
    }

   
    public DispatchTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

}
