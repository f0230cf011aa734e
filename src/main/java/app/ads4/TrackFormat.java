/*
 * Mutable holder of one track's format properties, filled in field by field by callers and holding
 * no logic beyond its constructors. Most numeric fields start at -1, while a few start at fixed
 * non-negative values.
 */
package app.ads4;

public final class TrackFormat {
    public float loudness = -1.0F;
    public int encoderDelay = -1;
    public byte[] extraData;
    public byte[] subtitleData = null;
    public float maxBitrate = -1.0F;
    public String language = "eng";
    public int sampleRate = -1;
    public int trackIndex;
    /**
     * Unlike the -1 fields, this starts at 8000, as channelCount starts at 1, maxWidth at 1000,
     * maxHeight at 200 and language at "eng"; callers get these unless they overwrite them.
     */
    public int timescale = 8000;
    public int rotation = 0;
    public int bufferSize = -1;
    public float gain = -1.0F;
    public float frameRate = -1.0F;
    public Output output;
    public boolean isDefault;
    public int encoderPadding = -1;
    public float minBitrate = -1.0F;
    public DrmInitData2 drmSession;
    public float channelGain = -1.0F;
    public boolean isEnabled = false;
    public int accessibility = -1;
    public boolean isTimed = true;
    public long durationUs = 0L;
    public float scale = -1.0F;
    public int selectionFlags = -1;
    public int bitrate;
    public int codecDelay = -1;
    public int maxHeight = 200;
    public float peakLevel = -1.0F;
    public long offsetUs = 0L;
    public boolean isForced;
    public int width;
    public int pcmEncoding = -1;
    public float volume = -1.0F;
    public int height;
    public byte[] codecData;
    public int channelCount = 1;
    public int roleFlags = -1;
    public float pixelAspect = -1.0F;
    public String mimeType;
    public DrmInitData metadata;
    public int maxWidth = 1000;

    public TrackFormat() {
    }

    /**
     * Only bitrate is set here; every other field keeps its declared default, so width, height and
     * trackIndex stay 0.
     */
    public TrackFormat(int bitrate) {
        this.bitrate = bitrate;
    }
}
