/*
 * Receives the checksums the platform reports for a package and completes the future with the
 * first checksum of type 8 as a hex string. The future gets null when the list is null, when no
 * entry has that type, or when reading an entry throws.
 */
package app.ads4;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final TaskFuture callback;

    public ChecksumListener(TaskFuture continuation) {
        this.callback = continuation;
    }

    public final void onChecksumsReady(List list) {
        if (list == null) {
            this.callback.set(null);
        } else {
            try {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                    // Only the first matching entry counts, because the method returns as soon as
                    // the future is set.
                    if (apkChecksum.getType() == 8) {
                        byte[] value = apkChecksum.getValue();
                        // Hex-encode the checksum bytes.
                        char[] cArr = new char[(value.length + value.length)];
                        for (int i3 = 0; i3 < value.length; i3++) {
                            // Masking turns the signed byte into 0 to 255, and each byte fills two
                            // chars from index 2*i. For example, byte -1 becomes 255 and gives
                            // DIGITS[15] twice.
                            int i4 = value[i3] & 255;
                            int i5 = i3 + i3;
                            cArr[i5] = Hex.DIGITS[i4 >>> 4];
                            cArr[i5 + 1] = Hex.DIGITS[i4 & 15];
                        }
                        String digest = new String(cArr);
                        this.callback.set(digest);
                        return;
                    }
                }
                this.callback.set(null);
            } catch (Throwable unused) {
                this.callback.set(null);
            }
        }
    }
}
