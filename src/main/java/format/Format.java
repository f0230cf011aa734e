package format;

import metadata.MetadataEntries;

/** What a track holds: its sample type, for audio its channels and rate (-1 when unknown), and its metadata. */
public final class Format {
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final MetadataEntries metadata;

    public Format(Builder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.metadata = builder.metadata;
    }

    public static final class Builder {
        public String sampleMimeType;
        public int maxInputSize = -1;
        public int channelCount = -1;
        public int sampleRate = -1;
        public MetadataEntries metadata;
    }
}
