/*
 * Holds one parsed media section of a session description. It keeps the media type, port,
 * transport protocol and payload type, the optional fmtp, rtpmap and control strings, and the
 * attribute map. Builder collects these values. build() fixes the RtpMap by parsing the rtpmap
 * attribute or, when that attribute is absent, by deriving one from a static payload type. equals
 * and hashCode cover every field, so descriptions built from equal inputs compare equal and hash
 * alike.
 */
package app.rtsp.sdp;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import format.ParserException;

public final class MediaDescription {
    public final String mediaType;
    public final int port;
    public final String protocol;
    public final int payloadType;
    @Nullable
    public final String fmtp;
    @Nullable
    public final String rtpmap;
    /**
     * Copied from the builder's clockRate, which stays -1 unless it is set.
     */
    public final int bitrate;
    @Nullable
    public final String connection;
    /**
     * An immutable copy of every attribute the builder collected, not only the fmtp parameters.
     */
    public final ImmutableMap<String, String> fmtpParams;
    /**
     * Either the parsed rtpmap attribute or the mapping for a static payload type.
     */
    public final RtpMap rtpMapEntry;

    public MediaDescription(Builder builder, ImmutableMap<String, String> params, RtpMap rtpMapEntry) {
        this.mediaType = builder.mediaType;
        this.port = builder.port;
        this.protocol = builder.protocol;
        this.payloadType = builder.payloadType;
        this.fmtp = builder.fmtpValue;
        this.rtpmap = builder.rtpmapValue;
        this.bitrate = builder.clockRate;
        this.connection = builder.controlValue;
        this.fmtpParams = params;
        this.rtpMapEntry = rtpMapEntry;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaDescription.class != obj.getClass()) {
            return false;
        }
        MediaDescription mediaDescription = (MediaDescription) obj;
        if (!this.mediaType.equals(mediaDescription.mediaType) || this.port != mediaDescription.port || !this.protocol.equals(mediaDescription.protocol) || this.payloadType != mediaDescription.payloadType || this.bitrate != mediaDescription.bitrate) {
            return false;
        }
        ImmutableMap<String, String> params = this.fmtpParams;
        ImmutableMap<String, String> otherParams = mediaDescription.fmtpParams;
        // Throws NullPointerException if this description's map is null, before any comparison.
        params.getClass();
        if (!otherParams.equals(params) || !this.rtpMapEntry.equals(mediaDescription.rtpMapEntry) || !ConfigKeys.areEqual(this.fmtp, mediaDescription.fmtp) || !ConfigKeys.areEqual(this.rtpmap, mediaDescription.rtpmap) || !ConfigKeys.areEqual(this.connection, mediaDescription.connection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 7 (217 is 7 times 31) and folds in each field with factor 31, in the order
        // equals checks them. A null string adds 0.
        int hashMix = ((217 + this.mediaType.hashCode()) * 31 + this.port) * 31;
        int hashMix2 = (this.bitrate + (((hashMix + this.protocol.hashCode()) * 31 + this.payloadType) * 31)) * 31;
        int hash = (this.fmtpParams.hashCode() + hashMix2) * 31;
        int hashCode = (this.rtpMapEntry.hashCode() + hash) * 31;
        String str = this.fmtp;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rtpmap;
        String str3 = this.connection;
        return (str3 == null ? 0 : str3.hashCode()) + (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    }

    public MediaDescription() {
        throw null;
    }

    public static final class Builder {
        @Nullable
        public String rtpmapValue;
        @Nullable
        public String fmtpValue;
        @Nullable
        public String controlValue;
        public final String mediaType;
        public final int port;
        public final String protocol;
        public final int payloadType;
        /**
         * Maps attribute names to values. build() reads the rtpmap entry and copies the whole map.
         */
        public final HashMap<String, String> attributes;
        public int clockRate;

        /**
         * Supports only static payload types 0, 8, 10 and 11, and any other value throws
         * IllegalStateException. For example, type 8 produces formatRtpMap(8, 8000, 1, "PCMA"),
         * whose result build() passes to RtpMap.parse.
         */
        public static String staticPayloadMap(int i) {
            TrackRegistry.checkArgument(i < 96);
            if (i != 0) {
                if (i == 8) {
                    return formatRtpMap(8, 8000, 1, "PCMA");
                }
                if (i == 10) {
                    return formatRtpMap(10, 44100, 2, "");
                }
                if (i == 11) {
                    return formatRtpMap(11, 44100, 1, "");
                }
                throw new IllegalStateException("Unsupported static paylod type " + i);
            }
            return formatRtpMap(0, 8000, 1, "");
        }

        public static String formatRtpMap(int i, int i2, int i3, String str) {
            return ConfigKeys.format("", i, str, i2, i3);
        }

        public Builder(int i, int i2, String str, String str2) {
            this.mediaType = str;
            this.port = i;
            this.protocol = str2;
            this.payloadType = i2;
            this.attributes = new HashMap<>();
            // -1 marks the clock rate as not yet set.
            this.clockRate = -1;
        }

        public final MediaDescription build() {
            try {
                RtpMap rtpMap;
                // An explicit rtpmap attribute wins. Without one, the payload type must be a
                // supported static type, or staticPayloadMap throws.
                if (this.attributes.containsKey("rtpmap")) {
                    String str = this.attributes.get("rtpmap");
                    rtpMap = RtpMap.parse(str);
                } else {
                    rtpMap = RtpMap.parse(staticPayloadMap(this.payloadType));
                }
                return new MediaDescription(this, ImmutableMap.copyOf(this.attributes), rtpMap);
            } catch (ParserException e) {
                // Parse failures come out as IllegalStateException, so build() declares no checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class RtpMap {
        public final int payloadType;
        public final String encodingName;
        public final int clockRate;
        public final int channels;

        public RtpMap(int i, String str, int i2, int i3) {
            this.payloadType = i;
            this.encodingName = str;
            this.clockRate = i2;
            this.channels = i3;
        }

        /**
         * For example, "96 H264/90000" gives payload type 96, encoding H264, clock rate 90000 and
         * channels -1, while "97 AAC/44100/2" sets channels to 2. Each failing number's own text
         * goes into its ParserException.
         */
        public static RtpMap parse(String str) throws ParserException {
            // Only the first space separates the payload type. The rest is trimmed and then split
            // on '/'.
            String[] split = str.split(" ", 2);
            TrackRegistry.checkArgument(split.length == 2);
            String str2 = split[0];
            try {
                int parseInt = Integer.parseInt(str2);
                String trim = split[1].trim();
                // Limit -1 keeps trailing empty fields. So "96 H264/90000/" has three parts, and
                // the empty channel count fails to parse.
                String[] split2 = trim.split("/", -1);
                TrackRegistry.checkArgument(split2.length >= 2);
                String str3 = split2[1];
                int i = -1;
                try {
                    int parseInt2 = Integer.parseInt(str3);
                    // With four or more parts, the channel count stays -1.
                    if (split2.length == 3) {
                        String str4 = split2[2];
                        try {
                            i = Integer.parseInt(str4);
                        } catch (NumberFormatException e) {
                            throw ParserException.create(str4, e);
                        }
                    }
                    return new RtpMap(parseInt, split2[0], parseInt2, i);
                } catch (NumberFormatException e2) {
                    throw ParserException.create(str3, e2);
                }
            } catch (NumberFormatException e3) {
                throw ParserException.create(str2, e3);
            }
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || RtpMap.class != obj.getClass()) {
                return false;
            }
            RtpMap rtpMap = (RtpMap) obj;
            if (this.payloadType != rtpMap.payloadType || !this.encodingName.equals(rtpMap.encodingName) || this.clockRate != rtpMap.clockRate || this.channels != rtpMap.channels) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return ((((this.payloadType + 217) * 31 + this.encodingName.hashCode()) * 31 + this.clockRate) * 31) + this.channels;
        }
    }
}
