/*
 * Mutable holder of a state code, a value and a timestamp, tied to a required ExtensionCache.
 */
package app.ads4;

public final class StreamState {

  public final ExtensionCache buffer;
  public int state;

  public Object value;
  public long timestamp;

  public StreamState(ExtensionCache buf) {
    // null check
    buf.getClass();
    buffer = buf;
  }
}
