/*
 * Builds a snapshot of device state in one of two ways: by probing PackageManager, system
 * services, the default Locale and display resources, or by copying fields from a RenderOptions.
 * Both constructors first run the audio, telephony and battery steps, and only the telephony step
 * stores anything, in networkType and activeNetworkType. Lookups that throw are reported or
 * swallowed, leaving the field null, false or -2 instead of failing construction. copyInfo packs
 * the current field values back into a RenderOptions.
 */
package app.ads4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import app.util.PlatformUtils;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import util.AdIdUtils;
import util.SdkChecks;
import app.wrappers.AppOpsFactory;

import java.util.Locale;

/**
 * Collects device capabilities, locale and display metrics.
 */
public final class DeviceInfo {

    /** The radio technology used by the active network. */
    public int networkType;

    /**
     * The type of the physical interface used by {@link ConnectivityManager#getActiveNetworkInfo()},
     * -1 if there is no active network, or -2 if it could not be read.
     */
    public int activeNetworkType;

    /** Indicates if a {@code geo:} URI can be resolved via {@link Intent#ACTION_VIEW}. */
    public final boolean hasMapsApp;

    /**
     * Indicates if the system will allow navigation to a web URL via
     * {@link Intent#ACTION_VIEW}.
     */
    public final boolean hasBrowser;

    /** The country code of the default locale. */
    public final String country;

    /**
     * Set from AdUtils2.isEmulator() when probing, or from renderOptions.animated when copying.
     */
    public final boolean isRestricted;

    /**
     * Set from AdIdUtils.isLimitedAdTracking when probing, or from renderOptions.focusable when
     * copying.
     */
    public final boolean isLimitedAds;

    /**
     * Set from AdIdUtils.isPlayStoreInstalled when probing, or from renderOptions.selected when
     * copying.
     */
    public final boolean isPlayStoreAvailable;

    /** Indicates the ISO language code for the device. */
    public final String language;

    /** Version code and package name of the app that handles market links, or null. */
    public final String gmsVersion;

    /** Version code and package name of the Play Store app, or null. */
    public final String vendingVersion;

    /** The device density. */
    public float density;

    /** The device width in pixels. */
    public int screenWidth;

    /** The device height in pixels. */
    public int screenHeight;

    /**
     * The gathering steps run before any final field is set, and the display fields are read last
     * so that an early return still leaves every final field assigned.
     */
    public DeviceInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        AdsUtil.initialize(context);
        gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        Locale locale = Locale.getDefault();
        // z is set only when the http URL resolves, and resolveViewIntent returns null on failure,
        // so a failed lookup reads as no browser.
        boolean z = false;
        hasMapsApp = (resolveViewIntent(packageManager, "geo:0,0?q=donuts") != null);
        if (resolveViewIntent(packageManager, "http://www.google.com") != null) {
            z = true;
        }
        
        
        hasBrowser = z;
        
        country = locale.getCountry();
        zzt.zzp();
        zzay.zzb();

        isRestricted = AdUtils2.isEmulator();
        
        isLimitedAds = AdIdUtils.isLimitedAdTracking(context);
        
        isPlayStoreAvailable = AdIdUtils.isPlayStoreInstalled(context);
        language = locale.getLanguage();

        // The version string is versionCode, then a dot, then the package name; for example, code
        // 123 in package p gives "123.p". It stays null if nothing resolves, activityInfo is null,
        // no PackageInfo comes back, or the package is not found.
        ResolveInfo resolveInfo = resolveViewIntent(packageManager, "market://details?id=com.google.android.gms.ads");
        String resolveVersion = null;
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                try {
                    PackageInfo packageInfo = AppOpsFactory.forContext(context).getPackageInfo(0, activityInfo.packageName);
                    if (packageInfo != null) {
                        resolveVersion = packageInfo.versionCode + "." + activityInfo.packageName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // do nothing
                }
            }
        }
        gmsVersion = resolveVersion;
        // Any Exception here, not only NameNotFoundException, leaves vendingVersion null; the
        // format matches gmsVersion but takes the package name from PackageInfo.
        String vendingVersion = null;
        try {
            PackageInfo packageInfo2 = AppOpsFactory.forContext(context).getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending");
            if (packageInfo2 != null) {
                vendingVersion = packageInfo2.versionCode + "." + packageInfo2.packageName;
            }
        } catch (Exception e) {
            // do nothing
        }
        this.vendingVersion = vendingVersion;
        Resources resources = context.getResources();
        // Without Resources or DisplayMetrics the constructor returns early, so density,
        // screenWidth and screenHeight keep their default of 0.
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        density = displayMetrics.density;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Resolves an intent to viewing a specified URL.
     */
    @Nullable
    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String url) {
        // MATCH_DEFAULT_ONLY limits matches to activities in CATEGORY_DEFAULT, the ones
        // startActivity would pick for this intent; any Throwable is reported under this tag and
        // turned into null, so callers treat it like an unresolvable URL.
        try {
            return packageManager.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable t) {
            zzt.zzo().reportException("DeviceInfo.getResolveInfo", t);
            return null;
        }
    }

    /**
     * Returns without reading anything if AUDIO_SERVICE yields null; a Throwable from any read is
     * reported instead of escaping the constructor.
     */
    public final void gatherAudioInfo(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        try {
            int unused1 = audioManager.getMode();
            boolean unused2 = audioManager.isMusicActive();
            boolean unused3 = audioManager.isSpeakerphoneOn();
            int unused4 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int unused5 = audioManager.getRingerMode();
            int unused6 = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        } catch (Throwable t) {
            zzt.zzo().reportException("DeviceInfo.gatherAudioInfo", t);
        }
    }

    @SuppressLint("UnprotectedReceiver")
    public final void gatherBatteryInfo(Context context) {
        Intent registerReceiver;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // On API 33 and later, with the flag on, registration goes through
        // PlatformUtils.registerExportedReceiver; otherwise a null receiver is registered, which
        // returns the current sticky ACTION_BATTERY_CHANGED intent without leaving a listener
        // behind.
        if ((Boolean) zzba.zzc().getFlagValue(AdsUtil.enableExportReceiverOnPost) && Build.VERSION.SDK_INT >= 33) {
            registerReceiver = PlatformUtils.registerExportedReceiver(context, intentFilter);
        } else {
            registerReceiver = context.registerReceiver(null, intentFilter);
        }
        // The result is null when no sticky battery intent exists; each extra falls back to -1
        // when it is absent.
        if (registerReceiver != null) {
            registerReceiver.getIntExtra("status", -1);
            registerReceiver.getIntExtra("level", -1);
            registerReceiver.getIntExtra("scale", -1);
        }
    }

    public final void gatherTelephonyInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        telephonyManager.getNetworkOperator();
        
        // On Android R or later with the flag set, networkType is fixed at NETWORK_TYPE_UNKNOWN
        // and TelephonyManager.getNetworkType is not called.
        this.networkType = (SdkChecks.isROrLater() && (Boolean) zzba.zzc().getFlagValue(AdsUtil.networkFlag))
                ? TelephonyManager.NETWORK_TYPE_UNKNOWN
                : telephonyManager.getNetworkType();
        telephonyManager.getPhoneType();
        // The value stays -2 when the ACCESS_NETWORK_STATE check fails. When the check passes it
        // becomes the active NetworkInfo type, or -1 if there is no active network.
        activeNetworkType = -2;
        
        zzt.zzp();
        if (zzs.zzx(context, "android.permission.ACCESS_NETWORK_STATE")) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                activeNetworkType = activeNetworkInfo.getType();
                activeNetworkInfo.getDetailedState().ordinal();
            } else {
                activeNetworkType = -1;
            }
            connectivityManager.isActiveNetworkMetered();
        }
    }

    /**
     * The gathering steps and CustomTabsManager.prepare still run, so networkType and
     * activeNetworkType come from the live device, while every other field is copied from
     * renderOptions.
     */
    public DeviceInfo(Context context, RenderOptions renderOptions) {
        AdsUtil.initialize(context);
        gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        String str = Build.FINGERPRINT;
        String str2 = Build.DEVICE;
        CustomTabsManager.prepare(context);
        hasMapsApp = renderOptions.visible;
        hasBrowser = renderOptions.clickable;
        country = renderOptions.label;
        isRestricted = renderOptions.animated;
        isLimitedAds = renderOptions.focusable;
        isPlayStoreAvailable = renderOptions.selected;
        language = renderOptions.hint;
        gmsVersion = renderOptions.tag;
        vendingVersion = renderOptions.title;
        density = renderOptions.scale;
        screenWidth = renderOptions.paddingLeft;
        screenHeight = renderOptions.paddingTop;
    }

    /**
     * Passes all fields, including the two network types that the copying constructor does not
     * read back, to the RenderOptions constructor.
     */
    public final RenderOptions copyInfo() {
        return new RenderOptions(hasMapsApp, hasBrowser, country, isRestricted, isLimitedAds, isPlayStoreAvailable, language, gmsVersion, vendingVersion, activeNetworkType, networkType, density, screenWidth, screenHeight);
    }
}
