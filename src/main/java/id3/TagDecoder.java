package id3;

/** ID3 tag decoding: a FramePredicate tells which frames (by tag version and four id bytes) to decode. */
public final class TagDecoder {
    private TagDecoder() {
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
