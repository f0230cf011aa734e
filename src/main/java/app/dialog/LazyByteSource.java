/*
 * Produces bytes lazily through loadBytes and holds them only weakly, so a collected array is
 * reloaded on the next getBytes.
 */
package app.dialog;

import java.lang.ref.WeakReference;

public abstract class LazyByteSource extends ByteSource {
    public static final WeakReference emptyRef = new WeakReference<>(null);
    public WeakReference cache = LazyByteSource.emptyRef;

    @Override
    public final byte[] getBytes() {
        // Locking keeps two threads from both loading while the cache is empty.
        synchronized (this) {
            byte[] bArr;
            bArr = (byte[]) this.cache.get();
            if (bArr == null) {
                bArr = loadBytes();
                this.cache = new WeakReference<>(bArr);
            }
            return bArr;
        }
    }

    public LazyByteSource(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] loadBytes();
}
