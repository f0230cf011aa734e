/*
 * Asks the platform, on API 29 and up, which audio formats can play directly under one fixed set
 * of media attributes. One method finds the highest channel count for an encoding and sample rate;
 * the other lists the supported encodings.
 */
package app.ads4;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

@RequiresApi(29)
public final class DirectPlaybackSupport {
    /**
     * Shared by both queries so their answers refer to the same attributes: USAGE_MEDIA,
     * CONTENT_TYPE_MOVIE and no flags.
     */
    public static final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).setFlags(0).build();

    @DoNotInline
    public static int maxChannelCount(int encoding, int sampleRate) {
        // Counts down from 8, so the first match is the highest; a device that supports 6 channels
        // but not 7 or 8 gets 6, and one that supports none gets 0.
        for (int channelCount = 8; channelCount > 0; channelCount--) {
            if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(Util.channelMask(channelCount)).build(), audioAttributes)) {
                return channelCount;
            }
        }
        return 0;
    }

    @DoNotInline
    public static int[] getDirectPlaybackEncodings() {
        ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        ImmutableMap<Integer, Integer> encodingTable = AudioOutputCapabilities.surroundEncodings;
        // The key set is built on first use and then cached by the map.
        ImmutableSet<Integer> encodings = encodingTable.keySet();
        Iterator iterator = encodings.iterator();
        while (iterator.hasNext()) {
            int encoding = (Integer) iterator.next();
            // Each encoding is probed as stereo (mask 12) at 48000 Hz.
            if (AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build(), audioAttributes)) {
                builder.add(encoding);
            }
        }
        // Encoding 2, 16-bit PCM, is always appended last without being probed.
        builder.add(2);
        Object[] values = builder.build().toArray();
        int length = values.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            value.getClass();
            result[i] = ((Number) value).intValue();
        }
        return result;
    }
}
