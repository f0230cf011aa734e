/*
 * Groups unrelated helpers: a flag-gated app-open ad loader, a bit-level frame header parser, a
 * 7-byte header writer, a deep Bundle comparison, an HMAC key parser that turns a serialized key
 * record into a built key, and a 16-byte block doubling routine. The static methods share no
 * state. AdUtils3 has no instance fields, so parser and validator behave identically. onEvent only
 * forwards a stop call to the listener it receives.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdUtils3 implements AdListenerCallback, KeySerializationParser {

    /**
     * Counts chosen by parseFrameHeader from its 4-bit rate index: entries 0 to 13 serve 48000 Hz
     * headers, while 44100 Hz headers use only entry 13 (2048).
     */
    public static final int[] sampleCounts = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static final AdIdProvider defaultOptions = new AdIdProvider(0);

    public static final AdUtils3 parser = new AdUtils3();

    public static final AdUtils3 validator = new AdUtils3();

    /**
     * Casts the event to AdEventListener4, so any other object fails with ClassCastException.
     */
    @Override
    public final void onEvent(Object obj) {
        ((AdEventListener4) obj).onStop();
    }

    public static AsyncTaskRunner loadAppOpenAd(Context context, RequestSource requestSource, ConfigSource configSource) {
        boolean z = false;
        AppOpenConfig appOpenConfig;
        // The flag picks which settings accessor supplies the config; its enabled bit is read only
        // when that config is non-null.
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.usePrimaryConfig)).booleanValue()) {
            appOpenConfig = zzt.zzo().getSettingsManager().zzh();
        } else {
            appOpenConfig = zzt.zzo().getSettingsManager().zzi();
        }
        if (appOpenConfig != null) {
            if (appOpenConfig.enabled) {
                z = true;
            }
        }
        // Loading goes ahead only when the count flag is positive and, if requireConfigFlag is on,
        // the config was enabled; e.g. count 2, require on and config null fall through to the
        // empty AdLoaderCache.
        if (((Integer) zzba.zzc().getFlagValue(Flags2.appOpenCount)).intValue() > 0 && (!((Boolean) zzba.zzc().getFlagValue(Flags2.requireConfigFlag)).booleanValue() || z)) {
            AdRequestHandler2 adRequestHandler2 = new AdRequestHandler2();
            LoaderResult loaderResult = configSource.load(AdFormatType.AppOpen, context, requestSource, new LoadRunnerHolder(adRequestHandler2, 7));
            Scheduler scheduler = Executors2.SCHEDULER;
            // The pipeline combines an empty cache, a loader over the session factory and the
            // session's own timeout, all on the shared scheduler.
            return new LoaderPipeline(new CachingLoader(new AdLoaderCache()), new AdLoaderImpl(loaderResult.sessionFactory, scheduler), loaderResult.loaderConfig, ((SessionSource) loaderResult.sessionFactory).settings.timeout, scheduler);
        }
        return new AdLoaderCache();
    }

    // Reads a frame header and returns its sample rate, total frame size and sample count.
    public static IntTriple parseFrameHeader(BitReader bitStream) {
        int syncWord = bitStream.readBits(16);
        int frameSize = bitStream.readBits(16);
        int headerSize;
        // 65535 is an escape: the real size follows in 24 bits and the header counts 7 bytes
        // instead of 4; a plain frameSize of 1000 gives totalSize 1004.
        if (frameSize == 65535) {
            frameSize = bitStream.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // This sync value adds 2 more bytes, so the 1000 example becomes 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts a run of 2-bit groups, each followed by a continuation bit;
        // they are consumed only to keep the reader aligned.
        if (bitStream.readBits(2) == 3) {
            do {
                bitStream.readBits(2);
            } while (bitStream.readBit());
        }
        int sequenceCounter = bitStream.readBits(10);
        // Short-circuiting means the 3-bit field is read only when the flag bit is set, and the 2
        // bits are skipped only when that field is nonzero.
        if (bitStream.readBit() && bitStream.readBits(3) > 0) {
            bitStream.skipBits(2);
        }
        int sampleRate = true != bitStream.readBit() ? 44100 : 48000;
        int rateIndex = bitStream.readBits(4);
        int sampleCount;
        // Worked case: 48000 Hz, rateIndex 8 and sequenceCounter 7 give 7 % 5 = 2, so sampleCount
        // is sampleCounts[8] + 1 = 801. Other pairs, such as 44100 with index 0 or 48000 with
        // index 14 or 15, yield 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = sampleCounts[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = sampleCounts[rateIndex];
            int counterMod = sequenceCounter % 5;
            if (counterMod == 1 || counterMod == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (counterMod == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (counterMod == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new IntTriple(sampleRate, totalSize, sampleCount);
    }

    /**
     * Null-safe deep equality: two nulls match, one null does not. Nested Bundles recurse, arrays
     * of any element type are compared element by element through reflection, and other values use
     * equals.
     */
    public static boolean bundlesEqual(@Nullable Bundle bundle, @Nullable Bundle bundle2) {
        if (bundle == null && bundle2 == null) {
            return true;
        }
        if (bundle == null || bundle2 == null) {
            return false;
        }
        // Equal sizes plus every key of the first being present in the second means the key sets
        // match, so the second bundle's keys need no separate pass.
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        for (String str : bundle.keySet()) {
            if (!bundle2.containsKey(str)) {
                return false;
            }
            Object obj = bundle.get(str);
            Object obj2 = bundle2.get(str);
            if (obj != null && obj2 != null) {
                if (obj instanceof Bundle) {
                    if (!(obj2 instanceof Bundle)) {
                        return false;
                    }
                    if (!bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        return false;
                    }
                } else {
                    int i = 0;
                    if (!obj.getClass().isArray()) {
                        if (!obj.equals(obj2)) {
                            return false;
                        }
                    } else {
                        int length = Array.getLength(obj);
                        if (!obj2.getClass().isArray() || length != Array.getLength(obj2)) {
                            return false;
                        }
                        while (i < length) {
                            if (!ObjectUtils.equal(Array.get(obj, i), Array.get(obj2, i))) {
                                return false;
                            }
                            i++;
                        }
                    }
                }
            } else if (obj != null || obj2 != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills output.data with four fixed bytes, then sampleRateHz as a 24-bit big-endian value with
     * higher bits dropped; 48000 becomes 0x00, 0xBB, 0x80.
     */
    public static void writeHeader(int sampleRateHz, ByteReader output) {
        output.reset(7);
        byte[] bArr = output.data;
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        bArr[4] = (byte) ((sampleRateHz >> 16) & 255);
        bArr[5] = (byte) ((sampleRateHz >> 8) & 255);
        bArr[6] = (byte) (sampleRateHz & 255);
    }

    /**
     * Other type URLs throw IllegalArgumentException outside the try, so that exception is not
     * converted.
     */
    @Override
    public final AbstractFutureBase parseParameters(TokenEntry tokenEntry) throws GeneralSecurityException {
        KeyTemplate keyTemplate = HmacKeyTemplates.rawKeyTemplate;
        if (tokenEntry.value.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                GeneratedMessage parse = GeneratedMessage.parseFrom(tokenEntry.owner, ExtensionCache.EMPTY);
                // This GeneralSecurityException and the ones below are not matched by the catch
                // clause and propagate with their own messages.
                if (parse.getFlags() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                HmacParametersBuilder hmacParametersBuilder = new HmacParametersBuilder();
                hmacParametersBuilder.keySize = parse.getSettings().getKeySize();
                hmacParametersBuilder.tagSize = parse.getConfig().getTagSize();
                int hashType = parse.getConfig().getHashType();
                HashType hashType2;
                // Hash codes 3 to 7 map to HASH_1 to HASH_5; e.g. 5 minus 2 is case 3, HASH_3. Any
                // other code throws.
                switch (hashType - 2) {
                    case 1:
                        hashType2 = HashType.HASH_1;
                        break;
                    case 2:
                        hashType2 = HashType.HASH_2;
                        break;
                    case 3:
                        hashType2 = HashType.HASH_3;
                        break;
                    case 4:
                        hashType2 = HashType.HASH_4;
                        break;
                    case 5:
                        hashType2 = HashType.HASH_5;
                        break;
                    default:
                        throw new GeneralSecurityException("Unable to parse HashType: " + MetadataOptions.describe(hashType));
                }
                hmacParametersBuilder.hashType = hashType2;
                int i = tokenEntry.end;
                // Indexes 1 to 4 select the four prefix types, and anything else throws.
                int indexOf = OutputPrefixCodes.indexOf(i);
                OutputPrefixType outputPrefixType;
                switch (indexOf) {
                    case 1:
                        outputPrefixType = OutputPrefixType.TINK;
                        break;
                    case 2:
                        outputPrefixType = OutputPrefixType.LEGACY;
                        break;
                    case 3:
                        outputPrefixType = OutputPrefixType.NO_PREFIX;
                        break;
                    case 4:
                        outputPrefixType = OutputPrefixType.CRUNCHY;
                        break;
                    default:
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + MathUtils.describe(i));
                }
                hmacParametersBuilder.prefixType = outputPrefixType;
                HmacParameters build = hmacParametersBuilder.build();
                HmacKeyBuilder hmacKeyBuilder = new HmacKeyBuilder();
                hmacKeyBuilder.parameters = build;
                hmacKeyBuilder.keyBytes = new PayloadHolder(ByteString.copyFrom(parse.getSettings().getKeyValue()), 4);
                hmacKeyBuilder.limit = tokenEntry.limit;
                return hmacKeyBuilder.build();
            } catch (InvalidProtocolException | IllegalArgumentException e) {
                throw new GeneralSecurityException("Parsing HmacKey failed");
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to HmacParameters.parseParameters");
    }

    // Shifts the 16-byte block left by one bit, folding the carried-out bit back in with 0x87.
    public static byte[] multiplyByX(byte[] bytes) {
        // The input is left unchanged and a new array is returned.
        if (bytes.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = bytes[i];
            // Each byte is doubled with its low bit cleared, then every byte but the last takes
            // the top bit of the next byte as its low bit.
            bArr[i] = (byte) ((b + b) & 254);
            if (i < 15) {
                bArr[i] = (byte) ((((bytes[i + 1] >> 7) & 1) | bArr[i]) & 255);
            }
        }
        byte b2 = bArr[15];
        byte b3 = bytes[0];
        // The top bit of byte 0 is the bit shifted out. Example: byte 0 = 0x80 with all others
        // zero yields all zeros except a last byte of 135.
        bArr[15] = (byte) (((((b3 >> 7) & 1) * 135) ^ b2) & 255);
        return bArr;
    }
}
