package app.ads4;

/**
 * Frame sizes of Dolby AC-3 sync frames, as FrameExtractor and Ac3Reader look them up from a
 * header's sample rate code (fscod) and frame size code (frmsizecod).
 */
public final class Mp3Util {
    /** Sample rates by fscod; fscod 3 is reserved. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

    /** Bit rates in kbit/s by frmsizecod / 2. */
    public static final int[] BIT_RATES = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};

    /** Frame sizes in 16-bit words at 44.1 kHz by frmsizecod / 2 (odd codes add one word). */
    public static final int[] WORDS_44_1 = {
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    private Mp3Util() {}

    /** The size in bytes of an AC-3 sync frame, or -1 for a reserved or unknown code. */
    public static int getFrameLength(int fscod, int frmsizecod) {
        int half = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATES.length || frmsizecod < 0 || half >= WORDS_44_1.length) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[fscod];
        if (sampleRate == 44100) {
            return 2 * (WORDS_44_1[half] + (frmsizecod % 2));
        }
        // 48 kHz: bitrate * 1536 samples / 48000 / 8 = 4 bytes per kbit/s; 32 kHz: 6.
        return (sampleRate == 32000 ? 6 : 4) * BIT_RATES[half];
    }
}
