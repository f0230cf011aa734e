/*
 * Reassembles PES packets that arrive split across chunks. handleEvent runs a state machine that
 * collects the 9-byte fixed header, then the optional header data, then streams the payload to
 * SampleSink. Partial reads are kept in count between calls. handleConnection must run first to
 * supply the SampleTimeline that handleEvent checks. The header timestamp, adjusted by the
 * timeline, goes to onSeekPoint before the payload.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class StreamParser implements ServiceCallback {
  private static final int STATE_DISCARD = 2;
  private static final int STATE_PAYLOAD = 3;
  private static final int STATE_UNKNOWN = 0;
  public final BitReader headerBuffer;
  public SampleTimeline timestamps;
  public final SampleSink output;
  /**
   * In state 0, input is skipped until a packet start. State 1 reads the 9-byte header, state 2
   * (STATE_DISCARD) reads the optional header data, and state 3 passes the payload on.
   */
  public int state = 0;
  public boolean flagA;
  public boolean flagB;
  public boolean flagC;
  public boolean flagD;
  /**
   * Bytes gathered so far toward the current consumeBytes target. It is reset to 0 at each state
   * change.
   */
  public int count;
  /**
   * Payload bytes left in this packet, or -1 when the length is unbounded or unusable.
   */
  public int remainingBytes;
  /**
   * Length of the optional header data, taken from the last byte of the fixed header.
   */
  public int pendingLength;

  public StreamParser(SampleSink sampleSink) {
    this.output = sampleSink;
    // Ten bytes hold the 9-byte fixed header and later up to 10 optional bytes that contain the
    // timestamps.
    this.headerBuffer = new BitReader(new byte[10], 10);
  }

  @Override
  public final void handleConnection(SampleTimeline timestamps, RenderScheduler renderScheduler,
                                     TrackInfo trackInfo) {
    this.timestamps = timestamps;
    this.output.createTracks(renderScheduler, trackInfo);
  }

  @Override
  public final void handleEvent(int flags, ByteReader data) throws ParserException2 {
    Checks.checkNotNull(this.timestamps);
    // Flag bit 1 marks a new packet. Arriving mid-header abandons that header; arriving
    // mid-payload finishes the current packet, with a warning if its declared length was not used
    // up.
    if ((flags & 1) != 0) {
      switch (this.state) {
        case 0:
        case 1:
          break;
        case STATE_DISCARD:
          Log2.warn();
          break;
        default:
          if (this.remainingBytes != -1) {
            Log2.warn();
          }
          this.output.packetFinished();
          break;
      }
      this.state = 1;
      this.count = 0;
    }
    while (true) {
      // data.limit may be lowered further down, so the declared end of a packet shortens what this
      // loop sees.
      int bytesRemaining = data.limit - data.position;
      if (bytesRemaining <= 0) {
        return;
      }
      switch (this.state) {
        case 0:
          data.skipBytes(bytesRemaining);
          break;
        case 1:
          // This returns false when the chunk ends mid-header, and count keeps the progress for
          // the next call.
          if (consumeBytes(data, this.headerBuffer.data, 9)) {
            this.headerBuffer.setPosition(0);
            // Packet start code prefix
            int packetStartCode = this.headerBuffer.readBits(24);
            // The 24-bit prefix must equal 1, that is bytes 00 00 01. Otherwise all input is
            // skipped until the next start flag.
            if (packetStartCode != 1) {
              Log2.warn();
              this.remainingBytes = -1;
              this.state = STATE_UNKNOWN;
            } else {
              this.headerBuffer.skipBits(8);
              int packetLength = this.headerBuffer.readBits(16);
              this.headerBuffer.skipBits(5);
              this.flagB = this.headerBuffer.readBit();
              this.headerBuffer.skipBits(2);
              this.flagA = this.headerBuffer.readBit();
              this.flagC = this.headerBuffer.readBit();
              this.headerBuffer.skipBits(6);
              this.pendingLength = this.headerBuffer.readBits(8);
              if (packetLength == 0) {
                this.remainingBytes = -1;
              } else {
                // The declared length covers the three bytes after it plus the optional data. For
                // example, a length of 100 with pendingLength 5 leaves 92 payload bytes.
                this.remainingBytes = packetLength - (3 + this.pendingLength);
                if (this.remainingBytes < 0) {
                  Log2.warn();
                  this.remainingBytes = -1;
                }
              }
              this.state = STATE_DISCARD;
            }
            this.count = 0;
            // continue rereads the remaining bytes and dispatches on the new state at once.
            continue;
          }
          break;
        default:
          if (this.state != STATE_DISCARD) {
            // Bytes past the end of this packet stay unread. For example, 50 available with 30
            // remaining gives 20 extra, so the limit is cut 30 bytes ahead.
            int dataRead = this.remainingBytes == -1 ? 0 : bytesRemaining - this.remainingBytes;
            if (dataRead > 0) {
              bytesRemaining -= dataRead;
              data.setLimit(data.position + bytesRemaining);
            }
            this.output.consume(data);
            // When the remaining count reaches zero, the packet is finished and the next header is
            // awaited.
            if (this.remainingBytes != -1 && (this.remainingBytes -= bytesRemaining) == 0) {
              this.output.packetFinished();
              this.state = 1;
              this.count = 0;
            }
            break;
          } else {
            // count is not reset between the two calls. The first copies up to 10 bytes into
            // headerBuffer, and the second skips only what lies beyond them. For example,
            // pendingLength 14 copies 10 bytes and skips 4.
            if (consumeBytes(data, this.headerBuffer.data, Math.min(10, this.pendingLength))
                && consumeBytes(data, null, this.pendingLength)) {
              this.headerBuffer.setPosition(0);
              // Long.MIN_VALUE + 1 is sent when flagA is clear and no timestamp is read.
              long pts = -9223372036854775807L;
              if (this.flagA) {
                this.headerBuffer.skipBits(4);
                long pts32to30bits = this.headerBuffer.readBits(3);
                this.headerBuffer.skipBits(1);
                long pts29to15bits = this.headerBuffer.readBits(15);
                this.headerBuffer.skipBits(1);
                long pts14to0bits = this.headerBuffer.readBits(15);
                this.headerBuffer.skipBits(1);
                // This rebuilds a 33-bit value from three fields separated by single skipped bits.
                // For example, fields 1, 0 and 5 give 2^30 + 5.
                pts = (pts32to30bits << 30) | (pts29to15bits << 15) | pts14to0bits;
                // The second timestamp reaches the timeline only once, before the first adjusted
                // pts. flagD stays set until release.
                if (!this.flagD && this.flagC) {
                  this.headerBuffer.skipBits(4);
                  long firstPts32to30bits = this.headerBuffer.readBits(3);
                  this.headerBuffer.skipBits(1);
                  long firstPts29to15bits = this.headerBuffer.readBits(15);
                  this.headerBuffer.skipBits(1);
                  long firstPts14to0bits = this.headerBuffer.readBits(15);
                  this.headerBuffer.skipBits(1);
                  this.timestamps.adjustTimestamp(
                      (firstPts32to30bits << 30)
                          | (firstPts29to15bits << 15)
                          | firstPts14to0bits);
                  this.flagD = true;
                }
                pts = this.timestamps.adjustTimestamp(pts);
              }
              // A set flagB adds 4 to the flags passed with the seek point.
              flags |= this.flagB ? 4 : 0;
              this.output.onSeekPoint(flags, pts);
              this.state = STATE_PAYLOAD;
              this.count = 0;
            }
          }
          break;
      }
    }
  }

  @Override
  public final void release() {
    this.state = 0;
    this.count = 0;
    this.flagD = false;
    // Clearing flagD lets the next packet's second timestamp go to the timeline again.
    this.output.seek();
  }

  public final boolean consumeBytes(ByteReader data, @Nullable byte[] dst, int remaining) {
    // This takes only bytes that are both available and still missing. For example, a target of 9,
    // a count of 4 and 3 available bytes reads 3 and returns false.
    int bytesRead = Math.min(data.limit - data.position, remaining - this.count);
    if (bytesRead <= 0) {
      // When count already equals the target this returns true, so the chained skip call passes at
      // once when pendingLength is 10 or less.
      return true;
    }
    if (dst == null) {
      data.skipBytes(bytesRead);
    } else {
      data.readBytes(this.count, bytesRead, dst);
    }
    this.count += bytesRead;
    return this.count == remaining;
  }
}
