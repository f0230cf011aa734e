package app.measurement3;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * One config flag: its name, its default, and the parse of its stored string. get() reads the value
 * once and keeps it until the flags context is replaced or a provider reports a change.
 */
public abstract class Metrics<T> {
    public static final Object lock = new Object();
    @Nullable
    public static volatile FlagsContext flagsContext;
    /** Raised when the flags context is replaced or the settings provider changed. */
    public static final AtomicInteger configVersion = new AtomicInteger();
    /** Raised when a config provider's values changed. */
    public static final AtomicInteger counter = new AtomicInteger();
    /** Raised when stored shared preferences changed. */
    public static final AtomicInteger activeCount = new AtomicInteger();

    public final FlagBuilder source;
    public final String name;
    public final T defaultValue;
    private volatile int cachedStamp = -1;
    private volatile T cachedValue;

    public Metrics(FlagBuilder source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored string as a value, or null where it does not parse. */
    @Nullable
    public abstract T parse(Object value);

    public final T get() {
        int stamp = configVersion.get() + counter.get() + activeCount.get();
        if (!source.cacheValues || cachedStamp != stamp) {
            synchronized (this) {
                T value = read();
                cachedValue = value;
                cachedStamp = stamp;
                return value;
            }
        }
        return cachedValue;
    }

    private T read() {
        FlagsContext context = flagsContext;
        if (context == null) {
            return defaultValue;
        }
        Object raw;
        if (source.preferGservices) {
            raw = readGservices(context.context);
            if (raw == null) raw = readConfig(context.context);
        } else {
            raw = readConfig(context.context);
            if (raw == null) raw = readGservices(context.context);
        }
        T value = raw == null ? null : parse(raw);
        return value == null ? defaultValue : value;
    }

    @Nullable
    private Object readConfig(Context context) {
        ConfigCache cache;
        synchronized (ConfigCache.class) {
            cache = (ConfigCache) ConfigCache.cache.get(source.uri);
            if (cache == null) {
                cache = new ConfigCache(context.getContentResolver(), source.uri, CounterIncrementer.INSTANCE);
                ConfigCache.cache.put(source.uri, cache);
            }
        }
        return cache.getString(name);
    }

    @Nullable
    private Object readGservices(Context context) {
        GservicesLoader loader;
        synchronized (GservicesLoader.class) {
            loader = GservicesLoader.instance;
            if (loader == null) {
                boolean allowed = context.checkCallingOrSelfPermission(
                        "com.google.android.providers.gsf.permission.READ_GSERVICES") == PackageManager.PERMISSION_GRANTED;
                loader = allowed ? new GservicesLoader(context) : new GservicesLoader();
                GservicesLoader.instance = loader;
            }
        }
        return loader.getString(name);
    }
}
