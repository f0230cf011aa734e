/*
 * Static argument, index, state and null checks that throw exceptions with formatted messages.
 * Also here are selectors that turn HPKE parameter ids into AEAD, HMAC and KEM objects, a seek
 * table parser, an interrupt-tolerant future wait, and an event hook.
 */
package app.ads4;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.CheckForNull;

public final class ValidationUtil implements GmsgListener {
  public static final ValidationUtil INSTANCE = new ValidationUtil();
  
  public static final SequenceCounter ZERO_SEQUENCE = new SequenceCounter(0);
  
  public static final AdsClientProvider SHARED_CODEC = new AdsClientProvider();
  
  public static final ObjectSupplier2 POOL = new ObjectSupplier2(2);
  
  public static final Encoder DEFAULT_ENCODER = new Encoder();
  
  /**
   * The message is passed through as is, without formatting.
   */
  public static void checkArgument(@CheckForNull String paramString, boolean paramBoolean) {
    if (!paramBoolean)
      throw new IllegalArgumentException(paramString); 
  }
  
  /**
   * Valid indexes run from 0 to size - 1. Index 5 with size 5 gives "index (5) must be less than
   * size (5)". A non-negative index with a negative size raises IllegalArgumentException instead.
   */
  public static void checkElementIndex(int paramInt1, int paramInt2) {
    if (paramInt1 >= 0 && paramInt1 < paramInt2)
      return; 
    String str;
    if (paramInt1 >= 0) {
      if (paramInt2 < 0)
        throw new IllegalArgumentException(lorrerel.MediaExtractorFactory.concatNumber("negative size: ", paramInt2)); 
      str = Futures.lenientFormat("%s (%s) must be less than size (%s)", new Object[] { "index", Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
    } else {
      str = Futures.lenientFormat("%s (%s) must not be negative", new Object[] { "index", Integer.valueOf(paramInt1) });
    } 
    throw new IndexOutOfBoundsException(str);
  }
  
  /**
   * Unlike checkElementIndex, this check lets the index equal the size, so 5 with size 5 passes.
   */
  public static void checkIndex(int paramInt1, int paramInt2) {
    if (paramInt1 < 0 || paramInt1 > paramInt2)
      throw new IndexOutOfBoundsException(badPositionMessage(paramInt1, paramInt2, "index")); 
  }
  
  public static void checkNotNull(@CheckForNull Object paramObject, @CheckForNull String paramString) {
    if (paramObject != null)
      return; 
    throw new NullPointerException(paramString);
  }
  
  public static void checkNotNullWithMessage(@CheckForNull ListenableFuture paramListenableFuture, String paramString, @CheckForNull Object paramObject) {
    if (paramListenableFuture != null)
      return; 
    // The message is formatted only when the future is null, so the passing path builds no string.
    throw new NullPointerException(Futures.lenientFormat(paramString, new Object[] { paramObject }));
  }
  
  /**
   * Requires 0 <= start <= end <= size. The start is reported first, then the end, then their
   * order. For example, start 4, end 2, size 10 gives "end index (2) must not be less than start
   * index (4)".
   */
  public static void checkPositionIndexes(int paramInt1, int paramInt2, int paramInt3) {
    if (paramInt1 < 0 || paramInt2 < paramInt1 || paramInt2 > paramInt3) {
      if (paramInt1 < 0 || paramInt1 > paramInt3) {
        String str = badPositionMessage(paramInt1, paramInt3, "start index");
        throw new IndexOutOfBoundsException(str);
      } 
      if (paramInt2 < 0 || paramInt2 > paramInt3) {
        String str = badPositionMessage(paramInt2, paramInt3, "end index");
        throw new IndexOutOfBoundsException(str);
      } 
      String str = Futures.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[] { Integer.valueOf(paramInt2), Integer.valueOf(paramInt1) });
      throw new IndexOutOfBoundsException(str);
    } 
  }
  
  public static void checkState(@CheckForNull String paramString, boolean paramBoolean) {
    if (!paramBoolean)
      throw new IllegalStateException(paramString); 
  }
  
  /**
   * Each call builds a new object. Any id other than 3, 4 or 5 ends in IllegalArgumentException.
   */
  public static AeadScheme getAeadForHpke(HpkeParameters paramHpkeParameters) throws GeneralSecurityException {
    if (paramHpkeParameters.getAeadId() == 3)
      return new AesGcmAead(16); 
    if (paramHpkeParameters.getAeadId() == 4)
      return new AesGcmAead(32); 
    if (paramHpkeParameters.getAeadId() == 5)
      return new ChaCha20Aead(); 
    throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
  }
  
  public static HmacAlgorithm getHmacForKdf(HpkeParameters paramHpkeParameters) {
    if (paramHpkeParameters.getKdfId() == 3)
      return new HmacAlgorithm("HmacSha256", 0); 
    if (paramHpkeParameters.getKdfId() == 4)
      return new HmacAlgorithm("HmacSha384", 0); 
    if (paramHpkeParameters.getKdfId() == 5)
      return new HmacAlgorithm("HmacSha512", 0); 
    throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
  }
  
  /**
   * Id 3 builds an X25519 KEM over HmacSha256 directly, and ids 4 to 6 go to KemFactory.create
   * with 1 to 3.
   */
  public static KeysetSource getKemForHpke(HpkeParameters paramHpkeParameters) throws GeneralSecurityException {
    if (paramHpkeParameters.getKemId() == 3)
      return new X25519HpkeKem(new HmacAlgorithm("HmacSha256", 0)); 
    if (paramHpkeParameters.getKemId() == 4)
      return KemFactory.create(1); 
    if (paramHpkeParameters.getKemId() == 5)
      return KemFactory.create(2); 
    if (paramHpkeParameters.getKemId() == 6)
      return KemFactory.create(3); 
    throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
  }
  
  // Reads 18-byte seek points until the block ends or a -1 placeholder entry is met.
  public static LongPairs parseSeekTable(ByteReader paramByteReader) {
    // Skips one header byte, then reads a 24-bit length. The end position lets the reader be moved
    // past the block whatever the loop consumed.
    paramByteReader.skipBytes(1);
    int length = paramByteReader.readUnsignedInt24();
    long end = (long) paramByteReader.position + length;
    // Each point takes 8 bytes of sample number, 8 of offset and 2 skipped, for 18 in all. A
    // length of 56 gives 3 slots, and the 2 leftover bytes are handled by the final skip.
    int count = length / 18;
    long[] sampleNumbers = new long[count];
    long[] offsets = new long[count];
    for (int i = 0; i < count; i++) {
      long sampleNumber = paramByteReader.readLong();
      // Both arrays are cut to the i points already read. This entry's remaining 10 bytes are not
      // read here, and the final skip passes over them.
      if (sampleNumber == -1L) {
        sampleNumbers = Arrays.copyOf(sampleNumbers, i);
        offsets = Arrays.copyOf(offsets, i);
        break;
      } 
      sampleNumbers[i] = sampleNumber;
      offsets[i] = paramByteReader.readLong();
      paramByteReader.skipBytes(2);
    } 
    // Moves the reader to the block end so the next read starts after the table.
    paramByteReader.skipBytes((int) (end - paramByteReader.position));
    return new LongPairs(sampleNumbers, offsets);
  }
  
  /**
   * A negative index is reported first. Otherwise a non-negative size gives, for example, "end
   * index (12) must not be greater than size (10)". A negative size throws instead of returning a
   * message.
   */
  public static String badPositionMessage(int paramInt1, int paramInt2, String paramString) {
    if (paramInt1 < 0)
      return Futures.lenientFormat("%s (%s) must not be negative", new Object[] { paramString, Integer.valueOf(paramInt1) }); 
    if (paramInt2 >= 0)
      return Futures.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[] { paramString, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) }); 
    throw new IllegalArgumentException(lorrerel.MediaExtractorFactory.concatNumber("negative size: ", paramInt2));
  }
  
  // Waits for the result, retrying on interrupts and restoring the interrupt flag afterwards.
  public static Object getUninterruptibly(Future paramFuture) throws ExecutionException {
    boolean bool = false;
    while (true) {
      Object object;
      try {
        object = paramFuture.get();
      } catch (InterruptedException interruptedException) {
        bool = true;
        continue;
      } catch (Throwable throwable) {
        if (bool)
          Thread.currentThread().interrupt(); 
        // ExecutionException, cancellation and any other failure from get pass through unchanged
        // once the interrupt flag is restored.
        throw throwable;
      } 
      if (bool)
        Thread.currentThread().interrupt(); 
      return object;
    } 
  }
  
  /**
   * Each event is cast to zzo before zzbE is called, so an event of any other type fails with
   * ClassCastException.
   */
  @Override
  public void onEvent(Object paramObject) {
    ((zzo)paramObject).zzbE();
  }
}
