/*
 * Thin wrapper that calls PackageManager.requestChecksums for the given name with split packages
 * excluded, checksum type mask 8, the given installer list and the callback.
 */
package app.ads4;

import android.content.pm.PackageManager;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PackageChecksums {
    public static void requestChecksums(PackageManager pm, String path, ArrayList list, ChecksumListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(path, false, 8, list, callback);
    }
}
