package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.ixlavan.Call.Video.gamerside.R;
import com.ixlavan.Call.Video.gamerside.abcActivity.Activity;
import com.ixlavan.Call.Video.gamerside.abcActivity.ContAc;
import com.ixlavan.Call.Video.gamerside.abcActivity.RanActivity;
import com.ixlavan.Call.Video.gamerside.abcActivity.Splash;

import app.ads6.BannerAdListener;
import app.model2.AdConfig;
import app.result.ContactRewardCallback;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
        AudienceNetworkAds.setTestFill(false);
        AppLovinSdk.setTestFill(false);
        IronSource.setTestFill(false);
        UnityAds.setTestFill(false);
        Glide.tearDown();
    }

    /** Ad prefs as DispatchTask and AdApplication store them; admob: AdMob may serve. */
    private void store(boolean admob, String network) {
        prefs.edit().putBoolean("AdConnection", true).putBoolean("AdServing", admob)
                .putBoolean("InstallFromGGPS", admob).putString("AdStatus", network).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu, its privacy policy accepted, with the one profile SplashDataCallback would leave; the ad prefs and fills are set before. */
    private Activity openMenu() {
        return startMenu().get();
    }

    private ActivityController<Activity> startMenu() {
        prefs.edit().putBoolean("PRIVACY_POLICY", true).commit();
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("Mia", "mia.png", "Online", "", "0123", true, 0));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        idle();
        return controller;
    }

    private AdManager manager(android.app.Activity activity) {
        AdManager manager = new AdManager(activity);
        manager.init();
        idle();
        return manager;
    }

    /** Taps the random-call tile: the loading dialog shows, and the next screen waits for its progress thread. */
    private static void tapTheTileAndWaitForTheDialog(Activity menu) throws InterruptedException {
        menu.findViewById(R.id.random).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdLoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The loading dialog counts up on its own thread for about a second, then posts its dismiss.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ProgressThread) thread.join(5000);
        }
    }

    @Test
    public void aMenuTileShowsTheFilledInterstitialAndOpensItsScreenOnTheDismiss() throws InterruptedException {
        // As DispatchTask stores the ad config and SplashDataCallback the profiles.
        store(true, "facebook");
        MobileAds.setTestFill(true);
        Activity menu = openMenu();
        InterstitialAd shown = menu.adManager.adLoader.interstitialAd;
        assertNotNull(shown);

        tapTheTileAndWaitForTheDialog(menu);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        // The ad showed: AdMobInterstitialCallback dropped it on its dismiss and, with no click flag, loaded the next.
        assertNotNull(menu.adManager.adLoader.interstitialAd);
        assertNotSame(shown, menu.adManager.adLoader.interstitialAd);
    }

    @Test
    public void anIronSourceBannerFillsTheMenuAndItsInterstitialShowsOnTheTileAndTheNextLoadsOnItsClose() {
        store(false, "ironsource");
        prefs.edit().putString("IRK_Storage", "key").commit();
        IronSource.setTestFill(true);
        Activity menu = openMenu();
        assertTrue(IronSource.isInterstitialReady());
        ViewGroup host = menu.findViewById(R.id.adView);
        assertTrue(host.getChildAt(0) instanceof IronSourceBannerLayout);
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerBanner).getVisibility());

        menu.findViewById(R.id.random).performClick();
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        assertFalse(IronSource.isInterstitialReady());
        // The shown ad closes, and the listener IronSourceManager registered loads the next.
        idle();
        assertTrue(IronSource.isInterstitialReady());

        // A banner that then fails to load (the screen's next resume) brings the placeholder back.
        IronSource.setTestFill(false);
        menu.adManager.resume();
        idle();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shimmerBanner).getVisibility());
    }

    @Test
    public void withALoadedUnityInterstitialTheMenuTileWaitsBehindTheLoadingDialogThenOpensItsScreen() throws InterruptedException {
        store(false, "unity");
        prefs.edit().putString("UNG_Storage", "game").commit();
        UnityAds.setTestFill(true);
        Activity menu = openMenu();
        assertTrue(menu.adManager.unityAds.loaded);

        tapTheTileAndWaitForTheDialog(menu);
        idle();
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        // The tile asks to keep the menu open behind the next screen.
        assertFalse(menu.isFinishing());
        // The dialog's bar filled before it let the ad show.
        assertEquals(100, ((AdLoadingDialog) ShadowDialog.getLatestDialog()).progressBar.getProgress());
    }

    @Test
    public void withAdMobBarredTheFacebookInterstitialShowsOnTheDialogsDismissAndTheNextScreenOpens() throws InterruptedException {
        store(false, "facebook");
        AudienceNetworkAds.setTestFill(true);
        Activity menu = openMenu();
        assertTrue(menu.adManager.facebookAds.interstitialAd.isAdLoaded());

        tapTheTileAndWaitForTheDialog(menu);
        // The dialog's dismiss starts the next screen and shows the loaded ad; the ad's own dismiss loads the next.
        for (int i = 0; i < 50 && shadowOf(menu).peekNextStartedActivity() == null; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(menu.adManager.facebookAds.interstitialAd.isAdLoaded());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        assertTrue(menu.adManager.facebookAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void theNetworkFollowsTheStoredPrefsAndAdMobFallsBackToFacebook() {
        MobileAds.setTestFill(true);
        AppLovinSdk.setTestFill(true);
        store(false, "applovin");
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AdManager manager = manager(activity);
        assertTrue(manager.isProvider("applovin"));
        assertNull(manager.adLoader.interstitialAd);
        assertTrue(manager.applovinAds.interstitialAd.isReady());

        // AdMob may serve but has no fill: the Facebook interstitial (FBI_Storage) loads instead.
        MobileAds.setTestFill(false);
        AudienceNetworkAds.setTestFill(true);
        store(true, "applovin");
        manager = manager(activity);
        idle();
        assertTrue(AdManager.admobInterstitialFailed);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());

        // AdMob fills but its ad fails to show: the Facebook interstitial loads and, with no Facebook fill,
        // hands over to the AppLovin interstitial (API_Storage), which launches then go through.
        MobileAds.setTestFill(true);
        AudienceNetworkAds.setTestFill(false);
        manager = manager(activity);
        ((FullScreenContentCallback) ReflectionHelpers.getField(manager.adLoader.interstitialAd, "callback"))
                .onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
        idle();
        assertTrue(AdManager.showFailed);
        assertTrue(AdManager.apiStorageLoaded);
        assertTrue(manager.applovinAds.interstitialAd.isReady());
    }

    @Test
    public void aFallbackRewardReachesTheRewardCallback() {
        // Facebook has no fill, so AdStorageLoader hands over to the AppLovin rewarded ad.
        AppLovinSdk.setTestFill(true);
        store(false, "facebook");
        Splash.profiles = new ArrayList<>();
        Splash.profiles.add(new AdConfig("P0", "p0.png", "", "p0.mp4", "0100", true, 0));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        AdManager manager = contacts.adManager;
        manager.rewardCallback = new ContactRewardCallback(contacts, 0, new AlertDialog.Builder(contacts).create());
        assertFalse(prefs.getBoolean("LockedContacts0", false));
        manager.loadFallbackAd();
        // Each load of the AppLovin ad shows it and each hide loads the next, so the main looper
        // never idles: its tasks run one by one until the first reward.
        for (int i = 0; i < 50 && !prefs.getBoolean("LockedContacts0", false); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AdManager.aprStorageLoaded);
        assertTrue(prefs.getBoolean("LockedContacts0", false));
    }

    /** The contact list's ad row (the fifth, before five contacts) under the stored ad prefs and fills. */
    private static View contactAdRow() {
        Splash.profiles = new ArrayList<>();
        for (int i = 0; i < 5; i++) Splash.profiles.add(new AdConfig("P" + i, "p.png", "", "p.mp4", "0100", false, i));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        contacts.recyclerView.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return contacts.recyclerView.findViewHolderForAdapterPosition(4).itemView;
    }

    @Test
    public void aContactListAdRowShowsTheAdMobNativeElseFallsBackToTheNativeOfTheAdStatusNetwork() {
        store(true, "applovin");
        MobileAds.setTestFill(true);
        View row = contactAdRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());

        // AdMob may serve but has no fill: the row's NativeAdRenderer hands over to the AppLovin native.
        MobileAds.setTestFill(false);
        AppLovinSdk.setTestFill(true);
        row = contactAdRow();
        ContAc contacts = (ContAc) row.getContext();
        FrameLayout frame = row.findViewById(R.id.native_ad_layout);
        assertEquals(View.GONE, row.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
        assertNotNull(contacts.adManager.applovinAds.nativeAd);
    }

    private static int colorOf(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** The native host shows the ad and hides its shimmer; returns the one view the host holds. */
    private static View shownIn(android.app.Activity screen) {
        FrameLayout host = screen.findViewById(R.id.native_ad_layout);
        assertEquals(View.VISIBLE, host.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.shimmerNative).getVisibility());
        assertEquals(1, host.getChildCount());
        return host.getChildAt(0);
    }

    @Test
    public void withAdMobBarredTheMenuShowsTheFacebookNativeOnItsBackgroundColour() {
        store(false, "facebook");
        AudienceNetworkAds.setTestFill(true);
        Activity menu = openMenu();
        View layout = shownIn(menu);
        assertTrue(layout instanceof NativeAdLayout);
        View rendered = ((ViewGroup) layout).getChildAt(0);
        assertEquals(menu.getResources().getColor(R.color.color_gradient_1), colorOf(rendered));
    }

    @Test
    public void withAdMobBarredTheMenuShowsTheAppLovinNativeWithItsButtonAndBackgroundColours() {
        store(false, "applovin");
        AppLovinSdk.setTestFill(true);
        Activity menu = openMenu();
        View shown = shownIn(menu);
        assertTrue(shown instanceof MaxNativeAdView);
        MaxNativeAdView ad = (MaxNativeAdView) shown;
        assertEquals(menu.getResources().getColor(R.color.color_button_home), colorOf(ad.getCallToActionButton()));
        assertEquals(menu.getResources().getColor(R.color.color_gradient_1), colorOf(ad.getMainView()));
    }

    @Test
    public void withAdMobBarredAContactListAdRowShowsTheFacebookNativeOnWhite() {
        store(false, "facebook");
        AudienceNetworkAds.setTestFill(true);
        View row = contactAdRow();
        FrameLayout frame = row.findViewById(R.id.native_ad_layout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());
        assertTrue(frame.getChildAt(0) instanceof NativeAdLayout);
        View rendered = ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        assertEquals(row.getResources().getColor(R.color.white), colorOf(rendered));
    }

    @Test
    public void withAdMobBarredAnAppLovinNativeThatFailsLeavesTheAdRowEmpty() {
        store(false, "applovin");
        View row = contactAdRow();
        assertEquals(View.GONE, row.findViewById(R.id.native_ad_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.shimmerNative).getVisibility());
    }

    @Test
    public void withNoAdMobOrFacebookFillTheMenuTileShowsTheAppLovinInterstitial() throws InterruptedException {
        // AdMob fails to load, so Facebook loads; Facebook fails, so ApiStorageLoader loads AppLovin.
        store(true, "facebook");
        AppLovinSdk.setTestFill(true);
        Activity menu = openMenu();
        assertTrue(AdManager.admobInterstitialFailed);
        assertTrue(AdManager.apiStorageLoaded);
        assertTrue(menu.adManager.applovinAds.interstitialAd.isReady());

        tapTheTileAndWaitForTheDialog(menu);
        idle();
        assertEquals(new ComponentName(menu, RanActivity.class), shadowOf(menu).getNextStartedActivity().getComponent());
        // The shown ad was hidden and the next one loaded.
        assertTrue(menu.adManager.applovinAds.interstitialAd.isReady());
    }

    /** Opens the contacts screen with the second contact locked, and taps its unlock; AdMob is barred unless the network is "admob". */
    private ContAc watchToUnlock(String network) {
        store(network.equals("admob"), network);
        prefs.edit().putString("UNG_Storage", "game").putString("IRK_Storage", "key").commit();
        Splash.profiles = new ArrayList<>();
        for (int i = 0; i < 2; i++) Splash.profiles.add(new AdConfig("P" + i, "p.png", "", "p.mp4", "0100", i == 1, i));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        contacts.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.body_locked).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnr_watch).performClick();
        idle();
        return contacts;
    }

    /** The contact unlocks through the network's rewarded ad when it fills; without a fill a toast says so. */
    private void assertUnlocksOnlyWhenFilled(String network, java.util.function.Consumer<Boolean> fill) {
        fill.accept(true);
        watchToUnlock(network);
        assertTrue(prefs.getBoolean("LockedContacts1", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        fill.accept(false);
        prefs.edit().putBoolean("LockedContacts1", false).commit();
        watchToUnlock(network);
        assertFalse(prefs.getBoolean("LockedContacts1", false));
        assertEquals("Failed to load reward video, try again !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdMobRewardedAdUnlocksTheContactOnlyWhenFilled() {
        // RewardedLoadCallback keeps the loaded ad, which ContactRewardCallback then shows.
        assertUnlocksOnlyWhenFilled("admob", MobileAds::setTestFill);
    }

    @Test
    public void aUnityRewardedAdUnlocksTheContactOnlyWhenFilled() {
        assertUnlocksOnlyWhenFilled("unity", UnityAds::setTestFill);
    }

    @Test
    public void aFacebookRewardedVideoUnlocksTheContactOnlyWhenFilled() {
        // Without a fill AdStorageLoader hands over to AppLovin, which has none either.
        assertUnlocksOnlyWhenFilled("facebook", AudienceNetworkAds::setTestFill);
    }

    @Test
    public void anIronSourceRewardedVideoUnlocksTheContactOnlyWhenFilled() {
        assertUnlocksOnlyWhenFilled("ironsource", IronSource::setTestFill);
    }

    @Test
    public void anAppLovinRewardedAdUnlocksTheContact() {
        // AdStatus applovin: AdStateForwarder shows the loaded rewarded ad and its reward unlocks the contact.
        AppLovinSdk.setTestFill(true);
        store(false, "applovin");
        Splash.profiles = new ArrayList<>();
        for (int i = 0; i < 2; i++) Splash.profiles.add(new AdConfig("P" + i, "p.png", "", "p.mp4", "0100", i == 1, i));
        ContAc contacts = Robolectric.buildActivity(ContAc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        contacts.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.body_locked).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnr_watch).performClick();
        // Each hide loads the next ad, which shows again: the looper never idles, so its tasks run one by one.
        for (int i = 0; i < 50 && !prefs.getBoolean("LockedContacts1", false); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(prefs.getBoolean("LockedContacts1", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AdManager.aprStorageLoaded);
    }

    @Test
    public void theMenuShowsTheBannerAndTheNativeAdInItsHostsAndBothFallBackToAppLovin() {
        store(true, "applovin");
        MobileAds.setTestFill(true);
        Activity menu = openMenu();
        assertTrue(((ViewGroup) menu.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerNative).getVisibility());

        // AdMob has no fill: the banner and the native come from the AdStatus network.
        MobileAds.setTestFill(false);
        AppLovinSdk.setTestFill(true);
        Activity next = openMenu();
        assertTrue(((ViewGroup) next.findViewById(R.id.adView)).getChildAt(0) instanceof MaxAdView);
        assertEquals(View.GONE, next.findViewById(R.id.native_view).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.shimmerNative).getVisibility());
        assertTrue(((ViewGroup) next.findViewById(R.id.native_ad_layout)).getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void aFailedUnityBannerShowsTheShimmerAndTheRetryFillsTheBannerHost() {
        store(false, "unity");
        prefs.edit().putString("UNG_Storage", "game").commit();
        Activity menu = openMenu();
        BannerView first = menu.adManager.unityAds.bannerView;

        // No fill: after the failure the shimmer shows, the host hides, and a new banner loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());
        BannerView retry = menu.adManager.unityAds.bannerView;
        assertNotSame(first, retry);

        UnityAds.setTestFill(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ViewGroup host = menu.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, host.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        assertSame(retry, host.getChildAt(0));
    }

    @Test
    public void aUnityBannerThatFailsTwiceInARowIsNotLoadedAgain() {
        store(false, "unity");
        prefs.edit().putString("UNG_Storage", "game").commit();
        Activity menu = openMenu();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        BannerView retry = menu.adManager.unityAds.bannerView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertSame(retry, menu.adManager.unityAds.bannerView);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shimmerBanner).getVisibility());
    }

    @Test
    public void closingTheMenuDestroysItsNativeAdAndDropsABannerStillLoading() {
        store(true, "facebook");
        MobileAds.setTestFill(true);
        ActivityController<Activity> controller = startMenu();
        Activity menu = controller.get();
        com.google.android.gms.ads.nativead.NativeAd nativeAd = menu.adManager.adLoader.nativeAd;
        assertFalse(nativeAd.destroyed);

        // A pause and resume asks for a new banner; the menu closes before it arrives.
        controller.pause().resume();
        ViewGroup host = menu.findViewById(R.id.adView);
        host.removeAllViews();
        controller.pause().stop().destroy();
        idle();
        assertTrue(nativeAd.destroyed);
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void aClickOnAnAdMobAdHandsItsFormatToTheAdStatusNetwork() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        activity.setContentView(R.layout.ad_banner);
        store(true, "facebook");
        MobileAds.setTestFill(true);
        AudienceNetworkAds.setTestFill(true);
        AdManager manager = new AdManager(activity);
        manager.resume();
        idle();
        assertNotNull(manager.adLoader.bannerAdView);
        assertNull(manager.facebookAds.bannerView);

        // The click as the AdMob banner's listener hears it.
        new BannerAdListener(manager.adLoader).onAdClicked();
        manager = new AdManager(activity);
        manager.resume();
        idle();
        assertNull(manager.adLoader.bannerAdView);
        assertNotNull(manager.facebookAds.bannerView);

        // The same for a click on the AdMob interstitial, as its content callback hears it.
        manager.init();
        idle();
        ((FullScreenContentCallback) ReflectionHelpers.getField(manager.adLoader.interstitialAd, "callback")).onAdClicked();
        manager = manager(activity);
        assertNull(manager.adLoader.interstitialAd);
        assertTrue(manager.facebookAds.interstitialAd.isAdLoaded());
    }
}
