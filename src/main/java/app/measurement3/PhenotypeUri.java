/*
 * Builds a content URI whose path is the encoded measurement package name and caches it in
 * uriCache, keyed by that name. Every call after the first returns the same Uri object, and both
 * the lookup and the insert happen under the class lock.
 */
package app.measurement3;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

public final class PhenotypeUri {
    @GuardedBy("PhenotypeConstants.class")
    public static final ArrayMap uriCache = new ArrayMap();

    public static synchronized Uri getMeasurementUri() {
        Uri uri;
        synchronized (PhenotypeUri.class) {
            ArrayMap arrayMap = uriCache;
            uri = (Uri) arrayMap.get("com.google.android.gms.measurement");
            if (uri == null) {
                // The package name is URI-encoded before it is appended as the path.
                uri = Uri.parse("content://com.google.android.gms.phenotype/" + String.valueOf(Uri.encode("com.google.android.gms.measurement")));
                arrayMap.put("com.google.android.gms.measurement", uri);
            }
        }
        return uri;
    }
}
