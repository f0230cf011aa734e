package app.ads4;

import java.util.ArrayList;
import java.util.List;

/** A RIFF LIST of an AVI header: its list type and the chunks it holds (nested lists included). */
public final class ListChunk implements Chunk {
    public static final int FOURCC_LIST = 0x5453494c;

    public final int listType;
    public final List<Chunk> children;

    public ListChunk(int listType, List<Chunk> children) {
        this.listType = listType;
        this.children = children;
    }

    /** The list's type, as AVI header lists are told apart by it (hdrl, strl). */
    @Override
    public final int getBoxType() {
        return listType;
    }

    /** The first child of exactly this class, or null. */
    public final Chunk getChild(Class<? extends Chunk> type) {
        for (Chunk child : children) {
            if (child.getClass() == type) {
                return child;
            }
        }
        return null;
    }

    /** Parses the chunks of a list body; a stream format is read for the track type of the stream header before it. */
    public static ListChunk parse(int listType, ByteReader body) {
        List<Chunk> children = new ArrayList<>();
        int listLimit = body.limit;
        int trackType = -1;
        while (body.limit - body.position > 8) {
            int type = body.readLittleEndianInt();
            int size = body.readLittleEndianInt();
            int end = body.position + size;
            body.setLimit(end);
            Chunk chunk;
            if (type == FOURCC_LIST) {
                chunk = parse(body.readLittleEndianInt(), body);
            } else if (type == AviHeader.FOURCC) {
                chunk = AviHeader.parse(body);
            } else if (type == 0x68727473) {
                chunk = parseStreamHeader(body);
            } else if (type == StreamFormatChunk.FOURCC) {
                chunk = StreamFormatChunk.parse(trackType, body);
            } else if (type == StreamNameChunk.FOURCC) {
                chunk = StreamNameChunk.parse(body);
            } else {
                chunk = null;
            }
            if (chunk != null) {
                if (chunk instanceof SampleEntry) {
                    trackType = trackType(((SampleEntry) chunk).channelCount);
                }
                children.add(chunk);
            }
            body.setPosition(end);
            body.setLimit(listLimit);
        }
        return new ListChunk(listType, children);
    }

    /**
     * A stream header (strh) as SampleEntry: the stream type FourCC, time scale and rate (duration =
     * length * scale / rate seconds), length in frames and suggested buffer size.
     */
    static SampleEntry parseStreamHeader(ByteReader body) {
        int streamType = body.readLittleEndianInt();
        // Skips handler, flags, priority and language, initial frames.
        body.skipBytes(16);
        int scale = body.readLittleEndianInt();
        int rate = body.readLittleEndianInt();
        // Skips start.
        body.skipBytes(4);
        int length = body.readLittleEndianInt();
        int suggestedBufferSize = body.readLittleEndianInt();
        return new SampleEntry(streamType, scale, rate, length, suggestedBufferSize);
    }

    /** auds 1 (audio), vids 2 (video), txts 3 (text), else -1. */
    static int trackType(int streamType) {
        switch (streamType) {
            case 0x73647561:
                return 1;
            case 0x73646976:
                return 2;
            case 0x73747874:
                return 3;
            default:
                return -1;
        }
    }
}
