package app.ads4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.search.SearchAdView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Provides generally useful utilities for dealing with AdMob-specific tasks. */
public final class AdUtils2 {

    /** Handler bound to the main thread's Looper. */
    public static final UiHandler mainHandler = new UiHandler(Looper.getMainLooper());

    /**
     * The names come from Class.getName, so they always match the runtime names of these classes.
     */
    public static final String adViewClassName = AdView.class.getName();
    public static final String interstitialClassName = InterstitialAd.class.getName();
    public static final String adManagerAdViewClassName = AdManagerAdView.class.getName();
    public static final String adManagerInterstitialClassName =
            AdManagerInterstitialAd.class.getName();
    public static final String searchAdViewClassName = SearchAdView.class.getName();
    public static final String adLoaderClassName = AdLoader.class.getName();

    /** Cached screen density; negative until first read. */
    public float density = -1;

    /**
     * Returns the screen height in dp when the given orientation is 0 or the current one, otherwise
     * the screen width in dp; -1 when the display data is unavailable.
     */
    public static int getDpDimension(int orientation, Context context) {
        if (context == null) {
            return -1;
        }
        // The application context's resources are preferred. The given context is used only when
        // there is no application context.
        Resources resources =
                (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                        .getResources();
        if (resources == null) {
            return -1;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return -1;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return -1;
        }
        int current = configuration.orientation;
        // An orientation of 0 means the current one. For example, heightPixels 1920 at density 3.0
        // gives 640.
        if ((orientation == 0 ? current : orientation) == current) {
            return Math.round(metrics.heightPixels / metrics.density);
        }
        return Math.round(metrics.widthPixels / metrics.density);
    }

    /**
     * Copies into {@code target} every key of {@code source} that it lacks; nested objects present in
     * both are merged recursively.
     */
    public static void mergeJson(JSONObject target, JSONObject source) throws JSONException {
        // Keys already in target keep their values even when source differs. Only objects nested
        // on both sides are merged.
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object existing;
            Object value = source.get(key);
            try {
                // JSONObject.get throws for a missing key, and that exception is what marks the
                // key as absent.
                existing = target.get(key);
            } catch (JSONException e) {
                target.put(key, value);
                continue;
            }
            // When only one side is an object, the target's value stays as it is.
            if (JSONObject.class.isInstance(existing) && JSONObject.class.isInstance(value)) {
                mergeJson((JSONObject) existing, (JSONObject) value);
            }
        }
    }

    /** Returns whether the device looks like an emulator. */
    public static final boolean isEmulator() {
        // From API 31 the fingerprint is checked. Below that, only the device name prefix is
        // checked.
        if (Build.VERSION.SDK_INT >= 31) {
            String fingerprint = Build.FINGERPRINT;
            return fingerprint.contains("generic") || fingerprint.contains("emulator");
        }
        return Build.DEVICE.startsWith("generic");
    }

    /**
     * Returns an {@link AdSize} of the given width whose height scales with the width, capped at 15%
     * of the screen dimension (at most 90) and never below 50.
     *
     * @param context The {@link Context} which provides the system calls we need to make.
     * @param viewWidth The ad width.
     * @param orientation The ad's orientation (non-zero equals fixed orientation).
     */
    public static AdSize computeAdSize(Context context, int viewWidth, int orientation) {

        int screenWidth = getDpDimension(orientation, context);
        if (screenWidth == -1) {
            return AdSize.INVALID;
        }

        // This is the upper bound on height: 15% of the screen dimension, and no more than 90. A
        // 400dp screen gives 60; any screen of 600dp or more gives 90.
        int minHeightDp = Math.min(90, Math.round(screenWidth * 0.15f));

        int heightDp;
        // Widths between the scaled bands get fixed heights of 81 and 68. For example, 360 gives
        // round(56.25) = 56, and 700 gives round(86.54) = 87.
        if (viewWidth > 655) {
            heightDp = Math.round(viewWidth / 728.0f * 90.0f); // 728x90 leaderboard
        } else if (viewWidth > 632) {
            heightDp = 81;
        } else if (viewWidth > 526) {
            heightDp = Math.round(viewWidth / 468.0f * 60.0f); // 468x60 banner
        } else if (viewWidth > 432) {
            heightDp = 68;
        } else {
            heightDp = Math.round(viewWidth / 320.0f * 50.0f); // 320x50 banner
        }
        // The floor of 50 is applied after the cap, so it wins. On a 320dp screen the cap is 48,
        // yet the height is still 50.
        return new AdSize(viewWidth, Math.max(Math.min(heightDp, minHeightDp), 50));
    }

    /**
     * Returns the upper-case hex MD5 hash of the device's Android ID, or of "emulator" when no ID is
     * available or the device is an emulator; null if hashing fails.
     */
    @Nullable
    public static final String getHashedAndroidId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        String androidId =
                resolver == null ? null : Settings.Secure.getString(resolver, "android_id");
        // Every emulator hashes the same fixed input, so they all share one ID.
        if (androidId == null || isEmulator()) androidId = "emulator";
        return hashHex(androidId, "MD5");
    }

    /** Attempts to hash a string using a {@link MessageDigest} of a specific method type. */
    @Nullable
    public static String hashHex(String input, String algorithm) {
        // A NoSuchAlgorithmException is retried once before null is returned. An
        // ArithmeticException returns null at once.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                // The platform default charset is used, which is UTF-8 on Android.
                md.update(input.getBytes());
                // Signum 1 keeps the number non-negative, so %032X zero-pads the digest to 32 hex
                // digits. A digest longer than 128 bits gives more digits.
                BigInteger hash = new BigInteger(/* signum= */ 1, md.digest());
                return String.format(Locale.US, "%032X", hash);
            } catch (NoSuchAlgorithmException e) {
                // Try once more.
            } catch (ArithmeticException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a gen_204 URL from the given parameters, adding platform and app details, and hands it
     * to the given consumer.
     */
    public static final void sendGen204Request(
            Context context, @Nullable String js, Bundle env, StringMatcher messenger) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) appContext = context;

        // Platform and app details.
        env.putString("os", Build.VERSION.RELEASE);
        // The caller's bundle is changed in place. Any values it had for os, api, appid and js are
        // overwritten.
        env.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        env.putString("appid", appContext.getPackageName());

        // With no js given, the value is the Google Play services APK version, a dot, and a fixed number.
        if (js == null) {
            env.putString(
                    "js",
                    GooglePlayServicesUtilLight.getApkVersion(context)
                            + "."
                            + 224400000);
        } else {
            env.putString("js", js);
        }

        // Construct the URL.
        Uri.Builder uri =
                new Uri.Builder()
                        .scheme("https")
                        .path("//pagead2.googlesyndication.com/pagead/gen_204")
                        .appendQueryParameter("id", "gmob-apps");

        // Parameters follow the bundle's key order, which is not guaranteed. Bundle.getString
        // gives null for a value that is not a String.
        for (String key : env.keySet()) uri.appendQueryParameter(key, env.getString(key));

        // Nothing is sent here. The built URL is only handed to the consumer.
        messenger.launchTask(uri.toString());
    }

    public final int pxToDp(int px, Context context) {
        // Density is read once per instance and reused, so later display changes are not seen.
        // When WindowManager is missing, 0 is returned and the read is retried on the next call.
        // For example, 300 px at density 2.0 gives 150.
        if (density < 0) {
            synchronized (this) {
                if (density < 0) {
                    WindowManager ws = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (ws == null) return 0;
                    Display display = ws.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    density = metrics.density;
                }
            }
        }
        return Math.round(px / density);
    }

    public static final int dpToPx(int dp, Context context) {
        float d =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // The cast truncates toward zero. For example, 3dp at density 2.625 is 7.875, which
        // becomes 7.
        return (int) d;
    }

    /** Adds a framed, centered text label to an empty view group. */
    public static final void addPlaceholderView(
            ViewGroup inputView,
            zzq adSize,
            @Nullable String description,
            int contrast,
            int color) {

        // Check to see if the app provided views, by checking the view count.
        if (inputView.getChildCount() != 0) {
            return;
        }

        Context context = inputView.getContext();

        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText(description);
        message.setTextColor(contrast);
        message.setBackgroundColor(color);

        FrameLayout subview = new FrameLayout(context);
        subview.setBackgroundColor(contrast);

        // The label is smaller than the frame by the margin in both dimensions and centered, so
        // the contrast colour shows as a border of half the margin on each side.
        final int margin = dpToPx(3, context);
        subview.addView(
                message,
                new FrameLayout.LayoutParams(adSize.zzf - margin, adSize.zzc - margin, Gravity.CENTER));
        inputView.addView(subview, adSize.zzf, adSize.zzc);
    }

    /** Converts a {@link Bundle} to a {@link JSONObject}. */
    public final JSONObject bundleToJson(Bundle b) throws JSONException {
        JSONObject json = new JSONObject();
        for (String s : b.keySet()) putValue(json, s, b.get(s));
        return json;
    }

    /** Converts a {@link Map} with string keys to a {@link JSONObject}. */
    public final JSONObject mapToJson(Map m) throws JSONException {
        try {
            JSONObject json = new JSONObject();
            // The key set cast is unchecked. A non-String key fails inside the loop and is
            // rethrown as JSONException.
            for (String key : (Set<String>) m.keySet()) putValue(json, key, m.get(key));
            return json;
        } catch (ClassCastException e) {
            throw new JSONException("Could not convert map to JSON: " + e.getMessage());
        }
    }

    /** Converts a {@link Collection} to a {@link JSONArray}. */
    public final JSONArray collectionToJson(Collection c) throws JSONException {
        final JSONArray array = new JSONArray();
        for (Object o : c) addValueToArray(array, o);
        return array;
    }

    /** Converts an array to a {@link JSONArray}. */
    public final JSONArray arrayToJson(Object[] a) throws JSONException {
        final JSONArray array = new JSONArray();
        for (Object o : a) addValueToArray(array, o);
        return array;
    }

    /** Takes a {@link Object} and adds it to the provided {@link JSONArray}. */
    public final void addValueToArray(JSONArray array, @Nullable Object o) throws JSONException {
        // Nested containers are converted recursively. Anything else, including null, goes to
        // JSONArray.put unchanged.
        if (o instanceof Bundle) array.put(bundleToJson((Bundle) o));
        else if (o instanceof Map) array.put(mapToJson((Map) o));
        else if (o instanceof Collection) array.put(collectionToJson((Collection) o));
        else if (o instanceof Object[]) array.put(arrayToJson((Object[]) o));
        else array.put(o);
    }

    /**
     * Puts a value into a {@link JSONObject}, converting bundles, maps, collections and arrays.
     * Values should not contain circular references.
     */
    public final void putValue(JSONObject json, String key, @Nullable Object value) throws JSONException {

        // Behind a flag, a null key becomes the string "null".
        if ((Boolean) zzba.zzc().getFlagValue(Flags2.flag)) key = String.valueOf(key);

        if (value instanceof Bundle) json.put(key, bundleToJson((Bundle) value));
        else if (value instanceof Map) json.put(key, mapToJson((Map) value));
        else if (value instanceof Collection) json.put(String.valueOf(key), collectionToJson((Collection) value));
        else if (value instanceof Object[]) json.put(key, collectionToJson(Arrays.asList((Object[]) value)));
        else if (value instanceof int[]) {
            Integer[] integers;
            int[] ints = (int[]) value;
            if (ints == null) integers = new Integer[0];
            else {
                integers = new Integer[ints.length];
                for (int i = 0; i < ints.length; i++) integers[i] = ints[i];
            }

            json.put(key, arrayToJson(integers));
        } else if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            Double[] dubs;
            if (doubles == null) {
                dubs = new Double[0];
            } else {
                dubs = new Double[doubles.length];
                for (int i = 0; i < doubles.length; i++) dubs[i] = doubles[i];
            }

            json.put(key, arrayToJson(dubs));
        } else if (value instanceof long[]) {
            long[] longs = (long[]) value;
            Long[] lonegs;
            if (longs == null) {
                lonegs = new Long[0];
            } else {
                lonegs = new Long[longs.length];
                for (int i = 0; i < longs.length; i++) lonegs[i] = longs[i];
            }

            json.put(key, arrayToJson(lonegs));
        } else if (value instanceof boolean[]) {
            boolean[] bar = (boolean[]) value;
            Boolean[] atl;
            if (bar == null) {
                atl = new Boolean[0];
            } else {
                atl = new Boolean[bar.length];
                for (int i = 0; i < bar.length; i++) atl[i] = bar[i];
            }

            json.put(key, arrayToJson(atl));
        } else json.put(key, value);
    }
}
