/*
 * Records where a motion photo's still image and its video lie inside one file, as byte offsets,
 * along with the image's presentation time in microseconds. As a metadata entry it carries no
 * embedded format or bytes and adds nothing to the media details, so its only work is holding the
 * five values and writing them to a Parcel.
 */
package motionmetadata;

import android.os.Parcel;

import format.Format;
import metadata.MetadataEntries;
import player.MediaDetails;

/** Where a motion photo's image and video lie in its file (byte positions), and the image's presentation time. */
public final class BrataVioMetadata implements MetadataEntries.Entry {
    public final long photoStartPosition;
    public final long photoEndPosition;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    /**
     * This is a length in bytes counted from videoStartPosition, not an end offset like
     * photoEndPosition.
     */
    public final long videoSize;

    public BrataVioMetadata(long photoStartPosition, long photoEndPosition, long photoPresentationTimestampUs,
            long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoEndPosition = photoEndPosition;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public Format getFormat() {
        return null;
    }

    @Override
    public byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public void populateMediaMetadata(MediaDetails.Builder builder) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five longs are written in the order photo start, photo end, timestamp, video start,
        // video size, and must be read back in that same order.
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoEndPosition);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }
}
