/*
 * Wraps one object and acts on it according to which interface method is called: byte-range
 * digesting and size for a ByteBuffer, time-to-sample conversion for stream info, and result
 * callbacks for sessions, service binding and event building. Only onResult consults kind; every
 * other method casts source to the type it expects, so the creator must pair the right source with
 * the way the instance is used.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zze;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferSource implements DigestableSource, LongConverter, Callback2, AdListenerCallback, LoadCallback {

  public final int kind;

  public final Object source;

  public ByteBufferSource(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  /** Wraps a slice of the given {@link ByteBuffer}. */
  public ByteBufferSource(ByteBuffer buffer) {
    this.kind = 0;
    // The slice starts at the buffer's current position with its own position and limit, so digest
    // offsets and size are relative to that point and the caller's buffer markers are unaffected.
    this.source = buffer.slice();
  }

  @Override
  public void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
    ByteBuffer buffer;
    // The shared buffer's limit and position are changed here, so concurrent callers are
    // serialized; the limit is reset to capacity first so a position past the previous limit is
    // accepted. For offset 10 and length 5 the slice covers bytes 10 to 14.
    synchronized (((ByteBuffer)this.source)) {
      ((Buffer) (ByteBuffer)this.source).limit(((ByteBuffer)this.source).capacity());
      ((Buffer) (ByteBuffer)this.source).position((int) offset);
      ((Buffer) (ByteBuffer)this.source).limit((int) offset + length);
      buffer = ((ByteBuffer)this.source).slice();
    }
    for (MessageDigest digest : digests) {
      ((Buffer) buffer).position(0);
      digest.update(buffer);
    }
  }

  @Override
  public long size() {
    return ((ByteBuffer) this.source).capacity();
  }

  @Override
  public long convert(long timeUs) {
    FlacStreamInfo streamInfo = (FlacStreamInfo)this.source;
    // Microseconds become a sample index, bounded by 0 and totalSamples - 1: for example 500000 us
    // at 44100 Hz gives 22050.
    return Util.constrainValue((timeUs * streamInfo.sampleRate) / 1000000L, 0L, streamInfo.totalSamples - 1L);
  }

  @Override
  public void onFailure2(Throwable error) {
  }

  public ByteBufferSource(OnceInitializer initializer) {
    this.kind = 2;
    this.source = initializer;
  }

  @Override
  public void onEvent(Object listener) {
    // As a listener-set action (AdListenerCallback) it does the same as onResult.
    onResult(listener);
  }

  @Override
  public void onResult(Object result) {
    try {
      switch(this.kind) {
        case 2: {

          Result2 sessionResult = (Result2) result;

          zze.zza("Getting a new session for JS Engine.");
          ((AdSessionBase)((OnceInitializer)this.source).session).set(sessionResult.getWebViewClient());
          return;

        }
        default: {
          ((ServiceClient) result).bindTo((AdServiceBinder) this.source);
          return;
        }
      }
    } catch (Throwable thrown) {
      // Any throwable from the branches propagates unchanged, checked ones included, without being
      // wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void onSuccess2(Object result) {
    ((AdEventBuilder)this.source).build();
  }

  /** Rethrows the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
