package app.measurement3;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide cache of the settings provider's string values (guarded by ProviderCache.class).
 * A value of null is a cached miss; the typed caches are cleared together with it.
 */
public final class ProviderCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final String[] entries = new String[0];
    public static HashMap values;
    public static Object version;
    public static final HashMap parsedCache = new HashMap();
    public static final HashMap typedCache = new HashMap();
    public static final HashMap numberCache = new HashMap();
    public static final HashMap flagCache = new HashMap();
}
