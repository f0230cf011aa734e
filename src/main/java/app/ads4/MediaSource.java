/*
 * Contract for a byte source: open it with a DataSpec, read into a buffer, report its Uri, and
 * close it.
 */
package app.ads4;

import android.net.Uri;

import java.io.IOException;

public interface MediaSource {
  Uri getUri();

  void close() throws IOException;

  int readAt(int position, int size, byte[] buffer) throws IOException;

  long open(DataSpec dataSpec) throws IOException;
}
