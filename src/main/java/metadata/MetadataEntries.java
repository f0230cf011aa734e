package metadata;

import android.os.Parcelable;

import format.Format;
import player.MediaDetails;

/** Timed metadata of a stream (an event argument of the player). */
public final class MetadataEntries {
    public final Entry[] entries;

    public MetadataEntries(Entry... entries) {
        this.entries = entries;
    }

    /** One piece of a stream's metadata (an ICY title, a tag frame ...). */
    public interface Entry extends Parcelable {
        /** The format of a stream embedded in this entry, or null. */
        Format getFormat();

        /** The bytes of the embedded stream, or null. */
        byte[] getWrappedBytes();

        /** Puts what this entry tells of the item into the builder. */
        void populateMediaMetadata(MediaDetails.Builder builder);
    }
}
