/*
 * Maps a MIME type to a track type by its prefix or exact name, checked in order.
 */
package app.ads4;

/** Track types of MIME types: 1 audio, 2 video, 3 text, -1 unknown. */
public final class MimeTypes {
    private MimeTypes() {}

    public static int getTrackType(String mimeType) {
        // A null type counts as unknown (-1) instead of throwing.
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        // Text covers any text/ type, CEA captions and two exact subtitle types; for example,
        // application/x-subrip gives 3.
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/cea-")
                || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")) {
            return 3;
        }
        return -1;
    }
}
