/*
 * Serves one HTTP(S) GET per open. open connects with the configured timeouts and user agent,
 * accepts only 2xx codes, moves the stream to the position and returns the byte count. read then
 * pulls bytes and reports each count, and close releases the stream and the connection. read works
 * only between a successful open and close.
 */
package app.ads4;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Reads one URL over HTTP(S) with a single GET (a Range header when the spec starts past 0 or has
 * a length). The precache listener is told when the response is open and of every read.
 */
public final class HttpReader extends ListenerRegistry2 {
    public final String userAgent;
    @Nullable
    public final CallbackSink listener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    @Nullable
    public HttpURLConnection connection;
    @Nullable
    public InputStream inputStream;
    /**
     * Set only at the end of a successful open, so close calls flush once per completed open and
     * never after a failed one.
     */
    public boolean opened;

    public HttpReader(String userAgent, @Nullable CallbackSink listener, int connectTimeoutMillis, int readTimeoutMillis) {
        super(true);
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        dispose(dataSpec);
        long position = dataSpec.position;
        long length = dataSpec.length;
        int responseCode;
        try {
            HttpURLConnection co = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
            this.connection = co;
            co.setConnectTimeout(this.connectTimeoutMillis);
            co.setReadTimeout(this.readTimeoutMillis);
            co.setRequestProperty("User-Agent", this.userAgent);
            // A read from 0 with unknown length (-1) asks for the whole resource and sends no
            // Range header.
            if (position != 0L || length != -1L) {
                // Example: position 100, length 50 asks for bytes=100-149; an unknown length leaves the end open.
                co.setRequestProperty("Range", "bytes=" + position + "-" + (length == -1L ? "" : String.valueOf(position + length - 1L)));
            }
            co.connect();
            responseCode = co.getResponseCode();
        } catch (IOException e) {
            // A connect or response-code failure closes any half-made connection, then throws with
            // code 2000; opened is still false, so no flush runs.
            close();
            throw new MediaIoException("Unable to connect to " + dataSpec.uri, e, 2000, 1);
        }
        // Any code outside 2xx, for example 404, fails before the body stream is opened.
        if (responseCode < 200 || responseCode > 299) {
            close();
            throw new ResponseCodeException(responseCode, 1);
        }
        this.inputStream = this.connection.getInputStream();
        // A server that ignores Range answers 200 with the whole resource: skip to the position.
        if (responseCode == 200 && position > 0L) {
            // skip can stop short, for example at the end of the body; a short skip fails with
            // code 2008 so that no read starts from the wrong offset.
            long skipped = this.inputStream.skip(position);
            if (skipped != position) {
                close();
                throw new MediaIoException("Could not skip to " + position, (IOException) null, 2008, 1);
            }
        }
        this.opened = true;
        setData(dataSpec);
        if (this.listener != null) {
            this.listener.deliver(this, dataSpec);
        }
        // A requested length is returned as is. Otherwise Content-Length is used: a 206 reply
        // covers only the range, while a 200 reply counts the whole body, so 1000 bytes read from
        // position 100 gives 900; an unknown length stays -1.
        if (length != -1L) {
            return length;
        }
        long contentLength = this.connection.getContentLengthLong();
        return contentLength == -1L || responseCode != 200 ? contentLength : contentLength - position;
    }

    @Override
    public final int read(int offset, int length, byte[] buffer) throws IOException {
        // A zero-length request returns 0 without touching the stream, so it is never taken for
        // end of input.
        if (length == 0) {
            return 0;
        }
        int read = this.inputStream.read(buffer, offset, length);
        // End of stream passes on -1 without any progress report.
        if (read == -1) {
            return -1;
        }
        notifyIndex(read);
        if (this.listener != null) {
            this.listener.onProgress(read);
        }
        return read;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        // After a followed redirect this URL can differ from the spec's.
        HttpURLConnection co = this.connection;
        return co == null ? null : Uri.parse(co.getURL().toString());
    }

    @Override
    public final void close() throws IOException {
        // The finally block clears both fields even if closing the stream throws, so the
        // connection is still disconnected and a second close finds nothing to release.
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } finally {
            this.inputStream = null;
            if (this.connection != null) {
                this.connection.disconnect();
                this.connection = null;
            }
            if (this.opened) {
                this.opened = false;
                flush();
            }
        }
    }

    /** The response headers, or null before the response is open. */
    @Override
    @Nullable
    public final Map getExtras() {
        // close clears the connection, so this is null again after close.
        HttpURLConnection co = this.connection;
        return co == null ? null : co.getHeaderFields();
    }
}
