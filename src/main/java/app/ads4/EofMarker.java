/*
 * Parser registered under the "eof " tag; its parseBuffer ignores the buffer.
 */
package app.ads4;

import java.nio.ByteBuffer;

public final class EofMarker extends MappedBufferParser {
  public EofMarker() {
    super("eof ");
  }

  @Override
  public final void parseBuffer(ByteBuffer buffer) {}
}
