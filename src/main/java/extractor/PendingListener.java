package extractor;

import android.net.Uri;

import java.util.Map;

/** Makes a new set of extractors for a stream, given its uri and response headers. */
public interface PendingListener {
    Extractor[] getExtractors(Uri uri, Map map);
}
