/*
 * Stand-in for Google Mobile Ads' internal service registry (play-services-ads, not served): the
 * static accessors the ad code reaches its shared services through. Only the services whose callers
 * use them are here; accessors whose result every caller drops return a plain shared object.
 */
package com.google.android.gms.ads.internal;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzs;

public final class zzt {
    private static final zzs UTILS = new zzs();
    private static final BackgroundLooper LOOPER = new BackgroundLooper();
    private static final Object SERVICE = new Object();
    private static final DeviceHelper DEVICE = new DeviceHelper();
    private static final app.ads4.ListenerRegistry TASKS = new app.ads4.ListenerRegistry();
    private static final app.ads4.AppStateTracker APP_STATE = new app.ads4.AppStateTracker();
    private static final app.ads4.AdSessionHost SESSION = new app.ads4.AdSessionHost();
    private static final WebViewHelper WEB_VIEWS = new WebViewHelper();
    private static final DebugSignals DEBUG = new DebugSignals();
    private static final app.ads4.Config ANALYTICS = new app.ads4.Config();
    private static final AppVolumeSettings APP_VOLUME = new AppVolumeSettings();

    private zzt() {
    }

    /** Shared utilities: the main-thread handler and the user agent. */
    public static zzs zzp() {
        return UTILS;
    }

    private static final app.ads4.CacheServiceConnector CACHE = new app.ads4.CacheServiceConnector();

    /** The process-wide connection to the ad cache service (CacheDataSource asks it for entries). */
    public static app.ads4.CacheServiceConnector zzc() {
        return CACHE;
    }

    /** Whether the app is in the foreground, and who is told when that changes. */
    public static app.ads4.AppStateTracker zzb() {
        return APP_STATE;
    }

    /** The ad code's shared session state and failure reporter. */
    public static app.ads4.AdSessionHost zzo() {
        return SESSION;
    }

    private static final app.ads4.MeasurementManagerImpl MEASUREMENT = new app.ads4.MeasurementManagerImpl();

    /** The Open Measurement session manager (a plain stand-in: never supported). */
    public static app.ads4.MeasurementManagerImpl zzA() {
        return MEASUREMENT;
    }

    /** The clock every timestamp of the ad code is read from. */
    public static util.Clock zzB() {
        return util.SystemClockSource.INSTANCE;
    }

    private static final AppSettingsFetcher APP_SETTINGS = new AppSettingsFetcher();

    /** The fetcher of the app's ad settings from the ad server (RenderSignalListener on a failed render). */
    public static AppSettingsFetcher zza() {
        return APP_SETTINGS;
    }

    /** The device helper whose zzm(Context) the network signals carry. */
    public static DeviceHelper zzq() {
        return DEVICE;
    }

    /** The running script-load tasks, which ListenerRegistry.cancelTasksFor aborts. */
    public static app.ads4.ListenerRegistry zzy() {
        return TASKS;
    }

    /** The helper the ad web views' init and config messages reach (WebViewInitHandler, ConfigHandler). */
    public static WebViewHelper zzj() {
        return WEB_VIEWS;
    }

    /** The debug-signal settings (the ad inspector's gesture config); none are set in this build. */
    public static DebugSignals zzs() {
        return DEBUG;
    }

    /** The ad code's bridge to the app's analytics SDK (one for the run). */
    public static app.ads4.Config zzn() {
        return ANALYTICS;
    }

    /** The app's volume settings for ads (the audio signals read them). */
    public static AppVolumeSettings zzr() {
        return APP_VOLUME;
    }

    /** The looper remote ad clients connect on. */
    public static BackgroundLooper zzt() {
        return LOOPER;
    }

    public static Object zzd() {
        return SERVICE;
    }

    public static Object zzi() {
        return SERVICE;
    }

    public static Object zzw() {
        return SERVICE;
    }

    public static Object zzx() {
        return SERVICE;
    }

    public static Object zzz() {
        return SERVICE;
    }

    /**
     * The SDK's app-settings fetch is not rebuilt (the ad server is not): zzc takes the context,
     * version config, ad unit, the stored app settings and the reporter, and fetches nothing.
     */
    public static final class AppSettingsFetcher {
        public void zzc(android.content.Context context, app.ads4.AdConfig2 version, String adUnitId, String storedSettings, app.ads4.ClockHolder reporter) {
        }
    }

    /** The SDK's device helper is not rebuilt: its one called value reads -1, the code's mark for "unknown". */
    public static final class DeviceHelper {
        public int zzm(android.content.Context context) {
            return -1;
        }

        /** The music stream's volume index: unknown (-1) here too. */
        public int zzj(android.media.AudioManager audioManager) {
            return -1;
        }

        /**
         * The client of an ad web view (WebViewFactory): the SDK's client, which reads the ad's
         * gmsg URLs, is not rebuilt; the ad code's AdWebViewClient loads pages in the view and
         * tells its render listener how each load ended.
         */
        public android.webkit.WebViewClient createWebViewClient(app.ads4.WebViewHost webView, app.ads4.ClearcutLogger logger, boolean isDefault) {
            return new app.ads4.AdWebViewClient((app.ads4.AdWebView) webView, logger, isDefault);
        }
    }

    /**
     * The SDK's app volume settings are not rebuilt: the app sets no ad volume, so ads play at the
     * full volume (zza, 1.0) and are not muted (zze).
     */
    public static final class AppVolumeSettings {
        public float zza() {
            return 1.0f;
        }

        public boolean zze() {
            return false;
        }
    }

    /** A background thread, started on first use, whose looper remote clients run on. */
    public static final class BackgroundLooper {
        private HandlerThread thread;

        public synchronized Looper zzb() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }

    /**
     * The SDK's web view helper is not rebuilt: a web view's init message (zza) and a config
     * message (zzc) are taken and nothing more happens.
     */
    public static final class WebViewHelper {
        public void zza(Object webView, android.content.Context context) {
        }

        public void zzc() {
        }
    }

    /**
     * The SDK's debug-signal settings are not rebuilt: no debug gesture config is ever stored, so
     * the token is empty, debug mode is off, stored settings never match an app (zzj) and the
     * debug info dialog (zzn) is not shown.
     */
    public static final class DebugSignals {
        /** The debug gesture config token the request signals carry ("gct"). */
        public String zzb() {
            return "";
        }

        /** Whether the device is in ads debug mode (the "de" signal). */
        public boolean zzm() {
            return false;
        }

        /** Whether a debug setting was made on this device. */
        public boolean zzl() {
            return false;
        }

        /** Whether the stored debug settings are for this app. */
        public boolean zzj(android.content.Context context, String storedSettings, String appId) {
            return false;
        }

        /** Shows the ad's debug info (ad unit name, response JSON, ad unit id). */
        public void zzn(android.content.Context context, String name, String responseJson, String adUnitId) {
        }
    }
}
