package ads;

import ApiNotifier.BundleSupport;
import ApiNotifier.ConfigKeys;
import ApiNotifier.Mapper;

import android.net.Uri;
import android.os.Bundle;

import artwork.Artwork;

import callbacks.Callbacks;
import callbacks.Supplier;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.b_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdListener;

import format.ConfigSection;
import format.Format;

import java.util.ArrayList;
import java.util.Map;

import extractor.Extractor;
import extractor.PendingListener;

import metadata.Metadata;

import parcels.ParcelableInfo;

import app.ads4.DefaultFormatAdapter;

import tasks.TaskRunner;

/**
 * Rebuilds Format config sections from a Bundle and acts as a listener that runs pending
 * TaskRunner work.
 */
public final class MediaBundleParser implements g_2.a_2, ConfigSection.Creator, PendingListener, Callbacks.Subscriber, Mapper.MapperFactory {
    public MediaBundleParser() {}

    public MediaBundleParser(int variant, TaskRunner.Listener listener, boolean flag) {}

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void appendListenerAndLog(StringBuilder builder, MaxAdListener listener, v_2 logger, String tag) {
        builder.append(listener);
        logger.b(tag, builder.toString());
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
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
        return this.createInnerExtractors();
    }

    @Override
    public final void invoke(Object obj) {
        ((TaskRunner) obj).runPendingTask();
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        Format format = Format.DEFAULT;
        Format.Builder builder2 = new Format.Builder();
        if (bundle != null) {
            // The class loader is set before any getParcelable call so that Artwork and
            // ParcelableInfo can be unmarshalled.
            ClassLoader classLoader = BundleSupport.class.getClassLoader();
            int version = ConfigKeys.VERSION;
            bundle.setClassLoader(classLoader);
        }
        String string = bundle.getString(Format.KEY_ID);
        Format format2 = Format.DEFAULT;
        if (string == null) {
            string = format2.id;
        }
        builder2.id = string;
        String string2 = bundle.getString(Format.KEY_LABEL);
        if (string2 == null) {
            string2 = format2.label;
        }
        builder2.label = string2;
        String string3 = bundle.getString(Format.KEY_LANGUAGE);
        if (string3 == null) {
            string3 = format2.language;
        }
        builder2.language = string3;
        builder2.channels = bundle.getInt(Format.KEY_CHANNELS, format2.channels);
        builder2.sampleRate = bundle.getInt(Format.KEY_SAMPLE_RATE, format2.sampleRate);
        builder2.bitrate = bundle.getInt(Format.KEY_BITRATE, format2.bitrate);
        builder2.width = bundle.getInt(Format.KEY_WIDTH, format2.width);
        String string4 = bundle.getString(Format.KEY_MIME_TYPE);
        if (string4 == null) {
            string4 = format2.mimeType;
        }
        builder2.mimeType = string4;
        Artwork artwork2 = (Artwork) bundle.getParcelable(Format.KEY_ARTWORK);
        if (artwork2 == null) {
            artwork2 = format2.artwork;
        }
        builder2.artwork = artwork2;
        String string5 = bundle.getString(Format.KEY_CODECS);
        if (string5 == null) {
            string5 = format2.codecs;
        }
        builder2.codecs = string5;
        String string6 = bundle.getString(Format.KEY_DRM_KEY);
        if (string6 == null) {
            string6 = format2.drmKey;
        }
        builder2.drmKey = string6;
        builder2.height = bundle.getInt(Format.KEY_HEIGHT, format2.height);
        ArrayList arrayList = new ArrayList<byte[]>();
        int n = 0;
        // Init data entries are stored under indexed keys until the first missing one.
        while (true) {
            // Indexes are written in base 36, so entry 10 is read from the key ending "_a" and
            // entry 36 from the one ending "_10". A gap in the sequence cuts off every later
            // entry.
            byte[] initData = bundle.getByteArray(Format.KEY_INIT_DATA + "_" + Integer.toString(n, 36));
            if (initData == null) {
                break;
            }
            arrayList.add(initData);
            n++;
        }
        builder2.initData = arrayList;
        builder2.thumbnail = (ParcelableInfo) bundle.getParcelable(Format.KEY_THUMBNAIL);
        builder2.durationMs = bundle.getLong(Format.KEY_DURATION_MS, format2.durationMs);
        builder2.frameRate = bundle.getInt(Format.KEY_FRAME_RATE, format2.frameRate);
        builder2.rotation = bundle.getInt(Format.KEY_ROTATION, format2.rotation);
        builder2.volume = bundle.getFloat(Format.KEY_VOLUME, format2.volume);
        builder2.stereoMode = bundle.getInt(Format.KEY_STEREO_MODE, format2.stereoMode);
        builder2.speed = bundle.getFloat(Format.KEY_SPEED, format2.speed);
        builder2.extraData = bundle.getByteArray(Format.KEY_EXTRA_DATA);
        builder2.priority = bundle.getInt(Format.KEY_PRIORITY, format2.priority);
        Bundle metadataBundle = bundle.getBundle(Format.KEY_METADATA);
        if (metadataBundle != null)
        {
            // Decoded by Metadata's own creator from the nested bundle.
            builder2.metadata = (Metadata) Metadata.CREATOR.createFromBundle(metadataBundle);
        }
        builder2.colorSpace = bundle.getInt(Format.KEY_COLOR_SPACE, format2.colorSpace);
        builder2.colorRange = bundle.getInt(Format.KEY_COLOR_RANGE, format2.colorRange);
        builder2.colorTransfer = bundle.getInt(Format.KEY_COLOR_TRANSFER, format2.colorTransfer);
        builder2.maxInputSize = bundle.getInt(Format.KEY_MAX_INPUT_SIZE, format2.maxInputSize);
        builder2.encoderDelay = bundle.getInt(Format.KEY_ENCODER_DELAY, format2.encoderDelay);
        builder2.encoderPadding = bundle.getInt(Format.KEY_ENCODER_PADDING, format2.encoderPadding);
        builder2.subsampleOffset = bundle.getInt(Format.KEY_SUBSAMPLE_OFFSET, format2.subsampleOffset);
        builder2.accessibility = bundle.getInt(Format.KEY_ACCESSIBILITY, format2.accessibility);
        builder2.maxBitrate = bundle.getInt(Format.KEY_MAX_BITRATE, format2.maxBitrate);
        return new Format(builder2);
    }
}
