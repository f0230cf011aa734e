package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavan.Call.Video.gamerside.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.ads6.AdManager2;
import app.ads6.AdManager3;
import app.ads6.BannerAds;
import app.ads6.IronSourceBannerListener;
import app.ads6.IronSourceManager;
import app.ads6.IronSourceRewardedListener;
import app.ads6.UnityLoadFlagListener;
import app.ads6.UnityLoadListener;
import app.ads6.UnityRewardListener;
import app.ads6.UnityShowLauncher;
import app.observer.Subscriber;
import app.prefs.CounterPrefs;
import app.prefs2.AppPreferences;
import app.prefs2.PreferencesEditor;

/**
 * The one ad manager of a screen. AdMob serves while the stored ad prefs allow it (AdServing, no
 * WhiteAdChecker country, installed from Play, no emulator, no click flag for the format); AdMob
 * failures hand over to Facebook and then AppLovin. Otherwise the network named by AdStatus serves.
 */
public final class AdManager {
    /** Which network holds the loaded interstitial or rewarded ad after the fallbacks ran. */
    public static boolean admobInterstitialFailed, showFailed, apiStorageLoaded, aprStorageLoaded;

    public final Activity activity;
    public final AppPreferences settings;
    public final PreferencesEditor prefsEditor;
    public final CounterPrefs counterPrefs;
    public final boolean adsEnabled;
    public final OuterRef ref = new OuterRef(this);
    public Subscriber rewardCallback;
    public final AdManager3 adLoader;
    public final AdManager2 facebookAds;
    public final app.ads6.AdManager applovinAds;
    public BannerAds unityAds;
    public IronSourceManager ironSourceAds;

    public AdManager(Activity activity) {
        this.activity = activity;
        settings = new AppPreferences(activity.getApplicationContext());
        prefsEditor = new PreferencesEditor(activity.getApplicationContext());
        counterPrefs = new CounterPrefs(activity.getApplicationContext());
        // The ad config arrived from the server (DispatchTask stores AdConnection with it).
        adsEnabled = settings.preferences.getBoolean("AdConnection", false);
        adLoader = new AdManager3(activity);
        facebookAds = new AdManager2(activity);
        applovinAds = new app.ads6.AdManager(activity);
        if (isProvider("unity")) unityAds = new BannerAds(activity, storage("UNG"));
        if (isProvider("ironsource")) ironSourceAds = new IronSourceManager(activity, storage("IRK"));
    }

    public boolean isProvider(String name) {
        return name.equalsIgnoreCase(settings.preferences.getString("AdStatus", ""));
    }

    public String storage(String key) {
        return settings.preferences.getString(key + "_Storage", "0");
    }

    /** AdMob may serve this format: the gates ContactRewardCallback and ContactListAdapter apply. */
    public boolean admobAllowed(String clickFlag) {
        return settings.preferences.getBoolean("AdServing", false)
                && !settings.preferences.getBoolean("WhiteAdChecker", false)
                && settings.preferences.getBoolean("InstallFromGGPS", false)
                && !settings.isEmulator()
                && !prefsEditor.preferences.getBoolean(clickFlag, false);
    }

    // === Interstitial ===
    public void init() {
        if (!adsEnabled) return;
        admobInterstitialFailed = showFailed = apiStorageLoaded = false;
        if (admobAllowed("SafeInterstitialAdMob")) {
            adLoader.interstitialCallback = ref;
            adLoader.loadInterstitial(storage("ADI"), true);
        } else if (isProvider("facebook")) {
            facebookAds.loadInterstitialAd(storage("FBI"));
        } else if (isProvider("applovin")) {
            applovinAds.loadInterstitialAd(storage("API"));
        } else if (unityAds != null) {
            UnityAds.load(storage("UNI"), new UnityLoadFlagListener(unityAds));
        } else if (ironSourceAds != null) {
            IronSource.loadInterstitial();
        }
    }

    public void load() { init(); }
    public void loadAds() { init(); }
    public void prepare() { init(); }

    /** Shows a loaded interstitial behind the loading dialog and starts intent on its dismiss; else starts it at once. */
    public void launch(final Intent intent, final boolean finish) {
        if (adsEnabled) {
            boolean admob = admobAllowed("SafeInterstitialAdMob");
            if (admob ? apiStorageLoaded : isProvider("applovin")) {
                applovinAds.showInterstitialOrLaunch(intent, finish);
                return;
            }
            if (admob ? admobInterstitialFailed || showFailed : isProvider("facebook")) {
                facebookAds.showInterstitialThenStart(intent, finish);
                return;
            }
            final InterstitialAd ad = adLoader.interstitialAd;
            if (admob && ad != null) {
                new AdLoadingDialog(activity).dismissCallback = new AdLoadingDialog.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        start(intent, finish);
                        ad.show(activity);
                    }
                };
                return;
            }
            if (!admob && unityAds != null && unityAds.loaded) {
                new AdLoadingDialog(activity).dismissCallback = new UnityShowLauncher(unityAds, intent, finish, storage("UNI"));
                return;
            }
            if (!admob && ironSourceAds != null && IronSource.isInterstitialReady()) {
                start(intent, finish);
                IronSource.showInterstitial();
                return;
            }
        }
        start(intent, finish);
    }

    public void launchWithAd(Intent intent, boolean finish) { launch(intent, finish); }
    public void showInterstitial(Intent intent, boolean finish) { launch(intent, finish); }
    public void showAd(Intent intent, boolean finish) { launch(intent, finish); }
    public void startActivity(Intent intent, boolean finish) { launch(intent, finish); }

    void start(Intent intent, boolean finish) {
        if (intent != null) {
            activity.startActivity(intent);
            if (finish) activity.finish();
        }
    }

    // === Banner, into R.id.body_banner (adView + shimmerBanner) when the screen has one ===
    public void resume() {
        if (!adsEnabled || activity.findViewById(R.id.body_banner) == null) return;
        if (admobAllowed("SafeBannerAdMob")) {
            adLoader.bannerCallback = ref;
            adLoader.loadBanner(storage("ADB"));
        } else if (isProvider("facebook")) {
            facebookAds.loadBannerAd(storage("FBB"));
        } else if (isProvider("applovin")) {
            applovinAds.loadBannerAd(storage("APB"));
        } else if (unityAds != null) {
            unityAds.loadBanner(storage("UNB"));
        } else if (ironSourceAds != null) {
            // IronSourceBannerListener attaches the loaded layout into the manager's container.
            ironSourceAds.bannerContainer = activity.findViewById(R.id.adView);
            ironSourceAds.bannerShimmer = activity.findViewById(R.id.shimmerBanner);
            // Chosen: the standard banner size; no code names another.
            ironSourceAds.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            ironSourceAds.bannerLayout.setBannerListener(new IronSourceBannerListener(ironSourceAds));
            IronSource.loadBanner(ironSourceAds.bannerLayout);
        }
    }

    public void show() { resume(); }

    // === Native, into R.id.body_native when the screen has one ===
    public void setColors(int buttonColor, int backgroundColor) {
        if (!adsEnabled || activity.findViewById(R.id.body_native) == null) return;
        if (admobAllowed("SafeNativeAdMob")) {
            // NativeAdListener2 hands a failed AdMob native to the AdStatus network's native in the same hosts.
            adLoader.nativeFailedCallback = new NativeAdRenderer(this, activity.findViewById(R.id.native_view),
                    activity.findViewById(R.id.shimmerNative), activity.findViewById(R.id.native_ad_layout), backgroundColor, buttonColor);
            adLoader.loadTemplateNative(buttonColor, backgroundColor, storage("ADN"));
        } else if (isProvider("facebook")) {
            facebookAds.loadNativeAd(backgroundColor, buttonColor, storage("FBN"));
        } else if (isProvider("applovin")) {
            applovinAds.loadNativeAd(backgroundColor, buttonColor, storage("APN"));
        }
    }

    /** Native ad of the AdStatus network into the hosts a list row gives (the AdMob template stays hidden). */
    public void showNativeAd(TemplateView template, RelativeLayout shimmer, FrameLayout frame, int background, int button) {
        template.setVisibility(View.GONE);
        if (isProvider("facebook")) {
            facebookAds.loadNativeAdIntoViews(storage("FBN"), frame, shimmer, background, button);
        } else if (isProvider("applovin")) {
            applovinAds.fallbackListener = new AdCloseAdapter(ref);
            applovinAds.loadNativeAdInto(storage("APN"), frame, shimmer, background, button);
        } else {
            shimmer.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        }
    }

    // === Rewarded (contacts unlock): rewardCallback is a ContactRewardCallback ===
    public void loadFallbackAd() {
        aprStorageLoaded = false;
        if (isProvider("facebook")) {
            facebookAds.rewardedListener = new AdStorageLoader(ref);
            facebookAds.loadRewardedAd(storage("FBR"));
        } else if (isProvider("applovin")) {
            applovinAds.rewardListener = new AdStateForwarder(ref);
            applovinAds.loadRewardedAd(storage("APR"));
        } else if (unityAds != null) {
            unityAds.callback = ref;
            UnityAds.load(storage("UNR"), new UnityLoadListener(unityAds));
        } else if (ironSourceAds != null) {
            ironSourceAds.rewardListener = ref;
            IronSource.setRewardedVideoListener(new IronSourceRewardedListener(ironSourceAds));
        }
    }

    public void showFallbackAd() {
        if (aprStorageLoaded || isProvider("applovin")) {
            if (applovinAds.rewardedAd != null && applovinAds.rewardedAd.isReady()) applovinAds.rewardedAd.showAd();
        } else if (isProvider("facebook")) {
            if (facebookAds.rewardedAd != null && facebookAds.rewardedAd.isAdLoaded()) facebookAds.rewardedAd.show();
        } else if (unityAds != null) {
            UnityAds.show(activity, storage("UNR"), new UnityAdsShowOptions(), new UnityRewardListener(unityAds));
        } else if (ironSourceAds != null) {
            IronSource.showRewardedVideo();
        }
    }

    // === Teardown ===
    public void clear() {
        if (adLoader.nativeAd != null) adLoader.nativeAd.destroy();
        if (adLoader.bannerAdView != null) adLoader.bannerAdView.destroy();
        if (facebookAds.bannerView != null) facebookAds.bannerView.destroy();
        if (applovinAds.bannerAd != null) applovinAds.bannerAd.destroy();
        if (unityAds != null && unityAds.bannerView != null) unityAds.bannerView.destroy();
    }

    public void destroy() { clear(); }
}
