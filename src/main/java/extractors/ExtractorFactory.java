package extractors;

/** Knows the containers the player reads: names the one whose signature opens a stream. */
public final class ExtractorFactory {
    /** The container of the first bytes of a stream, or null when none of them matches. */
    public String sniff(byte[] head, int length) {
        if (starts(head, length, 0, "RIFF") && starts(head, length, 8, "WAVE")) return "wav";
        if (starts(head, length, 4, "ftyp")) return "mp4";
        if (starts(head, length, 0, "OggS")) return "ogg";
        if (starts(head, length, 0, "fLaC")) return "flac";
        if (starts(head, length, 0, "#!AMR")) return "amr";
        if (starts(head, length, 0, "FLV")) return "flv";
        if (starts(head, length, 0, "ID3")) return "mp3";
        if (length >= 4 && (head[0] & 0xFF) == 0x1A && (head[1] & 0xFF) == 0x45 && (head[2] & 0xFF) == 0xDF && (head[3] & 0xFF) == 0xA3) return "matroska";
        if (length >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0) return "mpeg audio";
        if (length > 188 && head[0] == 0x47 && head[188] == 0x47) return "ts";
        return null;
    }

    private static boolean starts(byte[] head, int length, int offset, String magic) {
        if (length < offset + magic.length()) return false;
        for (int i = 0; i < magic.length(); i++) {
            if (head[offset + i] != magic.charAt(i)) return false;
        }
        return true;
    }
}
