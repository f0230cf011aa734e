/*
 * Parses the AMF0 body of an FLV script tag, which is a name string followed by one value. Only an
 * onMetaData call that carries an ECMA array is decoded. consume reads the whole value tree
 * through the recursive readValue family, then copies the duration and the key frame table into
 * the public fields, which callers read after the call. readValue switches on the type byte and
 * recurses into objects, ECMA arrays and strict arrays, so nested data comes back as Maps and
 * Lists of Double, Boolean, String and Date.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an FLV script tag: of an AMF0 "onMetaData" call it keeps the duration and the key frame
 * table (keyframes.times in seconds, keyframes.filepositions in bytes).
 */
public final class ConnectionManager {
    /**
     * AMF0 type markers, each sent as one unsigned byte before its value.
     */
    static final int AMF_NUMBER = 0;
    static final int AMF_BOOLEAN = 1;
    static final int AMF_STRING = 2;
    static final int AMF_OBJECT = 3;
    static final int AMF_ECMA_ARRAY = 8;
    static final int AMF_END_OF_OBJECT = 9;
    static final int AMF_STRICT_ARRAY = 10;
    static final int AMF_DATE = 11;

    /**
     * Stays at this value unless a positive duration is read; the key frame arrays stay empty
     * unless a complete table is read.
     */
    public long durationUs = -9223372036854775807L;
    public long[] keyFrameTimes = new long[0];
    public long[] keyFramePositions = new long[0];

    /** Reads one script tag body; returns false unless it was onMetaData. */
    public final boolean consume(long timeUs, ByteReader data) throws ParserException2 {
        if (data.readUnsignedByte() != AMF_STRING) {
            throw new LoadFailure("Expected a script data name");
        }
        // Other call names, a tag body with no bytes after the name, or a value that is not an
        // ECMA array are left unread.
        if (!"onMetaData".equals(readString(data)) || data.limit - data.position == 0
                || data.readUnsignedByte() != AMF_ECMA_ARRAY) {
            return false;
        }
        Map<String, Object> metadata = readEcmaArray(data);
        Object duration = metadata.get("duration");
        if (duration instanceof Double) {
            double seconds = (Double) duration;
            if (seconds > 0.0) {
                // Seconds become microseconds; for example, 12.5 gives 12,500,000.
                durationUs = (long) (seconds * 1000000L);
            }
        }
        Object keyframes = metadata.get("keyframes");
        if (keyframes instanceof Map) {
            Object positions = ((Map<?, ?>) keyframes).get("filepositions");
            Object times = ((Map<?, ?>) keyframes).get("times");
            if (positions instanceof List && times instanceof List) {
                List<?> positionList = (List<?>) positions;
                List<?> timeList = (List<?>) times;
                // The position list sets the table length, and times are read at the same indexes.
                int count = positionList.size();
                keyFrameTimes = new long[count];
                keyFramePositions = new long[count];
                for (int i = 0; i < count; i++) {
                    Object position = positionList.get(i);
                    Object time = timeList.get(i);
                    // Any entry that is not a number clears both arrays and stops the loop, so the
                    // table is either complete or empty.
                    if (!(time instanceof Double) || !(position instanceof Double)) {
                        keyFrameTimes = new long[0];
                        keyFramePositions = new long[0];
                        break;
                    }
                    // A time of 2.5 seconds is stored as 2,500,000 µs; positions are truncated to
                    // whole bytes.
                    keyFrameTimes[i] = (long) ((Double) time * 1000000L);
                    keyFramePositions[i] = ((Double) position).longValue();
                }
            }
        }
        // Returns false even after onMetaData is read; the results are only in the fields.
        return false;
    }

    static String readString(ByteReader data) {
        // Strings have an unsigned 16-bit byte length prefix and are decoded as UTF-8.
        int length = data.readUnsignedShort();
        int start = data.position;
        data.skipBytes(length);
        return new String(data.data, start, length, java.nio.charset.StandardCharsets.UTF_8);
    }

    static Map<String, Object> readEcmaArray(ByteReader data) {
        // An ECMA array starts with a 32-bit entry count, and its key and value pairs follow with
        // no end marker read.
        int count = data.readPositiveInt();
        HashMap<String, Object> map = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Object value = readValue(data, data.readUnsignedByte());
            // Values of unknown types come back null and are left out of the map.
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** An object's entries up to the end marker (an empty key then type 9). */
    static Map<String, Object> readObject(ByteReader data) {
        HashMap<String, Object> map = new HashMap<>();
        while (true) {
            String key = readString(data);
            int type = data.readUnsignedByte();
            if (type == AMF_END_OF_OBJECT) {
                return map;
            }
            Object value = readValue(data, type);
            if (value != null) {
                map.put(key, value);
            }
        }
    }

    /** The value of an AMF0 type; null for a type this reader does not know. */
    static Object readValue(ByteReader data, int type) {
        switch (type) {
            case AMF_NUMBER:
                // An AMF0 number is eight bytes holding the bits of a double.
                return Double.longBitsToDouble(data.readLong());
            case AMF_BOOLEAN:
                // Only a byte of 1 reads as true; any other value is false.
                return data.readUnsignedByte() == 1;
            case AMF_STRING:
                return readString(data);
            case AMF_OBJECT:
                return readObject(data);
            case AMF_ECMA_ARRAY:
                return readEcmaArray(data);
            case AMF_STRICT_ARRAY: {
                // A strict array has a count and then values only, with no keys; null values are
                // dropped, so the list can be shorter than the count.
                int count = data.readPositiveInt();
                ArrayList<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object value = readValue(data, data.readUnsignedByte());
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case AMF_DATE: {
                // The date is a double of milliseconds, followed by a two-byte time zone field.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                // Skips the time zone.
                data.skipBytes(2);
                return date;
            }
            default:
                return null;
        }
    }
}
