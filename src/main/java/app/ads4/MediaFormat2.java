/*
 * Immutable description of a media stream, such as its codecs, bitrates, video size and audio
 * layout, built from a RequestConfig2 whose fields carry other names. The constructor maps each
 * builder field once, turning -1 placeholders into defaults and deriving bitrate and cryptoType.
 * equals compares field by field and uses cached hashes to reject unequal formats early. hashCode
 * covers a subset of the fields and caches its result in hashCache. DEFAULT holds the format built
 * from an untouched builder.
 */
package app.ads4;

import androidx.annotation.Nullable;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaFormat2 implements ConfigSection {
    /** The format with every field unset (a fresh builder's values). */
    public static final MediaFormat2 DEFAULT;

    /** The Bundle keys of the fields (ads.MediaBundleParser reads a format from them). */
    public static final String KEY_ID = ConfigKeys.keyFor(0);
    public static final String KEY_LABEL = ConfigKeys.keyFor(1);
    public static final String KEY_LANGUAGE = ConfigKeys.keyFor(2);
    public static final String KEY_SELECTION_FLAGS = ConfigKeys.keyFor(3);
    public static final String KEY_ROLE_FLAGS = ConfigKeys.keyFor(4);
    public static final String KEY_AVERAGE_BITRATE = ConfigKeys.keyFor(5);
    public static final String KEY_PEAK_BITRATE = ConfigKeys.keyFor(6);
    public static final String KEY_CODECS = ConfigKeys.keyFor(7);
    public static final String KEY_METADATA = ConfigKeys.keyFor(8);
    public static final String KEY_CONTAINER_MIME_TYPE = ConfigKeys.keyFor(9);
    public static final String KEY_SAMPLE_MIME_TYPE = ConfigKeys.keyFor(10);
    public static final String KEY_MAX_INPUT_SIZE = ConfigKeys.keyFor(11);
    public static final String KEY_INITIALIZATION_DATA = ConfigKeys.keyFor(12);
    public static final String KEY_DRM_INIT_DATA = ConfigKeys.keyFor(13);
    public static final String KEY_SUBSAMPLE_OFFSET_US = ConfigKeys.keyFor(14);
    public static final String KEY_WIDTH = ConfigKeys.keyFor(15);
    public static final String KEY_HEIGHT = ConfigKeys.keyFor(16);
    public static final String KEY_FRAME_RATE = ConfigKeys.keyFor(17);
    public static final String KEY_ROTATION_DEGREES = ConfigKeys.keyFor(18);
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = ConfigKeys.keyFor(19);
    public static final String KEY_PROJECTION_DATA = ConfigKeys.keyFor(20);
    public static final String KEY_STEREO_MODE = ConfigKeys.keyFor(21);
    public static final String KEY_COLOR_INFO = ConfigKeys.keyFor(22);
    public static final String KEY_CHANNEL_COUNT = ConfigKeys.keyFor(23);
    public static final String KEY_SAMPLE_RATE = ConfigKeys.keyFor(24);
    public static final String KEY_PCM_ENCODING = ConfigKeys.keyFor(25);
    public static final String KEY_ENCODER_DELAY = ConfigKeys.keyFor(26);
    public static final String KEY_ENCODER_PADDING = ConfigKeys.keyFor(27);
    public static final String KEY_ACCESSIBILITY_CHANNEL = ConfigKeys.keyFor(28);
    public static final String KEY_CRYPTO_TYPE = ConfigKeys.keyFor(29);
    public static final String KEY_TILE_COUNT_HORIZONTAL = ConfigKeys.keyFor(30);
    /**
     * The keys use indexes 0 to 31 in field order; as plain static initializers they are set
     * before the static block below builds DEFAULT.
     */
    public static final String KEY_TILE_COUNT_VERTICAL = ConfigKeys.keyFor(31);


    @Nullable
    public final String id;
    @Nullable
    public final String label;
    /**
     * Normalized by Util.normalizeLanguage when the format is built.
     */
    @Nullable
    public final String language;

    public final int selectionFlags;

    /**
     * Taken from the builder but left out of both equals and hashCode.
     */
    public final int roleFlags;

    public final int averageBitrate;

    /**
     * A value of -1 marks the peak as unset, which makes bitrate fall back to averageBitrate.
     */
    public final int peakBitrate;
    /**
     * The peak bitrate if set, otherwise the average bitrate.
     */
    public final int bitrate;
    @Nullable
    public final String codecs;
    @Nullable
    public final Metadata metadata;

    @Nullable
    public final String sampleMimeType;
    @Nullable
    public final String containerMimeType;

    public final int maxInputSize;
    /**
     * Never null; empty when none was given.
     */
    public final List initializationDataList;
    @Nullable
    public final DrmInitData2 drmInitData;

    /**
     * Hashed only through its low 32 bits.
     */
    public final long subsampleOffsetUs;

    public final int width;

    public final int height;

    public final float frameRate;

    /**
     * A builder value of -1 is stored as 0.
     */
    public final int rotationDegrees;

    /**
     * A builder value of -1.0 is stored as 1.0.
     */
    public final float pixelWidthHeightRatio;
    /**
     * Compared by content with Arrays.equals and left out of hashCode.
     */
    @Nullable
    public final byte[] projectionData;

    public final int stereoMode;
    @Nullable
    public final VideoColorInfo colorInfo;

    public final int channelCount;

    public final int sampleRate;

    /**
     * A builder value of -1 is stored as 0.
     */
    public final int pcmEncoding;

    /**
     * Taken from builder.height, with -1 stored as 0.
     */
    public final int encoderDelay;

    public final int encoderPadding;

    public final int accessibilityChannel;

    /**
     * Set to 1 when the builder gives 0 but drmInitData is present.
     */
    public final int cryptoType;

    /**
     * Neither tile count takes part in equals or hashCode.
     */
    public final int tileCountHorizontal;

    public final int tileCountVertical;
    // Lazily initialized hashcode.
    public int hashCache;

    /**
     * Copies builder fields one to one under different names; initializationDataList and
     * projectionData keep the builder's own list and array objects.
     */
    public MediaFormat2(RequestConfig2 builder) {
        this.id = builder.label;
        this.label = builder.title;
        this.language = Util.normalizeLanguage(builder.text);
        this.selectionFlags = builder.count;
        this.roleFlags = builder.roleFlags;
        int averageBitrate = builder.priority;
        this.averageBitrate = averageBitrate;
        int peakBitrate = builder.retryCount;
        this.peakBitrate = peakBitrate;
        // Example: peakBitrate -1 and averageBitrate 128000 give bitrate 128000; any peak other
        // than -1 is used as is.
        this.bitrate = peakBitrate != -1 ? peakBitrate : averageBitrate;
        this.codecs = builder.message;
        this.metadata = builder.owner;
        this.sampleMimeType = builder.tag;
        this.containerMimeType = builder.url;
        this.maxInputSize = builder.maxAgeSeconds;
        List initializationData = builder.items;
        // A null builder list becomes Collections.emptyList(), so readers never need to null-check
        // this field.
        this.initializationDataList = initializationData == null ? Collections.emptyList() : initializationData;
        this.drmInitData = builder.callback;
        this.subsampleOffsetUs = builder.expiryMillis;
        this.width = builder.bufferSize;
        this.height = builder.quality;
        this.frameRate = builder.ratio;
        int rotationDegrees = builder.timeout;
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        float pixelWidthHeightRatio = builder.scale;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio == -1.0F ? 1.0F : pixelWidthHeightRatio;
        this.projectionData = builder.payload;
        this.stereoMode = builder.flags;
        this.colorInfo = builder.listener;
        this.channelCount = builder.limit;
        this.sampleRate = builder.offset;
        this.accessibilityChannel = builder.pageIndex;
        int pcmEncoding = builder.width;
        this.pcmEncoding = pcmEncoding == -1 ? 0 : pcmEncoding;
        this.encoderDelay = builder.height != -1 ? builder.height : 0;
        this.encoderPadding = builder.maxItems;
        int cryptoType = builder.mode;
        // Reads this.drmInitData, so that field must be assigned earlier in the constructor;
        // builder mode 0 with DRM data gives 1, and any other mode is kept.
        this.cryptoType = cryptoType == 0 && drmInitData != null ? 1 : cryptoType;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
    }

    static {
        // Runs after all KEY_ initializers; a fresh builder's values, after the -1 conversions in
        // the constructor, define DEFAULT.
        app.ads4.RequestConfig2 builder = new app.ads4.RequestConfig2();
        DEFAULT = new MediaFormat2(builder);
    }

    /**
     * Compares initialization data element by element by content, in order; each element must be a
     * byte[] or the cast throws ClassCastException.
     */
    public final boolean initDataEquals(MediaFormat2 other) {
        if (this.initializationDataList.size() != other.initializationDataList.size()) {
            return false;
        }
        for (int i = 0; i < this.initializationDataList.size(); i++) {
            if (!Arrays.equals((byte[]) this.initializationDataList.get(i), (byte[]) other.initializationDataList.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaFormat2.class != obj.getClass()) {
            return false;
        }
        MediaFormat2 other = (MediaFormat2) obj;
        int hash = this.hashCache;
        int otherHash;
        // Cached hashes give a cheap rejection: if both are computed (nonzero) and differ, for
        // example 12 and 34, the formats cannot be equal; otherwise every compared field is
        // checked.
        if (hash == 0 || (otherHash = other.hashCache) == 0 || hash == otherHash) {
            // Primitive fields come first and initialization data last, so cheaper checks can end
            // the comparison early; floats use Float.compare, so NaN equals NaN and 0.0 differs
            // from -0.0.
            return this.selectionFlags == other.selectionFlags && this.averageBitrate == other.averageBitrate && this.peakBitrate == other.peakBitrate && this.maxInputSize == other.maxInputSize && this.subsampleOffsetUs == other.subsampleOffsetUs && this.width == other.width && this.height == other.height && this.rotationDegrees == other.rotationDegrees && this.stereoMode == other.stereoMode && this.channelCount == other.channelCount && this.sampleRate == other.sampleRate && this.accessibilityChannel == other.accessibilityChannel && this.pcmEncoding == other.pcmEncoding && this.encoderDelay == other.encoderDelay && this.encoderPadding == other.encoderPadding && this.cryptoType == other.cryptoType && Float.compare(this.frameRate, other.frameRate) == 0 && Float.compare(this.pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0 && Util.areEqual(this.id, other.id) && Util.areEqual(this.label, other.label) && Util.areEqual(this.codecs, other.codecs) && Util.areEqual(this.sampleMimeType, other.sampleMimeType) && Util.areEqual(this.containerMimeType, other.containerMimeType) && Util.areEqual(this.language, other.language) && Arrays.equals(this.projectionData, other.projectionData) && Util.areEqual(this.metadata, other.metadata) && Util.areEqual(this.colorInfo, other.colorInfo) && Util.areEqual(this.drmInitData, other.drmInitData) && initDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = hashCache;
        if (result == 0) {
            // 527 is 17 * 31, the seed after one multiply step; a null field contributes 0.
            result = 527 + (id == null ? 0 : id.hashCode());
            result = (result * 31) + (label == null ? 0 : label.hashCode());
            result = (result * 31) + (language == null ? 0 : language.hashCode());
            // Multiplying by 961 (31 * 31) folds two steps into one, as if a 0 were mixed in
            // between selectionFlags and averageBitrate; result 1, selectionFlags 2 and
            // averageBitrate 3 give (1*31+2)*961+3 = 31716.
            result = (((result * 31) + selectionFlags) * 961) + averageBitrate;
            result = (result * 31) + peakBitrate;
            result = (result * 31) + (codecs == null ? 0 : codecs.hashCode());
            result = (result * 31) + (metadata == null ? 0 : metadata.hashCode());
            result = (result * 31) + (sampleMimeType == null ? 0 : sampleMimeType.hashCode());
            result = (result * 31) + (containerMimeType == null ? 0 : containerMimeType.hashCode());
            result = (result * 31) + maxInputSize;
            // The long is cast to int, keeping only its low 32 bits.
            result = (result * 31) + ((int) subsampleOffsetUs);
            result = (result * 31) + width;
            result = (result * 31) + height;
            // floatToIntBits keeps the hash consistent with Float.compare in equals, which treats
            // 0.0 and -0.0 as different.
            result = (result * 31) + Float.floatToIntBits(frameRate);
            result = (result * 31) + rotationDegrees;
            result = (result * 31) + Float.floatToIntBits(pixelWidthHeightRatio);
            result = (result * 31) + stereoMode;
            result = (result * 31) + channelCount;
            result = (result * 31) + sampleRate;
            result = (result * 31) + accessibilityChannel;
            result = (result * 31) + pcmEncoding;
            result = (result * 31) + encoderDelay;
            result = (result * 31) + encoderPadding;
            result = (result * 31) + cryptoType;
            // A computed hash of 0 looks the same as an uncached one, so it is recomputed on each
            // call and never used for the early rejection in equals.
            hashCache = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Produces Format(id, label, sampleMimeType, containerMimeType, codecs, bitrate, language,
        // [width, height, frameRate], [channelCount, sampleRate]); null strings print as null.
        return new StringBuilder("Format(").append(id).append(", ").append(label).append(", ").append(sampleMimeType).append(", ").append(containerMimeType).append(", ").append(codecs).append(", ").append(bitrate).append(", ").append(language).append(", [").append(width).append(", ").append(height).append(", ").append(frameRate).append("], [").append(channelCount).append(", ").append(sampleRate).append("])").toString();
    }
}
