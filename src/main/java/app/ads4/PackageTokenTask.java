/*
 * Computes a string for the app's package by invoking the task's reflective method with the
 * Context, and caches it in a process-wide slot keyed by package name. It then writes the string,
 * Base64-encoded, into the shared message builder. computeToken writes the marker "E" first and
 * the encoded value second, calling ensureMutable before each write. Only the second write holds
 * the builder's lock.
 */
package app.ads4;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageTokenTask extends BaseTask {

    public final Context context;

    /**
     * Static, so the cached value for a package is shared by every instance for the life of the
     * process.
     */
    public static final CompositeScheduler cache = new CompositeScheduler();

    @Override
    public final void computeToken() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        builder.ensureMutable();
        Checks.check((Checks) builder.instance, "E");
        // Computes the per-package value once, then stores it as URL-safe Base64 without padding or wrapping.
        AtomicReference ref = cache.getOrCreateSlot(this.context.getPackageName());
        if (ref.get() == null) {
            synchronized (ref) {
                // The second null check, made while holding the slot's monitor, stops two threads
                // racing on the same package from both invoking the method; later callers just
                // read the stored string.
                if (ref.get() == null) {
                    ref.set((String) this.method.invoke(null, this.context));
                }
            }
        }
        String token = (String) ref.get();
        synchronized (this.builder) {
            MessageBuilder builder2 = this.builder;
            // The flag value 11 is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1).
            String encoded = Base64.encodeToString(token.getBytes(), 11);
            builder2.ensureMutable();
            Checks.check((Checks) builder2.instance, encoded);
        }
    }

    public PackageTokenTask(TaskContext tctx, MessageBuilder method, int i, Context context) {
        super(tctx,
            "ATj3hbklxV/XiswqkLJ9VlaAJFBsAV/1VJ4eSTnw1AP/96KhgekAXYnIpmljK7wO",
            "rfBYaobM06JIPnbukgoyOwsb7bCc9rvkUNfR4KOQWHU=",
            method,
            i,
            29);
        this.context = context;
    }
}
