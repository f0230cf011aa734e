/*
 * open derives a head spec for the bytes before limit and a tail spec for the rest, then opens
 * each source it needs. read fills the buffer from the head source first and continues from the
 * tail once position reaches limit. position tracks the logical offset across both sources and is
 * reset on every open.
 */
package app.ads4;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Serves the bytes before {@code limit} from one source and the bytes from
 * {@code limit} on from a second source.
 */
public final class RangeDataSource implements ContentSource {

	public final ContentSource dataSource;
	public final long limit;
	public final ContentSource tailSource;

	public Uri uri;
	public long position;

	public RangeDataSource(ContentSource dataSource, int limit,
			ContentSource tailSource) {
		this.dataSource = dataSource;
		this.limit = limit;
		this.tailSource = tailSource;
	}

	@Override
	public int read(int offset, int length, byte[] buffer) throws IOException {
		int totalBytesRead = 0;
		if (this.position < this.limit) {
			// Clamped so a head read never crosses limit: with limit 100, position 90 and length
			// 20, at most 10 bytes come from the head source.
			int readLength = (int) Math.min(length, this.limit - this.position);
			int bytesRead = this.dataSource.read(offset, readLength, buffer);
			totalBytesRead += bytesRead;
			this.position += bytesRead;
		}
		// Checked again after the head read so one call can span the boundary; in the example
		// above the other 10 bytes go into the buffer right after the head bytes. A short head
		// read leaves position below limit and skips the tail for this call.
		if (this.position >= this.limit) {
			int tailBytesRead = this.tailSource.read(offset + totalBytesRead,
					length - totalBytesRead, buffer);
			totalBytesRead += tailBytesRead;
			this.position += tailBytesRead;
		}
		return totalBytesRead;
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		this.uri = dataSpec.uri;
		DataSpec headSpec = null;
		// Example: limit 100, position 80 and length 50 give a head spec at 80 of min(50, 20) = 20
		// bytes.
		if (dataSpec.position < this.limit) {
			headSpec = new DataSpec(dataSpec.uri, dataSpec.position,
					dataSpec.position,
					dataSpec.length != -1L
							? Math.min(dataSpec.length,
									this.limit - dataSpec.position)
							: this.limit - dataSpec.position,
					0);
		}
		DataSpec tailSpec = null;
		// A tail is needed when the length is unbounded or the range ends past limit. In the
		// example the tail starts at max(100, 80) = 100 and reads min(50, 130 - 100) = 30 bytes,
		// so open returns 20 + 30 = 50.
		if ((dataSpec.length == -1L)
				|| ((dataSpec.position
						+ dataSpec.length) > this.limit)) {
			long tailPosition = Math.max(this.limit, dataSpec.position);
			long tailLength = dataSpec.length != -1L
					? Math.min(dataSpec.length,
							(dataSpec.position + dataSpec.length) - this.limit)
					: -1L;
			tailSpec = new DataSpec(dataSpec.uri, tailPosition, tailPosition,
					tailLength, 0);
		}
		long bytesToRead = 0;
		if (headSpec != null) {
			bytesToRead = this.dataSource.open(headSpec);
		}
		long tailBytesToRead = 0;
		if (tailSpec != null) {
			tailBytesToRead = this.tailSource.open(tailSpec);
		}

		this.position = dataSpec.position;
		// An unknown length from either source makes the total unknown.
		return (bytesToRead == -1L
				|| tailBytesToRead == -1L) ? -1L
						: bytesToRead + tailBytesToRead;
	}

	@Override
	public void close() throws IOException {
		this.dataSource.close();
		this.tailSource.close();
	}

	@Override
	public Uri getUri() {
		return this.uri;
	}

	@Override
	public void addListener(DataTransferListener transferListener) {
	}

	@Override
	public Map getExtras() {
		return HashedImmutableMap.EMPTY;
	}
}
