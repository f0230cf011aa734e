package format;

/** What a track holds: its sample type and, for audio, its channels and rate (-1 when unknown). */
public final class Format {
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;

    public Format(Builder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
    }

    public static final class Builder {
        public String sampleMimeType;
        public int maxInputSize = -1;
        public int channelCount = -1;
        public int sampleRate = -1;
    }
}
