/*
 * Serializes a Checks message and returns it Base64-encoded, using one of two paths chosen by a
 * flag. The chunked path scrambles each slice of at most 255 bytes and appends a digest of the
 * whole payload; the other path hands the bytes and the entropy string to ImmutableSets.provider.
 * Digests rely on a MessageDigest prepared by a background DigestInitializer thread started on
 * first use, and callers wait up to two seconds for it. scramble pads its input into a fixed
 * block, applies twelve rounds and optionally XORs in a keystream derived from the seed.
 */
package app.ads4;

import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SecretEncoder {
    public static final Object digestLock = new Object();

    public static final Object threadLock = new Object();
    public static final CountDownLatch digestReady = new CountDownLatch(1);
    public static MessageDigest digest = null;
    public static boolean threadStarted = false;

    public static String encrypt(Checks input, String entropy) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] secret = input.toByteArray();
        byte[] packed;

        if (((Boolean) zzba.zzc().getFlagValue(Flags2.CHUNKED_ENCODING)).booleanValue()) {
            Vector<byte[]> chunks = null;
            int totalLen = secret.length;

            // Split the payload into chunks of at most 255 bytes
            if (totalLen > 0) {
                // Ceiling division: a 600-byte payload gives (600 + 254) / 255 = 3 chunks of 255,
                // 255 and 90 bytes.
                int numChunks = (totalLen + 254) / 255;
                Vector<byte[]> sliced = new Vector<>();
                boolean bail = false;

                for (int i = 0; i < numChunks; i++) {
                    if (bail) break;
                    int start = 255 * i;
                    try {
                        int len = totalLen - start;
                        int end = start + (255 < len ? 255 : len);
                        sliced.add(Arrays.copyOfRange(secret, start, end));
                    } catch (IndexOutOfBoundsException unused) {
                        bail = true;
                    }
                }
                // If any slice failed, the partial list is discarded and the fallback branch below
                // handles the payload instead.
                if (!bail) {
                    chunks = sliced;
                }
            }

            // An empty payload also leaves chunks null and so takes the fallback branch.
            if (chunks != null && chunks.size() != 0) {
                MessageBuilder mb = ConfigMessage3.getDefaultInstance();
                int total = chunks.size();
                for (int idx = 0; idx < total; idx++) {
                    byte[] raw = (byte[]) chunks.get(idx);
                    // Each chunk is scrambled without the digest prefix, producing a 256-byte
                    // block that is added as one entry.
                    ProtoField pfb = ByteSequence.substring(0, 256, scramble(raw, entropy, false));
                    mb.ensureMutable();
                    ConfigMessage3.addEntry((ConfigMessage3) mb.instance, pfb);
                }
                // The digest covers the original unsplit payload, not the scrambled chunks.
                ProtoField pfb = ByteSequence.wrap(hash(secret));
                mb.ensureMutable();
                ConfigMessage3.setMode((ConfigMessage3) mb.instance, pfb);
                packed = ((ConfigMessage3) mb.build()).toByteArray();
            } else {
                // Fallback when chunking produced nothing: the real payload is replaced by a
                // Checks message carrying only error code 4096, which is scrambled with the digest
                // prefix.
                MessageBuilder mb = Checks.newBuilder();
                mb.ensureMutable();
                Checks.setErrorCode((Checks) mb.instance, 4096L);
                byte[] sized = ((Checks) mb.build()).toByteArray();
                packed = scramble(sized, entropy, true);
            }
        } else if (ImmutableSets.provider == null) {
            throw new GeneralSecurityException();
        } else {
            // A null entropy string is passed to the provider as an empty byte array.
            byte[] entBytes = entropy != null ? entropy.getBytes() : new byte[0];
            byte[] sealed = ImmutableSets.provider.encrypt(secret, entBytes);
            MessageBuilder mb = ConfigMessage3.getDefaultInstance();
            ProtoField pfb = ByteSequence.wrap(sealed);
            mb.ensureMutable();
            ConfigMessage3.addEntry((ConfigMessage3) mb.instance, pfb);
            mb.ensureMutable();
            ConfigMessage3.setMajorVersion((ConfigMessage3) mb.instance, 3);
            packed = ((ConfigMessage3) mb.build()).toByteArray();
        }

        return Base64.encodeToString(packed, 11);
    }

    public static byte[] hash(byte[] input) throws NoSuchAlgorithmException {
        byte[] result;
        // Holding digestLock serializes the reset, update and digest steps on the single shared
        // MessageDigest, so concurrent callers cannot mix their inputs.
        synchronized (digestLock) {
            startDigestThread();
            MessageDigest mdHolder = null;
            try {
                // Waits at most 2 seconds for the initializer thread. A timeout, an interruption
                // or a still-null digest all end in NoSuchAlgorithmException.
                if (digestReady.await(2L, TimeUnit.SECONDS)) {
                    MessageDigest ready = digest;
                    if (ready != null) {
                        mdHolder = ready;
                    }
                }
            } catch (InterruptedException e) {
                // ignore
            }
            if (mdHolder == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            mdHolder.reset();
            mdHolder.update(input);
            result = SecretEncoder.digest.digest();
        }
        return result;
    }

    public static void startDigestThread() {
        // The threadStarted check under threadLock limits this method to one initializer thread
        // per process, however many threads call hash. Nothing here resets the flag.
        synchronized (threadLock) {
            if (!threadStarted) {
                threadStarted = true;
                new Thread(new DigestInitializer()).start();
            }
        }
    }

    public static byte[] scramble(byte[] payload, String seed, boolean withHash)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] reduced;
        // Body size is 255 bytes when used alone, or 239 when a digest is prefixed. In the latter
        // case the 240-byte block plus the digest must fit in 256 bytes, so a digest longer than
        // 16 bytes would make ByteBuffer.put throw BufferOverflowException.
        int maxLen = withHash ? 239 : 255;
        byte[] workBuf;

        // Oversized input is not truncated; it is replaced entirely by a Checks message carrying
        // error code 4096.
        if (payload.length > maxLen) {
            MessageBuilder mb = Checks.newBuilder();
            mb.ensureMutable();
            Checks.setErrorCode((Checks) mb.instance, 4096L);
            reduced = ((Checks) mb.build()).toByteArray();
        } else {
            reduced = payload;
        }

        // The layout is one length byte, then the data, then random padding up to maxLen. For
        // example, 100 bytes with maxLen 255 gives 1 + 100 + 155 = 256 bytes.
        if (reduced.length < maxLen) {
            byte[] padding = new byte[maxLen - reduced.length];
            new SecureRandom().nextBytes(padding);
            workBuf = ByteBuffer.allocate(maxLen + 1)
                    .put((byte) reduced.length)
                    .put(reduced)
                    .put(padding)
                    .array();
        } else {
            // Data of exactly maxLen bytes needs no padding and fills the buffer completely.
            workBuf = ByteBuffer.allocate(maxLen + 1)
                    .put((byte) reduced.length)
                    .put(reduced)
                    .array();
        }

        if (withHash) {
            byte[] h = hash(workBuf);
            workBuf = ByteBuffer.allocate(256)
                    .put(h)
                    .put(workBuf)
                    .array();
        }

        // transformed starts zeroed. Each of the 12 rounds reads workBuf and writes into
        // transformed, so CipherState must supply at least 12 rounds or the loop throws
        // ArrayIndexOutOfBoundsException.
        byte[] transformed = new byte[256];
        Acceptor[] sbox = new CipherState().rounds;
        int n = sbox.length;

        for (int round = 0; round < 12; round++) {
            sbox[round].apply(workBuf, transformed);
        }

        // XOR the result with an RC4 keystream keyed by the first 32 characters of the seed
        if (seed != null && seed.length() > 0) {
            // The key is cut to 32 characters before UTF-8 encoding, so non-ASCII seeds can still
            // give a key longer than 32 bytes.
            String key = seed.length() > 32 ? seed.substring(0, 32) : seed;
            byte[] keyBytes = key.getBytes("UTF-8");
            StreamCipherState rng = new StreamCipherState(keyBytes);
            int idx1 = rng.i;
            int idx2 = rng.j;
            for (int pos = 0; pos < 256; pos++) {
                // Java bytes are signed, so adding b1 can produce a negative sum; masking with
                // 0xFF brings every index back into the range 0 to 255.
                idx1 = (idx1 + 1) & 0xFF;
                byte[] arr = rng.state;
                byte b1 = arr[idx1];
                idx2 = (idx2 + b1) & 0xFF;
                byte tmp = arr[idx2];
                arr[idx1] = tmp;
                arr[idx2] = b1;
                byte xorMask = arr[(arr[idx1] + b1) & 0xFF];
                transformed[pos] = (byte) (transformed[pos] ^ xorMask);
            }
            rng.i = idx1;
            rng.j = idx2;
        }

        return transformed;
    }
}
