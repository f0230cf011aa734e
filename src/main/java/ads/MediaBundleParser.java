/*
 * Rebuilds a media format from an Android Bundle by reading each stored key, falling back to the
 * value on MediaFormat2.DEFAULT when a key is absent, then hands the filled RequestConfig2 to the
 * MediaFormat2 constructor. The same object also serves several callback roles: it returns one
 * fresh DefaultFormatAdapter as its extractor list, passes another bundle decode to an outside
 * helper, and runs the pending task of a TaskRunner it is invoked with. It holds no state, so any
 * instance behaves the same and calls may come in any order.
 */
package ads;

import ApiNotifier.ConfigKeys;
import ApiNotifier.Mapper;

import android.net.Uri;
import android.os.Bundle;

import callbacks.Callbacks;
import callbacks.Supplier;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.b_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdListener;

import format.ConfigSection;

import java.util.ArrayList;
import java.util.Map;

import extractor.Extractor;
import extractor.PendingListener;

import app.ads4.DefaultFormatAdapter;
import app.ads4.DrmInitData2;
import app.ads4.MediaFormat2;
import app.ads4.Metadata;
import app.ads4.RequestConfig2;
import app.ads4.VideoColorInfo;

import tasks.TaskRunner;

/**
 * Rebuilds a format (MediaFormat2) from a Bundle and acts as a listener that runs pending
 * TaskRunner work.
 */
public final class MediaBundleParser implements g_2.a_2, ConfigSection.Creator, PendingListener, Callbacks.Subscriber, Mapper.MapperFactory {
    public MediaBundleParser() {}

    /**
     * The arguments are accepted and dropped, so the instance is the same as one from the
     * no-argument constructor.
     */
    public MediaBundleParser(int variant, TaskRunner.Listener listener, boolean flag) {}

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Appends the listener's string form to the builder, then logs the whole builder text under
     * the tag; the builder keeps the appended text afterwards.
     */
    public static void appendListenerAndLog(StringBuilder builder, MaxAdListener listener, v_2 logger, String tag) {
        builder.append(listener);
        logger.b(tag, builder.toString());
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Decoding is left entirely to the outside helper; this method only passes the bundle
        // through.
        return b_2.do__2(bundle);
    }

    @Override
    public final void deliver(Supplier supplier) {
    }

    /**
     * Always a one-element array holding a new DefaultFormatAdapter.
     */
    public final Extractor[] createInnerExtractors() {
        DefaultFormatAdapter extractor = new DefaultFormatAdapter();
        return new Extractor[]{extractor};
    }

    @Override
    public final Extractor[] getExtractors(Uri uri, Map map) {
        // The uri and map are ignored, so every call returns a new one-element array regardless of
        // input.
        return this.createInnerExtractors();
    }

    /**
     * The argument must be a TaskRunner, or the cast throws ClassCastException before any task is
     * run.
     */
    @Override
    public final void invoke(Object obj) {
        ((TaskRunner) obj).runPendingTask();
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        MediaFormat2 format = MediaFormat2.DEFAULT;
        RequestConfig2 builder2 = new RequestConfig2();
        if (bundle != null) {
            // The class loader is set before any getParcelable call so that Metadata and
            // DrmInitData2 can be unmarshalled.
            ClassLoader classLoader = ConfigKeys.class.getClassLoader();
            int version = ConfigKeys.SDK_INT;
            bundle.setClassLoader(classLoader);
        }
        String string = bundle.getString(MediaFormat2.KEY_ID);
        MediaFormat2 format2 = MediaFormat2.DEFAULT;
        if (string == null) {
            string = format2.id;
        }
        // Fields are filled by position, not by matching names: the stored id lands in the
        // builder's label field, the label in title and the language in text.
        builder2.label = string;
        String string2 = bundle.getString(MediaFormat2.KEY_LABEL);
        if (string2 == null) {
            string2 = format2.label;
        }
        builder2.title = string2;
        String string3 = bundle.getString(MediaFormat2.KEY_LANGUAGE);
        if (string3 == null) {
            string3 = format2.language;
        }
        builder2.text = string3;
        // Bundle.getInt returns the given default when the key is missing, so absent numeric keys
        // take the DEFAULT format's values; a key stored with another type also yields the
        // default.
        builder2.count = bundle.getInt(MediaFormat2.KEY_SELECTION_FLAGS, format2.selectionFlags);
        builder2.roleFlags = bundle.getInt(MediaFormat2.KEY_ROLE_FLAGS, format2.roleFlags);
        builder2.priority = bundle.getInt(MediaFormat2.KEY_AVERAGE_BITRATE, format2.averageBitrate);
        builder2.retryCount = bundle.getInt(MediaFormat2.KEY_PEAK_BITRATE, format2.peakBitrate);
        String string4 = bundle.getString(MediaFormat2.KEY_CODECS);
        if (string4 == null) {
            string4 = format2.codecs;
        }
        builder2.message = string4;
        // A stored value of another class makes this cast throw ClassCastException; a missing key
        // gives null and falls back to the default metadata.
        Metadata artwork2 = (Metadata) bundle.getParcelable(MediaFormat2.KEY_METADATA);
        if (artwork2 == null) {
            artwork2 = format2.metadata;
        }
        builder2.owner = artwork2;
        String string5 = bundle.getString(MediaFormat2.KEY_CONTAINER_MIME_TYPE);
        if (string5 == null) {
            string5 = format2.containerMimeType;
        }
        builder2.url = string5;
        String string6 = bundle.getString(MediaFormat2.KEY_SAMPLE_MIME_TYPE);
        if (string6 == null) {
            string6 = format2.sampleMimeType;
        }
        builder2.tag = string6;
        builder2.maxAgeSeconds = bundle.getInt(MediaFormat2.KEY_MAX_INPUT_SIZE, format2.maxInputSize);
        ArrayList arrayList = new ArrayList<byte[]>();
        int n = 0;
        // Init data entries are stored under indexed keys until the first missing one.
        while (true) {
            // The index is written in base 36, so entry 10 uses the suffix "_a" and entry 36 uses
            // "_10"; with entries 0, 1 and 3 stored, the loop stops at 2 and entry 3 is never
            // read.
            byte[] initData = bundle.getByteArray(MediaFormat2.KEY_INITIALIZATION_DATA + "_" + Integer.toString(n, 36));
            if (initData == null) {
                break;
            }
            arrayList.add(initData);
            n++;
        }
        // An empty list is stored when even entry 0 is missing.
        builder2.items = arrayList;
        // Unlike the fields above, DRM init data has no fallback and stays null when absent.
        builder2.callback = (DrmInitData2) bundle.getParcelable(MediaFormat2.KEY_DRM_INIT_DATA);
        builder2.expiryMillis = bundle.getLong(MediaFormat2.KEY_SUBSAMPLE_OFFSET_US, format2.subsampleOffsetUs);
        builder2.bufferSize = bundle.getInt(MediaFormat2.KEY_WIDTH, format2.width);
        builder2.quality = bundle.getInt(MediaFormat2.KEY_HEIGHT, format2.height);
        builder2.ratio = bundle.getFloat(MediaFormat2.KEY_FRAME_RATE, format2.frameRate);
        builder2.timeout = bundle.getInt(MediaFormat2.KEY_ROTATION_DEGREES, format2.rotationDegrees);
        builder2.scale = bundle.getFloat(MediaFormat2.KEY_PIXEL_WIDTH_HEIGHT_RATIO, format2.pixelWidthHeightRatio);
        // Projection data likewise has no fallback and is null when the key is missing.
        builder2.payload = bundle.getByteArray(MediaFormat2.KEY_PROJECTION_DATA);
        builder2.flags = bundle.getInt(MediaFormat2.KEY_STEREO_MODE, format2.stereoMode);
        Bundle metadataBundle = bundle.getBundle(MediaFormat2.KEY_COLOR_INFO);
        // Without a nested colour bundle, the builder's listener field keeps whatever value
        // RequestConfig2 gave it.
        if (metadataBundle != null)
        {
            // Decoded by the colour info's own reader from the nested bundle.
            builder2.listener = VideoColorInfo.fromBundle(metadataBundle);
        }
        builder2.limit = bundle.getInt(MediaFormat2.KEY_CHANNEL_COUNT, format2.channelCount);
        builder2.offset = bundle.getInt(MediaFormat2.KEY_SAMPLE_RATE, format2.sampleRate);
        builder2.width = bundle.getInt(MediaFormat2.KEY_PCM_ENCODING, format2.pcmEncoding);
        builder2.height = bundle.getInt(MediaFormat2.KEY_ENCODER_DELAY, format2.encoderDelay);
        builder2.maxItems = bundle.getInt(MediaFormat2.KEY_ENCODER_PADDING, format2.encoderPadding);
        builder2.pageIndex = bundle.getInt(MediaFormat2.KEY_ACCESSIBILITY_CHANNEL, format2.accessibilityChannel);
        builder2.tileCountHorizontal = bundle.getInt(MediaFormat2.KEY_TILE_COUNT_HORIZONTAL, format2.tileCountHorizontal);
        builder2.tileCountVertical = bundle.getInt(MediaFormat2.KEY_TILE_COUNT_VERTICAL, format2.tileCountVertical);
        builder2.mode = bundle.getInt(MediaFormat2.KEY_CRYPTO_TYPE, format2.cryptoType);
        return new MediaFormat2(builder2);
    }
}
