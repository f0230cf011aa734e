package app.ads4;

import com.google.common.collect.ImmutableMap;

/** What audio output can take: the surround encodings (AudioFormat encoding ids) and the most channels each carries. */
public final class AudioOutputCapabilities {
    /** AC-3, AC-4, DTS, E-AC-3 JOC, E-AC-3, DTS-HD and Dolby TrueHD. */
    public static final ImmutableMap<Integer, Integer> surroundEncodings = new ImmutableMap.Builder<Integer, Integer>()
            .put(5, 6)
            .put(17, 6)
            .put(7, 10)
            .put(18, 6)
            .put(6, 8)
            .put(8, 10)
            .put(14, 8)
            .buildOrThrow();

    private AudioOutputCapabilities() {
    }
}
