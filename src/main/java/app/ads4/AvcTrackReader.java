/*
 * Reads AVC video tags: parseVideoHeader checks the codec nibble and stores the frame type, then
 * consume handles the tag body. A body of packet type 0 holds the decoder configuration, which is
 * parsed once to publish a MediaFormat2 and record the NAL length-field size. A body of packet
 * type 1 holds a frame whose length-prefixed NAL units are rewritten with a four-byte start code
 * and passed to the output. Frames are ignored before the configuration arrives and until the
 * first keyframe.
 */
package app.ads4;

public final class AvcTrackReader extends TagReader
{
    /**
     * Holds the start-code bytes; it is rewound before each NAL unit so the same four bytes are
     * written every time.
     */
    public final ByteReader headerBuffer;
    /**
     * Scratch space where each NAL length field is right-aligned behind zero bytes, so
     * readPositiveInt can read 1-, 2- or 4-byte fields alike.
     */
    public final ByteReader lengthBuffer;
    public int nalLengthSize;
    public boolean configReceived;
    /**
     * Set by parseVideoHeader from the high nibble; 1 marks a keyframe.
     */
    public int frameType;
    /**
     * Becomes true after the first sample is written, which is always a keyframe.
     */
    public boolean outputStarted;

    public AvcTrackReader(final Output output) {
        super(output);
        this.headerBuffer = new ByteReader(NalUtil.startCode);
        this.lengthBuffer = new ByteReader(4);
    }

    public final boolean consume(final long timeOffsetUs, final ByteReader list) throws ParserException2 {
        final int unsignedByte = list.readUnsignedByte();
        final byte[] data = list.data;
        final int position = list.position;
        final int n = position + 1;
        final byte b = data[position];
        final int position2 = n + 1;
        final byte b2 = data[n];
        // Skips the three composition-time bytes read by hand above; for example, bytes FF FF FE
        // sign-extend through the <<24>>8 shift to -2 ms, so timeUs becomes timeOffsetUs - 2000.
        final int n2 = list.position = position2 + 1;
        // signed 24-bit composition time offset in milliseconds
        final long timeUs = (data[position2] & 0xFF | ((b & 0xFF) << 24 >> 8 | (b2 & 0xFF) << 8)) * 1000L + timeOffsetUs;
        // Packet type 0 is the configuration; a repeated one after configReceived falls through
        // and returns false.
        if (unsignedByte == 0) {
            if (!this.configReceived) {
                // Copies the rest of the tag into a fresh reader so AvcDecoderConfig.parse starts
                // at position 0.
                final ByteReader list2 = new ByteReader(new byte[list.limit - n2]);
                final byte[] configData = list2.data;
                list.readBytes(0, list.limit - list.position, configData);
                final AvcDecoderConfig config = AvcDecoderConfig.parse(list2);
                this.nalLengthSize = config.nalUnitLengthFieldLength;
                final RequestConfig2 requestConfig2 = new RequestConfig2();
                requestConfig2.tag = "video/avc";
                requestConfig2.message = config.codecs;
                requestConfig2.bufferSize = config.width;
                requestConfig2.quality = config.height;
                requestConfig2.scale = config.pixelWidthHeightRatio;
                requestConfig2.items = config.initializationData;
                final MediaFormat2 format = new MediaFormat2(requestConfig2);
                ((Output)this.output).format(format);
                this.configReceived = true;
                return false;
            }
        }
        else if (unsignedByte == 1 && this.configReceived) {
            final int keyframe;
            if (this.frameType == 1) {
                keyframe = 1;
            }
            else {
                keyframe = 0;
            }
            // Non-keyframes before any output are dropped, so the first written sample is a
            // keyframe.
            if (!this.outputStarted && keyframe == 0) {
                return false;
            }
            final byte[] data2 = this.lengthBuffer.data;
            // Only the last nalLengthSize bytes are overwritten at offset n3; for example, with
            // size 2 a field 00 1A leaves the buffer as 00 00 00 1A, giving 26.
            data2[0] = 0;
            data2[1] = 0;
            data2[2] = 0;
            final int n3 = 4 - this.nalLengthSize;
            int i = 0;
            // rewrite each length-prefixed NAL unit with a start code
            while (list.limit - list.position > 0) {
                final byte[] lengthData = this.lengthBuffer.data;
                list.readBytes(n3, this.nalLengthSize, lengthData);
                this.lengthBuffer.setPosition(0);
                final int nalLength = this.lengthBuffer.readPositiveInt();
                this.headerBuffer.setPosition(0);
                ((Output)this.output).sampleData(4, this.headerBuffer);
                ((Output)this.output).sampleData(nalLength, list);
                // Sample size counts 4 start-code bytes per unit plus its body; two units of 10
                // and 20 bytes give 38.
                i += 4;
                i += nalLength;
            }
            ((Output)this.output).sampleMetadata(timeUs, keyframe, i, 0, null);
            this.outputStarted = true;
            return true;
        }
        return false;
    }

    public final boolean parseVideoHeader(final ByteReader parsableByteArray) throws LoadFailure {
        final int unsignedByte = parsableByteArray.readUnsignedByte();
        // The high nibble is the frame type, the low nibble the codec id.
        final int n = unsignedByte >> 4;
        final int n2 = unsignedByte & 0xF;
        // Only codec id 7 is accepted; any other throws LoadFailure naming the id.
        if (n2 == 7) {
            this.frameType = n;
            // Returns false when the frame type is 5, true otherwise.
            return n != 5;
        }
        throw new LoadFailure(lorrerel.MediaExtractorFactory.concatNumber("Video format not supported: ", n2));
    }
}
