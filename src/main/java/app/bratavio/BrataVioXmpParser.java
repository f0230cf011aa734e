/*
 * Pull-parses an XMP string once, from the x:xmpmeta start tag to its end tag or the end of the
 * document, and builds a BrataVioDescription from what it meets on the way. An rdf:Description
 * start tag decides early: without a motion flag of 1 the parse stops with null, and otherwise it
 * sets the timestamp and, when a MicroVideoOffset is given, a two-item list. A Container or
 * GContainer directory replaces the list built so far, so whichever source comes last in the
 * document wins. An empty item list gives null.
 */
package app.bratavio;

import com.google.common.collect.ImmutableList;

import format.ParserException;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads a motion photo's XMP: whether the photo carries a video (Camera/GCamera MotionPhoto or MicroVideo = 1), the
 * photo's presentation time, and the container items in file order (a Container or GContainer directory, or the older
 * GCamera:MicroVideoOffset, a video of that many bytes at the end of the file). Null when it is no motion photo.
 */
final class BrataVioXmpParser {
    /**
     * Checked in order, and the first attribute present decides alone, so a Camera:MotionPhoto of
     * 0 hides a GCamera:MicroVideo of 1.
     */
    private static final String[] FLAGS = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    private static final String[] TIMESTAMPS = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Long.MIN_VALUE + 1, the value that stands for an unknown presentation time in the result.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private BrataVioXmpParser() {
    }

    static BrataVioDescription parse(String xmp) throws XmlPullParserException, ParserException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xmp));
            // The first event after the document start must be the x:xmpmeta start tag, or the
            // parse fails at once.
            parser.next();
            if (!isStart(parser, "x:xmpmeta")) {
                throw new ParserException("Couldn't find xmp metadata", null);
            }
            long timestampUs = TIME_UNSET;
            ImmutableList<BrataVioDescription.ContainerItem> items = ImmutableList.of();
            do {
                parser.next();
                if (isStart(parser, "rdf:Description")) {
                    if (!hasFlag(parser)) {
                        // Null is returned as soon as a Description lacks a flag of 1, even when a
                        // directory was already read.
                        return null;
                    }
                    timestampUs = timestamp(parser);
                    String offset = parser.getAttributeValue(null, "GCamera:MicroVideoOffset");
                    if (offset != null) {
                        // The offset is stored as the video item's length: offset 500000 gives the
                        // items (image/jpeg, 0, 0) and (video/mp4, 500000, 0).
                        items = ImmutableList.of(new BrataVioDescription.ContainerItem("image/jpeg", 0, 0),
                                new BrataVioDescription.ContainerItem("video/mp4", Long.parseLong(offset), 0));
                    }
                } else if (isStart(parser, "Container:Directory")) {
                    items = directory(parser, "Container", "Item");
                } else if (isStart(parser, "GContainer:Directory")) {
                    items = directory(parser, "GContainer", "GContainerItem");
                }
            } while (parser.getEventType() != XmlPullParser.END_DOCUMENT
                    && !(parser.getEventType() == XmlPullParser.END_TAG && "x:xmpmeta".equals(parser.getName())));
            // The timestamp only reaches the result when items exist; a flagged photo with no
            // offset and no directory still gives null.
            return items.isEmpty() ? null : new BrataVioDescription(timestampUs, items);
        } catch (IOException e) {
            // Only IOException is wrapped; XmlPullParserException and a NumberFormatException from
            // a bad number pass out unchanged.
            throw new ParserException("Couldn't read xmp metadata", e);
        }
    }

    private static boolean isStart(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
    }

    private static boolean hasFlag(XmlPullParser parser) {
        for (String flag : FLAGS) {
            String value = parser.getAttributeValue(null, flag);
            if (value != null) {
                // A non-numeric flag value throws NumberFormatException out of parse.
                return Integer.parseInt(value) == 1;
            }
        }
        return false;
    }

    /** The first timestamp given; -1 (or none) means unset. */
    private static long timestamp(XmlPullParser parser) {
        for (String key : TIMESTAMPS) {
            String value = parser.getAttributeValue(null, key);
            if (value != null) {
                long timestampUs = Long.parseLong(value);
                // Only the first key present is read, so a later key is ignored even when the
                // first holds -1.
                return timestampUs == -1 ? TIME_UNSET : timestampUs;
            }
        }
        return TIME_UNSET;
    }

    /** The directory's items; an item without mime type or semantic makes the whole directory unusable. */
    private static ImmutableList<BrataVioDescription.ContainerItem> directory(XmlPullParser parser, String prefix,
            String itemPrefix) throws XmlPullParserException, IOException {
        ImmutableList.Builder<BrataVioDescription.ContainerItem> items = ImmutableList.builder();
        do {
            parser.next();
            // Items match prefix + ":Item", such as "GContainer:Item", while their attributes use
            // itemPrefix, such as "GContainerItem:Mime".
            if (isStart(parser, prefix + ":Item")) {
                String mime = parser.getAttributeValue(null, itemPrefix + ":Mime");
                String semantic = parser.getAttributeValue(null, itemPrefix + ":Semantic");
                if (mime == null || semantic == null) {
                    // Returning early leaves the parser inside the directory, and the caller's
                    // loop carries on from that event.
                    return ImmutableList.of();
                }
                String length = parser.getAttributeValue(null, itemPrefix + ":Length");
                String padding = parser.getAttributeValue(null, itemPrefix + ":Padding");
                // A missing length or padding counts as 0.
                items.add(new BrataVioDescription.ContainerItem(mime, length == null ? 0 : Long.parseLong(length),
                        padding == null ? 0 : Long.parseLong(padding)));
            }
        } while (parser.getEventType() != XmlPullParser.END_DOCUMENT
                && !(parser.getEventType() == XmlPullParser.END_TAG && (prefix + ":Directory").equals(parser.getName())));
        return items.build();
    }
}
