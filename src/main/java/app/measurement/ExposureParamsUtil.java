package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The controller's helpers for event parameters, ids and the app's own checks.
 */
public final class ExposureParamsUtil extends ManagedComponent {
    public SecureRandom random;
    public final AtomicLong idCounter = new AtomicLong(0L);

    public ExposureParamsUtil(MeasurementController controller) {
        super(controller);
    }

    @Override
    public final boolean performInitialize() {
        this.random = new SecureRandom();
        return false;
    }

    // Only the previous screen's keys have given names ("_pn", "_pc", "_pi" in ScreenTracker): the
    // current screen's keys are named after the EventParams fields they hold, the engagement time's
    // after the method that adds it.
    public static final String SCREEN_NAME_KEY = "EventParams.name";
    public static final String SCREEN_ORIGIN_KEY = "EventParams.origin";
    public static final String SCREEN_ID_KEY = "EventParams.timestamp";
    public static final String ENGAGEMENT_TIME_KEY = "ExposureParamsUtil.addEngagementTime";

    /**
     * Puts the screen's name, origin and id under the keys above (the previous screen goes under
     * "_pn", "_pc", "_pi"); with overwrite false, keys already set stay.
     */
    public static void putScreenParams(EventParams screen, Bundle params, boolean overwrite) {
        if (params == null || screen == null) {
            return;
        }
        if (!params.containsKey(SCREEN_ORIGIN_KEY) || overwrite) {
            if (screen.name != null) {
                params.putString(SCREEN_NAME_KEY, screen.name);
            } else {
                params.remove(SCREEN_NAME_KEY);
            }
            if (screen.origin != null) {
                params.putString(SCREEN_ORIGIN_KEY, screen.origin);
            } else {
                params.remove(SCREEN_ORIGIN_KEY);
            }
            params.putLong(SCREEN_ID_KEY, screen.timestamp);
        }
    }

    /** Adds the engagement time to the one the bundle already holds. */
    public final void addEngagementTime(Bundle params, long engagementMillis) {
        long previous = params.getLong(ENGAGEMENT_TIME_KEY);
        params.putLong(ENGAGEMENT_TIME_KEY, previous + engagementMillis);
    }

    public final Random getRandom() {
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        return this.random;
    }

    /** A new nonzero id, random where the generator gives one, else counted up. */
    public final long generateId() {
        long id = getRandom().nextLong();
        if (id == 0L) {
            id = this.idCounter.incrementAndGet();
        }
        return id;
    }

    public final boolean hasPermission(String permission) {
        return this.controller.appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the first package is set and equals the second. */
    public final boolean matchesPackage(String packageName, String resolvedPackage) {
        return !TextUtils.isEmpty(packageName) && packageName.equals(resolvedPackage);
    }

    /** The app's package is installed and enabled. */
    public static boolean isContextEligible(Context context) {
        ApplicationInfo info = applicationInfo(context);
        return info != null && info.enabled;
    }

    /** The app's package can be looked up through the context's package manager. */
    public static boolean isContextSupported(Context context) {
        return applicationInfo(context) != null;
    }

    static ApplicationInfo applicationInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager == null ? null : packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final long currentTimeMillis() {
        return this.controller.getClock().wallClockMillis();
    }

    /** The conditional user properties as bundles, keyed by ParcelRecord's field names. */
    public static java.util.ArrayList<Bundle> toArrayList(java.util.List list) {
        java.util.ArrayList<Bundle> bundles = new java.util.ArrayList<>(list == null ? 0 : list.size());
        if (list == null) {
            return bundles;
        }
        for (Object item : list) {
            ParcelRecord record = (ParcelRecord) item;
            Bundle bundle = new Bundle();
            bundle.putString("packageName", record.packageName);
            bundle.putString("origin", record.origin);
            bundle.putLong("creationTimestamp", record.creationTimestamp);
            bundle.putBoolean("active", record.active);
            bundle.putString("triggerEventName", record.triggerEventName);
            bundle.putLong("triggerTimeout", record.triggerTimeout);
            bundle.putLong("timeToLive", record.timeToLive);
            UserAttributeParcel attribute = record.userAttribute;
            if (attribute != null) {
                bundle.putString("name", attribute.name);
                Object value = attribute.getValue();
                if (value instanceof String) {
                    bundle.putString("value", (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong("value", (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble("value", (Double) value);
                }
            }
            bundles.add(bundle);
        }
        return bundles;
    }

    /** Hands the list to the caller's listener, as a bundle under "" (the key ApiRequest reads an answer from). */
    public final void sendList(app.measurement3.IConsentListener listener, java.util.ArrayList<Bundle> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("", list);
        try {
            listener.onConsentSet(bundle);
        } catch (android.os.RemoteException e) {
            this.controller.getLogger().warnLogger.logWithArg(e, "Error returning bundle list to wrapper");
        }
    }

    /** Hands the bundle to the caller's listener. */
    public final void sendBundle(app.measurement3.IConsentListener listener, Bundle bundle) {
        try {
            listener.onConsentSet(bundle);
        } catch (android.os.RemoteException e) {
            this.controller.getLogger().warnLogger.logWithArg(e, "Error returning bundle value to wrapper");
        }
    }

    /** Hands the string to the caller's listener, as a bundle under "" (the key ApiRequest reads an answer from). */
    public final void sendString(app.measurement3.IConsentListener listener, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("", value);
        try {
            listener.onConsentSet(bundle);
        } catch (android.os.RemoteException e) {
            this.controller.getLogger().warnLogger.logWithArg(e, "Error returning string value to wrapper");
        }
    }

    /** Hands the bytes to the caller's listener, as a bundle under "" (the key ApiRequest reads an answer from). */
    public final void recordDelivery(app.measurement3.IConsentListener listener, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("", bytes);
        try {
            listener.onConsentSet(bundle);
        } catch (android.os.RemoteException e) {
            this.controller.getLogger().warnLogger.logWithArg(e, "Error returning byte array to wrapper");
        }
    }

    /** Hands the flag to the caller's listener, as a bundle under "" (the key ApiRequest reads an answer from). */
    public final void notifyListener(app.measurement3.IConsentListener listener, boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("", enabled);
        try {
            listener.onConsentSet(bundle);
        } catch (android.os.RemoteException e) {
            this.controller.getLogger().warnLogger.logWithArg(e, "Error returning boolean value to wrapper");
        }
    }

    /**
     * An event named name from origin at timestamp, its params a copy of params (none: empty).
     * Nothing uses the flag (ErrorEventRunnable passes false).
     */
    public final UserPropertyEvent createEvent(String name, Bundle params, String origin, long timestamp, boolean flag) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        return new UserPropertyEvent(name, new ParcelableBundle(copy), origin, timestamp);
    }
}
