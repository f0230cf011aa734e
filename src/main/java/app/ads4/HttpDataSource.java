/*
 * Reads a resource over HTTP through successive byte-range requests. open sends the first Range
 * request and parses the Content-Range reply to learn how many bytes to deliver and the last
 * offset that may be fetched. readAt reads from one chained stream. When a read nears the end of
 * what has been requested, it opens another connection for the next range and appends that stream.
 * Every connection is queued so that disconnectAll and close can tear them all down, and readAt
 * needs a prior open.
 */
package app.ads4;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpDataSource implements HeaderMapSource {

    /**
     * Matches the whole Content-Range value "bytes start-end/total". A "*" total or any extra text
     * fails to match, and open then throws.
     */
    public static final Pattern CONTENT_RANGE_PATTERN;
    /**
     * readEnd is the last byte offset requested so far. contentLength is the number of bytes to
     * deliver counting from position, and rangeEnd is the highest offset any request may reach.
     */
    public long readEnd;
    public long contentLength;
    public boolean rangeSupported;
    public long position;
    public long rangeEnd;
    public final long requestedLength;
    /**
     * A single stream covers all ranges, with each new connection's stream appended after the
     * earlier ones.
     */
    public InputStream inputStream;
    public long bytesRead;
    public HttpURLConnection connection;
    public final TransferListener listener;
    public final int connectTimeoutMs;
    /**
     * chunkLength is a look-ahead margin: a new range is requested once a read would end within
     * this many bytes of readEnd. requestedLength sizes the first window and is the base size for
     * later ones.
     */
    public final long chunkLength;
    public final RequestHeaders requestProperties;
    public final String userAgent;
    public final ArrayDeque connections;
    public DataSpec dataSpec;
    public final int readTimeoutMs;

    static {
        CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
    }

    public HttpDataSource(String userAgent, TransferListener listener, int connectTimeoutMs, int readTimeoutMs, long requestedLength, long chunkLength) {
        super();
        // A null or empty user agent is rejected, because this value is sent on every request.
        if (TextUtils.isEmpty(userAgent)) {
            throw new IllegalArgumentException();
        }
        this.userAgent = userAgent;
        this.listener = listener;
        this.requestProperties = new RequestHeaders();
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.connections = new ArrayDeque<>();
        this.requestedLength = requestedLength;
        this.chunkLength = chunkLength;
    }

    @Override
    public final int readAt(int offset, int length, byte[] buffer) throws HttpDataSourceException {
        int read = -1;
        try {
            // A zero-length read returns 0 without touching the stream. Once bytesRead reaches
            // contentLength, the method returns -1.
            if (length == 0) {
                read = 0;
            } else if (this.contentLength - this.bytesRead != 0L) {
                long requestEnd = this.readEnd;
                long nextStart = requestEnd + 1L;
                // Request the next chunk once the read would come close to the end of the current one.
                if (this.position + this.bytesRead + length + this.chunkLength > nextStart) {
                    long rangeEnd = this.rangeEnd;
                    if (requestEnd < rangeEnd) {
                        // Example: position 1000, readEnd 66535, rangeEnd 199999, requestedLength
                        // 65536, chunkLength 16384, bytesRead 50000, length 4096. Then 71480
                        // exceeds 66536, and the new end is min(199999, max(115687, 70631)) =
                        // 115687.
                        requestEnd = Math.min(rangeEnd, Math.max(this.requestedLength + nextStart - this.chunkLength + -1L, -1L + (nextStart + length)));
                        this.openConnection2(2, nextStart, requestEnd);
                        this.readEnd = requestEnd;
                    }
                }
                // A read is capped at the bytes left before readEnd + 1, so it never reaches into
                // a range that has not been requested yet.
                int toRead = (int) Math.min((long) length, requestEnd + 1L - this.position - this.bytesRead);
                read = this.inputStream.read(buffer, offset, toRead);
                if (read == -1) {
                    // A stream that ends before contentLength is reached counts as an error, not
                    // as end of data. Every I/O failure surfaces as HttpDataSourceException.
                    throw new EOFException();
                }

                this.bytesRead += (long) read;
                if (this.listener != null) {
                    ((TransferListener) this.listener).bytesTransferred += read;
                }
            }

            return read;
        }
        catch (IOException ex) {
            throw new HttpDataSourceException(ex);
        }
    }

    /**
     * type is passed into ResponseCodeException; open() uses 1 and follow-up chunks use 2.
     */
    public final HttpURLConnection openConnection2(int type, long position, long limit) throws HttpDataSourceException {
        String s = this.dataSpec.uri.toString();
        HttpURLConnection co;
        try {
            co = (HttpURLConnection) new URL(s).openConnection();
            co.setConnectTimeout(this.connectTimeoutMs);
            co.setReadTimeout(this.readTimeoutMs);
            for (Object entry : this.requestProperties.asMap().entrySet()) {
                co.setRequestProperty((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
            }
            // These three properties are set after the custom ones, so they overwrite any entries
            // with the same names. Identity encoding asks for an uncompressed body, so the
            // returned bytes line up with the requested offsets.
            co.setRequestProperty("Range", "bytes=" + position + "-" + limit);
            co.setRequestProperty("User-Agent", this.userAgent);
            co.setRequestProperty("Accept-Encoding", "identity");
            co.setRequestMethod("GET");
            co.connect();
            // The connection is tracked before its response is checked, so each failure path below
            // can disconnect it.
            this.connections.add(co);
        }
        catch (IOException ex) {
            throw new HttpDataSourceException("Unable to connect to " + String.valueOf(s), ex);
        }

        s = this.dataSpec.uri.toString();
        int responseCode;
        try {
            responseCode = co.getResponseCode();
        }
        catch (IOException ex) {
            this.disconnectAll();
            throw new HttpDataSourceException("Unable to connect to " + String.valueOf(s), ex);
        }

        if (responseCode < 200 || responseCode > 299) {
            // On a non-2xx code the headers are fetched first. Then every queued connection, not
            // only this one, is closed before ResponseCodeException carries the code and the type.
            co.getHeaderFields();
            this.disconnectAll();
            throw new ResponseCodeException(responseCode, type);
        }

        try {
            InputStream stream = co.getInputStream();
            // Chaining keeps any unread bytes from earlier ranges ahead of the new range's bytes.
            this.inputStream = this.inputStream != null ? new SequenceInputStream(this.inputStream, stream) : stream;
            return co;
        }
        catch (IOException ex) {
            this.disconnectAll();
            throw new HttpDataSourceException(ex);
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        long position = dataSpec.position;
        long length = dataSpec.length;
        // The first window is at most requestedLength bytes, and an unset length (-1) uses
        // requestedLength.
        if (length != -1) {
            length = Math.min(this.requestedLength, length);
        }
        else {
            length = this.requestedLength;
        }

        this.position = position;
        // Converts the window to an inclusive end offset. For example, position 1000 with 65536
        // bytes sends bytes=1000-66535.
        length = length + position + -1;
        this.connection = this.openConnection2(1, position, length);
        String field = this.connection.getHeaderField("Content-Range");
        parse: {
            if (!TextUtils.isEmpty(field)) {
                Matcher matcher = CONTENT_RANGE_PATTERN.matcher(field);
                if (matcher.find()) {
                    long servedEnd;
                    long totalLength;
                    try {
                        // The start offset is only parsed as a check, and its value is not used.
                        Long.parseLong(matcher.group(1));
                        servedEnd = Long.parseLong(matcher.group(2));
                        totalLength = Long.parseLong(matcher.group(3));
                    }
                    catch (NumberFormatException e) {
                        Logger3.warn("Unexpected Content-Range [" + field + "]");
                        break parse;
                    }

                    long requested = dataSpec.length;
                    // With a fixed length, rangeEnd is the larger of the served end and position +
                    // length - 1. Without one, a reply of bytes 1000-66535/200000 gives
                    // contentLength 199000, rangeEnd 199999 and readEnd 66535.
                    if (requested != -1) {
                        this.contentLength = requested;
                        this.rangeEnd = Math.max(servedEnd, this.position + requested + -1);
                    }
                    else {
                        this.contentLength = totalLength - this.position;
                        this.rangeEnd = totalLength + -1;
                    }

                    this.readEnd = servedEnd;
                    this.rangeSupported = true;
                    if (this.listener != null) {
                        ((TransferListener) this.listener).onOpened(this);
                    }

                    return this.contentLength;
                }
            }
        }

        // Reached when the header is missing, does not match, or holds a number that fails to
        // parse.
        throw new InvalidContentRangeException(field);
    }

    public final void disconnectAll() {
        while (!this.connections.isEmpty()) {
            HttpURLConnection connection = (HttpURLConnection) this.connections.remove();
            try {
                connection.disconnect();
            }
            catch (Exception e) {
                Logger3.error("Unexpected error while disconnecting", e);
            }
        }

        // Clearing the connection field makes getUri and getHeaders return null afterwards.
        this.connection = null;
    }

    @Override
    public final void close() throws HttpDataSourceException {
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        }
        catch (IOException ex) {
            throw new HttpDataSourceException(ex);
        }
        finally {
            // The finally block resets state and disconnects even when closing the stream throws.
            this.inputStream = null;
            this.disconnectAll();
            if (this.rangeSupported) {
                this.rangeSupported = false;
            }
        }
    }

    @Override
    @Nullable
    public final Uri getUri() {
        Uri uri = null;
        // The connection field holds only the connection from open, so the URL and headers come
        // from the first range request.
        if (this.connection == null) {
            return uri;
        }

        uri = Uri.parse(this.connection.getURL().toString());
        return uri;
    }

    @Override
    @Nullable
    public final Map getHeaders() {
        URLConnection co = this.connection;
        if (co != null) {
            return co.getHeaderFields();
        }

        return null;
    }
}
