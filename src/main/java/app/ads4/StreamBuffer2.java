/*
 * Holds a result source, a callback and a new KeysetManagerImpl buffer. bufferSize starts at
 * 1048576, which is 2^20, and can be changed later.
 */
package app.ads4;

public final class StreamBuffer2 {
  public final ResultSource source;
  public final CallbackAdapter callback;
  public int bufferSize;
  public final KeysetManagerImpl buffer;

  public StreamBuffer2 (ResultSource source, CallbackAdapter callback) {
    KeysetManagerImpl newBuffer = new KeysetManagerImpl();
    this.source = source;
    this.callback = callback;
    this.buffer = newBuffer;
    this.bufferSize = 1048576;
  }
}
