package app.ads4;

/**
 * A Vorbis stream's comment header: the vendor string and the user comments. StreamDescriptor (the
 * stream's setup: id header, this, setup data, modes) holds one; R8 had merged this record into
 * TimedConnectFuture as its (String, String[]) constructor.
 */
public final class VorbisCommentHeader {
    public final String vendor;
    public final String[] comments;

    public VorbisCommentHeader(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
