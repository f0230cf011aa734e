/*
 * Mutable builder for MediaFormat2. The copy constructor loads each field from an existing format,
 * and build() passes this builder to MediaFormat2's constructor. Field names do not match the
 * format fields they hold; for example, priority holds averageBitrate and bufferSize holds width.
 * The copy constructor is therefore the map between the two. Unset fields default to -1 (ratio to
 * -1.0f), expiryMillis to Long.MAX_VALUE and scale to 1.0f. count, roleFlags, timeout, width,
 * height and mode default to 0.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.List;

public final class RequestConfig2 {

    /**
     * label holds the format's id.
     */
    public @Nullable String label;

    /**
     * title holds the format's label, and text holds its language.
     */
    public @Nullable String title;

    public @Nullable String text;


    /**
     * count holds selectionFlags and stays 0 with no source format.
     */
    public int count;

    public int roleFlags;

    /**
     * priority and retryCount hold the average and peak bitrate, -1 when unset.
     */
    public int priority = -1;
    public int retryCount = -1;

    public @Nullable String message;

    /**
     * owner, url and tag hold metadata, containerMimeType and sampleMimeType.
     */
    public @Nullable Metadata owner;
    public @Nullable String url;
    public @Nullable String tag;
    /**
     * maxAgeSeconds holds maxInputSize.
     */
    public int maxAgeSeconds = -1;
    public @Nullable List items;
    public @Nullable DrmInitData2 callback;


    /**
     * expiryMillis holds subsampleOffsetUs. Long.MAX_VALUE is its unset value.
     */
    public long expiryMillis = Long.MAX_VALUE;


    /**
     * bufferSize, quality and ratio hold width, height and frameRate. timeout holds
     * rotationDegrees.
     */
    public int bufferSize = -1;
    public int quality = -1;
    public float ratio = -1.0f;
    public int timeout;

    /**
     * scale holds pixelWidthHeightRatio and defaults to 1.0f rather than -1. payload holds
     * projectionData.
     */
    public float scale = 1.0f;
    public @Nullable byte[] payload;

    /**
     * flags holds stereoMode, and listener holds colorInfo.
     */
    public int flags = -1;
    public @Nullable VideoColorInfo listener;


    /**
     * limit holds channelCount.
     */
    public int limit = -1;

    /**
     * offset and pageIndex hold sampleRate and accessibilityChannel. width, height and maxItems
     * hold pcmEncoding, encoderDelay and encoderPadding. They are not picture size, which lives in
     * bufferSize and quality.
     */
    public int offset = -1;
    public int pageIndex = -1;
    public int width;
    public int height;
    public int maxItems = -1;
    /**
     * mode holds cryptoType.
     */
    public int mode = 0;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;


    public RequestConfig2() {}

    public RequestConfig2(MediaFormat2 info) {
        this.label = info.id;
        this.title = info.label;
        this.text = info.language;
        this.count = info.selectionFlags;
        this.roleFlags = info.roleFlags;
        this.priority = info.averageBitrate;
        this.retryCount = info.peakBitrate;
        this.message = info.codecs;
        this.owner = info.metadata;
        this.url = info.containerMimeType;
        this.tag = info.sampleMimeType;
        this.maxAgeSeconds = info.maxInputSize;
        this.items = info.initializationDataList;
        this.callback = info.drmInitData;
        this.expiryMillis = info.subsampleOffsetUs;
        this.bufferSize = info.width;
        this.quality = info.height;
        this.ratio = info.frameRate;
        this.timeout = info.rotationDegrees;
        this.scale = info.pixelWidthHeightRatio;
        this.payload = info.projectionData;
        this.flags = info.stereoMode;
        this.listener = info.colorInfo;
        this.limit = info.channelCount;
        this.offset = info.sampleRate;
        this.pageIndex = info.accessibilityChannel;
        this.width = info.pcmEncoding;
        this.height = info.encoderDelay;
        this.maxItems = info.encoderPadding;
        this.mode = info.cryptoType;
        this.tileCountHorizontal = info.tileCountHorizontal;
        this.tileCountVertical = info.tileCountVertical;
    }


    /**
     * Each call constructs a new MediaFormat2 from this builder, so one builder can produce
     * several formats.
     */
    public final MediaFormat2 build() {
        return new MediaFormat2(this);
    }


    /**
     * Stores the id as decimal text; for example, setLabel(3) gives "3".
     */
    public final void setLabel(int id) {
        this.label = Integer.toString(id);
    }


    public final void setText(@Nullable String text) {
        this.text = text;
    }


    public final void setPriority(int priority) {
        this.priority = priority;
    }


    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }


    public final void setMessage(@Nullable String message) {
        this.message = message;
    }


    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }


    public final void setFlags(int flags) {
        this.flags = flags;
    }


    public final void setItems(@Nullable List items) {
        this.items = items;
    }


    public final void setCallback(@Nullable DrmInitData2 callback) {
        this.callback = callback;
    }


    public final void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }


    public final void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }


    public final void setQuality(int quality) {
        this.quality = quality;
    }


    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }


    public final void setScale(float scale) {
        this.scale = scale;
    }


    public final void setPayload(@Nullable byte[] payload) {
        this.payload = payload;
    }


    public final void setListener(@Nullable VideoColorInfo listener) {
        this.listener = listener;
    }
}
