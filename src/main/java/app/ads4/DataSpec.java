/*
 * Describes one data request: a URI, headers, a start position, a length and flags, all checked
 * once in the main constructor and fixed afterwards. Loading the class registers a datasource
 * module name.
 */
package app.ads4;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int DEFAULT_FLAGS;
    public final Uri uri;
    public final Map headers;
    public final long position;
    @Deprecated
    public final long absolutePosition;
    public final long length;
    public final int flags;

    static {
        DEFAULT_FLAGS = 0;
        SdkRegistry.registerModule("media3.datasource");
    }

    @Deprecated
    public DataSpec(Uri uri, long absolutePosition, long position, long length) {
        this(uri, absolutePosition, position, length, DEFAULT_FLAGS);
    }

    @Deprecated
    public DataSpec(Uri uri, long absolutePosition, long position, long length, int flags) {
        // The offset passed on is absolutePosition - position, so offset + position in the main
        // constructor gives back absolutePosition; 100 and 30 give offset 70.
        this(uri, absolutePosition - position, Collections.emptyMap(), position, length, flags);
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(uri);
        long position = this.position;
        long length = this.length;
        int flags = this.flags;
        // The method text is the literal GET and headers are left out; position, length and flags
        // are shown.
        return util.Strings.concat("DataSpec[", "GET", " ", uriString, ", ", String.valueOf(position), ", ", String.valueOf(length),
                ", null, ", String.valueOf(flags), "]");
    }

    public DataSpec(Uri uri, long offset, Map headers, long position, long length, int flags) {
        long absolutePosition = offset + position;
        boolean lengthValid = true;
        // Both the recomputed absolute position and the position must be non-negative.
        Checks.checkArgument(absolutePosition >= 0L);
        Checks.checkArgument(position >= 0L);
        // The length must be positive or -1.
        long checkedLength = -1L;
        // Length 5 is kept, -1 is kept as -1, and 0 or -2 fail the check.
        if (length <= 0L) {
            if (length != -1L) {
                checkedLength = length;
                lengthValid = false;
            }
        } else {
            checkedLength = length;
        }
        Checks.checkArgument(lengthValid);
        this.uri = uri;
        // Headers are copied into a new map and wrapped read-only, so later changes to the
        // caller's map do not show here.
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
        this.position = position;
        this.absolutePosition = absolutePosition;
        this.length = checkedLength;
        this.flags = flags;
    }
}
