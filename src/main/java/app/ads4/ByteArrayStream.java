package app.ads4;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A byte source over one in-memory array (BodyWrapper puts it in front of another source,
 * CipherAdapter hands it out as its getTcData()). Opened at a DataSpec's position, it reads up to
 * the spec's length or the end of the array.
 */
public final class ByteArrayStream extends ListenerRegistry2 {
    public final byte[] data;
    @Nullable
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    public ByteArrayStream(byte[] data) {
        super(false);
        data.getClass();
        if (data.length <= 0) {
            throw new IllegalArgumentException();
        }
        this.data = data;
    }

    @Override
    public final long open(DataSpec dataSpec) throws FetchException {
        this.uri = dataSpec.uri;
        dispose(dataSpec);
        if (dataSpec.position > this.data.length) {
            // 2008: the position lies beyond the end of the data.
            throw new FetchException((Throwable) null, 2008);
        }
        this.readPosition = (int) dataSpec.position;
        this.bytesRemaining = this.data.length - (int) dataSpec.position;
        if (dataSpec.length != -1L) {
            this.bytesRemaining = (int) Math.min(this.bytesRemaining, dataSpec.length);
        }
        this.opened = true;
        setData(dataSpec);
        return dataSpec.length != -1L ? dataSpec.length : this.bytesRemaining;
    }

    @Override
    public final int read(int offset, int length, byte[] buffer) {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int count = Math.min(length, this.bytesRemaining);
        System.arraycopy(this.data, this.readPosition, buffer, offset, count);
        this.readPosition += count;
        this.bytesRemaining -= count;
        notifyIndex(count);
        return count;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        if (this.opened) {
            this.opened = false;
            flush();
        }
        this.uri = null;
    }
}
