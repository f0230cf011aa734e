/*
 * Looks up string values from the provider behind ProviderCache.CONTENT_URI through
 * ProviderValueReader. The context constructor also registers a GservicesObserver on that URI and
 * its descendants. The no-argument constructor leaves context null, so its lookups always return
 * null. Each lookup first checks that the device user is unlocked, and a read failure yields null
 * rather than an exception.
 */
package app.measurement3;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.GuardedBy;

import javax.annotation.Nullable;

public final class GservicesLoader implements NullableStringGetter
{
    @GuardedBy("GservicesLoader.class")
    public static GservicesLoader instance;
    @Nullable
    public final GservicesObserver observer;
    @Nullable
    public final Context context;

    public GservicesLoader() {
        this.observer = null;
        this.context = null;
    }

    public GservicesLoader(Context context) {
        this.context = context;
        this.observer = new GservicesObserver();
        context.getContentResolver().registerContentObserver(ProviderCache.CONTENT_URI, true, this.observer);
    }
    
    @Nullable
    @Override
    public final String getString(String s) {
        final Context context = this.context;
        if (context == null) {
            return null;
        }
        final UserManager userManager = UserManagerHolder.userManager;
        // while the user is still locked, the provider cannot be read
        boolean locked = false;
        // The lock check runs only on API 24 and later. It stops for good once
        // UserManagerHolder.preNougat has been set after an unlocked state was seen.
        if (Build.VERSION.SDK_INT >= 24 && !UserManagerHolder.preNougat) {
            synchronized (UserManagerHolder.class) {
                if (!UserManagerHolder.preNougat) {
                    boolean unlocked = false;
                    // At most two attempts are made. A NullPointerException from the manager drops
                    // the cached instance and retries with a fresh one, so two failures in a row
                    // leave the user treated as locked.
                    for (int attempt = 1; attempt <= 2; attempt++) {
                        if (UserManagerHolder.userManager == null) {
                            UserManagerHolder.userManager = context.getSystemService(UserManager.class);
                        }
                        final UserManager manager = UserManagerHolder.userManager;
                        // With no UserManager available, the user is treated as unlocked.
                        if (manager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            // A user who is not running is also treated as unlocked.
                            unlocked = manager.isUserUnlocked()
                                    || !manager.isUserRunning(android.os.Process.myUserHandle());
                        }
                        catch (NullPointerException ex) {
                            UserManagerHolder.userManager = null;
                            continue;
                        }
                        if (unlocked) {
                            UserManagerHolder.userManager = null;
                        }
                        break;
                    }
                    if (unlocked) {
                        UserManagerHolder.preNougat = true;
                    }
                    else {
                        // While the user is locked, this call returns null and the next call
                        // checks again.
                        locked = true;
                    }
                }
            }
        }
        if (locked) {
            return null;
        }
        // A SecurityException on the first read is retried once under this process's own identity,
        // which is restored in finally.
        try {
            final ProviderValueReader reader = new ProviderValueReader(this, s);
            Object value;
            try {
                value = reader.load();
            }
            catch (SecurityException ex) {
                final long token = Binder.clearCallingIdentity();
                try {
                    value = reader.load();
                }
                finally {
                    Binder.restoreCallingIdentity(token);
                }
            }
            return (String) value;
        }
        catch (IllegalStateException | SecurityException | NullPointerException ex) {
            "Unable to read GServices for: ".concat(String.valueOf(s));
            return null;
        }
    }
}
