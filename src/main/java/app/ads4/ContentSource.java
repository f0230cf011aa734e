package app.ads4;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

/** A readable source of bytes: opened on a DataSpec, read, then closed; transfer listeners follow it. */
public interface ContentSource extends DataReader {
    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    void close() throws IOException;

    void addListener(DataTransferListener listener);

    /** The response headers of the open source (empty where it has none). */
    Map getExtras();
}
