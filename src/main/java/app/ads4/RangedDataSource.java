/*
 * Splices two ContentSources into one range: bytes before limit come from head, and bytes from
 * limit on come from tail. open splits the requested DataSpec into a head part and a tail part,
 * opens each part that is needed and records the start position. read drains head up to limit and
 * continues into tail, adding what each returns to position. close closes both sources.
 */
package app.ads4;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class RangedDataSource implements ContentSource {
    public long position;
    public Uri uri;
    public final ContentSource head;
    public final long limit;
    public final ContentSource tail;

    public RangedDataSource(ContentSource head, int limit, ContentSource tail) {
        this.head = head;
        this.limit = limit;
        this.tail = tail;
    }

    @Override
    public final int read(int offset, int length, byte[] buffer) throws IOException {
        int position = 0;
        // The head read is capped at the bytes left before limit. For example, with limit 100,
        // position 90 and length 32, min is 10.
        if (this.position < this.limit) {
            int min = (int) Math.min(length, this.limit - this.position);
            position = this.head.read(offset, min, buffer);
            this.position += position;
        }
        // This can be reached in the same call once head has filled up to limit, so one read can
        // span the boundary. Continuing the example, tail reads 22 bytes at offset plus 10.
        if (this.position >= this.limit) {
            int readAt = this.tail.read(offset + position, length - position, buffer);
            this.position += readAt;
            position += readAt;
        }
        return position;
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        this.uri = spec.uri;
        DataSpec tailSpec = null;
        DataSpec headSpec = null;
        if (spec.position < this.limit) {
            long length = spec.length;
            // A length of -1 (unbounded) becomes the bytes up to limit; any other length is
            // clipped to them. Position 90 with length 32 and limit 100 gives a head length of 10.
            headSpec = new DataSpec(spec.uri, spec.position, spec.position, length == -1 ? this.limit - spec.position : Math.min(length, this.limit - spec.position));
        }
        long requested = spec.length;
        // tail is needed when the request is unbounded or crosses limit. For 90 and 32, tail
        // starts at max(100, 90) = 100 with length min(32, 122 − 100) = 22. A start of 150 with
        // length 10 gives tail 150 and 10.
        if (requested == -1 || spec.position + requested > this.limit) {
            long max = Math.max(this.limit, spec.position);
            long tailLength = spec.length;
            tailSpec = new DataSpec(spec.uri, max, max, tailLength == -1 ? -1 : Math.min(tailLength, (spec.position + tailLength) - this.limit));
        }
        long open = headSpec != null ? this.head.open(headSpec) : 0L;
        long open2 = tailSpec != null ? this.tail.open(tailSpec) : 0L;
        // position is set only after both opens, so read counts from the requested start.
        this.position = spec.position;
        // A -1 from tail means an unknown length and is passed on; otherwise the two opened
        // lengths are summed.
        return open2 == -1 ? -1L : open + open2;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        this.head.close();
        this.tail.close();
    }

    @Override
    public final void addListener(DataTransferListener listener) {
    }

    @Override
    public final Map getExtras() {
        return HashedImmutableMap.EMPTY;
    }
}
