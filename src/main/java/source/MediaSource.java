package source;

import android.net.Uri;

import java.io.IOException;

/** A stream the player can play. */
public interface MediaSource {
    /**
     * Checks, off the main thread, that the stream can be played, and returns the uri the
     * platform player plays; throws when it cannot be read.
     */
    Uri load() throws IOException;
}
