/*
 * Reads an HTTP resource through consecutive byte-range GET requests whose bodies feed one input
 * stream. open sends the first Range request, of at most contentLimit bytes, and parses the
 * Content-Range reply to fix the expected length, the last reachable position and the end of the
 * fetched range. read serves bytes and, when a read plus readAheadLength would pass that end,
 * requests the next range and chains its body behind the current stream. Each connection is queued
 * in openConnections so that close can disconnect them all; open must come before read.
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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpRangeDataSource extends ListenerRegistry2 implements NetworkDataSource
{
      /**
       * Matches "bytes start-end/total"; groups 1 to 3 hold the three numbers.
       */
      public static final Pattern CONTENT_RANGE_PATTERN;
      /**
       * This is the largest span requested by one connection.
       */
      public final long contentLimit;
      /**
       * Bytes returned since the last open; startPosition plus bytesRead is the absolute read
       * position.
       */
      public long bytesRead;
      public final long readAheadLength;
      public DataSpec dataSpec;
      public HttpURLConnection connection;
      public InputStream inputStream;
      public final String userAgent;
      public final RequestHeaders requestProperties;
      public final int connectTimeoutMillis;
      public final int readTimeoutMillis;
      public final ArrayDeque openConnections;
      /**
       * This is the byte count open returned; read gives -1 once bytesRead reaches it.
       */
      public long contentLength;
      /**
       * Both fields are inclusive absolute positions: maxPosition is the last byte any range may
       * ask for, and requestEnd is the end of the last range fetched.
       */
      public long maxPosition;
      public long requestEnd;
      public int responseCode;
      public long startPosition;
      /**
       * True from a successful open until the next close, so that close calls flush only once.
       */
      public boolean opened;

      static {
          CONTENT_RANGE_PATTERN = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
      }

      /**
       * Throws IllegalArgumentException for a null or empty user agent; a null listener is not
       * registered.
       */
      public HttpRangeDataSource(String userAgent, DataTransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, long contentLimit, long readAheadLength) {
          super(true);
          if (TextUtils.isEmpty((CharSequence) userAgent)) {
              throw new IllegalArgumentException();
          }
          else {
              this.userAgent = userAgent;
              this.requestProperties = new RequestHeaders();
              this.connectTimeoutMillis = connectTimeoutMillis;
              this.readTimeoutMillis = readTimeoutMillis;
              this.openConnections = new ArrayDeque();
              this.contentLimit = contentLimit;
              this.readAheadLength = readAheadLength;
              if (listener != null) {
                  this.addListener(listener);
              }
              return;
          }
      }

      /**
       * Sends a GET for the inclusive bytes rangeStart to rangeEnd, queues the connection and
       * chains its body onto inputStream. requestType goes into any exception thrown (1 from open,
       * 2 from read). A failed connect throws before queueing; a non-2xx code or a failed
       * getInputStream disconnects every queued connection first.
       */
      public final HttpURLConnection openConnection3(int requestType, long rangeStart, long rangeEnd) throws MediaIoException {
          final String string = this.dataSpec.uri.toString();
          HttpURLConnection connection;
          try {
              connection = (HttpURLConnection) new URL(string).openConnection();
              connection.setConnectTimeout(this.connectTimeoutMillis);
              connection.setReadTimeout(this.readTimeoutMillis);
              for (final Map.Entry next : (Set<Map.Entry>) this.requestProperties.asMap().entrySet()) {
                  connection.setRequestProperty((String)next.getKey(), (String)next.getValue());
              }
              // These are set after the custom properties, so they replace any custom header of
              // the same name.
              connection.setRequestProperty("Range", "bytes=" + rangeStart + "-" + rangeEnd);
              connection.setRequestProperty("User-Agent", this.userAgent);
              // Identity encoding keeps body byte counts equal to the requested range offsets.
              connection.setRequestProperty("Accept-Encoding", "identity");
              connection.setRequestMethod("GET");
              connection.connect();
              this.openConnections.add(connection);
          }
          catch (IOException ex) {
              throw new MediaIoException("Unable to connect to ".concat(String.valueOf(string)), ex, 2000, requestType);
          }
          final String string2 = this.dataSpec.uri.toString();
          final int code;
          try {
              code = connection.getResponseCode();
              this.responseCode = code;
          }
          catch (IOException ex) {
              this.closeConnections();
              throw new MediaIoException("Unable to connect to ".concat(String.valueOf(string2)), ex, 2000, requestType);
          }
          if (code < 200 || code > 299) {
              connection.getHeaderFields();
              this.closeConnections();
              throw new ResponseCodeException(this.responseCode, requestType);
          }
          try {
              final InputStream inputStream = connection.getInputStream();
              // Chaining makes the old stream drain fully before bytes of the new range are read,
              // which keeps the order.
              if (this.inputStream != null) {
                  this.inputStream = new SequenceInputStream(this.inputStream, inputStream);
              }
              else {
                  this.inputStream = inputStream;
              }
          }
          catch (IOException cause) {
              this.closeConnections();
              throw new MediaIoException(cause, 2000, requestType);
          }
          return connection;
      }

      @Override
      public final int read(int offset, final int length, final byte[] buffer) throws MediaIoException {
          final int endOfInput = -1;
          try {
              if (length == 0) {
                  offset = 0;
              }
              else {
                  if (this.contentLength - this.bytesRead == 0L) {
                      return endOfInput;
                  }
                  // Request the next range once this read would come too close to the end of the fetched one.
                  if (this.startPosition + this.bytesRead + length + this.readAheadLength > this.requestEnd + 1L && this.requestEnd < this.maxPosition) {
                      // Example: with startPosition 0, bytesRead 750, length 100, readAheadLength
                      // 200 and requestEnd 999, the test gives 1050 > 1000. With contentLimit 1000
                      // and maxPosition 4999, the next range is 1000 to max(1799, 1099), capped at
                      // 4999, which is 1000 to 1799; the line below must compute the same value.
                      this.openConnection3(2, this.requestEnd + 1L, Math.min(this.maxPosition, Math.max(this.requestEnd + 1L + this.contentLimit - this.readAheadLength + -1L, this.requestEnd + 1L + length + -1L)));
                      this.requestEnd = Math.min(this.maxPosition, Math.max(this.requestEnd + 1L + this.contentLimit - this.readAheadLength + -1L, this.requestEnd + 1L + length + -1L));
                  }
                  // The cap keeps a read from crossing requestEnd; for example, requestEnd 1799
                  // with bytesRead 1750 from start 0 allows at most 50 bytes.
                  offset = this.inputStream.read(buffer, offset, (int)Math.min(length, this.requestEnd + 1L - this.startPosition - this.bytesRead));
                  // A stream that ends before contentLength is reached becomes an EOFException,
                  // which is wrapped below.
                  if (offset == endOfInput) {
                      throw new EOFException();
                  }
                  this.bytesRead += offset;
                  this.notifyIndex(offset);
              }
              return offset;
          }
          catch (IOException ex) {
              throw new MediaIoException(ex, 2000, 2);
          }
      }

      /**
       * Disconnects and removes every queued connection, logging any failure instead of throwing
       * it, and clears connection so that getUri and getExtras return null.
       */
      public final void closeConnections() {
          while (!this.openConnections.isEmpty()) {
              final HttpURLConnection httpURLConnection = (HttpURLConnection) this.openConnections.remove();
              try {
                  httpURLConnection.disconnect();
              }
              catch (Exception ex) {
                  Logger3.error("Unexpected error while disconnecting", (Throwable)ex);
              }
          }
          this.connection = null;
      }

      @Override
      public final long open(final DataSpec dataSpec) throws MediaIoException {
          this.dataSpec = dataSpec;
          this.bytesRead = 0L;
          final long position = dataSpec.position;
          final long length = dataSpec.length;
          // A length of -1 means unknown, so a full chunk is asked for; for example, position 500
          // with contentLimit 1000 requests 500 to 1499.
          final long requestLength = length == -1L ? this.contentLimit : Math.min(this.contentLimit, length);
          this.startPosition = position;
          this.connection = this.openConnection3(1, position, requestLength + position + -1L);
          final String headerField = this.connection.getHeaderField("Content-Range");
          parse: {
              if (!TextUtils.isEmpty((CharSequence)headerField)) {
                  final Matcher matcher = HttpRangeDataSource.CONTENT_RANGE_PATTERN.matcher((CharSequence)headerField);
                  if (matcher.find()) {
                      long rangeEnd;
                      long totalLength;
                      // The groups are digits only, so parsing fails only on numbers too large for
                      // a long.
                      try {
                          Long.parseLong(matcher.group(1));
                          rangeEnd = Long.parseLong(matcher.group(2));
                          totalLength = Long.parseLong(matcher.group(3));
                      }
                      catch (NumberFormatException ex) {
                          Logger3.warn("Unexpected Content-Range [" + headerField + "]");
                          break parse;
                      }
                      // With a known length, maxPosition is its last byte, but never less than the
                      // server's range end. With an unknown length, the rest of the resource
                      // counts: total 5000 from start 500 gives contentLength 4500 and maxPosition
                      // 4999.
                      if (dataSpec.length != -1L) {
                          this.contentLength = dataSpec.length;
                          this.maxPosition = Math.max(rangeEnd, this.startPosition + this.contentLength + -1L);
                      }
                      else {
                          this.contentLength = totalLength - this.startPosition;
                          this.maxPosition = totalLength + -1L;
                      }
                      // The server's range end is used instead of the requested one, so a shorter
                      // reply makes read request the next range sooner.
                      this.requestEnd = rangeEnd;
                      this.opened = true;
                      this.setData(dataSpec);
                      return this.contentLength;
                  }
              }
          }
          throw new InvalidContentRangeException(headerField);
      }

      @Override
      public final void close() throws MediaIoException {
          try {
              if (this.inputStream != null) {
                  try {
                      this.inputStream.close();
                  }
                  catch (IOException ex) {
                      throw new MediaIoException(ex, 2000, 3);
                  }
              }
          }
          finally {
              this.inputStream = null;
              this.closeConnections();
              if (this.opened) {
                  this.opened = false;
                  this.flush();
              }
          }
      }

      @Override
      @Nullable
      public final Uri getUri() {
          Uri parse;
          URLConnection connection = this.connection;
          if (connection == null) {
              parse = null;
          }
          else {
              parse = Uri.parse(connection.getURL().toString());
          }
          return parse;
      }

      @Override
      @Nullable
      public final Map getExtras() {
          Map headerFields;
          URLConnection connection = this.connection;
          if (connection == null) {
              headerFields = null;
          }
          else {
              headerFields = connection.getHeaderFields();
          }
          return headerFields;
      }
}
