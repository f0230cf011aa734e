/*
 * Lazily reads a key-value map from a content URI and answers string lookups from it. The
 * constructor registers a SettingsObserver on the URI at once. loadValues fills the volatile
 * values field on first use under the lock, and getString reads from that map. A static map holds
 * instances, and clearAll unregisters each one's observer before emptying it.
 */
package app.measurement3;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import api.client.internal.SettingsMapReader;

public final class ConfigCache implements NullableStringGetter
{
    @GuardedBy("ConfigurationContentLoader.class")
    public static final ArrayMap cache;
    public static final String[] KEY_VALUE_COLUMNS;
    public final Object lock;
    public final Runnable onChange;
    public final SettingsObserver observer;
    @GuardedBy("this")
    public final ArrayList listeners;
    public final ContentResolver resolver;
    public volatile Map values;
    public final Uri uri;
    
    /**
     * notifyForDescendants is false, so the observer hears changes to this exact URI only.
     */
    public ConfigCache(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.observer = new SettingsObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList();
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(uri);
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static synchronized void clearAll() {
        final Iterator iterator = ConfigCache.cache.values().iterator();
        while (iterator.hasNext()) {
            final ConfigCache configurationContentLoader = (ConfigCache) iterator.next();
            configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.observer);
        }
        ConfigCache.cache.clear();
    }

    public final Map loadValues()
    {
        // Double-checked loading: the volatile field is read without the lock, then read again
        // under it so that only one thread performs the load.
        Map values = this.values;
        if (values == null)
        {
            final Object lock = this.lock;
            synchronized (lock)
            {
                values = this.values;
                if (values == null) {
                    // Disk reads are permitted on this thread for the load only, and the previous
                    // policy is put back in finally.
                    final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        final SettingsMapReader reader = new SettingsMapReader(this);
                        Object result;
                        try {
                            result = reader.readMap();
                        }
                        catch (SecurityException ex) {
                            // retry under this process's own identity
                            final long token = Binder.clearCallingIdentity();
                            try {
                                result = reader.readMap();
                            }
                            finally {
                                Binder.restoreCallingIdentity(token);
                            }
                        }
                        values = (Map) result;
                    }
                    catch (SecurityException | SQLiteException | IllegalStateException ex) {
                        values = null;
                    }
                    finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    this.values = values;
                }
            }
        }
        if (values != null) {
            return values;
        }
        // A failed or null result reads as an empty map.
        return Collections.emptyMap();
    }

    @Override
    public final Object getString(String name) {
        // An absent key gives null, and a stored value that is not a String throws
        // ClassCastException.
        return (String)this.loadValues().get(name);
    }

    static {
        cache = new ArrayMap();
        KEY_VALUE_COLUMNS = new String[] { "key", "value" };
    }
}
