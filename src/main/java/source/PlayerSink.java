/*
 * Turns a media item's uri into a playable one by reading the first bytes of the stream and asking
 * the extractor factory to recognise them. If no extractor does, load throws, so the platform
 * player is only handed a uri that some extractor can read.
 */
package source;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import datasource.DataOptions;
import datasource.RetryPolicy;
import drm.DrmController;
import player.MediaEntry;
import supplier.ExtractorSupplier;

/** A progressive stream (one file): it is played when one of the extractors knows its first bytes. */
public final class PlayerSink implements MediaSource {
    /**
     * At most this many leading bytes are read and passed to sniff.
     */
    private static final int SNIFF_BYTES = 256;

    public final MediaEntry mediaItem;
    public final DataOptions.Factory dataSourceFactory;
    public final ExtractorSupplier extractorSupplier;
    public final DrmController drmController;
    public final RetryPolicy retryPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public PlayerSink(MediaEntry mediaItem, DataOptions.Factory dataSourceFactory, ExtractorSupplier extractorSupplier,
                      DrmController drmController, RetryPolicy retryPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorSupplier = extractorSupplier;
        this.drmController = drmController;
        this.retryPolicy = retryPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public Uri load() throws IOException {
        Uri uri = mediaItem.localConfiguration.uri;
        byte[] head = new byte[SNIFF_BYTES];
        int length = 0;
        // The stream is closed by try-with-resources before sniffing, so sniff works only on the
        // copied bytes.
        try (InputStream in = dataSourceFactory.open(uri)) {
            // A read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends. A 100-byte file stops with length 100.
            for (int n; length < head.length && (n = in.read(head, length, head.length - length)) != -1; ) {
                length += n;
            }
        }
        // A null from sniff means no extractor matched the first length bytes.
        if (extractorSupplier.factory.sniff(head, length) == null) {
            throw new IOException("None of the available extractors could read the stream: " + uri);
        }
        return uri;
    }
}
